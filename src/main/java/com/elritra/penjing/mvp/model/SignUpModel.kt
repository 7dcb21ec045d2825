/*
 * Provides the sign-up form's network calls: single or multiple file uploads, and the final
 * submission through voteSignUp. Every method forwards to RetrofitManager.service and returns its
 * Observable untouched.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.SignUpContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

import okhttp3.MultipartBody

class SignUpModel : BaseModel(), SignUpContract.Model {
    /**
     * The params map is passed on whole; the caller decides which fields it holds.
     */
    override fun signUp(params: HashMap<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.voteSignUp(params)
    }

    /**
     * SendDynamicModel also uses uploadImage and uploadImages, and UserInfoModel uses uploadImage,
     * so a change to those service methods affects those models too.
     */
    override fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service.uploadImage(parts)
    }

    override fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        return RetrofitManager.service.uploadImages(part)
    }
}
