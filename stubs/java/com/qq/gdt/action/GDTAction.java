// Stand-in for com.qq.gdt.action.GDTAction (Tencent GDT user-action SDK, a vendor AAR): actions
// are not reported anywhere.
package com.qq.gdt.action;

public class GDTAction {
    /** Would report a user action such as "START_APP" or "PURCHASE"; does nothing. */
    public static void logAction(String actionType) {
    }
}
