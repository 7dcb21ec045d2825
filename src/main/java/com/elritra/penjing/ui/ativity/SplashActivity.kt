/*
 * Shows the launch screen and, while the stored isAgreePro flag reads false, blocks on a
 * non-cancelable consent dialog whose text carries two tappable bracketed titles. Control runs
 * from initView either into that dialog or straight into applyPermissions, which hands off to
 * request2. Accepting the dialog stores the flag and then requests storage and camera permissions
 * through RxPermissions, while declining finishes the activity without storing anything. Once the
 * permission result arrives, MainActivity is opened (after a 1000 ms delay only when all
 * permissions were granted) and this activity finishes.
 */
package com.elritra.penjing.ui.ativity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.elritra.common.ui.WebViewActivity
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.LogUtils
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.ui.widget.ShowArticleDialog
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

class SplashActivity : BaseActivity() {
    /**
     * Ignores the color it is given: the status bar is made transparent and the layout is allowed
     * to draw beneath it.
     */
    override fun setStatusBarBackground(statusBarColor: Int) {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView() {
        // Consent gate: until the positive button stores the flag, every launch shows this dialog
        // before any permission prompt.
        if (!SPUtil.getBoolean("isAgreePro")) {
            val spannableString = SpannableString(
                "亲,感谢您对盆景世界一直以来的信任!我们依据最新的监管要求更新了盆景世界《服务协议》和《隐私政策》,特向您说明如下:\n" +
                        "1.为向您提供交易相关基本功能,我们会收集、使用必要的信息;\n" +
                        "2.基于您的明示授权,我们可能会获取您的位置(为您提供附近的商品、店铺及优惠资讯等设备号信息(以保障您账号与交易安全)等信息,您有权拒绝或取消授权;\n" +
                        "3.我们会采取业界先进的安全措施保护您的信息安全;\n" +
                        "4.未经您同意,我们不会从第三方处获取、共享或向其提供您的信息;\n" +
                        "5.您可以查询、更正、删除您的个人信息,我们也提供账户注销的渠道。"
            )

            // Tapping the first title opens ShowArticleDialog with "2"; its cancel callback
            // finishes this activity, while agree does nothing and leaves the consent dialog open.
            val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ShowArticleDialog(this@SplashActivity, "2")
                        .showCancel(object : ShowArticleDialog.Delegate{
                            override fun cancel() {
                                finish()

                            }

                            override fun agree() {
                            }
                        })
                        .show()
                }

                // Clearing the underline means the title is marked only by the color spans added
                // further down.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The range runs from the first 《 up to the first 》 plus one, because the end index is
            // exclusive; for example, 《 at 36 and 》 at 41 gives a span from 36 to 42 that includes
            // both marks.
            spannableString.setSpan(
                userAgreementSpan,
                spannableString.toString().indexOf("《"),
                spannableString.toString().indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The lastIndexOf calls place this span on the second bracketed title; if the text
            // held only one pair, both spans would cover the same range.
            val privacySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    // The page address and title travel to WebViewActivity in a bundle under the
                    // keys link_url and title.
                    bundle.putString("link_url", "https://app.example/user_agreement.html")
                    bundle.putString("title", "隐私政策")
                    UiSwitch.bundle(this@SplashActivity, WebViewActivity::class.java, bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                privacySpan,
                spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val builder = AlertDialog.Builder(this)
            val inflate: View = LayoutInflater.from(this)
                    .inflate(R.layout.private_pro_dialog_layout, null, false)
            val tv = inflate.findViewById<TextView>(R.id.content)
            tv.text = spannableString
            // Color spans are added after the text has already been assigned, so tv.text is
            // assigned again after each one to show the latest spans.
            val myClickableSpan = ForegroundColorSpan(resources.getColor(R.color.main_color))
            spannableString.setSpan(myClickableSpan, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // ClickableSpan only receives taps when LinkMovementMethod is set; a transparent
            // highlightColor hides the tap highlight.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.highlightColor = 0x00000000
            tv.text = spannableString
            val myClickableSpan1 = ForegroundColorSpan(resources.getColor(R.color.main_color))
            spannableString.setSpan(myClickableSpan1, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.highlightColor = 0x00000000
            tv.text = spannableString
            // Being non-cancelable, back presses and outside taps cannot close the dialog; only
            // its two buttons can.
            builder.setCancelable(false)
            builder.setView(inflate)
            val dialog = builder.show()
            // Declining closes the app screen without storing the flag, so the dialog shows again
            // on the next launch.
            inflate.findViewById<View>(R.id.neutral_button).setOnClickListener {
                dialog.dismiss()
                finish()
            }
            inflate.findViewById<View>(R.id.positive_button).setOnClickListener {
                // The flag is saved before permissions are requested, so later launches skip the
                // dialog even if permissions are then denied.
                SPUtil.putBoolean("isAgreePro", true)
                dialog.dismiss()
                applyPermissions()
            }
        } else {
            applyPermissions()
        }
    }

    private fun applyPermissions() {
        request2(this)
    }


    var rxPermissions: RxPermissions = RxPermissions(this)


    /**
     * request emits a single boolean that is true only when all three permissions are granted; a
     * null activity fails at the !! with a NullPointerException.
     */
    fun request2(activity: FragmentActivity?) {
        val rxPermissions = RxPermissions(activity!!)
        rxPermissions.setLogging(true)
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe { granted ->
                if (granted) {
                    // On full grant the splash stays visible for 1000 ms before MainActivity
                    // opens; finishing afterwards keeps back navigation from returning here.
                    Handler().postDelayed({
                        if (SPUtil.getBoolean("install", true)) {
                            UiSwitch.single(this, MainActivity::class.java)

                        } else {
                            UiSwitch.single(this, MainActivity::class.java)
                        }
                        this.finish()
                    }, 1000)
                } else {
                    // On any denial MainActivity opens immediately, with no delay.
                    if (SPUtil.getBoolean("install", true)) {
                        UiSwitch.single(this, MainActivity::class.java)

                    } else {
                        UiSwitch.single(this, MainActivity::class.java)

                    }
                    this.finish()
                }
            }
    }

    /**
     * requestEach emits one Permission per requested name, and each emission checks it against all
     * three names.
     */
    fun requestEach2(activity: FragmentActivity?) {
        val rxPermissions = RxPermissions(activity!!)
        rxPermissions.setLogging(true)
        rxPermissions.requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe { permission ->
            printRequestEach(permission, Manifest.permission.READ_EXTERNAL_STORAGE)
            printRequestEach(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            printRequestEach(permission, Manifest.permission.CAMERA)
        }
    }

    private fun printRequestEach(permission: Permission, targetPermission: String) {

        // Every call posts its own delayed navigation and finish, whatever the permission result.
        Handler().postDelayed({
            if (SPUtil.getBoolean("install", true)) {
                UiSwitch.single(this, MainActivity::class.java)

            } else {
                UiSwitch.single(this, MainActivity::class.java)

            }
            this.finish()
        }, 1000)
        // Only a denied permission whose name matches the target continues here; a
        // rationale-allowed denial is just logged, otherwise MainActivity opens at once.
        if (permission.name.equals(targetPermission, ignoreCase = true) && !permission.granted) {
            if (permission.shouldShowRequestPermissionRationale) {
                LogUtils.d("printRequestEach--:-" + permission.name + "-: 禁止但以后还能询问 ")
            } else {
                UiSwitch.single(this, MainActivity::class.java)

            }
        }
    }

    override fun start() {}

    /**
     * Supplies BaseActivity with the layout to inflate for this screen.
     */
    protected override fun attachLayoutRes(): Int {
        return R.layout.activity_splash
    }
}
