/*
 * Registration form. The send button validates the phone number and asks the presenter for a code.
 * Its sendSuccess callback starts a 60-second countdown that blocks resending through isCanSend.
 * The register button requires the agreement toggle and non-empty phone, code and password, then
 * calls the presenter. registerSuccess closes the screen.
 */
package com.elritra.penjing.ui.ativity

import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.CommonUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.RegisterContract
import com.elritra.penjing.mvp.presenter.RegisterPresenter
import com.elritra.penjing.ui.widget.ShowArticleDialog
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseMvpActivity<RegisterContract.View, RegisterContract.Presenter>(),
    RegisterContract.View {
    override fun createPresenter(): RegisterContract.Presenter {
        return RegisterPresenter()
    }

    // Holds the agreement toggle state, which starts unchecked and gates registration.
    var isSelect = false
    // The countdown sets this to false on each tick and back to true when it finishes. The send
    // button checks it.
    var isCanSend = true
    // Html.fromHtml renders the font tag, coloring the agreement title.
    var strMsg =
        "同意并遵守<font color=\"#00C07F\">《盆景世界用户使用协议》</font>"
    var strResister = "已有帐号，立即<font color=\"#00C07F\">登陆</font>"
    override fun initView() {
        super.initView()
        setStatusBarBackground(R.color.white)
        tv_go_login.text = Html.fromHtml(strResister)
        tv_article.text = Html.fromHtml(strMsg)
    }


    override fun initListener() {
        super.initListener()
        iv_select.setImageResource(if (isSelect) R.mipmap.ic_select_green else R.drawable.bg_circle_theme)
        iv_select.setOnClickListener {
            // The icon is chosen from the old value before the flip, so it shows the new state.
            iv_select.setImageResource(if (isSelect) R.drawable.bg_circle_theme else R.mipmap.ic_select_green)
            isSelect = !isSelect
        }
        tv_send.setOnClickListener {
            // The let block runs after the toast whatever showToast returns, so each failed check
            // shows its message and then leaves the listener.
            if (!isCanSend) "请稍后再发送验证码".showToast().let { return@setOnClickListener }
            et_phone.text.toString().apply {
                if (TextUtils.isEmpty(this)) "请输入手机号".showToast().let { return@setOnClickListener }
                if (!CommonUtil.isPhone(this)) "手机号格式错误".showToast()
                    .let { return@setOnClickListener }
                // Asks for a code for the "register" purpose. The countdown starts only when
                // sendSuccess is called.
                mPresenter?.sendCode(this, "register")
            }
        }
        bt_register.setOnClickListener {
            // This check uses showMsg, while the field checks below use toasts.
            if (!isSelect) showMsg("请同意并遵守《盆景世界用户使用协议》").let { return@setOnClickListener }
            val phone = et_phone.text.toString()
            val code = et_code.text.toString()
            val pwd = et_psw.text.toString()
            if (TextUtils.isEmpty(phone)) {
                "请输入手机号".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                "请输入验证码".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                "请输入密码".showToast()
                return@setOnClickListener
            }
            // The invite code is optional and is sent even when empty.
            var inviteCode = et_invite_code.text.toString()
            mPresenter?.register(phone, code, pwd, inviteCode)
        }
        tv_go_login.setOnClickListener { finish() }
        tv_article.setOnClickListener {
            ShowArticleDialog(this, "1").show()
        }
    }

    // Runs for 60000 ms in 1000 ms steps. For example, with 45300 ms left the button shows "45s".
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            isCanSend = false
            tv_send.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // The button is enabled again and gets back the theme color it lost in sendSuccess.
            isCanSend = true
            tv_send.setTextColor(resources.getColor(R.color.colorTheme))
            tv_send.text = "获取验证码"
        }
    }


    override fun start() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_register
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to tv_send after the activity is destroyed.
        countDownTimer.cancel()
    }

    override fun sendSuccess() {
        showMsg("发送成功")
        // The button is grey while the countdown runs.
        tv_send.setTextColor(resources.getColor(R.color.tv_999999))
        countDownTimer.start()
    }

    override fun registerSuccess() {
        showMsg("注册成功")
        finish()
    }

}
