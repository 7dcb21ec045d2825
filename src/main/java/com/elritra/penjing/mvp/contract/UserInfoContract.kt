/*
 * Contract for editing user images: the Model uploads a list of multipart parts, and separately
 * sets avatar and cover by string, both as Observables of HttpResult. The View hears uploadSuccess
 * and modifySuccess.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean

import io.reactivex.Observable

import okhttp3.MultipartBody

interface UserInfoContract {

    interface View: IView {
        fun uploadSuccess(data:UploadBean)
        fun modifySuccess()
    }

    interface Model: IModel {
        fun upload(parts:List<MultipartBody.Part>):Observable<HttpResult<UploadBean>>
        /**
         * avatar and cover travel together in one call, so a caller changing only one must still
         * pass a value for the other.
         */
        fun modifyImage(avatar:String,cover:String):Observable<HttpResult<CommonBean>>
    }


    interface Presenter:IPresenter<View> {
        fun upload(parts:List<MultipartBody.Part>)
        fun modifyImage(avatar:String,cover:String)
    }

}
