/*
 * Sign-up contract: each Model call returns an Observable of HttpResult, while the matching
 * Presenter methods return nothing, so results reach the screen only through the View callbacks.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody

class SignUpContract {

    interface View: IView {
        fun uploadSuccess(data:UploadBean)
        /**
         * Model.uploads takes no index or type, so the presenter has to keep the values it was
         * given and hand them back here for the view to tell which request this result answers.
         */
        fun uploadsSuccess(data:UploadsBean,index:Int,type:String)
        fun signUpSuccess()
    }

    interface Model: IModel {
        fun upload(parts:MultipartBody.Part):Observable<HttpResult<UploadBean>>
        fun uploads(part:List<MultipartBody.Part>):Observable<HttpResult<UploadsBean>>
        fun signUp(params:HashMap<String,Any>):Observable<HttpResult<CommonBean>>
    }


    interface Presenter:IPresenter<View> {
        fun upload(parts:MultipartBody.Part)
        fun uploads(parts:List<MultipartBody.Part>,index:Int,type:String)
        fun signUp(params:HashMap<String,Any>)
    }

}
