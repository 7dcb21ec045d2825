/*
 * Runs an order-confirmation screen. It reads the goods rows and a "type" string from the
 * launching intent, then asks the presenter for the default address. After that it re-prices the
 * order through confirmOrder whenever the address or a quantity changes. Submitting needs an
 * address and sends the goods, address, optional remark and "from" to createOrder. On success a
 * payment dialog opens, and closing it passes the order id and the paySuccess flag to
 * PayResultActivity.
 */
package com.elritra.penjing.shop.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.TitleBar
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.ConfirmOrderContract
import com.elritra.penjing.mvp.presenter.ConfirmOrderPresenter
import com.elritra.penjing.shop.bean.ConfirmOrderBean
import com.elritra.penjing.shop.bean.ConfirmOrderGoodsBean
import com.elritra.penjing.shop.bean.ConfirmOrderRequestBean
import com.elritra.penjing.shop.bean.UserAddressBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.ui.adapter.ConfirmOrderAdapter
import com.elritra.penjing.utils.PayUtil
import com.elritra.penjing.utils.SelectPayTypeDialog
import com.elritra.penjing.utils.Utils

import kotlinx.android.synthetic.main.shop_activity_confirm_order.*

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseMvpActivity<ConfirmOrderContract.View,ConfirmOrderContract.Presenter>() ,ConfirmOrderContract.View {
    override fun createPresenter(): ConfirmOrderContract.Presenter = ConfirmOrderPresenter()

    override fun attachLayoutRes(): Int = R.layout.shop_activity_confirm_order


    var userAddressBean: UserAddressBean? = null
    // This is the same list object given to mAdapter, so confirmOrderSuccess refills it in place
    // instead of replacing it.
    var goodsList = mutableListOf<ConfirmOrderGoodsBean>()

    var mAdapter = ConfirmOrderAdapter(goodsList)

    // These are the request rows sent by both confirmOrder and the submit click. They are only
    // assigned in start from the "list" extra, so reading them earlier throws.
    lateinit var requestBean : List<ConfirmOrderRequestBean>

    // Sent as "from" on every request. If the extra is missing, toString turns the null into the
    // text "null".
    lateinit var type: String


    override fun start() {
        titleBar.setView(this)
        //列表适配
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        mAdapter.delegate = (object : ConfirmOrderAdapter.Delegate {
            override fun addNum(item: ConfirmOrderGoodsBean) {
                // A row matches only when both goods_id and the current SKU price id match, so
                // different SKUs of the same goods stay separate. Every matching row takes the
                // item's goods_num, and then the order is re-priced.
                for (index in 0 until requestBean.size){
                    if (requestBean[index].goods_id == item.goods_id && requestBean[index].sku_price_id == item.detail.current_sku_price.id){
                        requestBean[index].goods_num = item.goods_num
                    }
                }
                confirmOrder()
            }

            // Uses the same matching as addNum. The count copied is whatever the item holds when
            // the adapter calls back.
            override fun reduceNum(item: ConfirmOrderGoodsBean) {
                for (index in 0 until requestBean.size){
                    if (requestBean[index].goods_id == item.goods_id && requestBean[index].sku_price_id == item.detail.current_sku_price.id){
                        requestBean[index].goods_num = item.goods_num
                    }
                }
                confirmOrder()
            }

        })
        type=intent.getStringExtra("type").toString()
        // Unchecked cast: it assumes the extra is a serializable list of ConfirmOrderRequestBean.
        // It runs before getDefaultAddress, so requestBean is ready when that callback calls
        // confirmOrder.
        requestBean = intent.getSerializableExtra("list") as MutableList<ConfirmOrderRequestBean>
        //获取默认地址
        mPresenter?.getDefaultAddress()

        submitOrderTv.setOnClickListener{
            // No order is created until an address has been chosen or loaded.
            if (userAddressBean==null){
                showToast("请选择地址")
                return@setOnClickListener
            }
            val map = HashMap<String,Any?>()
            map["goods_list"] = requestBean
            map["address_id"] = userAddressBean?.id!!
            // The remark key is left out entirely when the text is empty.
            if (!TextUtils.isEmpty(remarkEt.text.toString())){
                map["remark"] = remarkEt.text.toString()
            }
            map["from"]=type
            mPresenter?.createOrder(map)
        }
    }

    // Builds the re-pricing request. address_id is sent only once an address is known, so the
    // first call with no default address still prices the goods.
    private fun confirmOrder() {
        val map = HashMap<String,Any?>()
        map["from"]=type
        map["goods_list"] = requestBean
        if (userAddressBean != null){
            map["address_id"] = userAddressBean?.id
        }
        mPresenter?.confirmOrder(map)
    }

    override fun confirmOrderSuccess(confirmOrderBean: ConfirmOrderBean) {
        goodsList.clear()
        goodsList.addAll(confirmOrderBean.new_goods_list)
        mAdapter.notifyDataSetChanged()
        // Totals the units across all returned rows. For example, rows with counts 2 and 3 give
        // "共5件".
        var num = 0
        for (index in 0 until goodsList.size){
            num+=goodsList[index].goods_num
        }
        goodsNumberTv.text = "共"+num+"件"
        totalPriceTv.text=Utils.getPrice(confirmOrderBean.total_amount,true)
    }

    // Stores the address even when it is null and switches between the filled and empty layouts.
    // Both layouts open the address list with request code 111, whose result is read in
    // onActivityResult. Pricing always follows.
    override fun getDefaultAddressSuccess(userAddressBean: UserAddressBean?) {
        this.userAddressBean = userAddressBean
        if (userAddressBean != null){
            addressLayout.visibility=View.VISIBLE
            addressEmptyLayout.visibility=View.GONE
            addressPhoneTv.text=userAddressBean.phone
            addressNameTv.text=userAddressBean.consignee
            adddressDetailTv.text=userAddressBean.province_name+userAddressBean.city_name+userAddressBean.area_name+userAddressBean.address
        } else {
            addressLayout.visibility=View.GONE
            addressEmptyLayout.visibility=View.VISIBLE
        }
        addressLayout.setOnClickListener {
            UiSwitch.bundleRes(this,UserAddressListActivity::class.java, BUN().putInt("model",0).ok(),111)
        }
        addressEmptyLayout.setOnClickListener {
            UiSwitch.bundleRes(this,UserAddressListActivity::class.java, BUN().putInt("model",0).ok(),111)
        }
        confirmOrder()
    }

    // The screen cannot continue without the address lookup, so it closes.
    override fun getDefaultAddressFailed(msg: String) {
        showToast(msg)
        finish()
    }



    // Zero means no order has been created yet. onBackPressed uses this to decide whether to open
    // the order detail.
    var orderId=0

    override fun createOrderSuccess(userOrderBean: UserOrderBean?) {
        orderId = userOrderBean!!.id
        val dialog =  SelectPayTypeDialog(this,false)
        val map = HashMap<String,Any>()
        map["order_id"] = userOrderBean.id
        dialog.delegate = (object:SelectPayTypeDialog.Delegate{
            override fun pay(type: Int) {
                // Each outcome only records the result or shows a message, then dismisses the
                // dialog. The navigation for success, failure and cancel all happens in
                // dismissListener.
                PayUtil.pay(this@ConfirmOrderActivity,map,type,1,object :PayUtil.PayCallBack{
                    override fun paySuccess(type: Int) {
                        // This is the only place paySuccess becomes true. dismissListener reads it
                        // afterwards.
                        paySuccess = true

                        dialog.dismiss()
                    }

                    override fun payFailed(type: Int,msg:String?) {
                        msg?.let {msg->
                            showToast(msg)
                        }
                        dialog.dismiss()

                    }

                    override fun payCanceled() {
                        showToast("支付取消")
                        dialog.dismiss()
                    }
                })

            }

            // Runs on every dismissal, whether paid, failed or cancelled. It opens
            // PayResultActivity with the order id and the success flag, then closes this screen.
            override fun dismissListener() {
                UiSwitch.bundle(this@ConfirmOrderActivity,
                    PayResultActivity::class.java,
                    BUN().putInt("id",userOrderBean!!.id).putBoolean("success",paySuccess).ok()
                )
                finish()
            }
        })
        dialog.show()

    }

    var paySuccess = false

    // super runs first. After that, if an order already exists, its detail screen opens so the
    // unpaid order stays reachable.
    override fun onBackPressed() {
        super.onBackPressed()
        if (orderId!=0){
            UiSwitch.bundle(this, UserOrderDetailActivity::class.java, BUN().putInt("id",orderId).ok())
        }
    }

    // Order creation failed, so the screen shows the message and closes.
    override fun createOrderFailed(msg: String) {
        showToast(msg)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from the address list started with code 111 is handled. The new
        // address refreshes the view and triggers re-pricing.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK){
            userAddressBean = data?.getSerializableExtra("address") as UserAddressBean
            if (userAddressBean != null){
                addressLayout.visibility= View.VISIBLE
                addressEmptyLayout.visibility= View.GONE
                addressPhoneTv.text=userAddressBean?.phone
                addressNameTv.text=userAddressBean?.consignee
                adddressDetailTv.text="${userAddressBean?.province_name}${userAddressBean?.city_name}${userAddressBean?.area_name}${userAddressBean?.address}"
                confirmOrder()
            } else {
                addressLayout.visibility= View.GONE
                addressEmptyLayout.visibility= View.VISIBLE
            }
        }
    }

}
