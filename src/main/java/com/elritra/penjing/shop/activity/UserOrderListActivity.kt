/*
 * Hosts the order list as five tabs, one UserOrderListFragment per order type, which initView
 * builds and hands to the tab layout with their titles. The intent extra position picks the tab
 * shown first. While alive, the activity listens on the default EventBus, and an event of type 1
 * refreshes the fragment of the current tab.
 */
package com.elritra.penjing.shop.activity

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.elritra.common.ui.base.BaseActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TabEntityBean
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.fragment.UserOrderListFragment
import kotlinx.android.synthetic.main.shop_activity_user_order_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc   : 我的订单（0全部，1待付款，2待发货，3待收货，4待评价）
 */
class UserOrderListActivity : BaseActivity() {

    var position = 0

    private val mTitles = mutableListOf<String>("全部", "待付款", "待发货", "待收货", "待评价")
    /**
     * This list is index-aligned with mTitles and fragments: index i gives the tab title, the type
     * passed to the fragment, and the fragment itself.
     */
    private val types = mutableListOf<String>("all", "nopay", "nosend", "noget", "nocomment")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()


    override fun attachLayoutRes(): Int {
        return R.layout.shop_activity_user_order_list
    }


    override fun initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent can be delivered until
        // the activity is destroyed.
        EventBus.getDefault().register(this)

        // 获取跳转传递参数
        val intent = intent
        position = intent.getIntExtra("position", 0)

        for (i in types.indices) {
            fragments.add(UserOrderListFragment.getInstance(types[i]))
        }

        for (j in mTitles.indices) {
            mTabEntities.add(TabEntityBean(mTitles[j], R.mipmap.icon_cart_select_normal, R.mipmap.icon_cart_select_normal))
        }

        mTabLayout.setTabData(mTabEntities, this, R.id.mFrameLayout, fragments)
        // Values 0 to 4 select all, nopay, nosend, noget and nocomment, in that order.
        mTabLayout.currentTab = position

    }

    override fun start() {
        titleBar.setView(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventBean) {
        // 刷新数据
        if (event.type == 1) {
            // Tabs and fragments share indices, so the selected tab's index finds its fragment.
            // Other tabs are not refreshed.
            val userOrderListFragment = fragments[mTabLayout.currentTab] as UserOrderListFragment
            userOrderListFragment.refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
