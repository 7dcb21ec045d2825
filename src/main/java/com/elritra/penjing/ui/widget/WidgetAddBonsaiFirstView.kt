/*
 * Collects a bonsai's name, author, introduction and a grid of picked media in one form.
 * Construction inflates the layout, then wires a four-column grid to a GridImageAdapter whose
 * callback opens the gallery picker. The picker's result replaces the adapter's whole list through
 * MyResultCallback. Tapping an item previews it as a video or as an image. setData fills the form
 * from a BonsDetialsBean, clearData empties it, and getData validates the text fields and returns
 * them joined.
 */
package com.elritra.penjing.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.elritra.common.utils.CustomToast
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

import kotlinx.android.synthetic.main.widget_add_bonsai_first_view.view.*

import java.lang.ref.WeakReference

/**
 * Every picker and preview call casts context to Activity, so this view must be created with an
 * Activity context or those calls throw.
 */
class WidgetAddBonsaiFirstView : LinearLayout {

    /**
     * The chosen media live only here, since getData returns the text fields alone.
     */
    var mAdapter: GridImageAdapter? = null

    var fileName: String = ""

    val myFileName: String
        get() = fileName

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Inflation must come first: recyclerView and the other synthetic references resolve to
        // children of this layout.
        inflate(getContext(), R.layout.widget_add_bonsai_first_view, this)
        mAdapter = GridImageAdapter(context) {
            // "2" 表示选择图片
            selectPicOrVideo("2")
        }
        // Four columns match the spacing decoration's count and the picker's imageSpanCount(4);
        // the 8dp gap is converted to pixels for the screen density.
        val manager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4, ScreenUtils.dip2px(context, 8f), false
            )
        )
        recyclerView.adapter = mAdapter

        // Runs after mAdapter is assigned, because initListener reaches the adapter through
        // mAdapter and would register nothing while it is null.
        initListener()
    }

    private fun initListener() {
        mAdapter?.setOnItemClickListener { v, position ->
            mAdapter!!.data.apply {
                // Guards the index lookup; on an empty list a tap does nothing.
                if (this.size > 0) {
                    val media = this[position]
                    // A video plays as a single file, using androidQToPath and falling back to
                    // path when that is empty; an image opens the external preview at the tapped
                    // position over the whole list.
                    if (PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_VIDEO) {
                        // 预览视频
                        PictureSelector.create(context as Activity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isUseCustomCamera(false) // 是否使用自定义相机
                            .externalPictureVideo(
                                if (TextUtils.isEmpty(media.androidQToPath))
                                    media.path
                                else
                                    media.androidQToPath
                            )
                    } else {
                        // 预览图片
                        PictureSelector.create(context as Activity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isUseCustomCamera(false) // 是否使用自定义相机
                            .isCamera(true) // 是否显示拍照按钮
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, this)
                    }
                }
            }
        }
    }

    /**
     * key "2" opens the gallery for images and any other value for videos; the only call here
     * passes "2". The current list goes in as selectionData, with at most nine items.
     */
    private fun selectPicOrVideo(key: String) {
        PictureSelector.create(context as Activity)
            .openGallery(if (key == "2") PictureMimeType.ofImage() else PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
            .theme(R.style.picture_white_style)// 主题样式设置
            .isWeChatStyle(true) // 是否开启微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .isCamera(true)// 是否显示拍照按钮
            .isPageStrategy(true, 10)// 是否开启分页策略 & 每页多少条
            .isWithVideoImage(false)// 图片和视频是否可以同选
            .isMaxSelectEnabledMask(false)// 达到最大选择数量时图片/视频选中蒙层是否可点击
            .maxSelectNum(9)// 最大图片选择数量 int
            .minSelectNum(0)// 最小选择数量 int
            .maxVideoSelectNum(1) // 视频最大选择数量
            .minVideoSelectNum(0)// 视频最小选择数量
            .imageSpanCount(4)// 每行显示个数 int
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)// 如果图片有旋转角度则对换宽高
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
            .isOriginalImageControl(false)// 是否显示原图控制按钮
            .isPreviewImage(false) // 是否可预览图片
            .isPreviewVideo(false) // 是否可预览视频
            .isZoomAnim(false) // 图片列表点击 缩放效果
            .queryMaxFileSize(30f)// 只查多少M以内的图片、视频、音频  单位M
            .selectionData(mAdapter!!.data)
            .videoMinSecond(1) // 视频最短秒数
            .videoMaxSecond(16) // 查询多少秒以内的视频
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(MyResultCallback(this.mAdapter))
    }

    /**
     * Empties the three text fields and the media list, then notifies the adapter so the grid
     * redraws.
     */
    fun clearData() {
        line_name.tvValue.text = ""
        line_author.tvValue.text = ""
        et_info.setText("")
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
    }

    fun setData(data: BonsDetialsBean) {
        line_name.tvValue.text = data.title
        line_author.tvValue.text = data.author
        et_info.setText(data.synopsis)
        val list = mutableListOf<LocalMedia>()
        // Builds one LocalMedia per image string in the bean; with no images the range 0..-1 is
        // empty and nothing is added.
        for (i in 0..data.images.size - 1) {
            list.add(LocalMedia(data.images[i], 0, true, 1,1,1))
        }
        mAdapter!!.addList(list)
        mAdapter!!.notifyDataSetChanged()
    }

    fun getData(): String {
        val name = line_name.tvValue.text.toString()
        val author = line_author.tvValue.text.toString()
        val info = et_info.text.toString()
        // Checks name, author and introduction in that order; the first empty one shows its toast
        // and the method returns an empty string. With name "A", author "B" and info "C" the
        // result is "A,B,C".
        return if (TextUtils.isEmpty(name)) {
            CustomToast(context, "请输入盆景名称").show()
            ""
        } else if (TextUtils.isEmpty(author)) {
            CustomToast(context, "请输入作者名称").show()
            ""
        } else if (TextUtils.isEmpty(info)) {
            CustomToast(context, "请输入盆景简介").show()
            ""
        } else {
            "$name,$author,$info"
        }
    }

    /**
     * Holds the adapter weakly, so a pending picker result does not keep it alive; if it has been
     * collected, the result is dropped.
     */
    private class MyResultCallback internal constructor(adapter: GridImageAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?>

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }

        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                // Clearing before adding leaves exactly the picker's result, not the old items
                // plus it.
                mAdapterWeakReference.get()!!.data.clear()
                mAdapterWeakReference.get()!!.addList(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the adapter's current list unchanged.
         */
        override fun onCancel() {

        }

    }
}
