/*
 * Shows and edits the signed-in user's profile: avatar, cover image, nickname and phone, with
 * links to password, address and identity screens. Cached values from SPUtil fill the views first,
 * and click listeners open child screens or the image picker. Results come back through
 * onActivityResult, keyed by request code. A picked image is previewed, uploaded through
 * FileUploadLogicUtils, and handed to the presenter; its uploadSuccess callback caches the
 * returned URL and asks the presenter to change the profile image. selectImageType is set before
 * picking and read in both onActivityResult and uploadSuccess, so it decides whether an image is
 * treated as the avatar ("1") or the cover ("2").
 */
package com.elritra.penjing.ui.ativity

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.load
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.unifeddialog.UniversalDialog
import com.elritra.common.utils.BUN
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.UserInfoContract
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.presenter.UserInfoPresenter
import com.elritra.penjing.shop.activity.UserAddressListActivity
import com.elritra.penjing.ui.fragment.MyFragment
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import io.rong.imkit.RongIM
import java.io.File
import kotlinx.android.synthetic.main.activity_user_info.*
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus

/**
 * MVP view whose presenter comes from createPresenter; presenter calls go through mPresenter?., so
 * they are skipped while it is null.
 */
class UserInfoActivity : BaseMvpActivity<UserInfoContract.View, UserInfoContract.Presenter>(), UserInfoContract.View {
    override fun initData() {
        super.initData()
        titleBar.setView(this)
        // The views are filled only from the local SPUtil cache, with no network request, so they
        // show whatever was last saved under these keys.
        iv_avatar.load(SPUtil.getString("user_info_avatar"))
        iv_bg.load(SPUtil.getString("user_cover"))
        line_user_name.setTvValue(SPUtil.getString("user_info_nick_name"))
        line_phone.setTvValue(SPUtil.getString("user_info_phone"))
    }

    override fun initListener() {
        super.initListener()
        // Logout order: log out of RongIM, clear the token, tell MyFragment with type "exit", open
        // the login screen, then close this one.
        bt_exit.setOnClickListener {
            RongIM.getInstance().logout()
            TokenUtils.saveToken("")
            val map = hashMapOf<String, String>()
            map["type"] = "exit"
            map["value"] = "exit"
            EventBus.getDefault().post(MsgEvent(MyFragment::class.java, map))
            UiSwitch.single(this as Context, LoginActivity::class.java)
            finish()
        }
        ll_modify_bg.setOnClickListener {
            // selectImageType must be set before the picker opens, because the result and upload
            // callbacks read it later to choose avatar or cover.
            selectImageType = "2"
            selectPicOrVideo()
        }
        line_user_name.setOnClickListener {
            // Nickname and phone edits both use request code 1234; the "type" extra ("1" or "2")
            // is what tells the returned results apart.
            UiSwitch.bundleRes(
                this,
                ModifyInfoActivity::class.java,
                BUN().putString("type", "1").putString("name", line_user_name.tvValue.text.toString()).ok(),
                1234
            )
        }
        line_phone.setOnClickListener {
            UiSwitch.bundleRes(
                this,
                ModifyInfoActivity::class.java,
                BUN().putString("type", "2").putString("name", line_phone.tvValue.text.toString()).ok(),
                1234
            )
        }
        line_modify_psw.setOnClickListener {
            UiSwitch.single(this as Context, ModifyPswActivity::class.java)
        }
        line_address.setOnClickListener {
            UiSwitch.single(this as Context, UserAddressListActivity::class.java)
        }
        line_modify_shenfen.setOnClickListener {
            UiSwitch.single(this as Context, IdentityInformationActivity::class.java)
        }
        ll_modify_avatar.setOnClickListener {
            selectImageType = "1"
            selectPicOrVideo()
        }
        line_zhuxiao.setOnClickListener {
            // Runs only when the dialog is confirmed; it clears the token, posts the "exit" event
            // and returns to login.
            UniversalDialog(this as Context, "提醒", "您确认是否注销账号？若十五天内重新登录，账号取消注销可继续使用!") {
                TokenUtils.saveToken("")
                val map = hashMapOf<String, String>()
                map["type"] = "exit"
                map["value"] = "exit"
                EventBus.getDefault().post(MsgEvent(MyFragment::class.java, map))
                UiSwitch.single(this as Context, LoginActivity::class.java)
                finish()
            }.show()
        }
    }

    override fun createPresenter(): UserInfoContract.Presenter {
        return UserInfoPresenter()
    }

    var avatarUrl = ""
    /**
     * "1" means avatar and "2" means cover; the default of "1" applies until a picker click sets
     * it.
     */
    var selectImageType = "1"
    /**
     * Display name matched against MediaStore when handling request code 101.
     */
    var fileName = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch runs only for RESULT_OK, so cancelled child screens leave the views and
        // cache unchanged.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            if (data?.extras != null) {
                val bun = data.extras
                val type = bun?.getString("type")
                val map = hashMapOf<String, String>()
                // Type "1" updates the nickname, posts a "name" event and caches it. Any other
                // type is handled as a phone change: it reads the "phone" extra rather than "name"
                // and posts no event.
                if (type == "1") {
                    map["type"] = "name"
                    val name = bun?.getString("name")
                    map["value"] = "$name"
                    line_user_name.tvValue.text = name
                    EventBus.getDefault().post(MsgEvent(MyFragment::class.java, map))
                    SPUtil.putString("user_info_nick_name", name)
                } else {
                    val phone = bun?.getString("phone")
                    line_phone.tvValue.text = phone
                    SPUtil.putString("user_info_phone", phone)
                }
            }
        } else if (requestCode == 6666 && resultCode == Activity.RESULT_OK) {
            // Code 6666 is the request code that selectPicOrVideo passes to the picker; only the
            // first selected item is used, since the picker allows one.
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                val file: File
                // Prefers the library's Android Q copy path when it is non-empty; otherwise it
                // falls back to realPath, for both the preview and the uploaded file.
                if (!TextUtils.isEmpty(selectList[0].androidQToPath)) {
                    file = File(selectList[0].androidQToPath)
                    if (selectImageType == "1") {
                        loadAvatar(selectList[0].androidQToPath)
                    } else {
                        iv_bg.load(selectList[0].androidQToPath)
                    }
                } else {
                    file = File(selectList[0].realPath)
                    if (selectImageType == "1") {
                        loadAvatar(selectList[0].realPath)
                    } else {
                        iv_bg.load(selectList[0].realPath)
                    }
                }
                // The preview is shown before the upload, so on failure the new image stays on
                // screen while only a toast reports the error.
                FileUploadLogicUtils.uploadFile(file, true, object : FileUploadLogicUtils.UploadFileCallback {
                    override fun uploadSuccess(parts: MutableList<MultipartBody.Part>) {
                        mPresenter?.upload(parts)
                    }

                    override fun uploadFailed(msg: String) {
                        msg.showToast()
                    }
                })
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Code 100 takes its image from the temp file held by ImagePictureSelectorUtils; if
            // that is null, a toast is shown and nothing is uploaded.
            val tempFile = ImagePictureSelectorUtils.tempFile
            if (tempFile == null) {
                "失败".showToast()
                return
            }
            val imgPath = tempFile.absolutePath
            val file = File(imgPath)
            if (selectImageType == "1") {
                loadAvatar(imgPath)
            } else {
                iv_bg.load(imgPath)
            }
            postImg(file)
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                // Finds images whose DISPLAY_NAME equals fileName. Every matching row is decoded,
                // shown and uploaded, so two images with the same name cause two uploads.
                val cursor =
                    contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media._ID),
                        MediaStore.Images.Media.DISPLAY_NAME + "=? ", arrayOf(fileName), null
                    )
                // use closes the cursor. A null cursor or an empty result shows the "try again
                // later" toast.
                cursor.use { if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(0)
                        val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        val stream = contentResolver.openInputStream(contentUri)
                        // use closes the stream once decoding ends.
                        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                        if (selectImageType == "1") {
                            iv_avatar.setImageBitmap(bitmap)
                        } else {
                            iv_bg.setImageBitmap(bitmap)
                        }
                        val file: File = ImagePictureSelectorUtils.uri2File(this, contentUri)
                        postImg(file)
                    } while (cursor.moveToNext())
                } else {
                    "请稍后再试".showToast()
                } }
            } catch (e: Exception) {
                // Any failure in the query, decoding or file conversion is only logged; the user
                // gets no message.
                e.printStackTrace()
            }
        }
    }

    // 图片上传
    private fun postImg(file: File) {
        // On a successful upload, the multipart parts go to the presenter's upload, whose result
        // arrives in uploadSuccess.
        FileUploadLogicUtils.uploadFile(file, true, object : FileUploadLogicUtils.UploadFileCallback {
            override fun uploadSuccess(parts: MutableList<MultipartBody.Part>) {
                mPresenter?.upload(parts)
            }

            override fun uploadFailed(msg: String) {
                msg.showToast()
            }
        })
    }

    private fun loadAvatar(path: String) {
        // Records the local path and shows it immediately, before the server has confirmed the
        // upload.
        avatarUrl = path
        iv_avatar.load(path)
    }

    private fun selectPicOrVideo() {
        // Single-image gallery picker with one choice and four columns; its result comes back in
        // onActivityResult under 6666.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.picture_white_style)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .isPageStrategy(true, 10)
            .isMaxSelectEnabledMask(false)
            .maxSelectNum(1)
            .minSelectNum(0)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(false)
            .isPreviewImage(false)
            .isZoomAnim(false)
            .queryMaxFileSize(30f)
            .minimumCompressSize(100)
            .forResult(6666)
    }

    /**
     * Presenter callback after an upload. fullurl is cached and broadcast for display, while url
     * is what is sent to modifyImage.
     */
    override fun uploadSuccess(data: UploadBean) {
        if (selectImageType == "1") {
            val map = hashMapOf<String, String>()
            map["type"] = "avatar"
            map["value"] = "${data.fullurl}"
            EventBus.getDefault().post(MsgEvent(MyFragment::class.java, map))
            SPUtil.putString("user_info_avatar", data.fullurl)
            // Avatar goes in the first argument and cover in the second, with the other left
            // empty. For example, a cover upload calls modifyImage("", url).
            mPresenter?.modifyImage(data.url, "")
        } else if (selectImageType == "2") {
            SPUtil.putString("user_cover", data.fullurl)
            mPresenter?.modifyImage("", data.url)
        }
    }

    override fun modifySuccess() {
        "修改成功".showToast()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_info
    }

    /**
     * Required by the view contract; it does nothing on this screen.
     */
    override fun start() {
    }
}
