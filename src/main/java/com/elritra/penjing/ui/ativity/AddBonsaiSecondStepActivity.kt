/*
 * Runs the second step of adding or editing a bonsai record. It collects award rows from
 * dynamically added widgets, uploads any local award photos, and submits the full record through
 * the presenter. The id extra picks the mode: "-1" creates a record; any other value edits one,
 * and the existing awards are first loaded through getData, which calls back setData. On submit,
 * collectAwards validates the rows into collectBean.awards and each award's local files are
 * uploaded. uploadsSuccess, or the no-file path, then feeds updateInfo, which counts finished
 * awards in uploadSuccessNum and calls postData once every award is done. Camera and gallery
 * results are added to the row whose index is llChildId.
 */
package com.elritra.penjing.ui.ativity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.text.TextUtils
import androidx.core.view.get
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.DateUtil
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.AddBonsaiContract
import com.elritra.penjing.mvp.model.bean.AddBonsBean
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.AddBonsaiPresenter
import com.elritra.penjing.ui.widget.WidgetAddBonsaiFirstView
import com.elritra.penjing.ui.widget.WidgetAddHuoJiangView
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_add_bonsai_second_step.*
import okhttp3.MultipartBody
import java.io.File

class AddBonsaiSecondStepActivity : BaseMvpActivity<AddBonsaiContract.View, AddBonsaiContract.Presenter>(), AddBonsaiContract.View {
    /**
     * Written by each row widget's ChooseCamera callback with that row's position.
     */
    var currentPosition = 0
    /**
     * Counts awards whose images are resolved in the current submit; it is compared against
     * collectBean.awards.size to decide when to post.
     */
    var uploadSuccessNum = 0
    /**
     * "-1" marks a new record; any other value is the id of the record being edited and is sent
     * back in postData.
     */
    var id = ""
    /**
     * Index of the most recently added row, starting at -1 so the first row gets 0; picture
     * results are delivered to ll_add at this index.
     */
    var llChildId = -1
    /**
     * Carries the first step's data from the "data" extra; its awards list is replaced on every
     * submit.
     */
    var collectBean = BonsDetialsBean()
    var httpImgUrl: MutableList<String> = mutableListOf()
    /**
     * Set by collectAwards; false means a row failed validation and a toast was already shown.
     */
    var isCanPost: Boolean = true
    /**
     * Request-side awards built by updateInfo and passed into AddBonsBean by postData; cleared
     * before each submit.
     */
    var awards = ArrayList<AddBonsBean.Award>()

    override fun createPresenter() = AddBonsaiPresenter()

    override fun attachLayoutRes() = R.layout.activity_add_bonsai_second_step

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        val extras = intent.extras
        if (extras != null) {
            // The "id" extra is required whenever extras exist; the !! throws if it is absent.
            this.id = extras.getString("id")!!
            this.collectBean = extras.getSerializable("data") as BonsDetialsBean
        }
        // A new record starts with one empty award row, while an edit gets its rows from setData.
        if (id == "-1") {
            addItemView(null)
        }
    }

    override fun initListener() {
        super.initListener()
        titleBar.tvRight.setOnClickListener {
            if (id == "-1") {
                addBonsai()
            } else {
                editBonsai()
            }
        }
        bt_again_add.setOnClickListener {
            addItemView(null)
        }
    }

    /**
     * 编辑盆景
     */
    private fun editBonsai() {
        // Validation runs first and sets isCanPost, so the check below must come after this call.
        val awards = collectAwards()
        if (!this.isCanPost) {
            return
        }
        // Resetting the counter and the result list lets a second submit start from scratch
        // instead of adding to the previous attempt.
        uploadSuccessNum = 0
        this.awards.clear()
        // With no award rows there is nothing to upload, so the record is posted at once with an
        // empty awards list.
        if (awards.isEmpty()) {
            postData()
            return
        }
        collectBean.awards = awards
        for (i in awards.indices) {
            val files: MutableList<File> = mutableListOf()
            // Comma-joined remote URLs already on the server; it is handed to uploads so the
            // presenter can return it with the new URLs.
            var httpImgUrl = ""
            for (j in awards[i].award_images.indices) {
                // Any path containing "http" is kept as a remote URL; everything else is treated
                // as a local file to upload.
                if (awards[i].award_images[j].contains("http")) {
                    var item = awards[i].award_images[j]
                    httpImgUrl = if (httpImgUrl.isNotEmpty()) {
                        "$httpImgUrl,$item"
                    } else {
                        item
                    }
                } else {
                    files.add(File(awards[i].award_images[j]))
                }
            }
            if (files.size > 0) {
                FileUploadLogicUtils.uploadFiles(files,true, object : FileUploadLogicUtils.UploadFileCallback {
                    override fun uploadSuccess(fileBodys: MutableList<MultipartBody.Part>?) {
                        // The index i travels through the presenter and returns in uploadsSuccess
                        // as position, linking the upload result to collectBean.awards[i].
                        mPresenter?.uploads(fileBodys!!, i, httpImgUrl)
                    }

                    override fun uploadFailed(msg: String?) {
                        (msg ?: "\u5931\u8d25").showToast()
                    }
                })
            } else {
                // An award whose images are all remote needs no upload, so it counts as finished
                // right away; e.g. with 3 awards where only the third has no local files, the
                // counter reaches 1 here and the two callbacks take it to 3, which triggers the
                // post.
                uploadSuccessNum += 1
                updateInfo(awards[i].award_images, i)
            }
        }
    }

    /**
     * 读取各获奖条目的输入，校验不通过时 isCanPost 置为 false
     */
    private fun collectAwards(): MutableList<BonsDetialsBean.Award> {
        ll_add.apply {
            val childCount = this.childCount
            val datas: ArrayList<BonsDetialsBean.Award> = arrayListOf()
            // Reset on every call, so only a failure found in this pass blocks the submit.
            this@AddBonsaiSecondStepActivity.isCanPost = true
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    //读取荣誉信息
                    val addHuoJiangView = ll_add[i] as WidgetAddHuoJiangView
                    val list = addHuoJiangView.mAdapter?.data!!
                    val imgPath = StringUtils.getPaths(list)
                    val mHuoJiangTime = addHuoJiangView.getTime()
                    val mHuoJiangName = addHuoJiangView.getName()
                    val mHuoJiangInfo = addHuoJiangView.getIntroduction()

                    if (TextUtils.isEmpty(mHuoJiangTime)) {
                        isCanPost = false
                        "\u8bf7\u8f93\u5165\u83b7\u5956\u65f6\u95f4".showToast()
                        // Breaking at the first invalid row shows one toast only; the partial list
                        // is still returned, but callers check isCanPost before using it.
                        break
                    }
                    if (TextUtils.isEmpty(mHuoJiangName)) {
                        isCanPost = false
                        "\u8bf7\u8f93\u5165\u83b7\u5956\u540d\u79f0".showToast()
                        break
                    }
                    if (TextUtils.isEmpty(mHuoJiangInfo)) {
                        isCanPost = false
                        "\u8bf7\u8f93\u5165\u83b7\u5956\u7b80\u4ecb".showToast()
                        break
                    }
                    if (TextUtils.isEmpty(imgPath)) {
                        isCanPost = false
                        "\u8bf7\u9009\u62e9\u83b7\u5956\u8bc1\u4e66\u7167\u7247".showToast()
                        break
                    }
                    //判断路径
                    val imgArrays: MutableList<String> = mutableListOf()
                    // The joined image string is split back into separate paths, e.g.
                    // "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"].
                    if (imgPath.contains(",")) {
                        val split = imgPath.split(",")
                        for (r in split.indices) {
                            imgArrays.add(split[r])
                        }
                    } else {
                        imgArrays.add(imgPath)
                    }
                    // A "yyyy-MM-dd" date is turned into a timestamp string; if that gives an
                    // empty string, the raw text is parsed as a Long instead, and toLong throws on
                    // non-numeric input.
                    var newStr: String = DateUtil.date2TimeStamp(mHuoJiangTime, "yyyy-MM-dd")!!
                    val timeStamp = if (newStr.isNotEmpty()) {
                        newStr.toLong()
                    } else {
                        mHuoJiangTime.toLong()
                    }
                    datas.add(BonsDetialsBean.Award(imgArrays, mHuoJiangName, timeStamp, mHuoJiangInfo))
                }
            }
            return datas
        }
    }

    /**
     * 添加盆景
     */
    private fun addBonsai() {
        val awards = collectAwards()
        if (!isCanPost) {
            return
        }
        uploadSuccessNum = 0
        this.awards.clear()
        if (awards.isEmpty()) {
            postData()
            return
        }
        collectBean.awards = awards
        for (i in awards.indices) {
            val files: MutableList<File> = mutableListOf()
            // When adding, every image path is treated as a local file, because new awards hold
            // only locally picked pictures.
            for (j in awards[i].award_images.indices) {
                files.add(File(awards[i].award_images[j]))
            }
            if (files.size > 0) {
                FileUploadLogicUtils.uploadFiles(files,true, object : FileUploadLogicUtils.UploadFileCallback {
                    override fun uploadSuccess(fileBodys: MutableList<MultipartBody.Part>?) {
                        mPresenter?.uploads(fileBodys!!, i, "")
                    }

                    override fun uploadFailed(msg: String?) {
                        (msg ?: "\u5931\u8d25").showToast()
                    }
                })
            } else {
                // Counted without calling updateInfo, so such an award adds nothing to awards.
                uploadSuccessNum += 1
            }
        }
    }

    override fun start() {
        // Only edit mode loads the existing record; the presenter answers through setData.
        if (id != "-1") {
            //编辑
            mPresenter?.getData(id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the camera result, and 101 below is the gallery result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //拍照
            if (ImagePictureSelectorUtils.tempFile == null) {
                "\u5931\u8d25".showToast()
            } else {
                val childCount: Int = ll_add.childCount
                // Guards the lookup of the row at llChildId that receives the picture.
                if (childCount > 0 && childCount + 1 > llChildId) {
                    //添加荣誉信息
                    val addHuoJiangView = ll_add[llChildId] as WidgetAddHuoJiangView
                    val list: MutableList<LocalMedia> = ArrayList()
                    // The camera writes to ImagePictureSelectorUtils.tempFile, whose absolute path
                    // is wrapped as a LocalMedia item.
                    list.add(LocalMedia(ImagePictureSelectorUtils.tempFile.absolutePath, 0, true, 1, 1, 1))
                    addHuoJiangView.mAdapter!!.addList(list)
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            //相册
            try {
                ll_add.apply {
                    val childCount = this.childCount
                    if (childCount > 0 && childCount + 1 > llChildId) {
                        //添加荣誉信息
                        val addHuoJiangView = ll_add[llChildId] as WidgetAddHuoJiangView
                        val list: MutableList<LocalMedia> = ArrayList()
                        val number = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        // Looks up MediaStore images whose display name equals myFileName from the
                        // first_info widget, returning only their _ID column.
                        val mCr: Cursor? = this@AddBonsaiSecondStepActivity.contentResolver.query(number, arrayOf(android.provider.MediaStore.Images.Media._ID), "_display_name=? ", arrayOf(this@AddBonsaiSecondStepActivity.findViewById<WidgetAddBonsaiFirstView>(R.id.first_info).myFileName), null)
                        // Each matching row id becomes a content Uri, is turned into a File, and
                        // all of them are appended to the target row together.
                        if (mCr != null && mCr.moveToFirst()) {
                            do {
                                val number_id = mCr.getLong(0)
                                // 获取图片对应的Uri
                                val number_uri = ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, number_id)
                                val file = ImagePictureSelectorUtils.uri2File(this@AddBonsaiSecondStepActivity, number_uri)
                                list.add(LocalMedia(file.toString(), 0, true, 1, 1, 1))
                            } while (mCr.moveToNext())
                            addHuoJiangView.mAdapter!!.addList(list)
                            addHuoJiangView.mAdapter!!.notifyDataSetChanged()
                        }
                        mCr?.close()
                    } else {
                        "\u8bf7\u7a0d\u540e\u518d\u8bd5".showToast()
                    }
                }
            } catch (e: Exception) {
                // Any failure in the gallery path is only printed; no toast is shown and the row
                // stays unchanged.
                e.printStackTrace()
            }
        }
    }

    override fun setData(data: BonsDetialsBean) {
        // A null award list adds no rows; otherwise one pre-filled row is added per award, in the
        // server's order.
        data.award?.forEach {
            addItemView(it)
        }
    }

    private fun addItemView(award: BonsDetialsBean.Award?) {
        // Incremented before setInter, so each new widget gets the next index.
        llChildId += 1
        //添加荣誉信息
        val view = WidgetAddHuoJiangView(this).apply {
            setInter(llChildId, object : WidgetAddHuoJiangView.ChooseCamera {
                override fun setCurrentPosition(position: Int) {
                    this@AddBonsaiSecondStepActivity.currentPosition = position
                }
            })
            ll_add.addView(this)
            if (award != null)
                this.setData(award)
            showDel()
            // Deleting removes the view and moves llChildId back by one.
            getIvDel().setOnClickListener {
                ll_add.removeView(this)
                llChildId -= 1
            }
        }
    }

    override fun addSuccess(s: String) {
        (if (s == "1") "\u6dfb\u52a0\u6210\u529f" else "\u7f16\u8f91\u6210\u529f").showToast()
        // Returns RESULT_OK with type "1" so the caller can react, and finish() then closes this
        // step.
        this@AddBonsaiSecondStepActivity.setResult(Activity.RESULT_OK, android.content.Intent().putExtras(BUN().putString("type", "1").ok()))
        finish()
    }

    override fun uploadSuccess(data: UploadBean) {
    }

    override fun uploadsSuccess(data: UploadsBean, position: Int, currentImages: String) {
        // This upload's award counts as finished before its URLs are merged.
        uploadSuccessNum += 1
        if (currentImages.isEmpty()) {
            //没有网络存在路径
            updateInfo(data.url, position)
        } else {
            //有网络路径，需要拼接路径
            if (currentImages.contains(",")) {
                // Remote URLs kept from before are appended after the newly uploaded URLs in
                // data.url.
                val split = currentImages.split(",")
                for (i in split.indices) {
                    data.url.add(split[i])
                }
            } else {
                data.url.add(currentImages)
            }
            updateInfo(data.url, position)
        }
    }

    private fun updateInfo(awardImages: MutableList<String>, position: Int) {
        // Joins the final image list into one string for the request award.
        val awardImg = StringUtils.getString(awardImages)
        // Name, introduction and time are read from collectBean.awards at the same index, so
        // collectBean.awards must not change while uploads are pending.
        val award = AddBonsBean.Award(awardImg, collectBean.awards[position].award_name, collectBean.awards[position].award_introduce, collectBean.awards[position].award_time.toString())
        awards.add(award)
        // Only the last award to finish triggers the single postData call.
        if (uploadSuccessNum == this.collectBean.awards.size) {
            //提交盆景信息
            postData()
        }
    }

    private fun postData() {
        // The record fields come from collectBean as filled in the first step, with its image list
        // joined by StringUtils.getString.
        var postData = AddBonsBean(collectBean.title, collectBean.author
                , collectBean.synopsis, StringUtils.getString(collectBean.images), collectBean.type
                , collectBean.years, collectBean.weigh, collectBean.height, collectBean.pot_quality
                , collectBean.pile_information, collectBean.grade, collectBean.school, awards)
        // Edit mode attaches the id and calls editBonsai; otherwise addBonsai creates the record,
        // and both lead to addSuccess.
        if (id != "-1") {
            postData.id = id
            mPresenter?.editBonsai(postData)
        } else {
            mPresenter?.addBonsai(postData)
        }

    }
}
