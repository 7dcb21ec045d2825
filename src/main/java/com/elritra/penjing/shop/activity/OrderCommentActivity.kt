/*
 * Collects a star rating, text and optional pictures for one order item and submits them as a
 * comment. Pressing submit first checks that text was entered, then either sends the comment
 * directly or uploads the picked images first. Uploads go through FileUploadLogicUtils, whose
 * callbacks pass multipart parts to the presenter's upload or uploads. The presenter's success
 * callbacks then build the same comment map with an added "images" value and call orderComment.
 * When the comment succeeds, an EventBus event is posted and the screen closes.
 */
package com.elritra.penjing.shop.activity

import android.text.TextUtils
import com.elritra.common.extension.load
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.FileUtils
import com.elritra.common.utils.SPUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.OrderCommentContract
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.OrderCommentPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.android.synthetic.main.shop_activity_order_comment.*
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus

class OrderCommentActivity : BaseMvpActivity<OrderCommentContract.View, OrderCommentContract.Presenter>(), OrderCommentContract.View {
    override fun createPresenter(): OrderCommentContract.Presenter = OrderCommentPresenter()
    /**
     * Both ids come from the intent extras "order_id" and "item_id" and go into every comment map
     * as "id" and "order_item_id".
     */
    var orderId = 0
    var itemId = 0
    /**
     * Comma-joined list of uploaded image URLs, rebuilt in uploadsSuccess.
     */
    var images = ""

    override fun start() {
        titleBar.setView(this)
        selectPic.setType("6")
        // The rating starts at five stars, which is sent as "level" if the user leaves it
        // unchanged.
        ratingBar.setRating(5f)
        orderId = intent.getIntExtra("order_id", 0)
        itemId = intent.getIntExtra("item_id", 0)
        iv_avatar.load(SPUtil.getString("user_info_avatar"))
        submitTv.setOnClickListener {
            if(TextUtils.isEmpty(contentEt.text)){
                showMsg("请输入内容")
                return@setOnClickListener
            }
            // Resets the upload counter so that the first single-part callback of this submission
            // goes to the single upload.
            i = 0
            val list: List<LocalMedia>? = selectPic.mAdapter?.getData()
            if (list?.size!! > 0) {
                val files = ArrayList<File>()
                for (x in list.indices) {
                    val localMedia: LocalMedia = list[x]
                    val finalPath = StringUtils.getPath(localMedia)
                    files.add(File(finalPath))
                }
                // A lone picture goes through postSingleFile and the single upload; two or more
                // pictures go through uploadFiles.
                if (files.size == 1) {
                    val isChinese = StringUtils.isChinese(files[0].toString())
                    if (isChinese) {
                        //文件名有中文
                        //先改名,再上传
                        try {
                            val parentPath: File? = files[0].parentFile
                            val fileName: String = files[0].name
                            val split = fileName.split(".")
                            //改文件名 不能有中文
                            val newFileName = "penjing" + System.currentTimeMillis() + "." + split.drop(1).last()
                            FileUtils.chageFileName(files[0].toString(), newFileName)
                            // Uploads the renamed file by rebuilding its path from the parent
                            // directory and the new name.
                            postSingleFile(File(parentPath.toString() + "/" + newFileName)) //上传更改名称之后的文件的绝对路径
                        }catch (e:Exception){
                            showMsg("文件名称不对")
                        }
                    } else {
                        postSingleFile(files[0])
                    }
                } else {
                    FileUploadLogicUtils.uploadFiles(files, true, object : FileUploadLogicUtils.UploadFileCallback {
                        override fun uploadSuccess(parts: List<MultipartBody.Part>?) {
                            // When the callback delivers one part, the first such part goes to
                            // upload and later ones go to uploads, counted by i; a list of several
                            // parts goes to uploads all at once.
                            if (parts?.size == 1) {
                                if (i == 0) {
                                    mPresenter?.upload(parts[0])
                                } else {
                                    mPresenter?.uploads(parts, 0, "")
                                }
                                i++
                            } else {
                                mPresenter?.uploads(parts!!, 0, "")
                            }
                        }
                        override fun uploadFailed(msg: String?) {
                            showMsg(msg ?: "上传失败")
                        }
                    })
                }
            } else {
                // Without pictures, the comment is sent straight away and has no "images" key.
                val map=HashMap<String, Any>()
                map["id"] = orderId
                map["order_item_id"]=itemId
                map["level"]=ratingBar.rating
                map["content"]=contentEt.text.toString()
                mPresenter?.orderComment(map)
            }
        }
    }
    override fun orderCommentSuccess() {
        showToast("评价成功")
        // MessageEventBean(1) is posted so subscribers elsewhere can react to the finished comment
        // before this screen closes.
        EventBus.getDefault().post(MessageEventBean(1))
        finish()
    }

    override fun orderCommentFailed(msg: String) {
        showToast(msg)
    }

    /**
     * Single-image path: the one returned URL becomes "images", and the comment is submitted with
     * the current rating and text.
     */
    override fun uploadSuccess(data: UploadBean) {
        val map=HashMap<String, Any>()
        map["id"] = orderId
        map["order_item_id"]=itemId
        map["level"]=ratingBar.rating
        map["images"]=data.url
        map["content"]=contentEt.text.toString()
        mPresenter?.orderComment(map)
    }

    override fun uploadsSuccess(data: UploadsBean, i: Int, s: String) {
        // Cleared first so URLs from an earlier callback are not carried over; e.g. urls ["a","b"]
        // give "a,b".
        images = ""
        for (x in data.url.indices) {
            images =
                if (TextUtils.isEmpty(images)) data.url[x] else "$images,${data.url[x]}"
        }
        val map=HashMap<String, Any>()
        map["id"] = orderId
        map["order_item_id"]=itemId
        map["level"]=ratingBar.rating
        map["images"]=images
        map["content"]=contentEt.text.toString()
        mPresenter?.orderComment(map)
    }

    /**
     * Counts single-part callbacks during a multi-file upload; it is reset to 0 on each submit.
     */
    var i = 0
    private fun postSingleFile(file: File) {
        FileUploadLogicUtils.uploadFile(
            file, true,
            "application/octet-stream", object : FileUploadLogicUtils.UploadFileCallback {
                override fun uploadSuccess(parts: List<MultipartBody.Part>?) {
                    // Only the first part is passed to upload, matching the one file given to
                    // uploadFile.
                    mPresenter?.upload(parts!![0])
                }

                override fun uploadFailed(msg: String?) {
                    showMsg(msg ?: "上传失败")
                }
            })
    }

    override fun attachLayoutRes(): Int = R.layout.shop_activity_order_comment

}
