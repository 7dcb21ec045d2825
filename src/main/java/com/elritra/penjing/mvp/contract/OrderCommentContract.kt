/*
 * Submits an order comment as a field map and uploads images for it, either one part or several at
 * once. Model methods return Observables of HttpResult, and Presenter methods return nothing.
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
import okhttp3.MultipartBody

class OrderCommentContract {
    interface Model : IModel {
        fun orderComment(map: Map<String, Any>): Observable<HttpResult<CommonBean>>

        fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>

        fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>>
    }

    interface View : IView {
        fun orderCommentSuccess()
        /**
         * Only the comment submission has a failure callback with a message.
         */
        fun orderCommentFailed(msg: String)

        fun uploadSuccess(data: UploadBean)

        /**
         * position and type are not part of Model.uploads. The presenter carries them from its own
         * uploads call into this callback so the View can match the result to its request.
         */
        fun uploadsSuccess(data: UploadsBean,position:Int, type: String)

    }

    interface Presenter : IPresenter<View> {
        fun uploads(parts: List<MultipartBody.Part>,position:Int, type: String)
        fun upload(parts: MultipartBody.Part)
        fun orderComment(map: Map<String, Any>)
    }
}
