package com.zenlano.wordtools.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.dialog.DataLoader;
import app.ui.widget.dialog.InputDialog;

import com.google.gson.JsonObject;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.MyWordActivity;
import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;
import com.zenlano.wordtools.ui.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** My documents, kept by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest {
    private UserBean user;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    /** Screens registered with EventBus must not hear later tests' events. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        TestSupport.settle();
    }

    private <T extends android.app.Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** A document of the user at the stand-in, as its document endpoints make them. */
    private String doc(String name, String type) {
        State state = TestSupport.server().state();
        String uid = UUID.randomUUID().toString().replace("-", "");
        JsonObject d = new JsonObject();
        d.addProperty("unique_id", uid);
        d.addProperty("user_id", String.valueOf(user.id));
        d.addProperty("name", name);
        d.addProperty("file_type", type);
        d.addProperty("created_time", System.currentTimeMillis() / 1000);
        synchronized (state) {
            state.docs.put(uid, d);
            state.docText.put(uid, name);
        }
        return uid;
    }

    private static List<String> names(MyExcelAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (MyExcelBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    private static View popupItem(MyWordActivity activity, String name, int item) {
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int position = names(activity.excelAdapter).indexOf(name);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more).performClick();
        return activity.excelAdapter.popupWindow.getContentView().findViewById(item);
    }

    private static String serverName(String uid) {
        JsonObject d = TestSupport.server().state().docs.get(uid);
        return d == null ? null : d.get("name").getAsString();
    }

    @Test
    public void listRenameCopyAndDelete() {
        user = TestSupport.login("docs-user");
        String report = doc("周报", "docx");
        String plan = doc("计划", "docx");
        MyWordActivity activity = start(MyWordActivity.class);
        TestSupport.waitFor(() -> activity.excelAdapter.getData().size() == 2);

        popupItem(activity, "周报", R.id.gh_ll).performClick();
        InputDialog rename = (InputDialog) ShadowDialog.getLatestDialog();
        rename.confirmButton.performClick(); // an empty name is refused
        TestSupport.waitFor(() -> "不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周报", serverName(report));
        ShadowToast.reset();
        rename.inputView.setText("   ");
        rename.confirmButton.performClick(); // so is a name of spaces
        TestSupport.waitFor(() -> "不能为空".equals(ShadowToast.getTextOfLatestToast()));
        rename.inputView.setText("第一周周报");
        rename.confirmButton.performClick();
        TestSupport.waitFor(() -> names(activity.excelAdapter).contains("第一周周报"));
        assertEquals("第一周周报", serverName(report));

        popupItem(activity, "计划", R.id.copy_ll).performClick();
        TestSupport.waitFor(() -> names(activity.excelAdapter).contains("计划(副本)"));

        popupItem(activity, "计划", R.id.delete).performClick();
        DataLoader delete = (DataLoader) ShadowDialog.getLatestDialog();
        delete.confirmButton.performClick();
        TestSupport.waitFor(() -> !names(activity.excelAdapter).contains("计划"));
        assertFalse(TestSupport.server().state().docs.containsKey(plan));
    }

    @Test
    public void letterSortPutsPinyinInitialsInOrderAndOthersLast() {
        user = TestSupport.login("docs-user-3");
        doc("中国地图", "docx");
        doc("2024总结", "docx");
        doc("北京游记", "docx");
        doc("apple", "docx");
        MyWordActivity activity = start(MyWordActivity.class);
        TestSupport.waitFor(() -> activity.excelAdapter.getData().size() == 4);
        activity.binding.clearButton.performClick();
        assertEquals(List.of("apple", "北京游记", "中国地图", "2024总结"), names(activity.excelAdapter));

        // Renaming in letter order keeps the list, laid out as frames come, consistent.
        popupItem(activity, "apple", R.id.gh_ll).performClick();
        InputDialog rename = (InputDialog) ShadowDialog.getLatestDialog();
        rename.inputView.setText("东京游记");
        rename.confirmButton.performClick();
        TestSupport.waitFor(() -> {
            activity.binding.recyclerView.layout(0, 0, 1080, 1920);
            return names(activity.excelAdapter).equals(List.of("北京游记", "东京游记", "中国地图", "2024总结"));
        });
    }

    @Test
    public void tabsFilterByFileType() {
        user = TestSupport.login("docs-user-4");
        doc("预算表", "excel");
        doc("合同", "doc");
        doc("周报", "docx");
        doc("说明", "pdf");
        FragmentActivity host = start(FragmentActivity.class);
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.waitFor(() -> fragment.adapter.getData().size() == 4);
        fragment.mDataBinding.layoutTabExcel.performClick();
        assertEquals(List.of("预算表"), names(fragment.adapter));
        fragment.mDataBinding.layoutTabWord.performClick();
        assertEquals(List.of("周报", "合同"), names(fragment.adapter));
        fragment.mDataBinding.btnSort.performClick();
        assertEquals(List.of("合同", "周报"), names(fragment.adapter));
        fragment.mDataBinding.layoutTabOther.performClick();
        assertEquals(List.of("说明"), names(fragment.adapter));
    }

    @Test
    public void tabsEmptyWhenTheLastDocumentIsGone() {
        user = TestSupport.login("docs-user-5");
        String report = doc("周报", "docx");
        FragmentActivity host = start(FragmentActivity.class);
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.waitFor(() -> fragment.adapter.getData().size() == 1);
        synchronized (TestSupport.server().state()) {
            TestSupport.server().state().docs.remove(report);
        }
        fragment.loadExcelList();
        TestSupport.waitFor(() -> fragment.allExcelFiles.isEmpty());
        fragment.mDataBinding.layoutTabWord.performClick();
        assertEquals(List.of(), names(fragment.adapter));
    }
}
