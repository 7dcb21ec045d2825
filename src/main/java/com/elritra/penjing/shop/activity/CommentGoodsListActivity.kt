/*
 * Lists the goods of one order so the user can pick one to review. start() reads order_id from the
 * intent and asks the presenter for that order's goods. commentGoodsListSuccess adds them to
 * dataList, the list the adapter was built with, and switches between the empty and content views.
 * Tapping an item that can still be reviewed opens the review screen with the order and item ids
 * and closes this list.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CommentGoodsListContract
import com.elritra.penjing.mvp.presenter.CommentGoodsListPresenter
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.ui.adapter.CommentGoodsAdapter
import kotlinx.android.synthetic.main.activity_course_list.*
import kotlin.properties.Delegates

class CommentGoodsListActivity : BaseMvpActivity<CommentGoodsListContract.View, CommentGoodsListContract.Presenter>(), CommentGoodsListContract.View {

    var page = 1
    /**
     * The notNull delegate throws if this is read before start() assigns it; a missing extra gives
     * 0, which is still passed to the presenter.
     */
    var orderId by Delegates.notNull<Int>()
    var dataList : MutableList<UserOrderBean.OrderGoodsBean> = mutableListOf()
    private val mAdapter by lazy { CommentGoodsAdapter(dataList) }

    override fun createPresenter() = CommentGoodsListPresenter()

    override fun start() {
        titleBar.setTitle("发布评论")
        titleBar.setView(this)
        orderId = intent.getIntExtra("order_id", 0)
        mPresenter?.commentGoodsList(orderId)
        // Items whose comment_status is 1 ignore taps; for the others, finish() closes this list,
        // so going back from the review screen skips it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataList[position].comment_status == 1) return@setOnItemClickListener
            UiSwitch.bundle(this, OrderCommentActivity::class.java, BUN().putInt("order_id", orderId).putInt("item_id", dataList[position].id).ok())
            finish()
        }
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.adapter = mAdapter
    }

    override fun commentGoodsListSuccess(orderGoodsList: List<UserOrderBean.OrderGoodsBean>) {
        if (orderGoodsList.isEmpty())
            multiple_status_view.showEmpty()
        else
            multiple_status_view.showContent()
        // Appends rather than replaces, so every success call adds to the rows already shown.
        dataList.addAll(orderGoodsList)
        mAdapter.notifyDataSetChanged()
    }

    override fun commentGoodsListFailed(msg: String) {
        showToast(this, msg)
    }

    override fun attachLayoutRes() = R.layout.activity_course_list

}
