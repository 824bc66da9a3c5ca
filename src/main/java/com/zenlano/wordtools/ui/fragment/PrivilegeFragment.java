package com.zenlano.wordtools.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.PrivilegeBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.FragmentPrivilegeBinding;
import com.zenlano.wordtools.ui.adapter.PrivilegeAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.zenlano.wordtools.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  会员中心 - 特权
 */
public class PrivilegeFragment extends BaseFragment<FragmentPrivilegeBinding> {

    /**
     * Created in initView; the event handler below writes to it, so it assumes initView has
     * already run.
     */
    public PrivilegeAdapter adapter;

    public ViewPagerForScrollView pager;

    /**
     * Chooses the pager slot in initPresenter: 0 uses slot 0, any other value uses slot 2.
     */
    public int ui = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event){
        // Only "EVENT_UPDATE_VIP_SWITCH" is handled; a null event or empty message is ignored.
        if (event != null && !TextUtils.isEmpty(event.getmMessage())){
            switch (event.getmMessage()){
                case "EVENT_UPDATE_VIP_SWITCH":
                        // The value must be a Boolean or this cast throws. Only the first row
                        // depends on this flag, so only position 0 is redrawn.
                        adapter.highlightFirst = (Boolean) event.getmValue();
                        adapter.notifyItemChanged(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when initPresenter runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (ui == 0 ) {
            pager.addPage(rootView, 0);
        }else {
            pager.addPage(rootView, 2);
        }
    }

    @Override
    public void initView() {
        int[] ids = new int[]{2131558595, 2131558592, 2131558607, 2131558603, 2131558602, 2131558600, 2131558596, 2131558598, 2131558597, 2131558601, 2131558606};
        String[] titles = new String[]{"电脑端写作", "ChatGPT-AI人工智能创作", "提供大量热门资料", "一键扫描识别文档", "海量模板，每天更新", "专属客服帮做文档", "微信、QQ文件导入", "一键分享", "一键打印", "1000G+存储空间","转换成PDF"};
        String[] contents = new String[]{"无需下载软件，尽享便利体验", "写计划，写报告，写总结统统搞定","随时随地轻松下载所需资料", "图片/纸质文档，一键生成Word", "10,000+模板，随时随地无限量使用", "专属客服在线制作你想要的文档", "一键将微信、QQ文件导入编辑修改", "一键分享给微信、QQ好友", "手机连接打印机，轻松打印文件", "100G+超大储存空间，不占用手机内存","一键转换成PDF文件"};

        // without the version switch (or when it is not 0) the AI entry is left out
        VersionControlBean versionControl = CommonUtils.versionControl;
        // Both sets of arrays must keep the same order and length: 11 entries normally, 10 without
        // the AI entry.
        if (versionControl == null || versionControl.getVip_state() != 0) {
            ids = new int[]{2131558595, 2131558607, 2131558603, 2131558602, 2131558600, 2131558596, 2131558598, 2131558597, 2131558601, 2131558606};
            titles = new String[]{"电脑端写作", "提供大量热门资料", "一键扫描识别文档", "海量模板，每天更新", "专属客服帮做文档", "微信、QQ文件导入", "一键分享", "一键打印", "1000G+存储空间","转换成PDF"};
            contents = new String[]{"无需下载软件，尽享便利体验", "随时随地轻松下载所需资料", "图片/纸质文档，一键生成Word", "10,000+模板，随时随地无限量使用", "专属客服在线制作你想要的文档", "一键将微信、QQ文件导入编辑修改", "一键分享给微信、QQ好友", "手机连接打印机，轻松打印文件", "100G+超大储存空间，不占用手机内存","一键转换成PDF文件"};
        }

        List<PrivilegeBean> datas = new ArrayList<>();
        // The loop length comes from ids, so a shorter titles or contents array would throw.
        for (int i =0; i < ids.length; i++){
            PrivilegeBean privilegeBean = new PrivilegeBean();
            privilegeBean.setIcon(ids[i]);
            privilegeBean.setTitle(titles[i]);
            privilegeBean.setContent(contents[i]);
            datas.add(privilegeBean);
        }
        adapter = new PrivilegeAdapter(datas);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16.0F), false));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResource() {
        return 2131493113;
    }

    /**
     * Android re-creates fragments through a public no-argument constructor; pager and ui are not
     * restored then.
     */
    public PrivilegeFragment() {

    }

    public PrivilegeFragment(ViewPagerForScrollView pager, int ui) {
        this.pager = pager;
        this.ui = ui;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
