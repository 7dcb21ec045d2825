/*
 * Edits either the nickname or the mobile number, chosen by the "type" extra in initView, which
 * shows the matching panel. For a phone change, tv_send checks the number and asks the presenter
 * for a code, and bt_ensure submits the number and code; for a nickname, it submits the name. The
 * presenter reports back through success, whose argument picks the outcome: start the 60-second
 * resend countdown, or return RESULT_OK with the new value and close.
 */
package com.elritra.penjing.ui.ativity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import com.elritra.common.extension.gone
import com.elritra.common.extension.showToast
import com.elritra.common.extension.visible
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.CommonUtil
import com.elritra.common.utils.SPUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.ModifyInfoContract
import com.elritra.penjing.mvp.presenter.ModifyInfoPresenter
import kotlinx.android.synthetic.main.activity_modify_info.*

class ModifyInfoActivity :
    BaseMvpActivity<ModifyInfoContract.View, ModifyInfoContract.Presenter>(),
    ModifyInfoContract.View {

    // Read once in initView. If the intent has no extras, it stays empty and bt_ensure takes the
    // phone branch.
    var type = "" //1 更改姓名  其他更改手机号

    // Counts 60 seconds in 1-second ticks. Each tick shows the whole seconds left, e.g. 42700 ms
    // gives "42s", and onFinish restores the theme color and the original label.
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv_send.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            tv_send.setTextColor(resources.getColor(R.color.colorTheme))
            tv_send.text = "获取验证码"
        }
    }

    override fun createPresenter(): ModifyInfoContract.Presenter {
        return ModifyInfoPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_modify_info
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)

        intent.extras?.run {
            type = getString("type")!!

            if (type=="1"){
                titleBar.setTitle("修改昵称")
                ll_modify_name.visible()
                ll_modify_phone.gone()
                // Prefills the field with the nickname stored under user_info_nick_name.
                ed_name.setText(SPUtil.getString("user_info_nick_name"))

            }else{
                titleBar.setTitle("修改手机号")
                ll_modify_phone.visible()
                ll_modify_name.gone()

            }
        }
    }

    override fun start() {


    }

    override fun initListener() {
        super.initListener()

        // Empty is checked before format, via CommonUtil.isPhone. Only a number that passes both
        // checks reaches the presenter; each failure shows one toast and returns.
        tv_send.setOnClickListener {
            val phone = et_phone.text.toString()

            if (TextUtils.isEmpty(phone)) {
                "请输入手机号".showToast()
                return@setOnClickListener
            } else if (!CommonUtil.isPhone(phone)) {
                "手机号格式错误".showToast()
                return@setOnClickListener
            } else {
                mPresenter?.sendCode(phone, "changemobile")
            }
        }

        bt_ensure.setOnClickListener {
            if (type == "1") {
                val name = ed_name.text.toString()
                if (TextUtils.isEmpty(name)) {
                    this.showToast("请输入昵称")
                    return@setOnClickListener
                } else {
                    mPresenter?.changeNickName(name)
                }

            } else {
                val phone = et_phone.text.toString()
                val code = et_code.text.toString()

                if (TextUtils.isEmpty(phone)) {
                    this.showToast("请输入手机号")
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(code)) {
                    this.showToast("请输入验证码")
                    return@setOnClickListener
                } else {
                    mPresenter?.changeMobile(phone, code)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to tv_send after the screen is gone.
        countDownTimer.cancel()
    }

     // The parameter shadows the type field, so the branch follows the presenter's result code,
     // not the screen mode. Code "1" greys tv_send and starts the countdown. Code "2" returns type
     // "name" with the phone text, and any other code returns type "1" with the name text. Both
     // result branches finish the activity.
     override fun success(type: String) {
        if(type=="1") {
            "发送成功".showToast()
            tv_send.setTextColor(resources.getColor(R.color.tv_999999))
            countDownTimer.start()
        }else if(type=="2"){
            "修改成功".showToast()
            setResult(
                RESULT_OK, Intent().putExtras(
                    BUN().putString("type", "name")
                    .putString("phone",et_phone.text.toString()).ok())

            )
            finish()
        }else{
            "修改成功".showToast()
            setResult(
                RESULT_OK, Intent().putExtras(
                    BUN().putString("type", "1")
                        .putString("name",ed_name.text.toString()).ok())

            )
            finish()
        }
    }
}
