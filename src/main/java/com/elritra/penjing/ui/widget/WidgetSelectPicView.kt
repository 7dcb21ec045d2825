/*
 * Wraps a four-column image grid where the user picks images through PictureSelector, previews or
 * plays what was picked, and can preload images from a post. One GridImageAdapter, created in
 * init, holds the shared list. Tapping the add cell opens the gallery with that list preselected,
 * the result callback replaces the list, and taps on existing cells read from it to open a
 * preview. setData appends remote image paths to the same list and clearData empties it. The view
 * must be created with an Activity context, because every picker call casts context to Activity.
 */
package com.elritra.penjing.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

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

import kotlinx.android.synthetic.main.widget_select_pic_view.view.*

import java.lang.ref.WeakReference

class WidgetSelectPicView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var fileName = ""
    var types = "1"
    var mAdapter: GridImageAdapter? = null

    fun getMyFileName(): String {
       return fileName
    }

    init {
        View.inflate(context, R.layout.widget_select_pic_view, this)
        // The add-cell click always passes "2", so the gallery opens for images only.
        mAdapter = GridImageAdapter(context, GridImageAdapter.OnAddPicClickListener {
            selectPicOrVideo("2")
        })
        val manager = FullyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        // Four columns with 8dp gaps; the final false leaves no spacing on the outer edges of the
        // grid.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(context, 8f), false))
        recyclerView.adapter = mAdapter
        initListener()
    }

    fun setType(type: String){
        types = type
    }

    private fun initListener(){
        mAdapter?.setOnItemClickListener { v, position ->
            var medias = mAdapter!!.getData()
            // A preview opens only when the list has items. Video entries are played directly,
            // using the Android Q path when it is set and the plain path otherwise. Anything else
            // opens a swipeable preview of the whole list, starting at the tapped position.
            if (medias.size > 0) {
                var media = medias.get(position)
                var mimeType = PictureMimeType.getMimeType(media.getMimeType())
                when (mimeType) {
                    PictureConfig.TYPE_VIDEO ->                         // 预览视频
                        PictureSelector.create(context as Activity).themeStyle(R.style.picture_default_style).externalPictureVideo(if(TextUtils.isEmpty(media.getAndroidQToPath())) media.getPath() else media.getAndroidQToPath())
                    else ->                         // 预览图片
                        PictureSelector.create(context as Activity)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, medias)
                }
            }
        }
    }

    private fun selectPicOrVideo(key: String){
         // Any key other than "2" switches to video mode. The user can choose up to 9 images, or 1
         // video of 1 to 16 seconds. selectionData passes the current list so earlier picks stay
         // checked, and the callback receives the full new selection.
         PictureSelector.create(context as Activity)
                .openGallery(if(key == "2") PictureMimeType.ofImage() else  PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_white_style)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true, 10)// 是否开启分页策略 & 每页多少条
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .minVideoSelectNum(1)// 视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 是否在选择图片为空时，点确定按钮时提示
                .closeAndroidQChangeWH(true)// 是否需要改变Width和Height
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册页面方向
                .isOriginalImageControl(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .queryMaxFileSize(30f)
                .selectionData(mAdapter!!.data)// 传入已选图片
                .videoMinSecond(1)
                .videoMaxSecond(16)
                .minimumCompressSize(100)
                .forResult(MyResultCallback(mAdapter!!))
    }

    /**
     * Holds the adapter only weakly, so a pending picker result does not keep the adapter alive;
     * if the adapter has been collected, the result is dropped.
     */
    private class MyResultCallback internal constructor(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        private  val mAdapterWeakReference: WeakReference<GridImageAdapter>

        init {
            mAdapterWeakReference = WeakReference<GridImageAdapter>(adapter)
        }
        override fun onResult(result :MutableList<LocalMedia>){
            if (mAdapterWeakReference.get() != null) {
                // Clearing and then adding replaces the list instead of appending to it, which
                // matches the picker having been given the old list as its starting selection.
                // Example: keeping 2 images and adding 1 returns a result of 3, and the grid shows
                // 3, not 5.
                mAdapterWeakReference.get()!!.data.clear()
                mAdapterWeakReference.get()!!.addList(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the current list untouched.
         */
        override  fun onCancel() {}
    }

    /**
     * Empties the adapter's list in place; no change notification is sent here.
     */
    fun clearData(){
        if (mAdapter != null) {
            if (mAdapter!!.data != null) {
                mAdapter!!.data.clear()
            }
        }
    }

    /**
     * Appends instead of replacing, so calling it twice without clearData shows each image twice.
     * For 3 image paths the loop runs over indices 0..2; for no images the range 0..-1 is empty
     * and only the notify runs.
     */
    fun setData(data: BonsDetialsBean){
        var vData = mutableListOf<LocalMedia>()
        for (path in 0..data.images.size - 1) {
            var localMedia = LocalMedia(data.images[path], 0, true, 1,1,1)
            vData.add(localMedia)
        }
        mAdapter!!.addList(vData)
        mAdapter!!.notifyDataSetChanged()
    }
}
