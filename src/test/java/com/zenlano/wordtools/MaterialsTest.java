package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.MaterialDetailsActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.fragment.MaterialChildFragment;
import com.zenlano.wordtools.ui.fragment.MaterialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.display.VersionCheckCallback;
import app.net.ApiClient;
import app.util.CommonUtils;
import stubserver.State;

/** The materials tab, its category pages paged by 10, and a material's download link. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        MMKV.defaultMMKV().removeValueForKey("materialCategoriesCache");
        MMKV.defaultMMKV().removeValueForKey("materialCache_1");
        CommonUtils.versionControl = null;
        TestSupport.server().state().vipState = 0;
        ApiClient.getInstance().enqueue(new VersionCheckCallback(null), ApiClient.getInstance().getApiService().checkVip(), false);
        TestSupport.waitFor(() -> CommonUtils.versionControl != null);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** MainActivity's materials tab, once the first category's page has its first answer. */
    private static MaterialChildFragment firstPage(MainActivity main, int rows) {
        main.binding.fourthLabel.performClick();
        MaterialFragment tab = (MaterialFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.pagerAdapter.fragments.size() == 2);
        MaterialChildFragment page = (MaterialChildFragment) tab.pagerAdapter.fragments.get(0);
        TestSupport.waitFor(() -> page.materials != null && page.materials.size() == rows);
        return page;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static long downloads(int id) {
        State state = TestSupport.server().state();
        synchronized (state) {
            return state.actions.stream().filter(a -> a.get("action").getAsString().equals("download") && a.get("id").getAsString().equals(String.valueOf(id))).count();
        }
    }

    @Test
    public void materialOpensAndItsLinkIsCopiedOrSentToWeChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialChildFragment page = firstPage(main, 2);
        assertEquals("小学作文好词好句", page.materials.get(0).getTitle());
        assertNotNull(MMKV.defaultMMKV().decodeString("materialCategoriesCache", null));
        assertNotNull(MMKV.defaultMMKV().decodeString("materialCache_1", null));

        layout(page.mDataBinding.recyclerView);
        page.mDataBinding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MaterialBean material = (MaterialBean) intent.getSerializableExtra("data");
        MaterialDetailsActivity details = Robolectric.buildActivity(MaterialDetailsActivity.class, intent).setup().get();
        assertEquals("小学作文好词好句", details.binding.viewSubheadingText.getText().toString());
        assertEquals(3, details.binding.recyclerView.getAdapter().getItemCount());

        // Gates: login first, then VIP.
        details.binding.viewButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        UserBean user = TestSupport.login("material-user");
        details.binding.viewButton.performClick();
        assertEquals(VipActivity2.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, downloads(material.getId()));

        TestSupport.makeVip(user);
        details.binding.viewButton.performClick();
        assertTrue(details.popupWindow.isShowing());
        details.popupView.findViewById(R.id.txtLinkDownload).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(material.getDownload_url(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestSupport.waitFor(() -> "内容已复制，请至浏览器下载".equals(ShadowToast.getTextOfLatestToast()) && downloads(material.getId()) == 1);
        assertFalse(details.popupWindow.isShowing());

        // WeChat is not installed here: the SDK refuses the request, the download is still logged.
        details.binding.viewButton.performClick();
        details.popupView.findViewById(R.id.txtSaveToFile).performClick();
        TestSupport.waitFor(() -> downloads(material.getId()) == 2);
        assertFalse(details.popupWindow.isShowing());
    }

    @Test
    public void pagesOfTenEndWithAShortPage() {
        State state = TestSupport.server().state();
        JsonArray seeded = state.seed.getAsJsonArray("materials");
        int before = seeded.size();
        synchronized (state) {
            for (int i = 0; i < 11; i++) {
                JsonObject m = seeded.get(0).getAsJsonObject().deepCopy();
                m.addProperty("id", 100 + i);
                m.addProperty("title", "分页素材" + i);
                seeded.add(m);
            }
        }
        try {
            MaterialChildFragment page = firstPage(Robolectric.buildActivity(MainActivity.class).setup().get(), 10);
            layout(page.mDataBinding.recyclerView);
            TestSupport.waitFor(() -> page.materials.size() == 13);
            assertEquals(2, page.page);
            layout(page.mDataBinding.recyclerView);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, page.page);
            assertEquals(13, page.adapter.getItemCount());
        } finally {
            synchronized (state) {
                while (seeded.size() > before) seeded.remove(seeded.size() - 1);
            }
        }
    }
}
