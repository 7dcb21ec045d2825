/*
 * Builds and sends a refund request for one order item, uploading the chosen pictures first when
 * there are any. start reads the goods, order id and refund type from the intent, fills the goods
 * views and sets up the reason dialog and the submit button, then asks the presenter for the
 * reason list. On submit, one picture goes through postSingleFile and several go through
 * FileUploadLogicUtils.uploadFiles. The presenter then calls uploadSuccess or uploadsSuccess,
 * which put the returned URLs into the request map and call applyRefund. applySuccess posts
 * MessageEventBean(1) on the default EventBus and closes the screen.
 */
package com.elritra.penjing.shop.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.FileUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.ApplyRefundContract
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.ApplyRefundPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.bean.RefundReasonBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.ui.widget.SelectRefundReasonDialog
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.elritra.penjing.utils.Utils
import java.io.File
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.shop_activity_apply_refund.*
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus

class ApplyRefundActivity :
    BaseMvpActivity<ApplyRefundContract.View, ApplyRefundContract.Presenter>(),
    ApplyRefundContract.View {

    lateinit var orderGoodsBean: UserOrderBean.OrderGoodsBean
    var reasonList : List<RefundReasonBean> ?= null
    var images = ""
    var type:String = ""
    /**
     * Delegates.notNull throws if this is read before start assigns it; a missing "order_id" extra
     * gives 0.
     */
    var orderId:Int by Delegates.notNull()
    override fun createPresenter(): ApplyRefundContract.Presenter = ApplyRefundPresenter()

    override fun attachLayoutRes(): Int = R.layout.shop_activity_apply_refund

    override fun start() {
        titleBarRefund.setView(this)
        orderGoodsBean = intent.getSerializableExtra("goods") as UserOrderBean.OrderGoodsBean
        orderId = intent.getIntExtra("order_id", 0)
        // A missing extra gives null, and toString turns that into the text "null", which is then
        // sent as the type.
        type = intent.getStringExtra("type").toString()
        Glide.with(this).load(orderGoodsBean.goods_image)
                .placeholder(R.mipmap.bg_default_loading).error(R.mipmap.bg_default_loading).into(img_goods)
        tv_goods_name.text = orderGoodsBean.goods_title
        tv_sku.text = orderGoodsBean.goods_sku_text
        tv_price.text = Utils.getPrice(orderGoodsBean.goods_price, true)
        // Shows the quantity with an x in front, so a goods_num of 2 becomes "x2".
        tv_goods_number.text = "x" + orderGoodsBean.goods_num
        descLayout.setOnClickListener {
            // The dialog is built once and keeps the reasonList it was given on the first click. A
            // list that arrives later in reasonListSuccess clears it, so it is built again here.
            if (dialog == null) {
                dialog = SelectRefundReasonDialog(this, reasonList, object : SelectRefundReasonDialog.Delegate {
                    override fun select(reason: String?) {
                        descTv.text = reason
                    }
                })
            }
            dialog?.show()
        }
        submitTv.setOnClickListener {
            // The reason is the only required input; pictures are optional.
            if (TextUtils.isEmpty(descTv.text)) {
                showMsg("请选择退款说明")
                return@setOnClickListener
            }
            // Resets the counter so that the first single-part upload callback of this submit goes
            // to upload and not uploads.
            i = 0
            val array = selectPic.mAdapter?.data
            if (array?.size!! > 0) {
                val currentArray:ArrayList<File>?= ArrayList()
                (array)?.forEach {
                    // Each adapter item becomes a File at the path that StringUtils.getPath
                    // returns for it.
                    val patch = StringUtils.getPath(it)
                    currentArray?.add(File(patch))
                }
                // With exactly one picture, postSingleFile is used; with two or more, all files go
                // in one uploadFiles call.
                if (currentArray?.size == 1) {
                    // Files with Chinese names are renamed before uploading
                    if (StringUtils.isChinese(currentArray.get(0).toString())) {
                        try{
                            val oldPath = currentArray[0].parentFile
                            val fileName = currentArray[0].name.split(".")
                            // The new name keeps the text after the last dot as the extension, so
                            // "图片.jpg" becomes "penjing<millis>.jpg". A name with no dot makes
                            // last() throw, and the catch below reports it.
                            val newFileName = "penjing"+System.currentTimeMillis()+"."+fileName.drop(1).last()
                            FileUtils.chageFileName(currentArray[0].toString(),newFileName)
                            postSingleFile(File(oldPath.toString()+"/"+newFileName))
                        }catch (e : Exception){
                            showMsg("文件名称不对")
                        }


                    } else {
                        postSingleFile(currentArray[0])
                    }

                } else {
                    FileUploadLogicUtils.uploadFiles(currentArray, true, object : FileUploadLogicUtils.UploadFileCallback {
                        override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                            // A one-part result goes to upload only on the first callback after
                            // submit, and i counts these callbacks: the first calls upload and i
                            // becomes 1, and any later one-part callback calls uploads.
                            if (parts?.size == 1){
                                if (i == 0){
                                    mPresenter?.upload(parts!![0])
                                }else{
                                    mPresenter?.uploads(parts!!,0,"")
                                }
                                i += 1

                            }else{
                                // Multi-part results always use uploads; the 0 and "" come back as
                                // the i and s arguments of uploadsSuccess.
                                mPresenter?.uploads(parts!!,0,"")
                            }
                        }
                        override fun uploadFailed(msg: String?) {
                            showMsg(msg ?: "图片上传失败")
                        }
                    })
                }
            } else {
                // With no pictures the request is sent at once and has no "images" key.
                val map = HashMap<String, Any>()
                map["type"] = type
                map["order_id"] = orderId
                map["order_item_id"] = orderGoodsBean.id
                map["reason"] = descTv.text.toString()
                mPresenter?.applyRefund(map)
            }
        }
        mPresenter?.reasonList()
    }
    /**
     * Counts single-part upload callbacks since the last submit and picks between upload and
     * uploads.
     */
    var i : Int= 0
    /**
     * Created on the first click and set back to null by reasonListSuccess.
     */
    private var dialog: SelectRefundReasonDialog? = null
    override fun applySuccess() {
        showToast("申请成功")
        EventBus.getDefault().post(MessageEventBean(1))
        finish()
    }

    override fun applyFailed(msg: String) {
        showToast(msg)
    }

    /**
     * A failure is ignored, so reasonList stays null and the dialog is built with null.
     */
    override fun reasonListFailed(msg: String) {

    }
    override fun reasonListSuccess(reasonList: List<RefundReasonBean>) {
        this.reasonList = reasonList
        dialog = null


    }

    /**
     * The single uploaded URL becomes the whole images value of the request.
     */
    override fun uploadSuccess(data: UploadBean) {
        images = data.url
        val map = HashMap<String, Any>()
        map["type"] = type
        map["order_id"] = orderId
        map["order_item_id"] = orderGoodsBean.id
        map["images"] = images
        map["reason"] = descTv.text.toString()
        mPresenter?.applyRefund(map)
    }

    /**
     * The i and s arguments are not read here; the URLs are joined with commas, so ["a", "b"]
     * becomes "a,b".
     */
    override fun uploadsSuccess(data: UploadsBean, i: Int, s: String) {
        images = ""
        // The !! throws if the response has no url list.
        for (url in data?.url!!) {
            images = if (TextUtils.isEmpty(images)) {
                url
            } else {
                "$images,$url"
            }
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        map["order_id"] = orderId
        map["order_item_id"] = orderGoodsBean.id
        map["images"] = images
        map["reason"] = descTv.text.toString()
        mPresenter?.applyRefund(map)
    }


    /**
     * Uploads one file as application/octet-stream. The first part then goes to presenter.upload,
     * whose success comes back through uploadSuccess and leads to applyRefund.
     */
    private fun postSingleFile(file: File){
        FileUploadLogicUtils.uploadFile(file, true,"application/octet-stream", object : FileUploadLogicUtils.UploadFileCallback {
            override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                mPresenter?.upload(parts!![0])
            }

            override fun uploadFailed(msg: String?) {
                showMsg(msg ?: "图片上传失败")
            }
        })
    }
}
