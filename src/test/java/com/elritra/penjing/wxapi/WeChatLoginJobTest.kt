/*
 * Drives WeChat login without the WeChat app, in two tests. The login screen's WeChat button is
 * tapped, and a SendAuth.Resp built in the test is passed straight to WXEntryActivity.onResp. That
 * reply carries WeChatUtil.wxAuthState, the state the tap left behind. An ERR_OK reply must log
 * the user in and lead to BindPhoneActivity, where a phone, SMS code and password are bound. A
 * cancel reply must finish WXEntryActivity.
 */
package com.elritra.penjing.wxapi

import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.elritra.common.utils.TokenUtils
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.openLogin
import com.elritra.penjing.AppTestSupport.smsCode
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.type
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.R
import com.elritra.penjing.ui.ativity.BindPhoneActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat login (the WeChat app's auth reply handed to WXEntryActivity), then a phone bound. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginJobTest {

    @Test
    fun weChatLoginWithoutAPhoneBindsOne() {
        // Robolectric's package manager is given a package named com.tencent.mm with a placeholder
        // signature before the WeChat button is tapped.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        val main = startMain()
        val login = openLogin(main)
        login.tap(R.id.iv_wechat)
        assertTrue(WeChatUtil.wxAuthState != null)

        // state is copied from the one the tap produced, so the reply matches the request; the
        // code string is what the app sends on for the login.
        val reply = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-user-7"; state = WeChatUtil.wxAuthState }
        // WXEntryActivity is built separately and onResp is called by hand, as the WeChat app
        // would otherwise deliver the reply.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(reply)
        val bind = run {
            // The wait ends once login has started another activity, so open then finds the bind
            // screen among them.
            waitUntil("the bind screen") { shadowOf(login).peekNextStartedActivity() != null }
            open(login, BindPhoneActivity::class.java)
        }
        // The login token must exist before the phone is bound, even though the binding is not
        // done yet.
        assertTrue(TokenUtils.isLogin())
        bind.type(R.id.et_phone, "13922223333")
        bind.tap(R.id.tv_send)
        // The code is the one recorded for this number and the bindmobile kind after tv_send asked
        // for it; both password fields must match.
        bind.type(R.id.et_code, smsCode("13922223333", "bindmobile"))
        bind.type(R.id.et_psw, "wxpass1")
        bind.type(R.id.et_agein_psw, "wxpass1")
        bind.tap(R.id.bt_ensure)
        waitUntil("the binding") { bind.isFinishing }
    }

    @Test
    fun aCancelledLoginReplyClosesTheEntryScreen() {
        val main = startMain()
        openLogin(main).tap(R.id.iv_wechat)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The cancel reply carries the same state and no code.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = WeChatUtil.wxAuthState })
        assertTrue(entry.isFinishing)
    }
}
