package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.ProduceChildrenBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.activity.AIRecordActivity;
import com.zenlano.wordtools.ui.activity.AiResultActivity;
import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;
import com.zenlano.wordtools.ui.activity.BHomeRecommtndActivity;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;
import com.zenlano.wordtools.ui.activity.HomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.activity.ImportByLocalActivity;
import com.zenlano.wordtools.ui.activity.MaterialActivity;
import com.zenlano.wordtools.ui.activity.PrivilegeActivity;
import com.zenlano.wordtools.ui.activity.ProduceActivity;
import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;
import com.zenlano.wordtools.ui.activity.TestActivity;
import com.zenlano.wordtools.ui.activity.ToPdfActivity;
import com.zenlano.wordtools.ui.fragment.BHomeRecommtndChildFragment;
import com.zenlano.wordtools.ui.fragment.BHomeRecommtndFragment;
import com.zenlano.wordtools.ui.fragment.CommentFragment;
import com.zenlano.wordtools.ui.fragment.CourseFragment;
import com.zenlano.wordtools.ui.fragment.HomeFragment;
import com.zenlano.wordtools.ui.fragment.HomeRecommtndFragment;
import com.zenlano.wordtools.ui.fragment.PrivilegeFragment;
import com.zenlano.wordtools.widget.ViewPagerForScrollView;
import com.zenlano.wordtools.x5.X5WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.callback.AiResultExcelCallback;
import app.callback.AnswerExcelCallback;
import app.callback.TemplateDetailsCallback;
import app.callback.TemplateFetchCallback;
import app.net.ApiClient;
import app.net.ApiClient2;

/**
 * The screens of other versions that nothing in the app opens start from the intent
 * their code reads, and their fragments show in a host, without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        // The device has shared storage (the local import screens ask whether they may manage it).
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().getCacheDir().getPath());
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** An AI writing answer, as the answer and result screens receive it. */
    private static AIWordRecordBean record() {
        AIWordRecordBean record = new AIWordRecordBean();
        record.setAsk("年终总结");
        record.setAnswer("今年的工作");
        return record;
    }

    @Test
    public void declaredScreensOpen() {
        AIWordRecordBean record = record();
        record.setId(1);
        TemplatesBean template = new TemplatesBean();
        template.setId(1);
        template.setName("简历");
        template.setPreview_images(Collections.singletonList(ApiClient.getBaseUrl() + "none.png"));
        template.setRelated_templates(new ArrayList<>());
        MyExcelBean excel = new MyExcelBean();
        excel.setName("文档");
        excel.setEdit_url(ApiClient.getBaseUrl());

        Object[][] screens = {
                {AIRecordActivity.class, new Intent()},
                {AiResultActivity.class, new Intent().putExtra("ai_word", record).putExtra("path", "none.docx")},
                {AnwerDetailsActivity.class, new Intent().putExtra("ai_word", record)},
                {BHomeRecommtndActivity.class, new Intent().putExtra("title", "范文").putExtra("position", 0)},
                {CreativeCentreActivity.class, new Intent().putExtra("isProduce", false).putExtra("chat_list_id", 1L)},
                {HomeRecommendDetailsActivity.class, new Intent().putExtra("data", record)},
                {ImportByLocalActivity.class, new Intent()},
                {MaterialActivity.class, new Intent()},
                {PrivilegeActivity.class, new Intent()},
                {ProduceActivity.class, new Intent().putExtra("title", "周报").putExtra("hint", "写一份周报").putExtra("id", 1L)},
                {TemplateDetailsActivity.class, new Intent().putExtra("data", template)},
                {TestActivity.class, new Intent().putExtra("excel", excel).putExtra("title", "文档")},
                {ToPdfActivity.class, new Intent()},
                {X5WebViewActivity.class, new Intent().putExtra("title", "帮助").putExtra("url", ApiClient.getBaseUrl())},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0], (Intent) screen[1]).setup();
            TestSupport.waitFor(() -> true);
            assertNotNull(screen[0].toString(), controller.get().getWindow().getDecorView());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void failedDocumentRequestsCloseTheLoadingDialog() {
        AIWordRecordBean record = record();
        TemplatesBean template = new TemplatesBean();
        template.setId(1);   // not a template the server has
        template.setName("简历");
        template.setPreview_images(new ArrayList<>());
        template.setRelated_templates(new ArrayList<>());
        AnwerDetailsActivity answer = Robolectric.buildActivity(AnwerDetailsActivity.class, new Intent().putExtra("ai_word", record)).setup().get();
        AiResultActivity result = Robolectric.buildActivity(AiResultActivity.class,
                new Intent().putExtra("ai_word", record).putExtra("path", "none.docx")).setup().get();
        TemplateDetailsActivity details = Robolectric.buildActivity(TemplateDetailsActivity.class, new Intent().putExtra("data", template)).setup().get();

        // A template the server lacks, and the PDF of a document that is gone.
        Object[][] requests = {
                {details, (Runnable) () -> ApiClient2.getInstance().createFileFromTemplate(template.getId(), new TemplateFetchCallback(details))},
                {details, (Runnable) () -> ApiClient2.getInstance().convertFileToPdf("gone", new TemplateDetailsCallback(details))},
                {answer, (Runnable) () -> ApiClient2.getInstance().convertFileToPdf("gone", new AnswerExcelCallback(answer))},
                {result, (Runnable) () -> ApiClient2.getInstance().convertFileToPdf("gone", new AiResultExcelCallback(result))},
        };
        for (Object[] request : requests) {
            BaseActivity<?> host = (BaseActivity<?>) request[0];
            host.showLoading("");
            ((Runnable) request[1]).run();
            TestSupport.waitFor(() -> !host.mLoadingDialog.isShowing());
        }
    }

    @Test
    public void recommendTabsStayAfterARecreate() {
        List<ProduceChildrenBean> children = new ArrayList<>();
        for (String name : new String[]{"总结", "计划"}) {
            ProduceChildrenBean child = new ProduceChildrenBean();
            child.setName(name);
            child.setViewType(1);
            children.add(child);
        }
        EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CHILD_PRODUCE_DATA", children));
        ActivityController<BHomeRecommtndActivity> screen =
                Robolectric.buildActivity(BHomeRecommtndActivity.class, new Intent().putExtra("title", "范文")).setup();
        screen.recreate();
        assertEquals(2, screen.get().pagerAdapter.getCount());
    }

    @Test
    public void shareSheetTellsItsButtonsApart() {
        AIWordRecordBean record = record();
        Intent intent = new Intent().putExtra("ai_word", record).putExtra("path", "none.docx");
        AiResultActivity result = Robolectric.buildActivity(AiResultActivity.class, intent).setup().get();
        result.showSharePopup();
        View sheet = result.sharePopup.getContentView();
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(sheet, texts);
        assertEquals(List.of("微信", "QQ", "关闭"), texts);
        Set<Integer> colours = new HashSet<>();
        for (int id : new int[]{R.id.iv_we_chat_share, R.id.iv_qq_share, R.id.iv_close}) {
            colours.add(((GradientDrawable) ((ImageView) sheet.findViewById(id)).getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(3, colours.size());
    }

    @Test
    public void fragmentsShowInHost() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        ViewPagerForScrollView pager = new ViewPagerForScrollView(activity);
        Fragment[] fragments = {
                new HomeFragment(),
                new HomeRecommtndFragment(1L),
                new BHomeRecommtndFragment(new ArrayList<>(), "范文"),
                new BHomeRecommtndChildFragment(1L),
                new CourseFragment(),
                new CommentFragment(pager),
                new PrivilegeFragment(pager, 0),
        };
        for (Fragment fragment : fragments) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            TestSupport.waitFor(() -> true);
            assertNotNull(fragment.getClass().toString(), fragment.getView());
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        host.pause().stop().destroy();
    }
}
