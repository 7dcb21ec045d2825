/*
 * Shows the user's after-sales refund requests as a paged list with pull-to-refresh and load-more,
 * backed by RefundListPresenter. The mutable page counter is the shared state. Load-more
 * increments it. Refresh, delete, cancel and the EventBus event reset it to 1. A failed later-page
 * load rolls it back. refundListSuccess reads page to decide whether results replace or extend the
 * list, so page must be set before each refundList call. Row buttons reach the presenter through
 * the adapter's Delegate, and confirmation dialogs guard delete and cancel.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.RefundListContract
import com.elritra.penjing.mvp.presenter.RefundListPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.bean.OrderRefundBean
import com.elritra.penjing.ui.adapter.RefundAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import kotlinx.android.synthetic.main.activity_course_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 售后列表
 */
class RefundListActivity : BaseMvpActivity<RefundListContract.View, RefundListContract.Presenter>(), RefundListContract.View {
    /**
     * Page number of the most recent request; it starts at 1 and is read back by refundListSuccess
     * and refundListFailed to interpret each response.
     */
    var page = 1
    var dataList: MutableList<OrderRefundBean> = arrayListOf()
    private val mAdapter: RefundAdapter by lazy {
        RefundAdapter(dataList)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_list
    }

    override fun createPresenter(): RefundListContract.Presenter {
        return RefundListPresenter()
    }

    override fun start() {
        titleBar.setTitle("售后列表")
        // Loads the first page as soon as the screen starts.
        mPresenter?.refundList(page)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            UiSwitch.bundle(this, RefundDetailActivity::class.java, BUN().putInt("id", dataList[position].id).ok())
        }

        // Handles the per-row buttons. Delete and cancel reach the presenter only after the user
        // agrees in the dialog; delivery edits and details open other screens.
        mAdapter.delegate = (object : RefundAdapter.Delegate {
            override fun delete(orderRefundBean: OrderRefundBean) {
                val dialog = CommonDialog(this@RefundListActivity)
                dialog.setContent("您确定要删除该订单吗？")
                dialog.show(object : CommonDialog.Delegate {
                    override fun agree() {
                        mPresenter?.deleteRefund(orderRefundBean)
                    }

                    override fun cancel() {

                    }
                })
            }

            override fun updateDelivery(orderRefundBean: OrderRefundBean) {
                // The whole refund bean is passed as a serializable under "refund", unlike the
                // detail screens, which receive only its id.
                UiSwitch.bundle(this@RefundListActivity, RefundDeliveryActivity::class.java, BUN().putSR("refund", orderRefundBean).ok())
            }

            override fun cancel(orderRefundBean: OrderRefundBean) {
                val dialog = CommonDialog(this@RefundListActivity)
                dialog.setContent("您确定要取消该订单吗？")
                dialog.show(object : CommonDialog.Delegate {
                    override fun agree() {
                        mPresenter?.cancelRefund(orderRefundBean)
                    }

                    override fun cancel() {

                    }
                })
            }

            override fun showDetail(orderRefundBean: OrderRefundBean) {
                UiSwitch.bundle(this@RefundListActivity, RefundDetailActivity::class.java, BUN().putInt("id", orderRefundBean.id).ok())
            }

        })
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderRefundBean
            UiSwitch.bundle(this, RefundDetailActivity::class.java, BUN().putInt("id", item.id).ok())
        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.refundList(page)
        }
        titleBar.setTitle("商品收藏")
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Pull-to-refresh hides the spinner at once and reloads from page 1, which makes
        // refundListSuccess replace the list rather than append to it.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            page = 1
            mPresenter?.refundList(page)
        }

    }

    /**
     * Page 1 replaces the list, and later pages are appended only if non-empty. For example, page
     * 3 returning nothing leaves the list unchanged and calls loadMoreEnd, which stops further
     * load-more. Any other result calls loadMoreComplete.
     */
    override fun refundListSuccess(refundList: List<OrderRefundBean>) {
        val size = refundList.size
        if (page == 1) {
            mAdapter.setList(refundList)
        } else if (size > 0) {
            mAdapter.addData(refundList)
        }

        if (page != 1 && refundList.isEmpty()) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }


        // The empty placeholder appears only when the first page has no rows; an empty later page
        // keeps the existing content visible.
        if (page == 1 && size === 0) {
            multiple_status_view.showEmpty(
                R.layout.layout_empty_view_order,
                MultipleStatusView.DEFAULT_LAYOUT_PARAMS
            )
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun refundListFailed(msg: String) {
        showToast(this, msg)
        // Undoing the increment lets the next load-more retry the same page; a page-1 failure only
        // shows the toast.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun deleteSuccess(refundBean: OrderRefundBean) {
        showToast(this, "删除订单成功")
        // Reloading from page 1 rebuilds the list so the changed item shows its new state.
        page = 1
        mPresenter?.refundList(page)
    }

    override fun cancelSuccess(refundBean: OrderRefundBean) {
        showToast(this, "取消订单成功")
        page = 1
        mPresenter?.refundList(page)
    }

    override fun deleteFailed(msg: String) {
        showToast(this, msg)
    }

    override fun cancelFailed(msg: String) {
        showToast(this, msg)
    }

    override fun useEventBus(): Boolean = true

    /** A return shipment was sent (type 2): the list shows the new state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventBean) {
        if (event.type == 2) {
            page = 1
            mPresenter?.refundList(page)
        }
    }

}
