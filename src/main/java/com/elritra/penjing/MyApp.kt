/*
 * Sets up app-wide state when the process starts: AppConfig first, then a WeChat API object kept
 * in a companion field.
 */
package com.elritra.penjing

import android.app.Application
import com.elritra.common.utils.AppConfig
import com.elritra.penjing.wxapi.WeChatUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs first because the utilities reach the application through AppConfig.instance.
        AppConfig.instance.init(this)
        // Until this line runs, wxapi is null.
        wxapi = WXAPIFactory.createWXAPI(this, WeChatUtil.WECHAT_APP_ID, true).apply {
            registerApp(WeChatUtil.WECHAT_APP_ID)
        }
    }

    companion object {
        /** The WeChat API that login, sharing and payment go through. */
        var wxapi: IWXAPI? = null
    }
}
