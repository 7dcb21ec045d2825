/*
 * Collects a work's title, summary, details and pictures for a vote, uploads the pictures and then
 * submits the sign-up. Clicking commit checks the three text fields, turns each item in
 * selectPic's adapter into a File, and sends one file through postSingleFile or several through
 * FileUploadLogicUtils.uploadFiles. The presenter answers through uploadSuccess or uploadsSuccess.
 * Both build the same field map with the image URL string and call signUp, and signUpSuccess
 * closes the screen. start must read voteId from the intent before commit, and pictures are added
 * through onActivityResult with request code 100.
 */
package com.elritra.penjing.vote.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.FileUtils
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.SignUpContract
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.SignUpPresenter
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.vote_activity_sign_up.*
import okhttp3.MultipartBody
import java.io.File

/**
 * 作品报名
 */
class SignUpActivity : BaseMvpActivity<SignUpContract.View, SignUpContract.Presenter>(), SignUpContract.View {
    /**
     * The presenter created here becomes mPresenter, which runs upload, uploads and signUp and
     * calls back into this View.
     */
    override fun createPresenter(): SignUpContract.Presenter {
        return SignUpPresenter()
    }

    /**
     * Read from the "vote_id" intent extra in start, 0 when the extra is missing, and sent as
     * "vote_id" in every sign-up map.
     */
    var voteId = 0
    override fun initView() {
        super.initView()
        titleBar.setView(this)
        // selectPic is the picture list whose adapter data is read on commit and extended in
        // onActivityResult.
        selectPic.setType("2")
    }

    override fun start() {
        voteId = intent.getIntExtra("vote_id", 0)
    }

    override fun initListener() {
        super.initListener()

        //提交
        bt_commit.setOnClickListener { view ->
            if (TextUtils.isEmpty(titleEt.text)) {
                // Each of the three text checks stops the click at the first empty field, so
                // nothing is uploaded until title, summary and details all have text.
                showMsg("请输入作品名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(descEt.text)) {
                showMsg("请填写作品简介")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(detailEt.text)) {
                showMsg("请填写作品详情")
                return@setOnClickListener
            }

            // size comes from the adapter's data; with zero pictures the click ends in the "请添加图片"
            // toast and nothing is uploaded.
            val size = selectPic.mAdapter?.data?.size

            if (size!! > 0) {
                val list = ArrayList<File>()
                for (i in 0 until selectPic.mAdapter?.data?.size!!) {
                    // StringUtils.getPath maps each LocalMedia to a path string, so list keeps the
                    // adapter's order; three pictures give three Files at indexes 0 to 2.
                    val auditFilePath = selectPic.mAdapter?.data?.get(i)?.let { StringUtils.getPath(it) }
                    list.add(File(auditFilePath))
                }

                //只有一张图单独走路径
                if (list.size == 1) {
                    // Only the single-file path checks StringUtils.isChinese. When it reports
                    // true, the file is renamed in its own directory before upload; otherwise it
                    // is sent unchanged.
                    val isFlag = StringUtils.isChinese(list[0].toString())
                    if (isFlag) {
                        try {
                            val parentFile = list[0].parentFile
                            val str = (list[0].name).split(".")
                            // The extension is the text after the last dot, so "a.b.jpg" becomes
                            // "penjing<millis>.jpg". A name without a dot throws here and ends up
                            // in the catch below.
                            val fileName = "penjing" + System.currentTimeMillis() + "." + str.drop(1).last()
                            //改结尾
                            FileUtils.chageFileName(list[0].toString(), fileName)
                            // The renamed file is rebuilt from the old parent directory plus the
                            // new name, since list[0] still points to the old name.
                            postSingleFile(File(parentFile.toString() + "/" + fileName))
                        } catch (e: Exception) {
                            // Any exception in the rename step, such as a name without a dot,
                            // shows this message and uploads nothing.
                            showMsg("文件名称不对")
                        }
                    } else {
                        postSingleFile(list[0])
                    }
                } else {
                    FileUploadLogicUtils.uploadFiles(list, false, object : FileUploadLogicUtils.UploadFileCallback {
                        override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                            // With no parts or more than one, all of them go to uploads with 0 and
                            // an empty string, and uploadsSuccess then joins the returned URLs.
                            if (parts == null || parts.size != 1) {
                                mPresenter?.uploads(parts!!, 0, "")
                            } else {
                                // For exactly one part, the field i picks the call: the first such
                                // callback uses upload and later ones use uploads. i grows by one
                                // each time and is not reset between clicks.
                                if (i == 0) {
                                    mPresenter?.upload(parts[0])
                                } else {
                                    mPresenter?.uploads(parts, 0, "")
                                }
                                i++
                            }
                        }

                        override fun uploadFailed(msg: String?) {
                            (msg ?: "上传失败").showToast()
                        }
                    })
                }

            } else {
                "请添加图片".showToast()
            }

        }

    }

    private fun postSingleFile(file: File) {
        FileUploadLogicUtils.uploadFile(file, false, "application/octet-stream", object : FileUploadLogicUtils.UploadFileCallback {
            override fun uploadSuccess(parts: MutableList<MultipartBody.Part>?) {
                // Only the first part is sent; the presenter answers through uploadSuccess with a
                // single URL.
                mPresenter?.upload(parts!![0])
            }

            override fun uploadFailed(msg: String?) {
                (msg ?: "上传失败").showToast()
            }
        })
    }

    /**
     * Counter read and incremented only in the multi-file upload callback.
     */
    var i = 0;
    var images = ""
    /**
     * The parameter i here hides the field i and is not used.
     */
    override fun uploadsSuccess(data: UploadsBean, i: Int, s: String) {
        images = ""
        // URLs are joined in order with commas, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg"; images is
        // cleared first so an earlier result does not carry over.
        for (index in 0..data.url.size - 1) {
            images = if (TextUtils.isEmpty(images)) {
                data.url[index]
            } else {
                images + "," + data.url[index]
            }
        }
        // The text fields are read again here, so any edits made during upload are what gets
        // submitted.
        val map = HashMap<String, Any>()
        map["vote_id"] = voteId
        map["title"] = titleEt.text.toString().trim()
        map["synopsis"] = descEt.text.toString().trim()
        map["details"] = detailEt.text.toString().trim()
        map["images"] = images
        mPresenter?.signUp(map)
    }

    /**
     * Called after signUp succeeds; the screen closes right after the message.
     */
    override fun signUpSuccess() {
        showMsg("报名成功")
        finish()
    }

    override fun uploadSuccess(data: UploadBean) {
        // A single upload gives one URL, stored as is with no commas; the map built below matches
        // the one in uploadsSuccess.
        images = data.url
        val map = HashMap<String, Any>()
        map["vote_id"] = voteId
        map["title"] = titleEt.text.toString().trim()
        map["synopsis"] = descEt.text.toString().trim()
        map["details"] = detailEt.text.toString().trim()
        map["images"] = images
        mPresenter?.signUp(map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Request 100 takes the picture from ImagePictureSelectorUtils.tempFile rather
                    // than from the result intent, so data is not read.
                    if (ImagePictureSelectorUtils.tempFile == null) {
                        "失败".showToast()
                        return
                    }
                    val mLinearFlowLayout = selectPic
                    mLinearFlowLayout.mAdapter?.let {
                        // A new picture is only appended while the adapter holds fewer than 9
                        // items.
                        if (it.data.size < 9) {
                            val listVideo = ArrayList<LocalMedia>()
                            listVideo.add(LocalMedia(ImagePictureSelectorUtils.tempFile.absolutePath, 0, true, 1, 1, 1))
                            // notifyDataSetChanged redraws the list after addList, so the new
                            // picture shows and is counted on the next commit.
                            it.addList(listVideo)
                            it.notifyDataSetChanged()
                        } else {
                            "最多选择9张图片".showToast()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.vote_activity_sign_up
    }
}
