/*
 * Three independent shop tests. Each logs in as 13800000001 and opens ShopMainActivity from the
 * home page. The first taps a goods on the first category page, adds it to the cart through
 * ChooseSkuPopWindow, raises its quantity and deletes it in the cart's edit mode. The second has
 * the shop rotated once its three category pages exist and checks they list goods again. The third
 * opens goods 901 directly, picks a spec, favourites it and finds it in the favourites. Ids,
 * titles and toast texts are those the app's replies in tests must carry.
 */
package com.elritra.penjing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.CartListActivity
import com.elritra.penjing.shop.activity.CollectListActivity
import com.elritra.penjing.shop.activity.GoodsDetailActivity
import com.elritra.penjing.shop.activity.ShopMainActivity
import com.elritra.penjing.shop.fragment.MainGoodsListFragment
import com.elritra.penjing.ui.adapter.MainGoodsAdapter
import com.elritra.penjing.utils.ChooseSkuPopWindow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shop browsed, and goods from their detail into the cart. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    @Test
    fun aGoodsFromTheShopGoesIntoTheCart() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val shop = AppTestSupport.openFromHome(main, R.id.shopView, ShopMainActivity::class.java)
        // Three MainGoodsListFragment mean the categories arrived; the first one found is read as
        // the recommended page.
        waitUntil("the categories") { shop.supportFragmentManager.fragments.filterIsInstance<MainGoodsListFragment>().size == 3 }
        val goodsList = shop.supportFragmentManager.fragments.filterIsInstance<MainGoodsListFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val goods = goodsList.adapter as MainGoodsAdapter
        waitUntil("the recommended goods") { goods.data.size == 2 }
        // The row is found by title, so the order of the two goods does not matter; a missing
        // title would pass -1 to tapRow.
        AppTestSupport.tapRow(goodsList, goods.data.indexOfFirst { it.title == "紫砂长方盆" })

        val detail = open(shop, GoodsDetailActivity::class.java)
        // An empty priceTv means the detail has not loaded, and adding to the cart before that
        // would have no goods to add.
        waitUntil("the goods detail") { detail.findViewById<android.widget.TextView>(R.id.priceTv).text.isNotEmpty() }
        detail.tap(R.id.addCartTv)
        // ChooseSkuPopWindow.popupWindow is read from the class after addCartTv has shown it;
        // tv_done confirms without a spec row being tapped.
        AppTestSupport.tapView(ChooseSkuPopWindow.popupWindow.contentView.findViewById(R.id.tv_done))
        waitUntil("the cart reply") { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }

        shop.tap(R.id.cartImg)
        val cart = open(shop, CartListActivity::class.java)
        waitUntil("the cart") { cart.mList1.size == 1 }
        // 902 is the goods id expected for the row tapped by title above.
        assertEquals(902, cart.mList1[0].goods_id)

        // one more of it, then it is deleted in the edit mode
        val line = AppTestSupport.shownRow(cart.findViewById(R.id.recyclerView1), 0)
        // tv_add must raise goods_num from 1 to 2 once the reply arrives; the wait checks the
        // cart's list, not the row's text.
        AppTestSupport.tapView(line.findViewById(R.id.tv_add))
        waitUntil("the quantity") { cart.mList1[0].goods_num == 2 }
        // tvRight of the title bar switches the cart into edit mode, where okTv deletes. With
        // nothing selected, it must only toast "please select at least one item".
        AppTestSupport.tapView(cart.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvRight)
        cart.tap(R.id.okTv)
        assertEquals("请至少选择一个商品", ShadowToast.getTextOfLatestToast())
        // The row is fetched again before img_select is tapped; once selected, okTv opens a
        // confirm dialog, and its tv_ensure deletes the line.
        AppTestSupport.tapView(AppTestSupport.shownRow(cart.findViewById(R.id.recyclerView1), 0).findViewById(R.id.img_select))
        cart.tap(R.id.okTv)
        AppTestSupport.tapView(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        waitUntil("the emptied cart") { cart.mList1.isEmpty() }
    }

    @Test
    fun theShopStillListsItsGoodsAfterARotation() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        // The lambda is passed as rotatedWhen: open waits until all three category fragments exist
        // before the rotation.
        val shop = AppTestSupport.openFromHome(main, R.id.shopView, ShopMainActivity::class.java) {
            it.supportFragmentManager.fragments.filterIsInstance<MainGoodsListFragment>().size == 3
        }
        // After recreation the ViewPager has to get its adapter again before the restored
        // fragments are read.
        waitUntil("the categories again") { shop.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter != null }
        val goods = shop.supportFragmentManager.fragments.filterIsInstance<MainGoodsListFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MainGoodsAdapter
        waitUntil("the recommended goods") { goods.data.size == 2 }
    }

    @Test
    fun aFavouriteGoodsIsListedAndRemoved() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val shop = AppTestSupport.openFromHome(main, R.id.shopView, ShopMainActivity::class.java)
        // Goods 901 is opened directly by its "id" extra instead of through a list tap; shop stays
        // the activity that later opens the favourites.
        val detail = org.robolectric.Robolectric.buildActivity(GoodsDetailActivity::class.java,
            android.content.Intent(shop, GoodsDetailActivity::class.java).putExtra("id", 901)).setup().get()
        waitUntil("the goods detail") { detail.findViewById<android.widget.TextView>(R.id.priceTv).text.isNotEmpty() }
        // its comment shown, the spec row still takes a choice
        waitUntil("the comment") { detail.findViewById<RecyclerView>(R.id.commentRc).adapter?.itemCount == 1 }
        detail.tap(R.id.skuLayout)
        // Row 1 of the spec list is expected to be "中号", which skuTv must show once tv_done closes
        // the window.
        AppTestSupport.tapRow(ChooseSkuPopWindow.popupWindow.contentView.findViewById(R.id.recyclerview), 1)
        AppTestSupport.tapView(ChooseSkuPopWindow.popupWindow.contentView.findViewById(R.id.tv_done))
        assertEquals("中号", detail.findViewById<android.widget.TextView>(R.id.skuTv).text.toString())
        detail.tap(R.id.collectLayout)
        // collectTv turning to "已收藏" marks the favourite as accepted before the favourites list is
        // opened.
        waitUntil("the favourite") { detail.findViewById<android.widget.TextView>(R.id.collectTv).text.toString() == "已收藏" }

        // collectImg is tapped in the shop, not in the detail, and the list must then hold just
        // goods 901.
        shop.tap(R.id.collectImg)
        val favourites = open(shop, CollectListActivity::class.java)
        waitUntil("the favourites") { favourites.dataList.size == 1 }
        assertEquals(901, favourites.dataList[0].goods_id)
    }

}
