/*
 * Shows the logistics records for one order. start reads "order_id" from the intent and asks the
 * presenter for that order's delivery list, and the presenter answers through deliveryListSuccess
 * or deliveryListFailed. Results are appended to dataList, the same list object the adapter was
 * built with, so notifyDataSetChanged makes them appear. Tapping a row opens the detail screen
 * with that row's bean.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.DeliveryListContract
import com.elritra.penjing.mvp.presenter.DeliveryListPresenter
import com.elritra.penjing.shop.bean.DeliveryBean
import com.elritra.penjing.ui.adapter.OrderDeliveryAdapter
import kotlinx.android.synthetic.main.activity_course_list.*
import kotlin.properties.Delegates

class OrderDeliveryListActivity : BaseMvpActivity<DeliveryListContract.View,DeliveryListContract.Presenter>(),DeliveryListContract.View {
    override fun createPresenter() = DeliveryListPresenter()
    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_list
    }

    var page = 1
    var orderId:Int by Delegates.notNull()
    /**
     * The adapter holds this exact list object, so rows must be added to it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    var dataList:MutableList<DeliveryBean> = ArrayList()
    private val mAdapter by lazy {
        OrderDeliveryAdapter(dataList)
    }

    override fun start() {
        titleBar.setView(this)
        titleBar.setTitle("查看物流")
        // A missing extra yields 0, which is still sent to the presenter.
        orderId = intent.getIntExtra("order_id",0)
        mPresenter?.deliveryList(orderId)
        // The handler reads dataList[i], which is valid only while the adapter's positions index
        // this same list.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            UiSwitch.bundle(this,OrderDeliveryDetailActivity::class.java, BUN().putSR("item",dataList[i]).ok())
        }
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
    }

    override fun deliveryListSuccess(deliveryList: List<DeliveryBean>) {
        // The empty view is chosen from this response alone, even though rows from earlier calls
        // stay in dataList.
        if (deliveryList.size==0){
            multiple_status_view.showEmpty()
        }else{
            multiple_status_view.showContent()
        }
        dataList.addAll(deliveryList)
        mAdapter.notifyDataSetChanged()
    }

    override fun deliveryListFailed(msg: String) {
        showToast(msg)
    }
}
