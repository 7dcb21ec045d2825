/*
 * Runs a phone login screen that switches between password entry and SMS-code entry, checks the
 * inputs locally, and hands each request to the presenter from createPresenter. The presenter
 * reports back through loginSuccess, wechatLoginSuccess and sendSuccess. A completed login stores
 * the token and profile strings in SPUtil, posts a MsgEvent addressed to MyFragment and closes the
 * screen. WeChat login starts in WeChatUtil and finishes when a MsgEvent carrying a code and
 * addressed to this class arrives on the EventBus, which is why useEventBus returns true. The
 * listeners and the countdown timer share isSelect, loginType and isCanSend.
 */
package com.elritra.penjing.ui.ativity

import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.CommonUtil
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.LoginContract
import com.elritra.penjing.mvp.model.bean.LoginBean
import com.elritra.penjing.mvp.model.bean.Userinfo
import com.elritra.penjing.mvp.presenter.LoginPresenter
import com.elritra.penjing.ui.fragment.MyFragment
import com.elritra.penjing.ui.widget.ShowArticleDialog
import com.elritra.penjing.wxapi.WeChatUtil
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseMvpActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View {

    /**
     * False means the agreement has not been accepted, and the login button refuses to proceed
     * until the checkbox image is tapped.
     */
    var isSelect = false
    /**
     * 0 selects password mode and 1 selects code mode; the switcher in initData and the login
     * button both branch on it.
     */
    var loginType=0
    var strMsg = "同意并遵守<font color=\"#00C07F\">《盆景世界用户使用协议》</font>"
    var strResister = "立即<font color=\"#00C07F\">注册</font>"
    /**
     * Cleared by every countdown tick and set back to true only in onFinish, so sending a code is
     * blocked for the whole 60 seconds.
     */
    var isCanSend = true
    var type = ""

    override fun createPresenter(): LoginContract.Presenter? {
        return LoginPresenter()
    }


    override fun initView() {
        super.initView()
        setStatusBarBackground(R.color.white)

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        try {
            // A missing bundle or extra makes the !! throw, the empty catch swallows it, and type
            // stays "".
            type = intent.extras?.getString("type")!!
        } catch (e: Exception) {

        }
        // The starting image matches isSelect being false.
        iv_select.setImageResource(if (!isSelect) R.drawable.bg_circle_theme else R.mipmap.ic_select_green)
        tv_article.text = Html.fromHtml(strMsg)
        tv_register.text = Html.fromHtml(strResister)
        // Prefills the number that the login button saved before its last request.
        val phone = SPUtil.getString("user_phone","")
        if(!TextUtils.isEmpty(phone)){
            et_phone.setText(phone)
        }
        // Each tap flips loginType first and then sets the views for the new value, so one tap
        // from the start shows the code field and hides the password field.
        loginTypeImg.setOnClickListener {
            if(loginType==0){
                loginType=1
            }else{
                loginType=0
            }
            if(loginType==0){
                codeLayout.visibility=View.GONE
                passwordLayout.visibility=View.VISIBLE
                loginTypeTv.text="验证码登录"
                loginTypeImg.setImageResource(R.mipmap.icon_login_code)
            }else{
                codeLayout.visibility=View.VISIBLE
                passwordLayout.visibility=View.GONE
                loginTypeTv.text="账号登录"
                loginTypeImg.setImageResource(R.mipmap.icon_login_type_account)
            }
        }
        loginTypeTv.setOnClickListener {
            // The text label reuses the image's listener, so both views share one toggle.
            loginTypeImg.performClick()
        }

    }

    override fun initListener() {
        super.initListener()
        tv_forget_psw.setOnClickListener {
            //跳转忘记密码
            UiSwitch.bundle(this,BindPhoneActivity::class.java,
                BUN().putString("type", "1").ok())
        }
        tv_register.setOnClickListener {
            //跳转注册
            UiSwitch.single(this, RegisterActivity::class.java)
        }
        iv_select.setOnClickListener {
            // The image is picked from the old value before it flips; with isSelect false the
            // green tick appears and isSelect becomes true.
            iv_select.setImageResource(if (!isSelect) R.mipmap.ic_select_green else R.drawable.bg_circle_theme)
            isSelect = !isSelect
        }
        // Checks run in order: agreement, phone, then only the field for the current mode. In code
        // mode an empty password still passes.
        bt_logo.setOnClickListener {
            if (!isSelect) {
                showToast("请同意用户使用协议")
                return@setOnClickListener
            }
            val phone = et_phone.text.toString()
            val password = et_psw.text.toString()
            val code = et_code.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password) && loginType==0) {
                showToast("请输入密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code) && loginType==1) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            //请求登陆网络
            SPUtil.putString("user_phone",phone)
            // The phone was saved just above, before the request, so it is prefilled next time
            // even if the login fails.
            if(loginType==0){
                mPresenter?.login(phone, password)
            }else{
                mPresenter?.loginPhone(phone,code)
            }
        }
        // Unlike the login button, this path also checks the phone format with CommonUtil.isPhone
        // before asking the presenter for a code.
        tv_send.setOnClickListener {
            if(!isCanSend){
                "请稍后再发送验证码".showToast()
                return@setOnClickListener
            }
            val phone = et_phone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                "请输入手机号".showToast()
                return@setOnClickListener
            }
            if (!CommonUtil.isPhone(phone)) {
                "手机号格式错误".showToast()
                return@setOnClickListener
            }
            //发送验证码
            mPresenter?.sendCode(phone, "mobilelogin")
        }
        tv_article.setOnClickListener {
            //查看文章
            ShowArticleDialog(this, "1")
                .showCancel(object : ShowArticleDialog.Delegate {
                    // Cancelling the agreement dialog closes the whole login screen. Agreeing does
                    // nothing, so the dialog never changes isSelect.
                    override fun cancel() {
                        finish()
                    }

                    override fun agree() {
                    }
                }).show()
        }
        //微信
        iv_wechat.setOnClickListener {
            WeChatUtil.setWXLoigin(this)
        }

    }

    override fun loginSuccess(data: LoginBean) {
        goMain(data.userinfo)
    }

    /**
     * Saves the token and each profile field, then posts a map with type and value "login" to
     * MyFragment before finishing.
     */
    private fun goMain(userinfo: Userinfo) {
        TokenUtils.saveToken(userinfo.token)
        SPUtil.putString("user_info_phone", userinfo.mobile)
        SPUtil.putString("user_info_avatar", userinfo.avatar)
        SPUtil.putString("user_info_nick_name", userinfo.nickname)
        SPUtil.putString("user_level", userinfo.level)
        SPUtil.putString("user_id", userinfo.user_id)
        SPUtil.putString("user_cover", userinfo.cover)
        SPUtil.putString("invite_code", userinfo.invite_code)
        val map = HashMap<String, Any>()
        map["type"] = "login"
        map["value"] = "login"
        EventBus.getDefault().post(MsgEvent(MyFragment::class.java, map))
        finish()
    }

    override fun wechatLoginSuccess(data: LoginBean) {
        // A non-empty mobile counts as already bound. Otherwise only the token is saved and
        // BindPhoneActivity opens with type "2", while forgot-password uses type "1". This screen
        // stays open in that case.
        if (data.userinfo.mobile.length > 0) {
            //已经绑定
            goMain(data.userinfo)
        } else {
            TokenUtils.saveToken(data.userinfo.token)
            //没有绑定
            UiSwitch.bundle(
                this,
                BindPhoneActivity::class.java,
                BUN().putString("type", "2").ok()
            )
        }
    }

    override fun sendSuccess() {
        showMsg("发送成功")
        // Grey marks the counting state, and onFinish restores the theme color.
        tv_send.setTextColor(resources.getColor(R.color.tv_999999))
        countDownTimer.start()
    }

    /**
     * 验证码倒计时
     * 这里更改验证码按钮的文字和状态
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // The timer runs 60000 ms with 1000 ms ticks. The label shows whole seconds left, so 59500
        // ms becomes "59s".
        override fun onTick(millisUntilFinished: Long) {
            isCanSend = false
            tv_send.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            isCanSend = true
            // Restores the button's color and label and reopens sending.
            tv_send.setTextColor(resources.getColor(R.color.colorTheme))
            tv_send.text = "获取验证码"
        }
    }

    //获取微信code
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is MsgEvent) {
            // Only events whose activityClass equals this class are handled; the loading indicator
            // shows before the WeChat login request.
            if (javaClass == messageEvent.activityClass) {
                val code: String = messageEvent.map["code"] as String
                showLoading()
                getAccessToken(code)
            }
        }
    }

    //请求微信授权
    fun getAccessToken(code: String) {
        mPresenter?.wechatLogin(code)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun start() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its ticks and finish callback no longer touch this screen's views
        // after it is destroyed.
        countDownTimer.cancel()
    }


}
