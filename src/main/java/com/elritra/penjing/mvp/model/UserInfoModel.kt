/*
 * Handles user image calls: upload sends one multipart file, and modifyImage sends two strings to
 * changeImage. Any link between the two calls is up to the caller.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.UserInfoContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

import okhttp3.MultipartBody

class UserInfoModel : BaseModel(), UserInfoContract.Model {
    /**
     * Casts the shared service to ApiService and sends only the first part of the list; later
     * parts are ignored, and an empty list throws IndexOutOfBoundsException before any request.
     */
    override fun upload(parts: List<MultipartBody.Part>): Observable<HttpResult<UploadBean>> {
        val service = RetrofitManager.service as ApiService
        return service.uploadImage(parts!![0])
    }

    /**
     * Avatar and cover are sent together, so both must be given on every call.
     */
    override fun modifyImage(avatar: String, cover: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.changeImage(avatar, cover)
    }

}
