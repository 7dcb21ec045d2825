/*
 * Lets a user submit the return shipment for a refund. The "refund" extra fills the goods and
 * refund fields, and the presenter loads the courier companies, which the user picks from a
 * dialog. The user types or scans a tracking number, and submit checks that both are present
 * before sending id, express_name and express_code to the presenter. On success it posts
 * MessageEventBean(2) on EventBus and closes. A failed company load also closes the screen, since
 * no company could then be picked.
 */
package com.elritra.penjing.shop.activity

import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.RefundDeliveryContract
import com.elritra.penjing.mvp.presenter.RefundDeliveryPresenter
import com.elritra.penjing.shop.bean.DeliveryCompanyBean
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.bean.OrderRefundBean
import com.elritra.penjing.ui.widget.SelectCompanyDialog
import com.elritra.penjing.utils.Utils
import com.uuzuche.lib_zxing.activity.CaptureActivity
import kotlinx.android.synthetic.main.shop_activity_refund_delivery.*
import org.greenrobot.eventbus.EventBus

class RefundDeliveryActivity: BaseMvpActivity<RefundDeliveryContract.View, RefundDeliveryContract.Presenter>(),
    RefundDeliveryContract.View {
    override fun createPresenter() = RefundDeliveryPresenter()
    override fun attachLayoutRes(): Int {
        return R.layout.shop_activity_refund_delivery
    }


    var refundBean: OrderRefundBean? = null
    var selectCompanyDialog:SelectCompanyDialog? = null
    /**
     * Empty until companyListSuccess arrives, so a dialog opened before then is built with no
     * entries.
     */
    var companyList:List<DeliveryCompanyBean> = ArrayList()
    /**
     * Stays null until the dialog's select callback sets it; submit refuses to send while it is
     * null.
     */
    var deliveryCompanyBean:DeliveryCompanyBean? = null

    override fun start() {
        refundBean = intent.getSerializableExtra("refund") as OrderRefundBean
        mPresenter?.companyList()
        Glide.with(this).load(refundBean?.goods_image).placeholder(R.mipmap.bg_default_loading).error(R.mipmap.bg_default_loading).into(img_goods)
        tv_goods_name.text = refundBean?.goods_title
        tv_sku.text = refundBean?.goods_sku_text
        tv_price.text = refundBean?.let { Utils.getPrice(it.goods_price, true) }
        tv_goods_number.text = "x" + refundBean?.goods_num
        refundMoneyTv.text = refundBean?.let { Utils.getPrice(it.refund_fee, true) }
        refundReasonTv.text = refundBean?.reason
        // The dialog is built on tap and keeps the list passed then. A later
        // companyListSuccess assigns a new list to the field and drops the existing dialog,
        // so the next tap builds one with the new list.
        deliveryCompanyTv.setOnClickListener {
            if (selectCompanyDialog == null){
                selectCompanyDialog = SelectCompanyDialog(this,companyList,object:SelectCompanyDialog.Delegate{
                    override fun select(deliveryCompanyBean: DeliveryCompanyBean?) {
                        // The qualifier is needed because the callback parameter has the same name
                        // as this field.
                        this@RefundDeliveryActivity.deliveryCompanyBean = deliveryCompanyBean
                        deliveryCompanyTv.text = deliveryCompanyBean?.name
                    }
                })
            }
            selectCompanyDialog?.show()
        }
        scanImg.setOnClickListener {
            // 596 is the request code that onActivityResult matches to read the scan.
            startActivityForResult(Intent(this,CaptureActivity::class.java),596)
        }
        submitTv.setOnClickListener {
            // The map is filled only after both checks below pass.
            val map:MutableMap<String,Any> = HashMap()
            if (deliveryCompanyBean == null){
                showToast("请选择快递公司")
                return@setOnClickListener
            }
            // Only emptiness is checked, so text made only of spaces is accepted.
            if (TextUtils.isEmpty(deliveryNoEt.text.toString())){
                showToast("请输入快递单号")
                return@setOnClickListener
            }
            // refundBean!! relies on start having read it from the intent before any tap.
            map["id"] = refundBean!!.id
            map["express_name"] = deliveryCompanyBean!!.name
            map["express_code"] = deliveryNoEt.text.toString()
            mPresenter?.refundDelivery(map)
        }
    }


    override fun companyListSuccess(companyList: List<DeliveryCompanyBean>) {
        this.companyList = companyList
        selectCompanyDialog = null
    }

    override fun companyListFailed(msg: String) {
        showToast(msg)
        finish()
    }

    override fun refundDeliverySuccess() {
        // Subscribers to MessageEventBean receive code 2 before this screen closes.
        EventBus.getDefault().post(MessageEventBean(2))
        finish()
    }

    override fun refundDeliveryFailed(msg: String) {
        showToast(msg)
    }

    /**
     * resultCode is not checked; only the request code and a non-null data intent are required.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scan result: result_type 1 carries the scanned text, 2 means the scan failed
        if(requestCode==596&&data!=null){
            // Missing extras or a missing result_string end the handler silently, and result_type
            // values other than 1 or 2 do nothing.
            val bundle = data.extras ?:return
            if (bundle.getInt("result_type")==1){
                val result= bundle.getString("result_string") ?:return
                deliveryNoEt.setText(result)
            }else if (bundle.getInt("result_type")==2){
                showToast("扫描失败")
            }
        }
    }
}
