package com.elritra.penjing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.penjing.AppTestSupport.nextStarted
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.RegisterActivity
import com.elritra.penjing.ui.ativity.UserInfoActivity
import com.elritra.penjing.ui.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J2 register, J3 log in and out: from the "mine" tab through the account screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppTestSupport.server
        SPUtil.putBoolean("isAgreePro", true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, nextStarted(from, type)).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun myFragment() = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

    private fun openLogin(): LoginActivity {
        main.findViewById<View>(R.id.tab_layout).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        myFragment().requireView().findViewById<View>(R.id.tv_name).performClick()
        return open(main, LoginActivity::class.java)
    }

    @Test
    fun registerWithAnSmsCodeThenTheAccountLogsIn() {
        val register = openLogin().let { login -> login.tap(R.id.tv_register); open(login, RegisterActivity::class.java) }
        register.type(R.id.et_phone, "13911112222")
        register.tap(R.id.tv_send)
        waitUntil("the SMS code") { AppTestSupport.server.backend.smsCode("13911112222", "register") != null }
        register.type(R.id.et_code, AppTestSupport.server.backend.smsCode("13911112222", "register")!!)
        register.type(R.id.et_psw, "secret88")
        register.tap(R.id.iv_select)
        register.tap(R.id.bt_register)
        waitUntil("registration") { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        val login = openLogin()
        login.type(R.id.et_phone, "13911112222")
        login.type(R.id.et_psw, "secret88")
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        waitUntil("login") { login.isFinishing }
        assertTrue(TokenUtils.isLogin())
    }

    @Test
    fun registerNeedsTheAgreementTicked() {
        val register = openLogin().let { login -> login.tap(R.id.tv_register); open(login, RegisterActivity::class.java) }
        register.type(R.id.et_phone, "13911113333")
        register.type(R.id.et_code, "1234")
        register.type(R.id.et_psw, "secret88")
        register.tap(R.id.bt_register)
        assertFalse(register.isFinishing)
        assertEquals("请同意并遵守《盆景世界用户使用协议》", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logInByPasswordShowsTheUserAndLogOutReturnsToLoggedOut() {
        val login = openLogin()
        login.type(R.id.et_phone, "13800000001")
        login.type(R.id.et_psw, "123456")
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        waitUntil("login") { login.isFinishing }
        val name = myFragment().requireView().findViewById<TextView>(R.id.tv_name)
        assertEquals("松风", name.text.toString())

        myFragment().requireView().findViewById<View>(R.id.line_info).performClick()
        val info = open(main, UserInfoActivity::class.java)
        info.tap(R.id.bt_exit)
        assertFalse(TokenUtils.isLogin())
        assertEquals("请登录", name.text.toString())
    }

    @Test
    fun logInBySmsCodeAsksForTheCodeFromTheLoginRoute() {
        val login = openLogin()
        login.tap(R.id.loginTypeImg)
        login.type(R.id.et_phone, "13800000002")
        login.tap(R.id.tv_send)
        waitUntil("the SMS code") { AppTestSupport.server.backend.smsCode("13800000002", "mobilelogin") != null }
        login.type(R.id.et_code, AppTestSupport.server.backend.smsCode("13800000002", "mobilelogin")!!)
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        waitUntil("login") { login.isFinishing }
        assertEquals("竹影", SPUtil.getString("user_info_nick_name"))
    }

    @Test
    fun logInChecksTheFormBeforeAnyRequest() {
        val login = openLogin()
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
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
