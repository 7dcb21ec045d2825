/*
 * Carries the master identity form: loading an existing MasterInfoBean by id, uploading files one
 * at a time or several at once, and submitting the filled form. Model methods return Observables
 * of HttpResult and Presenter methods return nothing, handing results to View. addMaster takes
 * images, images2 and avatarPath as plain strings, so any upload results have to be turned into
 * strings by the caller before submitting.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import io.reactivex.Observable
import okhttp3.MultipartBody

interface IdentityInformationContract {
    interface Model : IModel {
        fun getData(id:String): Observable<HttpResult<MasterInfoBean>>

        /**
         * Every argument is a String, including workYear, age and collectNum, so no numeric typing
         * is enforced by this signature. The reply is a CommonBean.
         */
        fun addMaster(
            name: String,
            gender: String,
            workYear: String,
            age: String,
            collectNum: String,
            province: String,
            city: String,
            area: String,
            introduction: String,
            touxian: String,
            images: String,
            images2: String,
            avatarPath: String
        ): Observable<HttpResult<CommonBean>>

        fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>>

        /**
         * Sends several parts in one request and returns a single UploadsBean covering all of
         * them.
         */
        fun uploads(parts: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>

    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(data: MasterInfoBean)

        fun addSuccess()

        fun uploadSuccess(data: UploadBean)


        /**
         * Overload used for the multi-part upload. Model.uploads takes no position, so the
         * presenter must carry the position it was given into this callback.
         */
        fun uploadSuccess(data: UploadsBean,position:Int)
    }

    interface Presenter : IPresenter<View> {
        fun getData(id:String)
        fun upload(parts: MultipartBody.Part)
        fun uploads(parts: List<MultipartBody.Part>,position:Int)
        fun addMaster(
            name: String,
            gender: String,
            workYear: String,
            age: String,
            collectNum: String,
            province: String,
            city: String,
            area: String,
            introduction: String,
            touxian: String,
            images: String,
            images2: String,
            avatarPath: String
        )

    }
}
