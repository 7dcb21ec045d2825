/*
 * Supports posting a forum topic: loading the block types, uploading files singly or in batches,
 * and submitting the topic. Model methods return Observables of HttpResult and Presenter methods
 * return nothing. Results reach View through setTypeData, sendSuccess and the two upload
 * callbacks.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import io.reactivex.Observable
import okhttp3.MultipartBody

class SendDynamicContract {
    interface Model : IModel {
        fun getData(): Observable<HttpResult<CommonBean>>
        fun getTypeData(): Observable<HttpResult<List<BanKuaiBean>>>
        /**
         * module_id and module_ids are separate string arguments. images and videos are also plain
         * strings, so several files must already be combined into one string by the caller.
         */
        fun sendTopic(
            module_id: String,
            module_ids: String,
            title: String,
            content: String,
            images: String,
            videos: String
        ): Observable<HttpResult<CommonBean>>

        fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>

        fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>>
    }

    interface View : IView {

        fun setTypeData(data: MutableList<BanKuaiBean>)
        fun sendSuccess()
        fun uploadsSuccess(data: UploadsBean, position: Int, type: String)

        fun uploadSuccess(data: UploadBean)
    }

    interface Presenter : IPresenter<View> {
        fun getTypeData()
        fun getData()

        fun sendTopic(
            module_id: String,
            module_ids: String,
            title: String,
            content: String,
            images: String,
            videos: String
        )

        /**
         * Presenter takes a MutableList while Model.uploads takes a List. position and type are
         * not sent to Model; they are handed back through uploadsSuccess.
         */
        fun uploads(parts: MutableList<MultipartBody.Part>, position: Int, type: String)

        fun upload(parts: MultipartBody.Part)
    }
}
