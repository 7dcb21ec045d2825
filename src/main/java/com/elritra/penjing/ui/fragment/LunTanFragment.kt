/*
 * Builds the forum screen: a banner carousel, an ad header and a three-page ViewPager (board list,
 * shared posts with type "1", selected posts with type "2"), kept in step with a custom tab bar.
 * initView fills the pager, and initListener wires the tabs, search box, pull-to-refresh and
 * app-bar offset. Both read views through view!!, so they need the fragment's view to exist.
 * lazyLoad asks the presenter for banner and ad data, which come back through setBannerData and
 * setAdList. A pull-to-refresh, or a MsgEvent aimed at this class, also tells child pages to
 * reload.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.LogUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.LuntanContract
import com.elritra.penjing.mvp.model.bean.AdListBean
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.presenter.LunTanPresenter
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.adapter.MyViewpagerAdapter
import com.elritra.penjing.ui.ativity.SearchActivity
import com.elritra.penjing.ui.widget.CommonSearchView
import com.elritra.penjing.ui.widget.WidgetHeaderLunTanView
import com.elritra.penjing.ui.widget.WidgetLunTanTabView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * @Description: 论坛列表页
 */
class LunTanFragment : BaseMvpFragment<LuntanContract.View, LuntanContract.Presenter>(), LuntanContract.View {
    private var mTitle: String? = null
    /**
     * Time in ms of the last accepted refresh; starting at 0 lets the first pull always pass the
     * 2000 ms check.
     */
    private var lastclick = 0L
    private var myViewpagerAdapter //切换页面的适配器
            : MyViewpagerAdapter? = null

    companion object {
        /**
         * The title is kept on the instance field, not in the bundle; the empty bundle is attached
         * so arguments is non-null.
         */
        fun getInstance(title: String): LunTanFragment {
            val fragment = LunTanFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_luntan
    }

    override fun createPresenter(): LuntanContract.Presenter? {
        return LunTanPresenter()
    }

    var page = 1
    var bannerList: MutableList<BannerBean> = mutableListOf()

    /**
     * Lazy, so it is built at first use in initView with the context at that time, and it holds
     * the same bannerList instance that setBannerData refills.
     */
    private val imageAdapter by lazy { ImageAdapter(context, bannerList) } //适配器
    /**
     * Order matters: indices 0, 1 and 2 are the pages that the tab callback, onPageSelected and
     * the refresh casts refer to.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(view: View) {
        super.initView(view)
        this.view!!.findViewById<Banner<BannerBean, ImageAdapter>>(R.id.banner).setAdapter(imageAdapter).addBannerLifecycleObserver(this)
        // Starts with the first tab drawn as selected, matching currentItem 0 set below.
        this.view!!.findViewById<WidgetLunTanTabView>(R.id.tabView)
            .setSrc(R.mipmap.bg_luntan_tab_1, tab1 = true, tab2 = false, tab3 = false)
        val bankuaifragmnet = BanKuaiFragment.getInstance("")
        val tieZiFragment = TieZiFragment.getInstance("")
        val selectTieZiFragment = SelectTieZiFragment.getInstance("")
        // arguments?.putAll adds type only when getInstance gave the child a Bundle; with null
        // arguments the call is skipped.
        tieZiFragment.arguments?.putAll(BUN().putString("type", "1").ok())
        selectTieZiFragment.arguments?.putAll(BUN().putString("type", "2").ok())
        fragments.add(bankuaifragmnet)
        fragments.add(tieZiFragment)
        fragments.add(selectTieZiFragment)
        myViewpagerAdapter = MyViewpagerAdapter(childFragmentManager, fragments)
        this.view!!.findViewById<ViewPager>(R.id.viewPager).adapter = myViewpagerAdapter
        this.view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        // With three pages, a limit of three keeps each child fragment alive off screen, so
        // refresh and event handling can call refreshData on pages not being shown.
        this.view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size

    }

    /**
     * The app-bar listener gets verticalOffset, which is 0 only when the bar is fully expanded and
     * negative once it collapses, so pull-to-refresh is enabled only at 0 and does not fight the
     * scrolling list.
     */
    override fun initListener() {
        super.initListener()
        //AppBarLayout滑动监听 主要用来设置 SwipeRefreshLayout和RecyclerView的滑动冲突
        view!!.findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener { _, i -> view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setEnabled(i >= 0) }
        //进入搜索界面
        view!!.findViewById<CommonSearchView>(R.id.searchView).setOnClickListener({
            // Opens search with type "4"; MasterFragment passes "3" to the same screen.
            UiSwitch.bundle(
                context,
                SearchActivity::class.java,
                BUN().putString("type", "4").ok()
            )
        })
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Hides the spinner at once, whether or not the pull is accepted below.
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
            // Pulls within 2000 ms of the last accepted one are ignored: with lastclick at 10000,
            // a pull at 11500 does nothing and one at 12000 reloads.
            if (System.currentTimeMillis() - lastclick >= 2000) {
                lastclick = System.currentTimeMillis()
                page = 1
                lazyLoad() //刷新总页面
                // The casts rely on the order in fragments; if one fails, the exception is only
                // logged and the refreshes after it are skipped.
                try {
                    LogUtils.d("=====","try")
                    val tab1Fragment = fragments[0] as BanKuaiFragment
                    val tab2Fragment = fragments[1] as TieZiFragment
                    val tab3Fragment = fragments[2] as SelectTieZiFragment
                    tab1Fragment.refreshData()//刷新板块数据
                    tab2Fragment.refreshData()//刷新论坛分享数据
                    tab3Fragment.refreshData()//刷新精选帖数据
                } catch (e: Exception) {
                    LogUtils.d("=====","catch"+":"+e)
                }
            }
        }
        view!!.findViewById<WidgetLunTanTabView>(R.id.tabView).setCallBackListener{
            // The tab index picks the page; setting currentItem fires onPageSelected, which
            // redraws the tab bar. Other indices are ignored.
            when(it){
                0 ->    view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                1 ->  view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
                2 -> view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
            }
        }
        //设置界面滑动监听
        view!!.findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab bar in step when the user swipes: each page has its own background
                // and exactly one selected flag.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> view!!.findViewById<WidgetLunTanTabView>(R.id.tabView)
                            .setSrc(R.mipmap.bg_luntan_tab_1, true, false, false)
                        1 -> view!!.findViewById<WidgetLunTanTabView>(R.id.tabView)
                            .setSrc(R.mipmap.bg_luntan_tab2, false, true, false)
                        2 -> view!!.findViewById<WidgetLunTanTabView>(R.id.tabView)
                            .setSrc(R.mipmap.bg_luntan_tab3, false, false, true)
                        else -> {
                        }
                    }
                }


                override fun onPageScrollStateChanged(state: Int) {}
            })

    }

    /**
     * Also called by pull-to-refresh; the results arrive in setBannerData and setAdList.
     */
    override fun lazyLoad() {
        mPresenter?.getBannerData("4")//论坛轮播图
        mPresenter?.getAdlist()//广告列表
    }

    override fun setBanKuaiData(data: MutableList<BanKuaiBean>) {//更新板块列表数据
    }

    override fun setNumData(data: BanKuaiBean) {//更新板块下方数据

    }

    /**
     * bannerList is the same list given to imageAdapter, so it is cleared and refilled in place,
     * and an empty result empties the carousel. The click listener and indicator are set again on
     * every call. view!! requires the fragment's view to exist.
     */
    override fun setBannerData(data: MutableList<BannerBean>) { //轮播图
        bannerList.clear()
        bannerList.addAll(data)
        imageAdapter.setDatas(bannerList)
        imageAdapter.notifyDataSetChanged()
        view!!.findViewById<Banner<BannerBean, ImageAdapter>>(R.id.banner)
            .setOnBannerListener(OnBannerListener { data, _ ->
                val data = data as BannerBean
                //TODO 这里是banner点击事件
            }).setIndicator(CircleIndicator(context))
    }

    /**
     * Hands the list to the header view as received, with no filtering here.
     */
    override fun setAdList(data: MutableList<AdListBean>) {//设置广告列表数据
        view!!.findViewById<WidgetHeaderLunTanView>(R.id.luntanFounctionView)
            .setData(data)

    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is MsgEvent) {
            // Only a MsgEvent whose activityClass is this fragment's class reloads the posts page
            // at index 1; other events reach only the base handler.
            if (javaClass == messageEvent.activityClass) {
                (fragments[1] as TieZiFragment).refreshData()
            }
        }
    }

    /**
     * Opts in to the event delivery that onMessageEvent handles.
     */
    override fun useEventBus(): Boolean = true

}
