/*
 * Runs the shop home screen: a banner carousel, a row of category tabs that each page to a
 * MainGoodsListFragment in a ViewPager, and buttons for search, cart, collections and orders.
 * start() wires the views and asks the presenter for banner data and categories, and the presenter
 * answers through setBannerData and setCategoryList. bannerList is the same list instance that
 * imageAdapter was built with, so refreshing it in place is enough to update the carousel.
 */
package com.elritra.penjing.shop.activity

import com.youth.banner.Banner
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.ShopMainContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.presenter.ShopMainPresenter
import com.elritra.penjing.shop.bean.CategoryBean
import com.elritra.penjing.shop.fragment.MainGoodsListFragment
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.adapter.MyViewpagerAdapter
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.SearchActivity
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.shop_activity_main.*

class ShopMainActivity : BaseMvpActivity<ShopMainContract.View, ShopMainContract.Presenter>(),
        ShopMainContract.View {
    override fun createPresenter(): ShopMainContract.Presenter = ShopMainPresenter()

    override fun attachLayoutRes(): Int = R.layout.shop_activity_main
    var bannerList: MutableList<BannerBean> = mutableListOf()
    var fragmentList: ArrayList<Fragment> = ArrayList()
    // Lazy, so the adapter is created only when start() attaches it to the banner, and it is built
    // over bannerList itself rather than a copy.
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(baseContext, bannerList)
    }

    override fun start() {
        titleBar?.setView(this)
        (banner as Banner<BannerBean, ImageAdapter>).setAdapter(imageAdapter).addBannerLifecycleObserver(this)//添加生命周期观察者
        //获取轮播图数据
        mPresenter?.getBannerData("5")
        //获取分类列表
        mPresenter?.getCategoryList()
        // The search screen is opened with "type" set to "6" in its bundle.
        searchView1.setOnClickListener {
            UiSwitch.bundle(this, SearchActivity::class.java, BUN().putString("type", "6").ok())
        }
        cartImg.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so a missing token sends the user to
            // LoginActivity; the collect and order buttons below use the same gate.
            if (!TextUtils.isEmpty(TokenUtils.getToken())) {
                UiSwitch.single(this, CartListActivity::class.java)
            } else {
                UiSwitch.single(this, LoginActivity::class.java)
            }
        }
        collectImg.setOnClickListener {
            if (!TextUtils.isEmpty(TokenUtils.getToken())) {
                UiSwitch.single(this, CollectListActivity::class.java)
            } else {
                UiSwitch.single(this, LoginActivity::class.java)
            }
        }
        orderImg.setOnClickListener {
            if (!TextUtils.isEmpty(TokenUtils.getToken())) {
                UiSwitch.single(this, UserOrderListActivity::class.java)
            } else {
                UiSwitch.single(this, LoginActivity::class.java)
            }
        }
    }

    override fun setBannerData(data: MutableList<BannerBean>) {
        // Clearing and refilling keeps the list instance the adapter holds, so adapter and
        // activity keep sharing it.
        bannerList.clear()
        bannerList.addAll(data)
        imageAdapter.setDatas(bannerList)
        imageAdapter.notifyDataSetChanged()
        // The click listener and a fresh CircleIndicator are attached again each time banner data
        // arrives.
        banner.setOnBannerListener { data, position ->
            val bean = data as BannerBean
        }.setIndicator(CircleIndicator(baseContext))
    }

    override fun setCategoryList(mList: MutableList<CategoryBean>) {
        // Inserts a "推荐" entry with id 0 at the front of the caller's list, so it becomes tab 0
        // and the selected tab; with 3 categories from the server there are 4 tabs and 4
        // fragments.
        mList.add(0, CategoryBean(0, "推荐"))
        val list = ArrayList<String>()
        for (i in 0..mList.size - 1) {
            val tab = xTablayout.newTab() //创建Tab标签
            //设置属性
            tab.text = mList[i].name
            xTablayout.addTab(tab, i == 0)
            fragmentList.add(MainGoodsListFragment.getInstance(mList[i]))
            list.add(tab.text.toString())
        }
        viewPager.adapter = MyViewpagerAdapter(supportFragmentManager, fragmentList, list)
        // Keeps every category page alive, so switching tabs does not rebuild its fragment.
        viewPager.offscreenPageLimit = mList.size
        xTablayout.setxTabDisplayNum(mList.size)
        xTablayout.setupWithViewPager(viewPager)
    }
}
