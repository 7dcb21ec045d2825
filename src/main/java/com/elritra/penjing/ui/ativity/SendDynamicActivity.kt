/*
 * Lets the user write a forum post: pick a primary module and an optional second module, enter a
 * title and content, attach pictures, then upload the files and submit. On start the presenter
 * loads the module list into typeList1, and both module-choice dialogs share that list. Commit
 * checks the input, uploads the chosen files through FileUploadLogicUtils and passes the resulting
 * parts to the presenter. The presenter answers through uploadSuccess or uploadsSuccess, which
 * build the images or videos string and call sendTopic. A successful send closes the screen and
 * posts an EventBus event for LunTanFragment.
 */
package com.elritra.penjing.ui.ativity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.FileUtils
import com.elritra.common.utils.LogUtils
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.Constans
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.SendDynamicContract
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.SendDynamicPresenter
import com.elritra.penjing.ui.fragment.LunTanFragment
import com.elritra.penjing.ui.widget.DynamicChooseTypeDialog
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_send_dynamic.*
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class SendDynamicActivity : BaseMvpActivity<SendDynamicContract.View, SendDynamicContract.Presenter>(), SendDynamicContract.View {


    /**
     * Counts the single-part upload callbacks in the current multi-file commit. Commit resets it
     * to 0, and the uploadFiles callback reads it, because the loop index no longer shadows it
     * there.
     */
    var i: Int = 0
    /**
     * Id of the primary module, required before commit. It is set from key1 when the dialog
     * returns type "1" and cleared when the dialog returns any type other than "1" or "2".
     */
    var module_id: String = ""
    /**
     * Second module id, sent as it is and never checked, so it may stay empty.
     */
    var module_ids: String = ""
    /**
     * Comma-joined image URLs and the single video URL passed to sendTopic. Both keep their values
     * across commits on this screen, and uploadSuccess fills only one of them.
     */
    var images: String = ""
    var videos: String = ""
    /**
     * Shared by reference with both dialogs. It starts empty and setTypeData appends to it, so a
     * dialog opened before the load returns gets an empty list.
     */
    var typeList1: MutableList<BanKuaiBean> = ArrayList()

    override fun createPresenter(): SendDynamicContract.Presenter = SendDynamicPresenter()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_send_dynamic
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        titleBar.setTitle("发帖")
        selectPic.setType("6")
    }

    override fun start() {
        // 发布动态获取模块
        getMPresenter()?.getTypeData()
    }

    override fun initListener() {
        super.initListener()

        tv_select_topic.setOnClickListener {
            // Dialog result by type: "1" fills the first topic view and module_id, "2" fills the
            // second view and module_ids, and any other value clears both. key1!! throws if the
            // dialog passes null with "1" or "2".
            DynamicChooseTypeDialog(this, typeList1, object : Constans.Choose3Result {
                override fun ChooseData(type: String?, key1: String?, key2: String?) {
                    if (type == "1") {
                        tv_select_topic.text = key2
                        module_id = key1!!
                    } else if (type == "2") {
                        tv_select_topic2.text = key2
                        module_ids = key1!!
                    } else {
                        tv_select_topic.text = ""
                        module_id = ""
                        tv_select_topic2.text = ""
                        module_ids = ""
                    }
                }
            }).show()
        }
        // Same dialog and handling as the first topic view, so either view can set or clear both
        // modules.
        tv_select_topic2.setOnClickListener {
            DynamicChooseTypeDialog(this, typeList1, object : Constans.Choose3Result {
                override fun ChooseData(type: String?, key1: String?, key2: String?) {
                    if (type == "1") {
                        tv_select_topic.text = key2
                        module_id = key1!!
                    } else if (type == "2") {
                        tv_select_topic2.text = key2
                        module_ids = key1!!
                    } else {
                        tv_select_topic.text = ""
                        module_id = ""
                        tv_select_topic2.text = ""
                        module_ids = ""
                    }
                }
            }).show()
        }
        bt_commit.setOnClickListener {
            val tiezi_title = tv_tiezi_title.text.toString()
            val tiezi_content = tv_tiezi_content.text.toString()
            // Checks run in order and stop at the first failure: module, then title, then content.
            // module_ids is not checked.
            if (TextUtils.isEmpty(module_id)) {
                showMsg("请选择模块")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tiezi_title)) {
                showMsg("请输入标题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tiezi_content)) {
                showMsg("请输入内容")
                return@setOnClickListener
            }
            this.i = 0

            val mAdapter = selectPic.mAdapter
            val selectList = mAdapter?.data
            // selectList!! throws if the picture widget has no adapter. An empty list falls
            // through to the toast at the end.
            val size = selectList!!.size

            if (size > 0) {
                val updateLists = java.util.ArrayList<File>()
                for (i in selectList.indices) {
                    val path = StringUtils.getPath(selectList[i])
                    updateLists.add(File((path)))
                }

                // A single file goes through postSingleFile and presenter.upload. Two or more go
                // through uploadFiles.
                if (updateLists.size == 1) {
                    // A lone file whose path contains Chinese is renamed to
                    // "penjing<millis>.<ext>" before upload, e.g. "盆景.jpg" becomes
                    // "penjing123.jpg". The extension is the text after the last dot, so "a.b.jpg"
                    // keeps "jpg". A name with no dot throws and shows the file-name message.
                    if (StringUtils.isChinese(updateLists[0].toString())) {
                        try {
                            val parentFile = updateLists[0].parentFile
                            val fileName = updateLists[0].name
                            val split = fileName.split(".")
                            val replace = "penjing" + System.currentTimeMillis() + "." + split.drop(1).last()
                            FileUtils.chageFileName(updateLists[0].toString(), replace)

                            val file = File(parentFile.toString() + "/" + replace)
                            postSingleFile(file)
                        } catch (e: Exception) {
                            showMsg("文件名称不对")
                        }

                    } else {
                        postSingleFile(updateLists[0])
                    }
                } else {
                    FileUploadLogicUtils.uploadFiles(updateLists, true, object : FileUploadLogicUtils.UploadFileCallback {
                        override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                            val size1 = parts?.size
                            Log.i("uploadtag", "uploadSuccess-->${parts?.size}")
                            // With exactly one part, the first such callback in this commit uses
                            // the single upload and later ones use uploads. Any other count,
                            // including zero, goes to uploads. A null parts list reaches the else
                            // branch, where parts!! throws.
                            if (size1 != null && size1 == 1) {
                                if (i == 0) {
                                    getMPresenter()?.upload(parts!![0])
                                } else {
                                    getMPresenter()?.uploads(parts!!, 0, "")
                                }
                                i++
                            } else {
                                getMPresenter()?.uploads(parts!!, 0, "")
                            }
                        }

                        override fun uploadFailed(msg: String?) {
                            (msg ?: "上传失败").showToast()
                        }

                    })
                }


            } else {
                "请添加盆景照片".showToast()
            }
        }

    }

    /**
     * Uploads one file as application/octet-stream and passes the first resulting part to
     * presenter.upload, which answers through uploadSuccess.
     */
    private fun postSingleFile(file: File) {
        FileUploadLogicUtils.uploadFile(file, false, "application/octet-stream", object : FileUploadLogicUtils.UploadFileCallback {
            override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                getMPresenter()?.upload(parts!!.get(0))
            }

            override fun uploadFailed(msg: String?) {
                (msg ?: "上传失败").showToast()
            }

        })
    }

    /**
     * Rebuilds images from scratch: URLs ["a","b","c"] give "a,b,c". It then sends the topic with
     * the title and content read again from the fields. The int and url arguments are not used.
     */
    override fun uploadsSuccess(data: UploadsBean, int: Int, url: String) {
        images = ""
        val tiezi_title = tv_tiezi_title.text.toString()
        val tiezi_content = tv_tiezi_content.text.toString()
        LogUtils.d("++++", "" + Gson().toJson(data))
        for (i in 0 until data.url.size) {
            if (TextUtils.isEmpty(images)) {
                images = data.url[i]
            } else {
                images = images + "," + data.url[i]
            }
        }
        getMPresenter()?.sendTopic(module_id, module_ids, tiezi_title, tiezi_content, images, videos)
    }

    /**
     * Finishes the activity first, then posts a MsgEvent addressed to LunTanFragment with an empty
     * map on the default EventBus.
     */
    override fun sendSuccess() {
        showMsg("发布成功")
        this.finish()
        EventBus.getDefault().post(MsgEvent(LunTanFragment::class.java, HashMap<String, Any>()))
    }


    /**
     * Appends instead of replacing, so repeated calls add more entries. An empty result leaves the
     * list unchanged.
     */
    override fun setTypeData(tag: MutableList<BanKuaiBean>) {
        if (tag.isNotEmpty()) {
            typeList1.addAll(tag)
        }
    }

    override fun uploadSuccess(data: UploadBean) {
        val tiezi_title = tv_tiezi_title.text.toString()
        val tiezi_content = tv_tiezi_content.text.toString()
        // A URL containing "mp4" anywhere is stored as the video, and any other URL as the images
        // string. The other field keeps its previous value.
        if (data.url.contains("mp4")) {
            videos = data.url
        } else {
            images = data.url
        }
        getMPresenter()?.sendTopic(module_id, module_ids, tiezi_title, tiezi_content, images, videos)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // With no temp file, a toast is shown and the picture list is left as it is.
            if (ImagePictureSelectorUtils.tempFile == null) {
                "失败".showToast()
                return
            }
            if (selectPic.mAdapter != null) {
                // Adds the file only while the adapter holds fewer than 9 entries.
                if (selectPic.mAdapter!!.data.size < 9) {
                    val selectList = java.util.ArrayList<LocalMedia>()
                    // Wraps the captured file's absolute path in one LocalMedia, appends it and
                    // refreshes the whole adapter.
                    selectList.add(LocalMedia(ImagePictureSelectorUtils.tempFile.absolutePath, 0L, true, 1, 1, 1))
                    selectPic.mAdapter!!.addList(selectList)
                    selectPic.mAdapter!!.notifyDataSetChanged()

                } else {
                    "最多选择9张图片".showToast()
                }
            }


        }
    }


}
