/*
 * Runs the first step of adding or editing a bonsai entry: it gathers photos from first_info's
 * adapter and text from first_info and other_info, then passes a BonsDetialsBean to
 * AddBonsaiSecondStepActivity under request code 1234. If an id arrives in the extras, start asks
 * the presenter for that record and setData fills both views. On bt_next, photo paths containing
 * "http" count as already hosted and go into httpImgUrl. The other paths are uploaded, and
 * uploadsSuccess adds the returned URLs before goNext builds the bean. onActivityResult adds
 * photos to the adapter, up to nine, and handles the second step's reply.
 */
package com.elritra.penjing.ui.ativity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.common.utils.selectpic.ImagePictureSelectorUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.AddBonsaiContract
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.presenter.AddBonsaiPresenter
import com.elritra.penjing.utils.FileUploadLogicUtils
import com.elritra.penjing.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_add_bonsai.*
import okhttp3.MultipartBody
import java.io.File

class AddBonsaiActivity : BaseMvpActivity<AddBonsaiContract.View,AddBonsaiContract.Presenter>()
    ,AddBonsaiContract.View{
    /**
     * An empty value means a new entry: start fetches nothing, and goNext sends "-1" in its place.
     */
    var id = ""
    /**
     * Collects the image URLs for the current tap: remote paths first, then whatever the upload
     * returns.
     */
    var httpImgUrl: MutableList<String> = ArrayList()
    override fun createPresenter(): AddBonsaiContract.Presenter {
        return AddBonsaiPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_add_bonsai
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        val bundle = intent.extras
        bundle?.let {
            // Any extras bundle must carry "id", because the !! throws if it is missing.
            id = it.getString("id")!!
        }
    }

    override fun initListener() {
        super.initListener()
        bt_next.setOnClickListener {
            // Cleared on each tap so that a retry after a failed upload does not list the same
            // URLs twice.
            httpImgUrl.clear()
            val data = first_info.getData()
            val data2 = other_info.getData()
            //图片集合
            val adapter = first_info.mAdapter
            val size = adapter?.data?.size!!
            if(size>0){
                val imgList = adapter?.data!!
                val files = mutableListOf<File>()
                for (i in 0..(imgList.size-1)) {
                    // A non-empty path containing "http" is already hosted, so it skips upload and
                    // is kept as it is.
                    if(!TextUtils.isEmpty(imgList.get(i).path)&&imgList.get(i).path.contains("http")){
                        httpImgUrl.add(imgList.get(i).path)
                        continue
                    }
                    // Local items are resolved to a file path through StringUtils.getPath before
                    // upload.
                    files.add(File(imgList.get(i).run { StringUtils.getPath(this) }))
                }
                // When every photo is already remote, there is no upload and goNext runs at once
                // with the kept URLs.
                if (files.isNotEmpty()){
                    FileUploadLogicUtils.uploadFiles(files,true, object : FileUploadLogicUtils.UploadFileCallback {
                        override fun uploadSuccess(multipartBodyList: List<MultipartBody.Part>?) {
                            // The presenter sends the multipart parts, and its reply comes back
                            // through uploadsSuccess, which finishes the hand-off.
                            mPresenter?.uploads(multipartBodyList!!,0,"")
                        }

                        // On failure only a toast appears, and the screen stays put so the user
                        // can tap again.
                        override fun uploadFailed(msg: String?) {
                            (msg ?: "失败").showToast()
                        }
                    })
                } else {
                    goNext(httpImgUrl)
                }
            }else{
                "请添加盆景照片".showToast()
            }
        }
    }

    override fun start() {
        // presenter回去数据
        if(!TextUtils.isEmpty(id)){
            // Edit mode only; the fetched record comes back through setData.
            mPresenter?.getData(id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val tempFile = ImagePictureSelectorUtils.tempFile
            if (tempFile == null) {
                "失败".showToast()
                return
            }
            if(first_info.mAdapter != null){
                // The check runs before each add, so 8 photos still allow one more, reaching 9,
                // while at 9 the toast shows.
                if(first_info.mAdapter!!.data.size < 9){
                    val localMedia = ArrayList<LocalMedia>()
                    localMedia.add(LocalMedia(tempFile.absolutePath,0,true,1,1,1))
                    first_info.mAdapter!!.addList(localMedia)
                    first_info.mAdapter!!.notifyDataSetChanged()
                }else{
                    "最多选择9张图片".showToast()
                }
            }
        } else if(requestCode == 1234 && resultCode == Activity.RESULT_OK){
            // Reply from the second step. Type "1" is passed on to this screen's caller with
            // RESULT_OK and the screen closes. Any other or missing type clears both forms for a
            // fresh entry, and a null extras bundle does nothing.
            val map = data?.extras
            if(map!=null){
                var type = map.getString("type")
                if(type=="1"){
                    setResult(Activity.RESULT_OK, Intent().putExtras(BUN().putString("type","1").ok()))
                    finish()
                }else{
                    first_info.clearData()
                    other_info.clearData()
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            var cursor: Cursor? = null
            try {
                val resolver = this.contentResolver
                // Looks up images whose DISPLAY_NAME equals first_info.myFileName, fetching only
                // the _ID column.
                cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , arrayOf(MediaStore.Images.ImageColumns._ID)
                        , MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? "
                        , arrayOf(first_info.myFileName)
                        , null)
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val image_id = cursor.getLong(0)
                        // Builds a content URI from the row's _ID, which uri2File then turns into
                        // a file path for LocalMedia.
                        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image_id)
                        if(first_info.mAdapter != null){
                            // Each matching row is checked against the nine-photo cap on its own,
                            // so every row beyond the cap shows its own toast.
                            if(first_info.mAdapter!!.data.size < 9){
                                val localMedia = ArrayList<LocalMedia>()
                                localMedia.add(LocalMedia(ImagePictureSelectorUtils.uri2File(this,uri).toString(),0,true,1,1,1))
                                first_info.mAdapter!!.addList(localMedia)
                                first_info.mAdapter!!.notifyDataSetChanged()
                            }else{
                                "最多选择9张图片".showToast()
                            }
                        }
                    } while (cursor.moveToNext())
                } else {
                    "请稍后再试".showToast()
                }
            } catch (e: Exception) {
                // Errors are only printed; finally closes the cursor whether the query succeeded
                // or not.
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

        }
    }

    override fun setData(data: BonsDetialsBean) {
        first_info.setData(data)
        other_info.setData(data)
    }

    override fun uploadsSuccess(data: UploadsBean, position: Int, currentImages: String) {
        httpImgUrl.addAll(data.url)
        goNext(httpImgUrl)
    }

    /**
     * If either form string is empty, nothing happens and no message is shown.
     */
    private fun goNext(imgList:MutableList<String>){
        //图片字符串
        val data = first_info.getData()
        //其他信息字符串
        val data2 = other_info.getData()
        if(!TextUtils.isEmpty(data)){
            if(!TextUtils.isEmpty(data2)){
                // Both strings are comma-joined fields. The first needs at least 3 parts and the
                // second at least 8, or indexing throws. For example, "a,b,c" gives split[0]="a"
                // through split[2]="c". Commas typed in the introduction (the last of the first)
                // or the pile information (the sixth of the second) stay in that field.
                val split = data.split(",", limit = 3)
                // For example, "1,2,3,4,5,x,y,7,8" gives 9 parts: take(5) keeps 1 to 5,
                // subList(5,7) joins to "x,y", and takeLast(2) keeps 7 and 8, making 8 entries.
                // Exactly 7 parts leaves an empty sixth entry, and 6 parts makes subList throw.
                val split1 = data2.split(",").let { it.take(5) + it.subList(5, it.size - 2).joinToString(",") + it.takeLast(2) }
                //图片集合
                val adapter = first_info.mAdapter
                // The bean is built only while the adapter still holds at least one photo.
                val size = adapter?.data?.size!!
                if(size>0){
                    // The bean takes three fields from the first string, then the image list, then
                    // eight fields from the second string, then an empty list.
                    val bean = BonsDetialsBean(
                            split[0],
                            split[1],
                            split[2],
                            imgList,
                            split1[0],
                            split1[1],
                            split1[2],
                            split1[3],
                            split1[4],
                            split1[5],
                            split1[6],
                            split1[7],
                            mutableListOf())
                    //传递对象给下一个界面，进行继续编辑
                    if(!TextUtils.isEmpty(id)){
                        // Request code 1234 sends the second step's reply to the matching branch
                        // of onActivityResult.
                        UiSwitch.bundleRes(this,AddBonsaiSecondStepActivity::class.java,BUN().putString("id",id).putSR("data",bean).ok(),1234)
                    }else{
                        UiSwitch.bundleRes(this,AddBonsaiSecondStepActivity::class.java,BUN().putString("id","-1").putSR("data",bean).ok(),1234)
                    }
                }
            }
        }
    }

    /**
     * Parses and hands off the same way as goNext, except that the image list holds one entry:
     * uploadBean.url appended to a fixed base URL, without httpImgUrl.
     */
    override fun uploadSuccess(uploadBean: UploadBean) {
        //图片字符串
        val data = first_info.getData()
        //其他信息字符串
        val data2 = other_info.getData()
        if(!TextUtils.isEmpty(data)){
            if(!TextUtils.isEmpty(data2)){
                val split = data.split(",", limit = 3)
                val split1 = data2.split(",").let { it.take(5) + it.subList(5, it.size - 2).joinToString(",") + it.takeLast(2) }
                //图片集合
                val adapter = first_info.mAdapter
                val size = adapter?.data?.size!!
                if(size>0){
                    val bean = BonsDetialsBean(
                            split[0],
                            split[1],
                            split[2],
                            arrayListOf("https://app.example/api/${uploadBean.url}"),
                            split1[0],
                            split1[1],
                            split1[2],
                            split1[3],
                            split1[4],
                            split1[5],
                            split1[6],
                            split1[7],
                            mutableListOf())
                    //传递对象给下一个界面，进行继续编辑
                    if(!TextUtils.isEmpty(id)){
                        UiSwitch.bundleRes(this,AddBonsaiSecondStepActivity::class.java,BUN().putString("id",id).putSR("data",bean).ok(),1234)
                    }else{
                        UiSwitch.bundleRes(this,AddBonsaiSecondStepActivity::class.java,BUN().putString("id","-1").putSR("data",bean).ok(),1234)
                    }
                }
            }
        }
    }

    override fun addSuccess(s: String) {
    }

}
