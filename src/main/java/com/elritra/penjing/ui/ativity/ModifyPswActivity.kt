/*
 * Resets the password. tv_send checks the phone and asks the presenter for a code, and sendSuccess
 * greys the label and starts a 60-second countdown. bt_ensure checks every field before calling
 * resetPsw, and modifySuccess closes the screen once the presenter reports the change.
 */
package com.elritra.penjing.ui.ativity

import android.os.CountDownTimer
import android.text.TextUtils
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.CommonUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.ModifyPswContract
import com.elritra.penjing.mvp.presenter.ModifyPswPresenter
import kotlinx.android.synthetic.main.activity_modify_psw.*

class ModifyPswActivity : BaseMvpActivity<ModifyPswContract.View, ModifyPswContract.Presenter>(),
    ModifyPswContract.View {
    // Ticks once per second for 60 seconds. For example, 30400 ms left shows "30s"; onFinish
    // restores the theme color and the original label.
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv_send.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            tv_send.setTextColor(resources.getColor(R.color.colorTheme))
            tv_send.text = "获取验证码"
        }
    }
    override fun createPresenter(): ModifyPswContract.Presenter {
        return ModifyPswPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_modify_psw
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)

    }

    override fun initListener() {
        super.initListener()
        //获取验证码
        tv_send.setOnClickListener {
            val phone = et_phone.text.toString()

            // Empty is checked before format, so each failure shows one toast and returns without
            // calling the presenter.
            if (TextUtils.isEmpty(phone)) {
                "请输入手机号".showToast()
                return@setOnClickListener
            } else if (!CommonUtil.isPhone(phone)) {
                "手机号格式错误".showToast()
                return@setOnClickListener
            } else {
                mPresenter?.sendCode(phone,"resetpwd")
            }
        }

        bt_ensure.setOnClickListener {
            // Checks run top to bottom, and the first failure shows its toast and returns: phone,
            // code, current password, new password, repeat, then whether the two new ones are
            // equal.
            val phone = et_phone.text.toString()
            val code = et_code.text.toString()
            val nsp = et_old_psw.text.toString()  //现在密码
            val psw = et_new_psw.text.toString()   //新密码
            val npsw = et_new_psw_again.text.toString()   //重复密码
            //nsp 现在密码  psw 新密码  npsw重复密码
            if (TextUtils.isEmpty(phone)) {
                this.showToast("请输入手机号")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(code)) {
                this.showToast("请输入验证码")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(nsp)) {
                this.showToast("请输入当前密码")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(psw)) {
                this.showToast("请输入您的新密码")
                return@setOnClickListener
            }  else if (TextUtils.isEmpty(npsw)) {
                this.showToast("请再次输入您的新密码")
                return@setOnClickListener
            }else if (psw!=npsw) {
                this.showToast("两次输入新密码不一致")
                return@setOnClickListener
            }else {
                // Reached only when all five fields are non-empty and the two new passwords match;
                // "abc" against "abd" stops at the mismatch toast. The repeat value is sent as
                // well.
                mPresenter?.resetPsw(phone,code,nsp,psw,npsw)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps pending ticks from updating tv_send after the activity is destroyed.
        countDownTimer.cancel()
    }


    override fun sendSuccess() {
        showMsg("发送成功")
        tv_send.setTextColor(resources.getColor(R.color.tv_999999))
        // The label is greyed before the timer starts, and onFinish switches it back.
        countDownTimer.start()
    }

    override fun modifySuccess() {
        showMsg("修改成功")
        finish()
    }

    override fun start() {
    }
}
