/*
 * Supports order comments: images go up singly or as a batch, and the comment itself is posted as
 * a parameter map. Every method returns the service's Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.OrderCommentContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

class OrderCommentModel: BaseModel(), OrderCommentContract.Model {
    override fun orderComment(map: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        // The map is sent as the caller built it, so field names and values are not checked here.
        return RetrofitManager.service.orderComment(map)
    }

    override fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service.uploadImage(parts)
    }

    override fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        // Takes a list of parts and returns one UploadsBean for the batch, whereas upload returns
        // an UploadBean for a single part.
        return RetrofitManager.service.uploadImages(part)
    }
}
