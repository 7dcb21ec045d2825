/*
 * Runs the account flows end to end against the stub backend: registration, login by password and
 * by SMS code, the login form's checks, password reset and change, the about and agreement pages,
 * logout and a nickname edit. Each test starts from a fresh MainActivity through startMain, which
 * also resets the backend. Screens are driven with AppTestSupport's tap and type, which fail
 * unless a user could see the view. Requests answer asynchronously, so results are awaited with
 * waitUntil on an activity finishing or on a toast.
 */
package com.elritra.penjing

import android.view.View
import android.widget.TextView
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.myFragment
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.openLogin
import com.elritra.penjing.AppTestSupport.smsCode
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.type
import com.elritra.penjing.AppTestSupport.waitUntil
import android.view.ViewGroup
import android.webkit.WebView
import com.elritra.common.ui.WebViewActivity
import com.elritra.penjing.ui.ativity.AboutWeActivity
import com.elritra.penjing.ui.ativity.BindPhoneActivity
import com.elritra.penjing.ui.ativity.ModifyPswActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Register, log in and out: from the "mine" tab through the account screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Runs before each test, so every test gets its own main screen over a reset stub backend.
        main = startMain()
    }

    @Test
    fun registerWithAnSmsCodeThenTheAccountLogsIn() {
        // The register screen is reached from the login screen's register link; open fails if that
        // tap started any other activity.
        val register = openLogin(main).let { login -> login.tap(R.id.tv_register); open(login, RegisterActivity::class.java) }
        register.type(R.id.et_phone, "13911112222")
        register.tap(R.id.tv_send)
        // smsCode waits for both the code the backend stored for this number and event and the
        // success toast, so typing starts only after the send has answered.
        register.type(R.id.et_code, smsCode("13911112222", "register"))
        register.type(R.id.et_psw, "secret88")
        register.tap(R.id.iv_select)
        register.tap(R.id.bt_register)
        // The screen finishing is the sign that registration went through.
        waitUntil("registration") { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        logIn(main, "13911112222", "secret88")
        assertTrue(TokenUtils.isLogin())
    }

    @Test
    fun registerNeedsTheAgreementTicked() {
        val register = openLogin(main).let { login -> login.tap(R.id.tv_register); open(login, RegisterActivity::class.java) }
        register.type(R.id.et_phone, "13911113333")
        // A code is typed without one having been sent; the missing tick is still what gets
        // reported, and the screen stays open.
        register.type(R.id.et_code, "1234")
        register.type(R.id.et_psw, "secret88")
        register.tap(R.id.bt_register)
        assertFalse(register.isFinishing)
        assertEquals("请同意并遵守《盆景世界用户使用协议》", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logInByPasswordShowsTheUserAndLogOutReturnsToLoggedOut() {
        logIn(main, "13800000001", "123456")
        val name = myFragment(main).requireView().findViewById<TextView>(R.id.tv_name)
        // The name on the mine tab comes from the stub backend's record for this account.
        assertEquals("松风", name.text.toString())

        val info = AppTestSupport.openUserInfo(main)
        info.tap(R.id.bt_exit)
        assertFalse(TokenUtils.isLogin())
        assertEquals("请登录", name.text.toString())
    }

    @Test
    fun logInBySmsCodeAsksForTheCodeFromTheLoginRoute() {
        val login = openLogin(main)
        // Switches the form to SMS-code login; the code is then requested under the mobilelogin
        // event.
        login.tap(R.id.loginTypeImg)
        login.type(R.id.et_phone, "13800000002")
        login.tap(R.id.tv_send)
        login.type(R.id.et_code, smsCode("13800000002", "mobilelogin"))
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        waitUntil("login") { login.isFinishing }
        assertEquals("竹影", SPUtil.getString("user_info_nick_name"))
    }

    @Test
    fun logInChecksTheFormBeforeAnyRequest() {
        val login = openLogin(main)
        // Each tap fills one more field and meets the next check, which shows the order:
        // agreement, phone, password, and then, after switching to code mode, the code.
        login.tap(R.id.bt_logo)
        assertEquals("请同意用户使用协议", ShadowToast.getTextOfLatestToast())
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_phone, "13800000001")
        login.tap(R.id.bt_logo)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        login.tap(R.id.loginTypeImg)
        login.tap(R.id.bt_logo)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // None of the failed submissions opened a screen or closed the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        val login = openLogin(main)
        login.tap(R.id.tv_forget_psw)
        // The forgotten-password link opens BindPhoneActivity, which resets the password with a
        // forgetpwd code.
        val reset = open(login, BindPhoneActivity::class.java)
        reset.type(R.id.et_phone, "13800000002")
        reset.tap(R.id.tv_send)
        reset.type(R.id.et_code, smsCode("13800000002", "forgetpwd"))
        reset.type(R.id.et_psw, "newpass1")
        reset.type(R.id.et_agein_psw, "newpass1")
        reset.tap(R.id.bt_ensure)
        waitUntil("the reset") { reset.isFinishing }
        logIn(main, "13800000002", "newpass1")
        assertTrue(TokenUtils.isLogin())
    }

    @Test
    fun changingThePasswordChecksTheFormThenTheNewOneLogsIn() {
        logIn(main, "13800000001", "123456")
        val info = AppTestSupport.openUserInfo(main)
        info.tap(R.id.line_modify_psw)
        val change = open(info, ModifyPswActivity::class.java)
        change.type(R.id.et_phone, "13800000001")
        // Submitted with only the phone filled in, the form asks for the code first.
        change.tap(R.id.bt_ensure)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        change.tap(R.id.tv_send)
        change.type(R.id.et_code, smsCode("13800000001", "resetpwd"))
        change.type(R.id.et_old_psw, "123456")
        change.type(R.id.et_new_psw, "abcdef1")
        change.type(R.id.et_new_psw_again, "abcdef2")
        // Mismatched new passwords are refused with a toast, and the screen stays open for a
        // retry.
        change.tap(R.id.bt_ensure)
        assertEquals("两次输入新密码不一致", ShadowToast.getTextOfLatestToast())
        change.type(R.id.et_new_psw_again, "abcdef1")
        change.tap(R.id.bt_ensure)
        waitUntil("the change") { change.isFinishing }

        TokenUtils.saveToken("")
        // Logging in again with the new password proves that the backend stored it.
        logIn(main, "13800000001", "abcdef1")
        assertTrue(TokenUtils.isLogin())
    }

    @Test
    fun aboutShowsTheVersionAndTheAgreementPagesOpen() {
        // Tab 4 is the mine tab, the one myFragment finds.
        AppTestSupport.tapTab(main, 4)
        AppTestSupport.tapView(myFragment(main).requireView().findViewById(R.id.line_about))
        val about = open(main, AboutWeActivity::class.java)
        assertEquals("当前版本：    V1.2.2", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.tap(R.id.tv_yinsi)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The mine tab's own agreement line opens the web page screen, which is checked by its
        // title and by the URL its WebView loaded.
        AppTestSupport.tapView(myFragment(main).requireView().findViewById(R.id.line_yinsi2))
        val web = open(main, WebViewActivity::class.java)
        assertEquals("隐私政策与服务协议", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("https://shop.example/user_agreement.html", shadowOf(web.findViewById<ViewGroup>(R.id.container).findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }


    @Test
    fun aNewNicknameShowsInTheProfileAndOnTheMineTab() {
        logIn(main, "13800000001", "123456")
        val info = AppTestSupport.openUserInfo(main)
        info.tap(R.id.line_user_name)
        val modify = shadowOf(info).nextStartedActivityForResult
        // ModifyInfoActivity is started for a result, so it is built by hand from the recorded
        // intent, and its result is fed back to info below.
        val edit = org.robolectric.Robolectric.buildActivity(com.elritra.penjing.ui.ativity.ModifyInfoActivity::class.java, modify.intent).setup().get()
        edit.type(R.id.ed_name, "松风老人")
        edit.tap(R.id.bt_ensure)
        waitUntil("the change") { edit.isFinishing }
        shadowOf(info).receiveResult(modify.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The mine tab shows the new name once the result reaches the profile screen.
        assertEquals("松风老人", myFragment(main).requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        TokenUtils.saveToken("")
        logIn(main, "13800000001", "123456")
        // After a fresh login the stored nickname is the new one, so the change reached the
        // backend.
        assertEquals("松风老人", SPUtil.getString("user_info_nick_name"))
    }

}
