/*
 * Receives WeChat payment results and reports them to the rest of the app. The IWXAPI is kept in a
 * field so that onNewIntent can hand a new intent to the same handler that onCreate used. onResp
 * records the outcome in PayUtil.payResult and posts a Msg with code 666 on EventBus. Then, when
 * ExistenceUtils.isExistence returns false, it unregisters the api, clears the shared instance in
 * MyApp and finishes.
 */
package com.elritra.penjing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elritra.common.utils.ExistenceUtils;
import com.elritra.penjing.MyApp;
import com.elritra.penjing.utils.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApp.Companion.getWxapi() != null) {
            api = MyApp.Companion.getWxapi();
        } else {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(WeChatUtil.WECHAT_APP_ID);
        }

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        LogUtils.d("---99-onPayFinish, errCode = " + errCode);

        // Mapping: 0 gives 0, -1 gives 1 and -2 gives 2. Any other errCode leaves payResult as it
        // was, and the branches below then post nothing.
        if (resp.errCode == 0) {
            // 支付成功
            PayUtil.payResult = 0;
        } else if (resp.errCode == -1) {
            //支付失败
            PayUtil.payResult = 1;
        } else if (resp.errCode == -2) {
            //支付取消
            PayUtil.payResult = 2;
        }

        if (errCode == 0) {
            // Success posts the string 1, while failure and cancel post the errCode itself, so the
            // three payloads are 1, -1 and -2.
            EventBus.getDefault().post(new Msg(666, "1"));
            if (!ExistenceUtils.isExistence(this)) {
                // Clearing MyApp's instance makes the next caller create and register a fresh api.
                api.unregisterApp();
                MyApp.Companion.setWxapi(null);
                finish();
            }


        } else  if (errCode == -1) {
            EventBus.getDefault().post(new Msg(666, errCode + ""));
            if (!ExistenceUtils.isExistence(this)) {
                api.unregisterApp();
                MyApp.Companion.setWxapi(null);
                finish();
            }
        } else if (errCode == -2) {
            LogUtils.d("-pay--pay=ff: ");
            EventBus.getDefault().post(new Msg(666, errCode + ""));
            if (!ExistenceUtils.isExistence(this)) {
                api.unregisterApp();
                MyApp.Companion.setWxapi(null);
                finish();
            }
        }
    }
}
