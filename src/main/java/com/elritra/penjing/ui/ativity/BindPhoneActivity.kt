/*
 * Lets the user either reset a forgotten password or bind a phone number, using a phone number, an
 * SMS code and a password typed twice. The `type` extra picks the mode: "1" (also the default) is
 * the reset flow, and any other value is the bind flow. The send button and the confirm button
 * check their inputs locally before calling the presenter. The presenter answers through
 * `success`, where "1" starts a 60-second resend countdown and "2" or "3" close the screen.
 * `onDestroy` stops the countdown.
 */
package com.elritra.penjing.ui.ativity

import android.os.CountDownTimer
import android.text.TextUtils
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.CommonUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.BindPhoneContract
import com.elritra.penjing.mvp.presenter.BindPhonePresenter
import kotlinx.android.synthetic.main.activity_bind_phone.*

class BindPhoneActivity: BaseMvpActivity<BindPhoneContract.View, BindPhoneContract.Presenter>(), BindPhoneContract.View {


    override fun createPresenter(): BindPhoneContract.Presenter {
        return BindPhonePresenter()
    }

    override fun start() {

    }
    // Stays "1" when the Activity is started without extras, so a bare launch opens the reset
    // flow.
    var type="1"
    override fun initView() {
        super.initView()
        titleBar.setView(this)
        val bundle=intent.extras
        if (bundle!=null){
            // The `!!` throws if extras exist but carry no "type" string.
            type= bundle.getString("type")!!
        }
        // Only the reset mode retitles the screen and relabels both password hints; every other
        // type keeps the layout's own text.
        if (type=="1"){
            titleBar.setTitle("忘记密码")
            tv_hite1.text="新密码"
            tv_hite2.text="新密码"
        }
    }

    override fun initListener() {
        super.initListener()
        tv_send.setOnClickListener {
            val phone=et_phone.text.toString()
            if (TextUtils.isEmpty(phone)){
                "请输入手机号".showToast()
                return@setOnClickListener
            }
            if (!CommonUtil.isPhone(phone)){
                "手机号格式错误".showToast()
                return@setOnClickListener
            }
            // The second argument tells the presenter which scene the code is for, and it must
            // match the action that the confirm button will later run.
            if (type=="1"){
                mPresenter?.sendCode(phone,"forgetpwd")
            }else{
                mPresenter?.sendCode(phone,"bindmobile")
            }
        }

        bt_ensure.setOnClickListener {
            val phone=et_phone.text.toString()
            val code=et_code.text.toString()
            val psw1=et_psw.text.toString()
            val psw2=et_agein_psw.text.toString()
            if (TextUtils.isEmpty(phone)){
                "请输入手机号".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)){
                "请输入验证码".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(psw1)){
                "请输入密码".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(psw2)){
                "请再次输入密码".showToast()
                return@setOnClickListener
            }
            // Both entries must match, but `forgetPsw` and `bindPhone` still receive both of them.
            if (psw1!=psw2){
                "两次次输入密码不一致".showToast()
                return@setOnClickListener
            }
            if (type=="1"){
                mPresenter?.forgetPsw(phone,code,psw1,psw2)
            }else{
                mPresenter?.bindPhone(phone,code,psw1,psw2)
            }
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_bind_phone

    // Runs for 60 seconds and ticks once per second; `success("1")` starts it.
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59,400 ms left shows "59s".
            tv_send.text = (millisUntilFinished / 1000).toString() + "s"
        }

        // Restores the theme colour and the original label once the 60 seconds end, reversing what
        // `success("1")` set.
        override fun onFinish() {
            tv_send.setTextColor(resources.getColor(R.color.colorTheme))
            tv_send.text = "获取验证码"
        }
    }
    // The presenter reports which step succeeded: "1" means the code was sent, "2" the bind and
    // "3" the password change. Any other value does nothing.
    override fun success(s: String) {
        when(s){
            "1"->{
                showMsg("发送成功")
                tv_send.setTextColor(resources.getColor(R.color.tv_999999))
                countDownTimer.start()
            }
            "2"->{
                showMsg("绑定成功")
                finish()
            }
            "3"->{
                showMsg("修改成功")
                finish()
            }
        }
    }

    // Cancelling stops tick callbacks from writing to `tv_send` after the Activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
