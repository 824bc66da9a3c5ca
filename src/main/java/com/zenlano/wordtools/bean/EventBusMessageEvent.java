package com.zenlano.wordtools.bean;

/**
 * The one EventBus event of the app: a message name ("EVENT_...") and an optional value.
 */
public class EventBusMessageEvent {

    public String mMessage;
    public Object mValue;

    public EventBusMessageEvent(String message, Object value) {
        this.mMessage = message;
        this.mValue = value;
    }

    public String getmMessage() {
        return mMessage;
    }

    public Object getmValue() {
        return mValue;
    }
}
