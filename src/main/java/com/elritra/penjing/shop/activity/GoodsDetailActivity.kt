/*
 * Shows one shop item, looked up by the integer "id" from the launching intent. The presenter
 * returns the item and the first page of its comments through the View callbacks. The item
 * callback fills the banner, prices, services, rich-text body and favorite state, and wires the
 * SKU, cart, buy, favorite and call buttons. Favorite, cart and order actions go back through the
 * presenter or open other screens. Those actions read the id field and the favorite flag, both
 * kept in this activity.
 */
package com.elritra.penjing.shop.activity

import com.youth.banner.Banner
import android.graphics.Paint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.GoodsDetailContract
import com.elritra.penjing.mvp.presenter.GoodsDetailPresenter
import com.elritra.penjing.shop.bean.ConfirmOrderRequestBean
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.shop.bean.GoodsDetailBean
import com.elritra.penjing.ui.adapter.GoodsCommentAdapter
import com.elritra.penjing.ui.adapter.PictureBannerAdapter
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.utils.ChooseSkuPopWindow
import com.elritra.penjing.utils.ServicePopWindow
import com.elritra.penjing.utils.Utils
import com.just.agentweb.WebChromeClient
import kotlinx.android.synthetic.main.shop_acitivity_goods_detail.*
import org.jetbrains.anko.imageResource

import kotlin.properties.Delegates

/**
 * 商品详情
 */
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.View, GoodsDetailPresenter>(), GoodsDetailContract.View {

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter()
    }

    /**
     * Runs once the layout is attached: reads the item id (0 if the extra is absent), shows
     * loading, then asks the presenter for the detail and for comment page 1 of that id.
     */
    override fun start() {
        titleBar.setView(this)
        id = intent.getIntExtra("id", 0)

        showLoading()
        mPresenter?.goodsDetail(id)
        mPresenter?.goodsCommentList(id, 1)

    }

    /**
     * Not-null delegate: reading id before start assigns it throws IllegalStateException, so the
     * click handlers below rely on start having run.
     */
    var id by Delegates.notNull<Int>()

    /**
     * Called by the presenter with the loaded item; it sets views and listeners in one pass, so
     * each new call rebinds them.
     */
    override fun fillGoodsDetailView(goodsDetailBean: GoodsDetailBean) {
        //显示Banner
        if (goodsDetailBean.images != null && goodsDetailBean.images.isNotEmpty()) {
            banner.visibility = View.VISIBLE
            // The banner gets a mutable copy of the image list; with null or empty images the
            // whole banner is hidden instead.
            val adapter = PictureBannerAdapter(this, goodsDetailBean.images.toMutableList())
            (banner as Banner<String, PictureBannerAdapter>).setAdapter(adapter)
            banner.start()
        } else {    //不显示Banner
            banner.visibility = View.GONE
        }

        //显示价格
        priceTv.text = Utils.getPrice(goodsDetailBean.price, true)
        originalPriceTv.text = Utils.getPrice(goodsDetailBean.original_price, true)

        // Equal prices hide the original-price row; otherwise it is shown struck through, e.g.
        // price 99 and original 129 shows 129 with a line through it.
        if (goodsDetailBean.price == goodsDetailBean.original_price) {
            originalPriceLayout.visibility = View.GONE
        } else {
            originalPriceLayout.visibility = View.VISIBLE
            originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        titleTv.text = goodsDetailBean.subtitle

        if (null != goodsDetailBean.service && 0 != goodsDetailBean.service.size) {
            serviceLayout.visibility = View.VISIBLE
            val buffer = StringBuffer()
            // Joins service names with a middle dot and none after the last, so services A, B, C
            // give "A·B·C" and a single service gives just its name.
            for (i in 0..(goodsDetailBean.service.size - 1)) {
                buffer.append(goodsDetailBean.service[i].name)
                //只有当前位置不是最后一个才具备添加·的条件
                if (i != goodsDetailBean.service.size - 1) {
                    buffer.append("·")
                }
            }
            serviceTv.text = buffer.toString()

            serviceLayout.setOnClickListener {
                ServicePopWindow.showPopupWindow(this, rootLayout, goodsDetailBean.service)
            }
        } else {
            serviceLayout.visibility = View.GONE
        }

        // One listener serves three views; the clicked view decides what happens when a SKU and
        // quantity are chosen. The popup is built on first use and then reused, and its delegate
        // is replaced on every click, so the most recent button wins.
        val listener = View.OnClickListener { view ->
            if (!::choose.isInitialized) {
                choose = ChooseSkuPopWindow()
            }

            choose.setDelegate { goodsSkuBean, num ->
                when (view.id) {
                    R.id.skuLayout -> {

                        skuTv.text = goodsSkuBean.goods_sku_text
                    }
                    // Buying skips the cart: a one-item list with goods id, quantity, SKU id and
                    // SKU price goes to ConfirmOrderActivity under "list", tagged with type
                    // "goods".
                    R.id.buyTv -> {
                        val list = ArrayList<ConfirmOrderRequestBean>()
                        list.add(ConfirmOrderRequestBean(id, num, goodsSkuBean.id, goodsSkuBean.price))
                        UiSwitch.bundle(this,
                                ConfirmOrderActivity::class.java,
                                BUN()
                                        .putString("type", "goods")
                                        .putSR("list", list)
                                        .ok()
                        )
                    }
                    // The cart request sends goods_id, sku_price_id and goods_num as a map; the
                    // result comes back through addCartSuccess or addCartFailed.
                    R.id.addCartTv -> {
                        val hashMap = HashMap<String, Any>()
                        hashMap["goods_id"] = id
                        hashMap["sku_price_id"] = goodsSkuBean.id
                        hashMap["goods_num"] = num

                        mPresenter?.addCart(hashMap)

                    }

                }
            }
            choose.showPopupWindow(this, rootLayout, goodsDetailBean.sku_price, goodsDetailBean)
        }
        skuLayout.setOnClickListener(listener)
        addCartTv.setOnClickListener(listener)
        buyTv.setOnClickListener(listener)

        //这样就像加载数据一样来加载，相当于一个静态页面
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//适应内容大小
        //        设置编码类型
        mWebView.settings.defaultTextEncodingName = "UTF-8"
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.setSupportZoom(false)
        mWebView.settings.domStorageEnabled = true
        // 设置允许访问文件数据
        mWebView.settings.allowFileAccess = true
        //设置加载进来的页面自适应手机屏幕
        mWebView.settings.useWideViewPort = true
        mWebView.settings.setBuiltInZoomControls(true)
        mWebView.requestFocus()
        mWebView.webViewClient = WebViewClient()
        mWebView.webChromeClient = mWebChromeClient
        // The HTML body is loaded as a string with no base URL, after getHtmlStr wraps it with a
        // viewport tag.
        mWebView.loadDataWithBaseURL(
                null,
                getHtmlStr(goodsDetailBean.content),
                "text/html",
                "utf-8",
                null
        )

        //是否收藏
        favorite = goodsDetailBean.is_favorite
        // The server value 1 means favorited; any other value is drawn as not favorited.
        if (favorite == 1) {
            collectImg.imageResource = R.mipmap.ic_tiezi_collect_click

            collectTv.text = "已收藏"
        } else {
            collectImg.imageResource = R.mipmap.ic_tiezi_collect_normal

            collectTv.text = "收藏"
        }

        // Users who are not logged in go to LoginActivity and no favorite request is sent.
        collectLayout.setOnClickListener {
            if (!TokenUtils.isLogin()) {
                UiSwitch.single(this, LoginActivity::class.java)
                return@setOnClickListener
            }
            mPresenter?.favorite(id)
        }

        customLayout.setOnClickListener {
            Utils.callPhone(this, goodsDetailBean.phone)
        }

    }

    /**
     * Local copy of the favorite state, seeded from the item and flipped in favoriteSuccess; the
     * UI is not re-read from the server after a toggle.
     */
    var favorite = 0
    /**
     * Inverts the stored flag and swaps the icon and label to match, so 1 becomes 0 with "收藏" and
     * 0 becomes 1 with "已收藏".
     */
    override fun favoriteSuccess() {
        if (favorite == 1) {
            favorite = 0

            collectImg.imageResource = R.mipmap.ic_tiezi_collect_normal

            collectTv.text = "收藏"
        } else {
            favorite = 1

            collectImg.imageResource = R.mipmap.ic_tiezi_collect_click

            collectTv.text = "已收藏"
        }
    }

    override fun favoriteFailed(msg: String) {
        showToast(msg)
    }

    lateinit var commentAdapter: GoodsCommentAdapter
    /**
     * Holds at most one comment, the preview shown on this screen.
     */
    var commentList: MutableList<GoodsCommentBean> = mutableListOf()
    var type = 1
    /**
     * An empty page hides the comment header, both dividers and the list. Otherwise only the first
     * comment is shown, and the header opens GoodsCommentListActivity with goods_id for the full
     * list.
     */
    override fun commentListSuccess(commentList: List<GoodsCommentBean>) {
        if (commentList.isEmpty()) {
            showCommentLayout.visibility = View.GONE
            view_line2.visibility = View.GONE
            commentRc.visibility = View.GONE
            view_f7.visibility = View.GONE
        } else {
            commentRc.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            this.commentList.clear()
            this.commentList.add(commentList[0])
            commentAdapter = GoodsCommentAdapter(this.commentList)
            commentRc.adapter = commentAdapter

            showCommentLayout.visibility = View.VISIBLE
            view_line2.visibility = View.VISIBLE
            commentRc.visibility = View.VISIBLE
            view_f7.visibility = View.VISIBLE
        }

        //评论列表
        showCommentLayout.setOnClickListener {
            UiSwitch.bundle(this, GoodsCommentListActivity::class.java, BUN()
                    .putInt("goods_id", id)
                    .ok())
        }

    }

    override fun commentListFailed(msg: String) {
        showToast(msg)
    }

    override fun addCartSuccess() {
        showToast("加入购物车成功")

    }

    override fun addCartFailed(msg: String) {
        showToast(msg)
    }

    /**
     * Created lazily on the first SKU, cart or buy click.
     */
    lateinit var choose: ChooseSkuPopWindow
    /**
     * 网页相关
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (toolbar_title != null) {
                toolbar_title.text = title
            }
        }
    }

    /**
     * 得到带有viewport设置的HTML片段
     */
    fun getHtmlStr(content: String): String {
        val sb = StringBuilder()
        sb.append("<html>")
        sb.append("<body>")
        sb.append("<meta name=\"viewport\" " + "content=\"width=device-width, initial-scale=1.0, user-scalable=no,"
                + "minimum-scale=1.0, maximum-scale=1.0\">")
        sb.append(content)
        sb.append("</body>")
        sb.append("</html>")
        return sb.toString()
    }

    /**
     * Layout inflated by the base activity; its synthetic view ids are used throughout.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.shop_acitivity_goods_detail
    }
}
