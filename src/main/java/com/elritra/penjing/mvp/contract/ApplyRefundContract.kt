/*
 * Defines the refund-request MVP contract: the presenter fetches refund reasons, uploads images
 * singly or in batches, and submits the request as a loose parameter map. The model returns
 * Observables of HttpResult; the view has paired success and failure callbacks for reasons and
 * submission, but uploads report success only.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.shop.bean.RefundReasonBean
import io.reactivex.Observable
import okhttp3.MultipartBody

class ApplyRefundContract {
    interface View : IView {
        fun applySuccess()
        fun applyFailed(msg: String)
        fun reasonListSuccess(reasonList:List<RefundReasonBean>)
        fun reasonListFailed(msg: String)
        fun uploadSuccess(data: UploadBean)
        /**
         * As with AddBonsaiContract, position and currentImages never go to Model.uploads, so they
         * can only come from the presenter's uploads call.
         */
        fun uploadsSuccess(data: UploadsBean, position: Int, currentImages: String)
    }

    interface Presenter : IPresenter<View> {
        fun applyRefund(params:Map<String,Any>)
        fun reasonList()
        fun upload(parts: MultipartBody.Part)
        fun uploads(parts: List<MultipartBody.Part>, position:Int, currentImages:String)
    }

    interface Model : IModel {
        fun applyRefund(params:Map<String,Any>): Observable<HttpResult<CommonBean>>
        fun reasonList(): Observable<HttpResult<List<RefundReasonBean>>>
        fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>>
        fun uploads(parts: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>
    }
}
