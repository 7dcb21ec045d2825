/*
 * Shows a paged list of the user's orders of one type in a pull-to-refresh RecyclerView, and sends
 * each row's actions to a confirm dialog, a payment dialog, the presenter or another activity.
 * initView reads the type, wires the adapter and starts the first lazyLoad. lazyLoad sends the
 * shared page counter and the type to the presenter, whose orderListSuccess or orderListFailed
 * callback fills the adapter or steps the page back. Refresh and load-more both change page before
 * calling lazyLoad, so page must match the request in flight when its result arrives. Payment,
 * cancel, delete and receipt success post an EventBus message of type 1, and handleMessage turns
 * it into a reload from page 1.
 */
package com.elritra.penjing.shop.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.extension.gone
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.UserOrderListContract
import com.elritra.penjing.mvp.presenter.UserOrderListPresenter
import com.elritra.penjing.shop.activity.CommentGoodsListActivity
import com.elritra.penjing.shop.activity.GoodsDetailActivity
import com.elritra.penjing.shop.activity.OrderDeliveryListActivity
import com.elritra.penjing.shop.activity.UserOrderDetailActivity
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.ui.adapter.UserOrderAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.utils.PayUtil
import com.elritra.penjing.utils.SelectPayTypeDialog
import kotlinx.android.synthetic.main.common_recyclerview.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP view whose presenter comes from createPresenter. mPresenter is nullable, so every presenter
 * call here goes through ?. and is skipped when it is null.
 */
class UserOrderListFragment :
        BaseMvpFragment<UserOrderListContract.View, UserOrderListContract.Presenter>(),
        UserOrderListContract.View {

    companion object {

        /**
         * The type goes into the arguments Bundle, so a fragment that the system recreates keeps
         * it. initView reads it back before lazyLoad dereferences it with !!.
         */
        fun getInstance(type: String): UserOrderListFragment {

            return UserOrderListFragment().apply {
                arguments = Bundle().apply { putString("type", type) }
            }
        }

    }

    /**
     * Stays null until initView reads the arguments, and is sent as the "type" request parameter.
     */
    private var type: String? = null

    /**
     * One-based number of the page being requested. Refresh, refreshData and receipt success set
     * it to 1, and load-more adds 1.
     */
    var page = 1
    private var itemList = ArrayList<UserOrderBean>()
    /**
     * Lazy, so the adapter is built on first use in initView, after itemList exists.
     */
    private val mAdapter: UserOrderAdapter by lazy { UserOrderAdapter(itemList) }

    override fun initView(view: View) {
        super.initView(view)
        // If arguments is null, type stays null and the !! in lazyLoad throws on the first load.
        type = arguments?.getString("type")
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        // The load-more listener is registered before the first lazyLoad, so it is in place when
        // the first page arrives.
        initLoadMore() //上拉加载更多监听
        lazyLoad()
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes orderListSuccess replace the list instead of appending to it.
            page = 1
            lazyLoad()
        }

        // item点击查看详情
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiSwitch.bundle(context, GoodsDetailActivity::class.java, BUN()
                    .putInt("id", itemList[position].id)
                    .ok()
            )
        }

        // Receives the row buttons' actions, each carrying the UserOrderBean of its row.
        mAdapter.delegate = (object : UserOrderAdapter.Delegate {

            override fun cancelOrder(userOrderBean: UserOrderBean) {
                // The presenter is only called if the user agrees; cancel does nothing.
                CommonDialog(context).apply {
                    setContent("您确定要取消该订单吗？")
                }.show(object : CommonDialog.Delegate {
                    override fun cancel() {
                    }

                    override fun agree() {
                        mPresenter?.cancelOrder(userOrderBean)
                    }
                })
            }

            override fun payOrder(userOrderBean: UserOrderBean) {
                // The request map carries only order_id; the pay type chosen in the dialog is
                // passed to PayUtil separately.
                val map = HashMap<String, Any>()
                map["order_id"] = userOrderBean.id
                // With no context the dialog is never built, and ?.show() is skipped.
                context?.let { SelectPayTypeDialog(it) }?.apply {
                    delegate = (object : SelectPayTypeDialog.Delegate {
                        override fun pay(type: Int) {
                            PayUtil.pay(this@UserOrderListFragment.context,
                                    map,
                                    type,
                                    1,
                                    object : PayUtil.PayCallBack {
                                        override fun paySuccess(payType: Int) {
                                            // Type 1 makes handleMessage reload this list from
                                            // page 1, so the paid order shows its new state.
                                            EventBus.getDefault().post(MessageEventBean(1))
                                        }

                                        override fun payFailed(payType: Int, msg: String?) {
                                            // A failure with a null message shows no toast.
                                            if (msg != null) {
                                                this@UserOrderListFragment.showToast(msg)
                                            }
                                        }

                                        override fun payCanceled() {
                                            this@UserOrderListFragment.showToast("支付取消")
                                        }
                                    })
                        }

                        override fun dismissListener() {
                        }
                    })
                }?.show()
            }

            override fun remindOrder(userOrderBean: UserOrderBean) {
                // Unlike cancel, receipt and delete, a reminder is sent without a confirmation
                // dialog.
                mPresenter?.remindOrder(userOrderBean)
            }

            override fun showDetail(userOrderBean: UserOrderBean) {
                // The detail screen is keyed by "id", while delivery and comment screens below
                // take "order_id".
                UiSwitch.bundle(
                        context as Activity?,
                        UserOrderDetailActivity::class.java,
                        BUN().putInt("id", userOrderBean.id).ok())
            }

            override fun showDelivery(userOrderBean: UserOrderBean) {
                UiSwitch.bundle(
                        context as Activity?,
                        OrderDeliveryListActivity::class.java,
                        BUN().putInt("order_id", userOrderBean.id).ok())
            }

            override fun receipt(userOrderBean: UserOrderBean) {
                // Confirmation of receipt; only agree calls the presenter.
                CommonDialog(context).apply {
                    setContent("您已经确认收到货品？")
                }.show(object : CommonDialog.Delegate {
                    override fun cancel() {
                    }

                    override fun agree() {
                        mPresenter?.receiptOrder(userOrderBean)
                    }
                })
            }

            override fun commentOrder(userOrderBean: UserOrderBean) {
                UiSwitch.bundle(
                        context as Activity?,
                        CommentGoodsListActivity::class.java,
                        BUN().putInt("order_id", userOrderBean.id).ok())
            }

            override fun deleteOrder(userOrderBean: UserOrderBean) {
                // Deletion also needs the user to agree before the presenter is called.
                CommonDialog(context).apply {
                    setContent("您确定要删除该订单吗？")
                }.show(object : CommonDialog.Delegate {
                    override fun cancel() {
                    }

                    override fun agree() {
                        mPresenter?.deleteOrder(userOrderBean)
                    }
                })
            }
        })
        // replaces the listener set above: items open the order detail
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiSwitch.bundle(
                    context as Activity?,
                    UserOrderDetailActivity::class.java,
                    BUN().putInt("id", itemList[position].id).ok())
        }
    }

    override fun initListener() {
        super.initListener()
    }

    private fun initLoadMore() {
        // Load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true//开启自动加载（可选）
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, so it asks for the next page; orderListFailed
            // steps it back if the request fails.
            page += 1
            lazyLoad()
        }
    }

    override fun lazyLoad() {
        // A fresh map for each request, holding the current page and type.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["type"] = type!!
        mPresenter?.getUserOrderList(map)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.common_recyclerview
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createPresenter(): UserOrderListContract.Presenter {
        return UserOrderListPresenter()
    }

    /**
     * Page 1 replaces the adapter data; a later page is appended only if it has items. For
     * example, page 3 returning 0 items adds nothing and calls loadMoreEnd.
     */
    override fun orderListSuccess(mList: MutableList<UserOrderBean>) {
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
        mAdapter.loadMoreModule.loadMoreEnd(false)
        val size = mList.size
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            if (size > 0) {
                mAdapter.addData(mList)
            }
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // The empty view depends on the adapter's whole data set, not on this response. An empty
        // page 3 after filled pages still shows the content.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty(R.layout.layout_empty_view_order,
                    layoutParams = MultipleStatusView.DEFAULT_LAYOUT_PARAMS)
            tv_nohite.gone()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun orderListFailed(msg: String) {
        swipeRefreshLayout.isRefreshing = false
        // Lets the load-more footer leave its loading state after a failed request. The page
        // number steps back, so a retry asks for the same page.
        if (page > 1) page--
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Action failures only show the message; the list is left as it is.
     */
    override fun deleteOrderFailed(msg: String) {
        showToast(msg)
    }

    override fun cancelOrderFailed(msg: String) {
        showToast(msg)
    }

    override fun receiptOrderFailed(msg: String) {
        showToast(msg)
    }

    override fun remindOrderFailed(msg: String) {
        showToast(msg)
    }

    override fun deleteOrderSuccess(userOrderBean: UserOrderBean) {
        showToast("订单已删除")
        // The row is not removed locally; the posted event reloads the list from page 1.
        EventBus.getDefault().post(MessageEventBean(1))
    }

    override fun cancelOrderSuccess(userOrderBean: UserOrderBean) {
        showToast("订单已取消")
        EventBus.getDefault().post(MessageEventBean(1))
    }

    override fun remindOrderSuccess(userOrderBean: UserOrderBean) {
        // A reminder changes nothing in the list, so no refresh event is posted.
        showToast("已提醒商家发货")
    }

    override fun receiptOrderSuccess(userOrderBean: UserOrderBean) {
        showToast("收货成功")
        // refreshData, reached through the posted event, sets page to 1 as well.
        page = 1
        EventBus.getDefault().post(MessageEventBean(1))
    }

    override fun showError(errorMsg: String) {
        // On top of the base error handling, stops the refresh spinner and puts the load-more
        // footer in its failed state.
        super.showError(errorMsg)
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Public entry for a reload from the first page; handleMessage uses it too.
     */
    fun refreshData() {
        page = 1
        lazyLoad()
    }

    /**
     * Delivered on the main thread because the handler touches views through lazyLoad's callbacks.
     * Messages with any type other than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(handleMessageEventBean: MessageEventBean) {
        if (handleMessageEventBean.type == 1) {
            refreshData()
        }
    }

}
