/*
 * Shows one after-sale refund record. start reads "id" from the intent, puts it in a map and asks
 * the presenter for the detail. refundDetailSuccess then fills the status, goods, reason, amount,
 * apply time and serial number from the returned bean.
 */
package com.elritra.penjing.shop.activity

import com.bumptech.glide.Glide
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.RefundDetailContract
import com.elritra.penjing.mvp.presenter.RefundDetailPresenter
import com.elritra.penjing.shop.bean.RefundDetailBean
import com.elritra.penjing.utils.Utils
import kotlinx.android.synthetic.main.shop_acitivity_refund_detail.*

class RefundDetailActivity: BaseMvpActivity<RefundDetailContract.View, RefundDetailContract.Presenter>(),
    RefundDetailContract.View {
    override fun createPresenter() = RefundDetailPresenter()
    override fun attachLayoutRes(): Int {
        return R.layout.shop_acitivity_refund_detail
    }

    // Defaults to 0 when the extra is missing, and that 0 is still sent.
    var id = 0

    override fun start() {
        titleBar3.setView(this)
        id = intent.getIntExtra("id",0)
        val map:MutableMap<String,Any> = HashMap()
        map["id"] = id
        mPresenter?.refundDetail(map)
    }

    override fun refundDetailSuccess(refundDetailBean: RefundDetailBean) {
        orderStatusTv.text = refundDetailBean.aftersale_status_text
        orderStatusDetailTv.text = refundDetailBean.aftersale_status_desc
        Glide.with(this).load(refundDetailBean.goods_image).placeholder(R.mipmap.bg_default_loading).error(R.mipmap.bg_default_loading).into(img_goods)
        tv_goods_name.text = refundDetailBean.goods_title
        tv_sku.text = refundDetailBean.goods_sku_text
        tv_price.text = Utils.getPrice(refundDetailBean.goods_price, true)
        // The count is prefixed with "x", so goods_num 3 shows "x3".
        tv_goods_number.text = "x" + refundDetailBean.goods_num
        refundReasonTv.text = refundDetailBean.reason
        // The time below is multiplied by 1000L, which makes the product a Long, so a seconds
        // value such as 1,700,000,000 becomes 1,700,000,000,000 ms without wrapping as an Int
        // would.
        refundMoneyTv.text = Utils.getPrice(refundDetailBean.refund_fee, true)
        // createtime is in seconds
        applyTimeTv.text = Utils.transToString(refundDetailBean.createtime * 1000L)
        refundSnTv.text = refundDetailBean.aftersale_sn
    }
}
