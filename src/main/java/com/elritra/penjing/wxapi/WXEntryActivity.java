/*
 * Receives the callbacks that the WeChat SDK delivers to the app. onCreate takes the shared IWXAPI
 * from MyApp, or creates and registers one, and handleIntent then calls onReq or onResp on this
 * activity. Requests coming from WeChat are handled, and the activity then closes at once. A
 * successful login is accepted only when its state equals the value that WeChatUtil.setWXLoigin
 * stored in wxAuthState; its code is then posted over EventBus for LoginActivity. Other outcomes
 * close the activity depending on ExistenceUtils.isExistence.
 */
package com.elritra.penjing.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elritra.common.event.MsgEvent;
import com.elritra.common.utils.ExistenceUtils;
import com.elritra.common.utils.LogUtils;
import com.elritra.penjing.MyApp;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.ativity.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq baseReq) {
        // Every request type, including unknown ones, reaches the finish() call after the switch.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, R.string.launch_from_wx, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api;
        if (MyApp.Companion.getWxapi() != null) {
            api = MyApp.Companion.getWxapi();
        } else {
            // The newly created api stays local to onCreate and is not stored in MyApp.
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(WeChatUtil.WECHAT_APP_ID);
        }
        api.handleIntent(getIntent(), this);
    }

    private void goToGetMsg() {
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        // A show request whose mediaObject is not a WXAppExtendObject throws a ClassCastException
        // here.
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.INSTANCE.d("onResp", "--shy--code1 = "+new Gson().toJson(baseResp));
        // On errors the activity finishes unless it is already finishing (ExistenceUtils.isExistence).
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (!ExistenceUtils.isExistence(WXEntryActivity.this)) {
                    finish();
                }
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Response type 18 finishes unconditionally. Other cancelled responses use the
                // same isExistence check as the other error branches.
                if (baseResp.getType() == 18) {
                    finish();
                } else {
                    if (!ExistenceUtils.isExistence(WXEntryActivity.this)) {
                        finish();
                    }
                }
                break;

            case BaseResp.ErrCode.ERR_OK:
                Map<String, Object> params = new HashMap<>();
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    // The stored state is read and cleared before the comparison, so each login
                    // request can be matched by at most one response. A null expected state or a
                    // mismatch closes the activity without posting the code.
                    String expectedState = WeChatUtil.wxAuthState;
                    WeChatUtil.wxAuthState = null;
                    if (expectedState == null || !expectedState.equals(resp.state)) {
                        WXEntryActivity.this.finish();
                        break;
                    }
                    String code = resp.code;
                    Log.e("onResp", "WXTestonResp code = " + code);
                    params.put("code", code);
                    // The event carries LoginActivity.class and a map whose only entry is the
                    // authorization code under the key code.
                    EventBus.getDefault().post(new MsgEvent(LoginActivity.class, params));
                    WXEntryActivity.this.finish();
                } else {
                    // Successful non-login responses, such as shares, close the activity too.
                    Prompt();
                }
                break;
            default:
                if (!ExistenceUtils.isExistence(WXEntryActivity.this)) {
                    finish();
                }
                break;
        }
    }

    /**
     * Finishes the activity when ExistenceUtils.isExistence returns false. It is called only from
     * the successful non-login branch of onResp.
     */
    public void Prompt() {
        if (!ExistenceUtils.isExistence(WXEntryActivity.this)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false, so the key is not reported as handled; all
        // other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
