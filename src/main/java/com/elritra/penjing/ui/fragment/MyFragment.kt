/*
 * Shows the user's profile page: name, avatar, invite code and rows that open the orders,
 * collections, comments, cart and other screens. Almost every row checks TokenUtils.isLogin()
 * first and opens LoginActivity when the user is not logged in. initData reads the name and avatar
 * from SPUtil, and MsgEvent messages aimed at this class change them later. onResume fetches the
 * invite code from the server each time and keeps it in inviteCode so the invite row can copy it.
 * onSubscribe stores the request's Disposable and onPause disposes it, so each resume and pause
 * pair owns one request.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View

import com.cxz.kotlin.baselibs.rx.SchedulerUtils
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.load
import com.elritra.common.extension.showToast
import com.elritra.common.http.function.RetryWithDelay
import com.elritra.common.ui.WebViewActivity
import com.elritra.common.ui.base.BaseFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.HttpResult
import com.elritra.penjing.R
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.activity.CartListActivity
import com.elritra.penjing.shop.activity.CollectListActivity
import com.elritra.penjing.shop.activity.RefundListActivity
import com.elritra.penjing.shop.activity.UserCommentListActivity
import com.elritra.penjing.shop.activity.UserOrderListActivity
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.ui.ativity.AboutWeActivity
import com.elritra.penjing.ui.ativity.BonsaiManageActivity
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.MyCollectActivity
import com.elritra.penjing.ui.ativity.MyTieZiActivity
import com.elritra.penjing.ui.ativity.UserInfoActivity
import com.elritra.penjing.ui.widget.ShowArticleDialog
import com.elritra.penjing.utils.Utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_my.*

import org.jetbrains.anko.imageResource

/**
 * describe: 我的页面
 */

class MyFragment : BaseFragment() {

    private var mTitle: String? = null

    /**
     * Subscription of the current user-info request. onSubscribe sets it, and onPause disposes and
     * clears it.
     */
    private var mDisposable: Disposable? = null

    companion object {
        /**
         * Attaches an empty argument bundle, so the title is kept only in the field mTitle.
         */
        fun getInstance(title: String): MyFragment {
            val fragment = MyFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_my


    /**
     * Lets onMessageEvent receive the MsgEvent updates for name, avatar, login and exit.
     */
    override fun useEventBus(): Boolean = true

    override fun initView(view: View) {}

    /**
     * Runs each time the page becomes visible. When the user is logged out it clears the invite
     * code text and makes no network call.
     */
    override fun onResume() {
        super.onResume()
        if (!TokenUtils.isLogin()) {
            line_invite_code.setTvValue("")
            return
        }
        var map = HashMap<String, Any>()
        map["user_id"] = SPUtil.getString("user_id")
        // ioToMain makes onNext run on the main thread, where it can touch views, and
        // RetryWithDelay decides whether a failed request is subscribed again.
        RetrofitManager.service.getUserInfo(map).compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe(object : Observer<HttpResult<GoodsCommentBean.UserBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d

                    }

                    override fun onNext(t: HttpResult<GoodsCommentBean.UserBean>) {
                        // Only code 1 updates the page, and any other code leaves the previous
                        // label and inviteCode. For example, invite_code "AB12" shows as
                        // "AB12(点击可复制)" and inviteCode becomes "AB12".
                        if (t.code == 1) {
                            line_invite_code.setTvValue("${t.data.invite_code}(点击可复制)")
                            inviteCode = t.data.invite_code
                        }
                    }

                    // Errors that reach this point are ignored, and the label keeps its previous
                    // text.
                    override fun onError(t: Throwable) {
                    }
                })
    }

    override fun onPause() {
        // onResume requests the user info again when the screen returns.
        mDisposable?.dispose()
        // Cleared so that the field never points to a request that has already been disposed.
        mDisposable = null
        super.onPause()
    }

    /**
     * Clicks on the name, the avatar and most rows send a logged-out user to LoginActivity. Only
     * the about, privacy and agreement rows work without logging in.
     */
    override fun initListener() {
        super.initListener()
        tv_name.setOnClickListener {
            if (!TokenUtils.isLogin())
                UiSwitch.single(context, LoginActivity::class.java)
        }

        iv_avatar.setOnClickListener {
            if (!TokenUtils.isLogin())
                UiSwitch.single(context, LoginActivity::class.java)
        }

        // Order rows 1 to 4 open UserOrderListActivity with "position" set to 1 to 4. showAllTv
        // opens the same screen with no position, and order5Layout opens RefundListActivity.
        order1Layout.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.bundle(context, UserOrderListActivity::class.java, BUN().putInt("position", 1).ok())
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        order2Layout.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.bundle(context, UserOrderListActivity::class.java, BUN().putInt("position", 2).ok())
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        order3Layout.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.bundle(context, UserOrderListActivity::class.java, BUN().putInt("position", 3).ok())
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        order4Layout.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.bundle(context, UserOrderListActivity::class.java, BUN().putInt("position", 4).ok())
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        order5Layout.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, RefundListActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        showAllTv.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, UserOrderListActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_info.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, UserInfoActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_manage.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, BonsaiManageActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_tiezi.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, MyTieZiActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_collect.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, MyCollectActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_goods_collect.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, CollectListActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_my_comment.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, UserCommentListActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        ll_my_cart.setOnClickListener {
            if (TokenUtils.isLogin())
                UiSwitch.single(context, CartListActivity::class.java)
            else
                UiSwitch.single(context, LoginActivity::class.java)
        }

        line_about.setOnClickListener {
            UiSwitch.single(context, AboutWeActivity::class.java)
        }

        line_yinsi2.setOnClickListener {
            var bundle = Bundle()
            // The page address and title are passed in the bundle under the keys link_url and
            // title.
            bundle.putString("link_url", "https://shop.example/user_agreement.html")
            bundle.putString("title", "隐私政策与服务协议")
            UiSwitch.bundle(activity, WebViewActivity::class.java, bundle)
        }

        line_xieyi.setOnClickListener {
            ShowArticleDialog(activity, "2").show()
        }

        // Copies inviteCode, the value from the last code-1 response in onResume. Which toast
        // shows depends on the result of Utils.copyStr.
        line_invite_code.setOnClickListener {
            if (!TokenUtils.isLogin()) {
                UiSwitch.single(context, LoginActivity::class.java)
                return@setOnClickListener
            }
            if (Utils.copyStr(activity, inviteCode)) {
                showToast("已复制邀请码")
            } else
                showToast("复制失败")
        }

    }

    /**
     * Only a logged-in user gets the saved avatar and nickname, and a logged-out user keeps the
     * layout's defaults.
     */
    override fun initData() {
        super.initData()
        if (TokenUtils.isLogin()) {
            iv_avatar.load(SPUtil.getString("user_info_avatar"))
            tv_name.text = SPUtil.getString("user_info_nick_name")
        }
    }

    override fun lazyLoad() {
    }


    /**
     * Handles only MsgEvent instances whose activityClass equals this fragment's class. Their map
     * must hold String values under "type" and "value", or the casts throw. "name" and "avatar"
     * apply the value directly. "login" reloads from SPUtil only while the name still shows "请登录",
     * so a name already on screen is not replaced. "exit" restores the default avatar and "请登录".
     * Other types are ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is MsgEvent) {
            if (javaClass == messageEvent.activityClass) {
                val map = messageEvent.map
                val type = map["type"] as String
                val value = map["value"] as String
                when (type) {
                    "name" -> tv_name.text = value
                    "avatar" -> iv_avatar.load(value)
                    "login" -> {
                        if (tv_name.text.toString() == "请登录") {
                            iv_avatar.load(SPUtil.getString("user_info_avatar"))
                            tv_name.text = SPUtil.getString("user_info_nick_name")
                        }

                    }
                    "exit" -> {
                        iv_avatar.imageResource = R.mipmap.ic_default_avatar
                        tv_name.text = "请登录"
                    }

                }
            }
        }
    }

    /**
     * Starts empty, is set by a successful onNext, and is read by the invite row's click handler.
     */
    var inviteCode = ""
}
