/*
 * Defines the MVP contract for the add or edit bonsai screen: a presenter can load an existing
 * record with getData, upload images singly or in batches, and submit an AddBonsBean through
 * addBonsai or editBonsai. Each presenter call has a Model counterpart returning an Observable of
 * HttpResult, and outcomes reach the View callbacks.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.AddBonsBean
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * 描述添加盆景contract
 */
interface AddBonsaiContract {
    interface View : IView {
        fun setData(data: BonsDetialsBean)
        fun uploadSuccess(data: UploadBean)
        fun addSuccess(msg:String)
        /**
         * Model.uploads takes neither position nor currentImages, so these values can only reach
         * this callback from the presenter's own uploads arguments, not from the server reply.
         */
        fun uploadsSuccess(data: UploadsBean, position: Int, currentImages: String)
    }

    interface Presenter : IPresenter<View> {
        fun getData(id:String)
        fun upload(parts: MultipartBody.Part)
        fun uploads(parts: List<MultipartBody.Part>, position:Int, currentImages:String)
        fun addBonsai(addBonsBean: AddBonsBean)
        fun editBonsai(addBonsBean: AddBonsBean)
    }

    interface Model : IModel {
        fun getData(id:String): Observable<HttpResult<BonsDetialsBean>>
        fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>>
        fun uploads(parts: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>>
        fun addBonsai(addBonsBean: AddBonsBean): Observable<HttpResult<CommonBean>>
        fun editBonsai(addBonsBean: AddBonsBean): Observable<HttpResult<CommonBean>>
    }
}
