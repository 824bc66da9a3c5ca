/*
 * Receives the WeChat SDK's reply to a login or share request. The launching intent goes to the
 * shared MainActivity.mWXapi, which calls back onResp. A successful authorization's code is posted
 * on the default EventBus as "EVENT_WX_RESPONSE" before the screen closes.
 */
package com.zenlano.wordtools.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivity.mWXapi is a static set elsewhere and must already exist when WeChat starts
        // this activity; handleIntent parses the intent and calls onReq or onResp here.
        MainActivity.mWXapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 发送被拒绝
                finish();
                break;
            // Unlike a denial, a cancel brings MainActivity back before closing.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 发送取消
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 发送成功
                int type = resp.getType();
                // The cast is only done after this check, because other successful replies are not
                // SendAuth.Resp.
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    final SendAuth.Resp resps = (SendAuth.Resp) resp;
                    final String code = resps.code;
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_WX_RESPONSE", code));
                }

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReq(BaseReq arg0) {
    }
}
