/*
 * Implements an Android form screen where the user fills in a profile: name, age, work years,
 * collection count, region, introduction, one or more titles, a photo and two grids of certificate
 * images. On submit it validates the fields and then runs a chain of uploads through presenter
 * callbacks. The photo goes first, then the first image grid, then the second grid, and finally
 * addMaster. Each step starts the next from its success callback, so the order is fixed. The
 * fields avatarPath, images, images2 and touXian carry results between the steps. When id is set,
 * the presenter's getData fills the form through setData, and remote image paths found there are
 * reused rather than uploaded again.
 */
package com.elritra.penjing.ui.ativity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.provider.MediaStore
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.elritra.common.extension.load
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.SelectAddressUtils
import com.elritra.common.utils.selectpic.FullyGridLayoutManager
import com.elritra.common.utils.selectpic.GridImageAdapter
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.Constans
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.IdentityInformationContract
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.IdentityInformationPresenter
import com.elritra.penjing.ui.widget.WidgetAddMasterTouXianView
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.GlideEngine
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_identity_information.*

import okhttp3.MultipartBody

import org.jetbrains.anko.textColor

class IdentityInformationActivity : BaseMvpActivity<IdentityInformationContract.View, IdentityInformationContract.Presenter>(), IdentityInformationContract.View {


    /**
     * Adapter for the first image grid (recyclerView1); its data list is what the submit checks,
     * uploads and previews. mAdapter2 plays the same role for recyclerView2.
     */
    var mAdapter: GridImageAdapter? = null
    var mAdapter2: GridImageAdapter? = null
    /**
     * Locally picked photo waiting to be uploaded; it is used only when avatarPath does not
     * already hold a remote path.
     */
    var avatarfile: File? = null
    var gender = "1"//性别 1-男，2-女
    /**
     * Comma-joined title texts, copied from the submit handler so that modifyMasterData can send
     * them after the asynchronous uploads finish.
     */
    var touXian = ""
    var id = ""
    /**
     * Photo location: a remote path after loading or uploading, or empty once a new local photo is
     * picked, which forces an upload on submit.
     */
    var avatarPath = ""
    var fileName = ""
    /**
     * Selects the target in addDataToAdapter: "1" is the photo, "2" the first grid, "3" the second
     * grid.
     */
    var type = ""
    /**
     * Comma-joined remote paths of the first grid, built by checkAdapter and then extended by
     * uploadSuccess with position 0; images2 does the same for the second grid with position 1.
     */
    var images = ""
    var imagesHttp = ""
    var images2 = ""
    var images2Http = ""
    /**
     * Buffers that setData fills through addAdapterData before handing them to the adapters: type
     * "1" goes to list, any other type to list2.
     */
    val list: MutableList<LocalMedia> = ArrayList()
    val list2: MutableList<LocalMedia> = ArrayList()

    override fun createPresenter(): IdentityInformationContract.Presenter {
        return IdentityInformationPresenter()
    }

    /**
     * Loads the saved profile only when id is non-empty; initView takes id from SPUtil under
     * "user_id".
     */
    override fun start() {
        if (id.isNotEmpty()) {
            mPresenter?.getData(id)
        }
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        initAdapter()
        SPUtil.getString("user_level")
        titleBar.setTitle("作家详情")
        // Fills the id that start() uses to decide whether to request existing data.
        id = SPUtil.getString("user_id")
        bt_commit.text = "提交"
    }

    /**
     * Styles a title row as the "add" row: it gets the theme color, and its callback appends a new
     * deletable row through addTouXianView.
     */
    private fun setDothing(view: WidgetAddMasterTouXianView) {
        view.getTvDoing().textColor = resources.getColor(R.color.colorTheme)
        view.setCallBack(object : Constans.OnAddViewCallBack {
            override fun addView(key: String, v: WidgetAddMasterTouXianView) {
                addTouXianView()
            }
        })
    }

    private fun demoData() {
        tv_province.text = "山东"
        tv_city.text = "临沂"
        tv_area.text = "罗庄"
        line_name.tvValue.text = "我是作家"
        line_age.tvValue.text = "50"
        line_work_year.tvValue.text = "5"
        line_collect_num.tvValue.text = "10"
        et_introduction.setText("简介")

    }

    /**
     * 添加一个头衔
     */
    private fun addTouXianView() {
        // Each added row owns a callback that removes that same row from ll_add, so rows can be
        // deleted independently. The submit loop reads every child of ll_add.
        val view = WidgetAddMasterTouXianView(this)
        ll_add.addView(view)
        view.getTvDoing().text = "删除"
        view.getTvDoing().textColor = resources.getColor(R.color.tv_666666)
        view.setCallBack(object : Constans.OnAddViewCallBack {
            override fun addView(key: String, view: WidgetAddMasterTouXianView) {
                ll_add.removeView(view)
            }
        })
    }

    //初始化
    private fun initAdapter() {
        // Both grids share one adapter type; the click lambda passes "1" or "2" so that the picker
        // preselects and writes back to the matching grid.
        mAdapter = GridImageAdapter(this) {
            selectPicOrVideo("1")
        }
        mAdapter2 = GridImageAdapter(this) {
            selectPicOrVideo("2")
        }
        val layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        val layoutManager2 = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        recyclerView1.layoutManager = layoutManager
        recyclerView2.layoutManager = layoutManager2
        // Four columns with 8dp spacing, matching the span count of 4 in the layout managers
        // above.
        recyclerView1.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f), false))
        recyclerView2.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f), false))
        recyclerView1.adapter = mAdapter
        recyclerView2.adapter = mAdapter2
    }

    override fun initListener() {
        super.initListener()
        // The two icons act as one radio choice: each click sets gender and clears the other
        // icon's selected state.
        iv_nan.setOnClickListener {
            gender = "1"
            iv_nan.isSelected = true
            iv_nv.isSelected = false
        }
        iv_nv.setOnClickListener {
            gender = "2"
            iv_nan.isSelected = false
            iv_nv.isSelected = true
        }
        // The picker callback writes province, city and area into the three text views, and submit
        // and modifyMasterData read them from there.
        ll_choose.setOnClickListener {
            //省市区选择器
            SelectAddressUtils.showPickerView(this) { _province, city, area ->
                tv_province.text = _province
                tv_city.text = city
                tv_area.text = area
            }
        }
        iv_avatar.setOnClickListener {
            selectPicOrVideo()
        }
        // Validates the form in a fixed order and shows a toast for the first failure only. On
        // success it starts the upload chain with the photo.
        bt_commit.setOnClickListener {
            val name = line_name.tvValue.text.toString()
            val age = line_age.tvValue.text.toString()
            val year = line_work_year.tvValue.text.toString()
            val count = line_collect_num.tvValue.text.toString()
            val province = tv_province.text.toString()
            val city = tv_city.text.toString()
            val area = tv_area.text.toString()
            val introduction = et_introduction.text.toString()
            val size1 = mAdapter!!.data.size
            val size2 = mAdapter2!!.data.size
            val size = ll_add.childCount
            // Joins the non-empty title rows with commas and skips blanks; for example, rows "A",
            // "" and "B" give "A,B".
            var touxian = ""
            if (size > 0) {
                for (i in 0 until size) {
                    val view = ll_add.getChildAt(i) as WidgetAddMasterTouXianView
                    val temp = view.getEtTouXian().text.toString()
                    if (!TextUtils.isEmpty(temp)) {
                        touxian = if (TextUtils.isEmpty(touxian)) {
                            temp
                        } else {
                            "$touxian,$temp"
                        }
                    }
                }
            }
            // Only the province is checked for the region; city and area may be empty.
            if (TextUtils.isEmpty(name)) {
                "请填写作家姓名".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(age)) {
                "请填写年龄".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(year)) {
                "请填写从业年限".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(count)) {
                "请填写藏品数量".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(province)) {
                "请选择所在地区".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(introduction)) {
                "请填写作家简介".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(touxian)) {
                "请填写作家头衔".showToast()
                return@setOnClickListener
            }
            // A photo counts as present if either a remote path is kept or a local file was
            // picked.
            if (TextUtils.isEmpty(avatarPath) && avatarfile == null) {
                "请选择作家照片".showToast()
                return@setOnClickListener
            }
            if (size1 == 0) {
                "请选择资历证书".showToast()
                return@setOnClickListener
            }
            if (size2 == 0) {
                "请选择获奖证书".showToast()
                return@setOnClickListener
            }
            // Stored in the field because the joined titles are needed only at the end of the
            // asynchronous chain.
            touXian = touxian
            //上传头像
            if (avatarPath.isNotEmpty() && avatarPath.contains("http")) {
                // A path containing "http" is treated as already uploaded, so the chain skips the
                // photo upload and goes straight to the first grid.
                postAdapter1()
            } else {
                //上传文件
                FileUploadLogicUtils.uploadFile(avatarfile, false, object : FileUploadLogicUtils.UploadFileCallback {
                    override fun uploadSuccess(filesList: MutableList<MultipartBody.Part>?) {
                        // Only the first part is sent. The presenter answers through
                        // uploadSuccess(UploadBean), which continues with postAdapter1.
                        mPresenter?.upload(filesList!![0])
                    }

                    override fun uploadFailed(msg: String?) {
                        (msg ?: "上传失败").showToast()
                    }
                })
            }
        }
        // Tapping a grid item previews it. Videos open in the external player, and images open a
        // full-screen preview starting at the tapped position across the whole grid list.
        mAdapter?.setOnItemClickListener { v, position ->
            val selectList = mAdapter!!.data
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType == PictureConfig.TYPE_VIDEO) {
                    // Prefers androidQToPath when it is set and otherwise falls back to path.
                    val print = if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(print)
                } else {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .isUseCustomCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                }
            }
        }
        mAdapter2?.setOnItemClickListener { v, position ->
            val selectList = mAdapter2!!.data
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType == PictureConfig.TYPE_VIDEO) {
                    //预览视频
                    val print = if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(print)
                } else {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                }

            }
        }
    }

    private fun postAdapter1() {
        //先上传资历证书
        images = ""
        // checkAdapter appends every remote path of the grid to images. The local ones are
        // whatever StringUtils.getFiles returns for upload.
        val list = mAdapter?.data!!
        checkAdapter("1", list)//证书
        val data = mAdapter?.data!!
        val files = StringUtils.getFiles(data)
        // If no files need uploading, the chain goes on directly to the second grid, so images
        // keeps only the remote paths.
        if (files.isNotEmpty()) {
            FileUploadLogicUtils.uploadFiles(files, true, object : FileUploadLogicUtils.UploadFileCallback {
                override fun uploadSuccess(filesList: MutableList<MultipartBody.Part>?) {
                    // Position 0 tells uploadSuccess to append to images and then call
                    // postAdapter2.
                    mPresenter?.uploads(filesList!!, 0)
                }

                override fun uploadFailed(msg: String?) {
                    (msg ?: "上传失败").showToast()
                }
            })
        } else {
            postAdapter2()
        }
    }

    /**
     * Second step of the chain, mirroring postAdapter1 for the second grid and images2. Its
     * success path and its empty path both end in modifyMasterData.
     */
    private fun postAdapter2() {
        //再上传获奖证书照片
        images2 = ""
        val list1 = mAdapter2?.data!!
        checkAdapter("2", list1)//获奖证书
        val files1 = StringUtils.getFiles(list1)
        if (files1.isNotEmpty()) {
            FileUploadLogicUtils.uploadFiles(files1, true, object : FileUploadLogicUtils.UploadFileCallback {
                override fun uploadSuccess(filesList: MutableList<MultipartBody.Part>?) {
                    // Position 1 routes the result to images2 and then to the final
                    // modifyMasterData.
                    mPresenter?.uploads(filesList!!, 1)
                }

                override fun uploadFailed(msg: String?) {
                    (msg ?: "上传失败").showToast()
                }
            })
        } else {
            modifyMasterData()
        }
    }

    //检查是否需要上传
    private fun checkAdapter(type: String, list: MutableList<LocalMedia>): Boolean {
        // Walks the grid and appends each path containing "http" to the string for the given type.
        // For example, remote R1, local L1 and remote R2 give "R1,R2", and L1 is left for upload.
        // The Boolean becomes false once any remote path is found.
        var need = true
        if (list.size > 0) {
            for (i in 0 until list.size) {
                val data = list[i]
                if (data.path.isNotEmpty() && data.path.contains("http")) {
                    need = false
                    addImages(type, data.path)
                }
            }
        } else {
            need = true
        }
        return need
    }


    /**
     * Comma-appends a path: type "1" goes to images and any other type to images2. Appending p1
     * and then p2 to an empty string gives "p1,p2".
     */
    private fun addImages(type: String, path: String) {
        if (type == "1") {
            images = if (images.isEmpty()) {
                path
            } else {
                "$images,$path"
            }
        } else {
            images2 = if (images2.isEmpty()) {
                path
            } else {
                "$images2,$path"
            }
        }
    }


    //选择图片
    private fun selectPicOrVideo(type: String) {
        // Opens the image picker for one grid with up to 3 images, preselecting that grid's
        // current data. The result goes to MyResultCallback or MyResultCallback2, which replace
        // the grid's contents.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true, 10)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(true)
                .isZoomAnim(false)
                .queryMaxFileSize(30f)
                .selectionData(if (type == "1") mAdapter?.data else mAdapter2?.data)
                .minimumCompressSize(100)
                .forResult(if (type == "1") MyResultCallback(mAdapter) else MyResultCallback2(mAdapter2))
    }

    //选择图片
    private fun selectPicOrVideo() {
        // Single-image picker for the photo. It returns through onActivityResult with request code
        // 6666 rather than through a callback object.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true, 10)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(true)
                .isZoomAnim(false)
                .queryMaxFileSize(30f)
                .minimumCompressSize(100)
                .forResult(6666)
    }

    override fun addSuccess() {
        "添加成功".showToast()
        // The accumulated URL strings are cleared here, and again when each upload step starts.
        images = ""
        imagesHttp = ""
        images2 = ""
        images2Http = ""
        finish()
    }

    /**
     * Result of a multi-file upload. Position 0 and 1 continue the grid chain, -1 means the photo
     * and stores the first returned URL before moving to the first grid, and any other position
     * does nothing.
     */
    override fun uploadSuccess(data: UploadsBean, position: Int) {
        if (position != -1) {
            when (position) {
                0 -> {
                    // Appends whatever StringUtils.getString makes of the returned URL list, after
                    // a comma when remote paths were already collected.
                    this.images = if (this.images.isEmpty()) {
                        StringUtils.getString(data.url)
                    } else {
                        "$images,${StringUtils.getString(data.url)}"
                    }
                    postAdapter2()
                }
                1 -> {
                    this.images2 = if (this.images2.isEmpty()) {
                        StringUtils.getString(data.url)
                    } else {
                        "$images2,${StringUtils.getString(data.url)}"
                    }
                    modifyMasterData()
                }
            }
        } else {
            //头像
            avatarPath = data.url!![0]
            postAdapter1()
        }
    }

    /**
     * Result of the single photo upload started from submit; it stores the remote path and moves
     * on to the first grid.
     */
    override fun uploadSuccess(data: UploadBean) {
        avatarPath = data.url!!
        postAdapter1()
    }

    /**
     * Last step of the chain. It rereads the form views at send time and passes them, together
     * with the accumulated gender, touXian, images, images2 and avatarPath, to the presenter,
     * which reports back through addSuccess.
     */
    private fun modifyMasterData() {
        val name = line_name.tvValue.text.toString()
        val age = line_age.tvValue.text.toString()
        val year = line_work_year.tvValue.text.toString()
        val count = line_collect_num.tvValue.text.toString()
        val province = tv_province.text.toString()
        val city = tv_city.text.toString()
        val area = tv_area.text.toString()
        val introduction = et_introduction.text.toString()
        mPresenter?.addMaster(name, gender, year, age, count, province, city, area, introduction, touXian, images, images2, avatarPath)
    }

    /**
     * Fills the form from loaded data. The remote photo path is kept in avatarPath, so a later
     * submit skips re-uploading it.
     */
    override fun setData(data: MasterInfoBean) {
        tv_province.text = data.province
        tv_city.text = data.city
        tv_area.text = data.area
        // Any gender other than "1" selects the female icon.
        gender = data.gender
        if (data.gender == "1") {
            iv_nan.isSelected = true
        } else {
            iv_nv.isSelected = true
        }
        line_name.tvValue.text = data.username
        line_age.tvValue.text = data.age
        line_work_year.tvValue.text = data.workyears
        // The collection count shown is the size of data.bonsai, not a stored number.
        line_collect_num.tvValue.text = "${data.bonsai.size}"
        et_introduction.setText(data.synopsis)
        avatarPath = data.photo
        iv_avatar.load(data.photo)
        // The first loaded title becomes the "继续添加" add row, and each later one becomes a
        // deletable row.
        if (data.title.isNotEmpty()) {
            for (i in 0 until data.title.size) {
                val view = WidgetAddMasterTouXianView(this)
                ll_add.addView(view)
                view.getEtTouXian().setText(data.title[i])
                if (i == 0) {
                    view.getTvDoing().text = "继续添加"
                    setDothing(view)
                } else {
                    view.getTvDoing().text = "删除"
                    view.getTvDoing().textColor = resources.getColor(R.color.tv_666666)
                    view.setCallBack(object : Constans.OnAddViewCallBack {
                        override fun addView(key: String, view: WidgetAddMasterTouXianView) {
                            ll_add.removeView(view)
                        }
                    })
                }

            }
        } else {
            // With no saved titles, one empty add row is created so the user still has a field to
            // type in.
            val view = WidgetAddMasterTouXianView(this)
            ll_add.addView(view)
            setDothing(view)
        }
        //处理资历证书
        if (data.quaimages.isNotEmpty()) {
            // quaimages are buffered in list2 and shown in the first grid. Their paths then count
            // as remote in checkAdapter, provided they contain "http".
            for (i in 0 until data.quaimages.size) {
                addAdapterData(data.quaimages[i], "2")
            }
            mAdapter!!.addList(list2)
        }
        //处理获奖证书
        if (data.rewardimages.isNotEmpty()) {
            for (i in 0 until data.rewardimages.size) {
                // rewardimages are buffered in list and shown in the second grid.
                addAdapterData(data.rewardimages[i], "1")
            }
            mAdapter2!!.addList(list)
        }
    }

    /**
     * Wraps a path in a LocalMedia and adds it to the buffer chosen by type, for use by setData.
     */
    private fun addAdapterData(data: String, type: String) {
        if (type == "1") {
            list.add(LocalMedia(data, 0, true, 1, 1, 1))
        } else {
            list2.add(LocalMedia(data, 0, true, 1, 1, 1))
        }

    }

    /**
     * Handles three results. Request 6666 is the photo picker, 100 is a captured image in
     * ImagePictureSelectorUtils.tempFile, and 101 is a MediaStore lookup by fileName. Results
     * other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6666 && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                // 有 Android Q 路径时优先使用，否则用真实路径
                if (!TextUtils.isEmpty(selectList[0].androidQToPath)) {
                    // Clearing avatarPath marks the photo as local, so submit will upload
                    // avatarfile.
                    avatarPath = ""
                    avatarfile = File(selectList[0].androidQToPath)
                    iv_avatar.load(selectList[0].androidQToPath)
                } else {
                    avatarPath = ""
                    avatarfile = File(selectList[0].realPath)
                    iv_avatar.load(selectList[0].realPath)
                }

            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Without the temp file there is no path to show, so the user gets a toast and nothing
            // is added.
            if (ImagePictureSelectorUtils.tempFile == null) {
                "失败".showToast()
                return
            }
            addDataToAdapter(ImagePictureSelectorUtils.tempFile.absolutePath)
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                // Finds images whose DISPLAY_NAME equals fileName and adds each match to the
                // target chosen by type. No match shows a retry toast, and any exception is
                // printed and swallowed.
                val cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf<String>(MediaStore.Images.ImageColumns._ID),
                        MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ",
                        arrayOf(fileName),
                        null
                )
                try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Builds the content URI from the row ID in column 0, because only _ID is
                        // queried.
                        val uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                cursor.getLong(0)
                        )
                        val realPathFromUri = ImagePictureSelectorUtils.uri2File(this, uri).toString()
                        addDataToAdapter(realPathFromUri)
                    } while (cursor.moveToNext())
                } else {
                    "请稍后再试".showToast()
                }
                } finally {
                    // Closes the cursor in finally, so an error inside the loop does not leave it
                    // open.
                    cursor?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Routes one new image path by the type field: "1" replaces the photo and clears avatarPath so
     * it is uploaded, "2" and "3" append to the first or second grid, and any other value does
     * nothing.
     */
    private fun addDataToAdapter(cropImagePath: String) {
        val mList: MutableList<LocalMedia> = ArrayList()
        mList.add(LocalMedia(cropImagePath, 0, true, 1, 1, 1))
        when (type) {
            "1" -> {
                //头像
                avatarPath = ""
                avatarfile = File(cropImagePath)
                iv_avatar.load(cropImagePath)
            }
            "2" -> {
                //证书照片
                mAdapter!!.addList(mList)
                mAdapter!!.notifyDataSetChanged()
            }
            "3" -> {
                //获奖证书
                mAdapter2!!.addList(mList)
                mAdapter2!!.notifyDataSetChanged()
            }
        }

    }

    override fun attachLayoutRes(): Int = R.layout.activity_identity_information

    /**
     * The adapter is held through a WeakReference, so a pending picker result does not keep it
     * alive. If it has been collected, the result is dropped. MyResultCallback2 behaves the same
     * way for the second grid.
     */
    private class MyResultCallback(adapter: GridImageAdapter?) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?> = WeakReference(adapter)
        override fun onResult(result: List<LocalMedia>) {

            if (mAdapterWeakReference.get() != null) {
                val adapter = mAdapterWeakReference.get() as GridImageAdapter
                // Clears the grid before adding, because the picker was preselected with the
                // grid's data and returns the full selection, not only the new items.
                adapter.data.clear()
                adapter.addList(result)
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the grid unchanged.
         */
        override fun onCancel() {
        }

    }

    private class MyResultCallback2(adapter: GridImageAdapter?) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?> = WeakReference(adapter)
        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                val adapter = mAdapterWeakReference.get() as GridImageAdapter
                adapter.data.clear()
                adapter.addList(result)
                adapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
        }

    }


}
