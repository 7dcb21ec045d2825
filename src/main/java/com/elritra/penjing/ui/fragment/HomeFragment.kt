/*
 * Builds a home screen from a picture carousel, a carousel of masters, shortcut tiles and a
 * two-column staggered list of bonsai items that loads in pages. lazyLoad asks the presenter for
 * the current page and for the banners. The presenter answers through setData and setBannerData,
 * which refill lists that the adapters and carousels read by position. The field page is the
 * shared cursor: pull-to-refresh sets it to 1, load-more raises it, and a failed load-more lowers
 * it again in showError. Taps open other screens through UiSwitch, and the shop, training, vote
 * and live targets first check TokenUtils.isLogin.
 */
package com.elritra.penjing.ui.fragment

import com.youth.banner.Banner
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.load
import com.elritra.common.ui.WebViewActivity
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.live.activity.LiveListActivity
import com.elritra.penjing.mvp.contract.HomeContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.BonsaiListBean
import com.elritra.penjing.mvp.model.bean.HomeDataBean
import com.elritra.penjing.mvp.model.bean.Master
import com.elritra.penjing.mvp.presenter.HomePresenter
import com.elritra.penjing.shop.activity.ShopMainActivity
import com.elritra.penjing.ui.adapter.HomeAdapter
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.ativity.BonsaiDetialsActivity
import com.elritra.penjing.ui.ativity.CommonActivity
import com.elritra.penjing.ui.ativity.CourseTrainingActivity
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.MasterDetialsActivity
import com.elritra.penjing.ui.ativity.SearchActivity
import com.elritra.penjing.utils.OnGlobalLayoutListenerByEllipSize
import com.elritra.penjing.vote.activity.VoteMainActivity
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.EventBus
import com.elritra.penjing.utils.failIfLoading

/**
 * description:首页fragment
 */
class HomeFragment : BaseMvpFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    private var mTitle: String? = null
    /**
     * Lazily wraps bannerList's sibling bannerLi, the same list object that setBannerData clears
     * and refills, so the adapter never needs a new list reference.
     */
    private val imageAdapter by lazy { ImageAdapter(context, bannerLi) }
    /**
     * One-based index of the last requested list page; setData reads it to choose between
     * replacing the list and appending to it.
     */
    var page = 1

    var bannerLi: MutableList<BannerBean> = ArrayList()


    /**
     * 初始化View
     */
    override fun initView(view: View) {
        super.initView(view)
        // Registers the master carousel's bind and click callbacks, which read bannerList by
        // position.
        initBanner()
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // First access to mAdapter, which creates it over itemList here.
        recyclerView.adapter = mAdapter
        // The load-more listener can only be attached once mAdapter exists, so this runs after the
        // adapter is set.
        initLoadMore()
        (banner as Banner<BannerBean, ImageAdapter>).setAdapter(imageAdapter).addBannerLifecycleObserver(this)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
    }

    companion object {

        /**
         * 获取实例
         */
        fun getInstance(title: String): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            fragment.mTitle = title
            return fragment
        }

    }

    /**
     * 初始化加载更多数据监听
     */
    private fun initLoadMore() {
        // Each time the list reaches its end, page goes up by one before it is requested; for
        // example, after page 1 the request is for page 2.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page = page.plus(1)
            mPresenter?.getData(page, "")
        }

        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun initListener() {
        super.initListener()
        // This tile starts no screen itself; it posts a MsgEvent addressed to MainActivity with
        // type and value "master", and the subscriber decides what to show.
        masterPenjingView.setOnClickListener {
            //首页 主页输景
            val itemData = HashMap<String, String>()
            itemData["type"] = "master"
            itemData["value"] = "master"
            EventBus.getDefault().post(MsgEvent(MainActivity::class.java, itemData))
        }

        penjingAuctionView.setOnClickListener {
            //首页 拍卖输景
            UiSwitch.bundle(context, CommonActivity::class.java,
                BUN().putString("type", "penjing").putString("key", "推荐作家").ok())
        }
        shopView.setOnClickListener {
            if (TokenUtils.isLogin()) {
                //登录情况下 商城
                UiSwitch.single(context, ShopMainActivity::class.java)
            } else {
                //未登录情况下 跳到登录
                UiSwitch.single(context, LoginActivity::class.java)
            }
        }
        courseTrainView.setOnClickListener {
            if (TokenUtils.isLogin()) {
                //登录情况下 培训
                UiSwitch.single(context, CourseTrainingActivity::class.java)
            } else {
                //未登录情况下 跳到登录
                UiSwitch.single(context, LoginActivity::class.java)
            }
        }

        // The position indexes the adapter's current data, so the item cast here is the one drawn
        // at that cell; only its id is passed on.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as  BonsaiListBean
            UiSwitch.bundle(context, BonsaiDetialsActivity::class.java, BUN().putString("id", bean.id).ok())
        }
        searchView.setOnClickListener {
            UiSwitch.bundle(context, SearchActivity::class.java, BUN().putString("type", "1").ok())
        }

        // The spinner is hidden at once, and reloads are limited to one per 2000 ms. With
        // lastclick starting at 0, a pull at t=0 reloads, a pull at t=1500 is ignored, and a pull
        // at t=2100 reloads.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            if (System.currentTimeMillis() - lastclick >= 2000) {
                lastclick = System.currentTimeMillis()
                //下拉刷新
                page = 1
                lazyLoad()
            }
        }

        // The header turns the theme colour as soon as the content is scrolled down from the top,
        // and turns transparent again at scrollY 0.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                ll_bg.setBackgroundColor(resources.getColor(R.color.colorTheme))
            } else {
                ll_bg.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        })
    }

    /**
     * Sends both requests together. The page is not reset here, so a refresh must set page to 1
     * before calling this.
     */
    override fun lazyLoad() {
        mPresenter?.getData(page, "")
        mPresenter?.getBannerData("1")
    }

    override fun createPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }


    private val itemList = arrayListOf<BonsaiListBean>()
    /**
     * Masters for the carousel. initBanner's callbacks index this list by position, so it must
     * hold exactly the data last given to mXBanner.
     */
    private val bannerList = arrayListOf<Master>()


    private val mAdapter by lazy {
        HomeAdapter(itemList)
    }

    /**
     * Page 1 means a fresh load or pull-to-refresh, so the master carousel is rebuilt only then
     * and kept while later pages append. If page 1 has no masters, the carousel is emptied too.
     */
    override fun setData(data: HomeDataBean) {
        if (page == 1) {
            bannerList.clear()
            if (data.master.isNotEmpty()) {
                mXBanner.isClipChildrenMode = true
                bannerList.addAll(data.master)
            }
            mXBanner.setBannerData(R.layout.widget_xbanner_item_image, bannerList as List<Master>)
        }
        // A null bonsai list counts as 0 items.
        val count = data.bonsai?.size ?: 0
        if (page == 1) {
            mAdapter.setList(data?.bonsai)
        } else if (count > 0) {
            mAdapter.addData(data.bonsai!!)
        }
        // For example, if page 3 comes back empty, the footer shows the end and page stays at 3.
        if (count == 0) {
            //没有更多数据
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            //可继续加载数据
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Time in milliseconds of the last accepted pull-to-refresh.
     */
    private var lastclick: Long = 0

    override fun setBannerData(data: List<BannerBean>) {
        // Refills the list the adapter already holds, so the new banners replace the old ones
        // instead of being added after them.
        bannerLi.clear()
        bannerLi.addAll(data)
        imageAdapter.setDatas(bannerLi)
        imageAdapter.notifyDataSetChanged()
        // The click listener is set again on every banner update. The links "vote" and "live" open
        // in-app screens, or the login screen when no one is logged in; any other link opens in a
        // web view.
        imageAdapter.setOnBannerListener { data, position ->
            val bean = data as BannerBean
            if (TextUtils.equals(bean.link, "vote")) {
                if (!TokenUtils.isLogin()) {
                    UiSwitch.single(context, LoginActivity::class.java)
                    return@setOnBannerListener
                }
                UiSwitch.single(context, VoteMainActivity::class.java)
                return@setOnBannerListener
            }
            if (TextUtils.equals(bean.link, "live")) {
                if (!TokenUtils.isLogin()) {
                    UiSwitch.single(context, LoginActivity::class.java)
                    return@setOnBannerListener
                }
                UiSwitch.single(context, LiveListActivity::class.java)
                return@setOnBannerListener
            }
            // An empty link or "#" means the banner has no web target, so the tap is ignored.
            if (TextUtils.isEmpty(bean.link) || bean.link == "#"){
                return@setOnBannerListener
            }
            UiSwitch.bundle(context, WebViewActivity::class.java, BUN().putString("link_url", bean.link).ok())
        }
        // A new CircleIndicator is attached each time banners arrive.
        banner.setIndicator(CircleIndicator(context))
    }




    fun initBanner() {
        // Fills each master page from bannerList at the given position rather than from the model
        // argument. The intro view and the number 5 are handed to
        // OnGlobalLayoutListenerByEllipSize, and a new listener is added each time a page is
        // bound.
        mXBanner.loadImage { banner, model, view, position ->
            val bgImg = view.findViewById<View>(com.elritra.common.R.id.iv_bg) as ImageView
            var tvName = view.findViewById<View>(R.id.tv_master_name) as TextView
            var tvAddress = view.findViewById<View>(R.id.tv_master_address) as TextView
            var tvIntro = view.findViewById<View>(R.id.tv_master_intro) as TextView
            tvName.text = bannerList[position].username
            tvAddress.text = bannerList[position].address
            tvIntro.text = bannerList[position].synopsis
            val photo = bannerList[position].photo
            tvIntro.getViewTreeObserver().addOnGlobalLayoutListener(OnGlobalLayoutListenerByEllipSize(tvIntro, 5))
            bgImg.load(photo)
        }

        // Opens the master details screen, passing the id of the master at the tapped position.
        mXBanner.setOnItemClickListener { banner, model, view, position ->
            UiSwitch.bundle(
                context,
                MasterDetialsActivity::class.java,
                BUN().putString("id", bannerList[position].id).ok()
            )
        }
    }


    /**
     * 获取资源布局文件
     */
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_home
    }

    /**
     * On page 1 the cursor is left as is, so the next refresh asks for page 1 again.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }

    override fun useEventBus(): Boolean {
        return true
    }


}
