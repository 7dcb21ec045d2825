/*
 * A LinearLayout form for entering one award: a name, a date picked with a DatePickerDialog, an
 * introduction and up to three images shown in a four-column GridImageAdapter grid. Tapping the
 * adapter's add slot opens the PictureSelector gallery, pre-checked with the images already in the
 * adapter, and MyResultCallback replaces the adapter's data with the new selection. Tapping an
 * existing item previews it, as a video or as an image depending on its mime type. setData fills
 * every field from an existing award, and the getters read the fields back as plain strings. The
 * view's context must be an Activity, because both the gallery and the preview cast it to one.
 */
package com.elritra.penjing.ui.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.elritra.common.extension.visible
import com.elritra.common.utils.DateUtil
import com.elritra.common.utils.selectpic.FullyGridLayoutManager
import com.elritra.common.utils.selectpic.GridImageAdapter
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import kotlinx.android.synthetic.main.widget_add_huojiang_view.view.*
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

/**
 *自定义LinearLayout
 */

class WidgetAddHuoJiangView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var currentPosition: Int = 0
    var chooseCamera: ChooseCamera? = null
    /**
     * Assigned in init, so it is non-null after construction; later code still dereferences it
     * with !!.
     */
    var mAdapter: GridImageAdapter?

    var fileName: String = ""

    init {
        inflate(context, R.layout.widget_add_huojiang_view, this)
        // This lambda is the adapter's add callback, and it opens the gallery picker.
        mAdapter = GridImageAdapter(context) { //添加图片或者视频
            selectPicOrVideo("2")
        }
        recyclerView.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        // The decoration is built with the same span count, 4, as the layout manager, so its 8dp
        // spacing lines up with the grid columns.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(context, 8F), false))
        recyclerView.adapter = mAdapter
        // This runs after mAdapter is assigned, because initListener registers the item click
        // listener on it.
        initListener()
    }

    private fun initListener() {
        line_time.setOnClickListener {
            // The picker opens on today's date; Calendar.MONTH is zero-based, the same convention
            // DatePickerDialog expects.
            val mCalendar = Calendar.getInstance(Locale.CHINA)
            val mYear = mCalendar[Calendar.YEAR] // 获取当前年份
            val mMonth = mCalendar[Calendar.MONTH] // 获取当前月份
            val mDay = mCalendar[Calendar.DAY_OF_MONTH] // 获取当前月份的日期号
            DatePickerDialog(
                context,
                { datePicker, i, i2, i3 -> line_time.text = "$i-${i2 + 1}-$i3" }, mYear, mMonth, mDay
            ).show()
        }

        mAdapter?.setOnItemClickListener { v, position ->
            val selectList: MutableList<LocalMedia> = mAdapter!!.data
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                // The item's mime string is mapped to a PictureConfig type. Videos open in the
                // external player, using androidQToPath when it is non-empty and path otherwise.
                // Every other type opens the image preview at the tapped position across the whole
                // list.
                when (PictureMimeType.getMimeType(mimeType)) {
                    PictureConfig.TYPE_VIDEO -> {
                        // 预览视频
                        PictureSelector.create(context as Activity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                    }
                    else -> {
                        // 预览图片
                        PictureSelector.create(context as Activity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }

    }

    /**
     * The callback type that setInter stores alongside a position.
     */
    interface ChooseCamera {
        fun setCurrentPosition(position: Int)
    }

    /**
     * Opens an image-only gallery that allows one to three picks. Passing mAdapter.data as
     * selectionData keeps the earlier choices checked, so the result is the complete new
     * selection, not just the additions.
     */
    private fun selectPicOrVideo(key1: String) {
        val selector = PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.picture_white_style)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)// 是否开启自定义相机
            .isPageStrategy(true, 10)
            .isWithVideoImage(false)// 图片和视频是否可以同选
            .isMaxSelectEnabledMask(false)// 选择数到了最大阈值列表是否启用蒙层效果
            .maxSelectNum(3)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向不限定
            .isOriginalImageControl(false)// 是否开启原图功能
            .isPreviewImage(false)// 是否可预览图片
            .isPreviewVideo(false) // 是否可预览视频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(false)// 图片列表点击 缩放效果
            .queryMaxFileSize(30f)// 只查多少M以内的图片、视频、音频  单位M
            .selectionData(mAdapter!!.data)// 传入已选图片
            .minimumCompressSize(100)// 小于多少kb的图片不压缩
        // The callback holds the adapter only weakly.
        selector.forResult(MyResultCallback(mAdapter!!))
    }

    /**
     * Returns whatever line_time shows, so the format depends on whether the picker or setData
     * wrote it last.
     */
    fun getTime(): String {
        return line_time.text.toString()
    }

    fun getIntroduction(): String {
        return et_introduction.text.toString()
    }

    fun getName(): String {
        return line_name.tvValue.text.toString()
    }

    /**
     * Fills the form from a saved award. The image list is added without clearing first, which
     * differs from the gallery callback.
     */
    fun setData(award: BonsDetialsBean.Award) {
        line_name.tvValue.text = award.award_name
        // award_time is formatted by DateUtil with the pattern "yyyy-MM-dd".
        line_time.text = DateUtil.getDate(award.award_time, "yyyy-MM-dd")
        et_introduction.setText(award.award_introduce)
        val list = mutableListOf<LocalMedia>()
        // Each award image string is wrapped in a LocalMedia, with PictureConfig.TYPE_IMAGE passed
        // for the type arguments.
        for (element in award.award_images) {
            list.add(
                LocalMedia(
                    element, 0,
                    true, PictureConfig.TYPE_IMAGE,
                    PictureConfig.TYPE_IMAGE, PictureConfig.TYPE_IMAGE
                )
            )
        }
        mAdapter!!.addList(list)
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Reveals the delete icon; getIvDel returns the same view so the owner can act on it.
     */
    fun showDel() {
        iv_del.visible()
    }


    private class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * The weak reference keeps a pending gallery result from holding the adapter alive; if the
         * adapter has been collected, onResult does nothing.
         */
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: MutableList<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                // The data is cleared first because the result already contains the previously
                // selected items passed in through selectionData; appending without clearing would
                // duplicate them.
                mAdapterWeakReference.get()!!.data.clear()
                mAdapterWeakReference.get()!!.addList(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()

            }
        }

        /**
         * Cancelling leaves the adapter's current images unchanged.
         */
        override fun onCancel() {

        }
    }

    fun getIvDel(): ImageView {
        return iv_del
    }

    /**
     * Stores both values together; no other code in this class sets them.
     */
    fun setInter(currentPosition: Int, chooseCamera: ChooseCamera) {
        this.currentPosition = currentPosition
        this.chooseCamera = chooseCamera
    }

    fun getMyFileName(): String {

        return fileName
    }
}
