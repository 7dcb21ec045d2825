/*
 * Gathers the network calls for posting a topic: loading a BanKuaiBean type list, uploading one or
 * several multipart files, and submitting the post. Each method forwards to
 * RetrofitManager.service and returns the Observable unchanged. This class does not enforce any
 * order between the uploads and sendTopic; sendTopic receives images and videos only as strings
 * the caller supplies.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.SendDynamicContract
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

import okhttp3.MultipartBody

class SendDynamicModel : BaseModel(), SendDynamicContract.Model {
    /**
     * Takes no input and calls demo with a fixed empty-string argument, so every call sends the
     * same request.
     */
    override fun getData(): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.demo("")
    }

    override fun sendTopic(module_id: String, module_ids: String, title: String, content: String, images: String, videos: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.sendTopic(module_id, module_ids, title, content, images, videos)
    }

    /**
     * Like getData, this passes a fixed empty-string argument, so every call sends the same
     * request.
     */
    override fun getTypeData(): Observable<HttpResult<List<BanKuaiBean>>> {
        return RetrofitManager.service.getBanKuaiData("")
    }

    override fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service.uploadImage(parts)
    }

    /**
     * Single-part and multi-part uploads go to different service methods and return UploadBean and
     * UploadsBean respectively.
     */
    override fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        return RetrofitManager.service.uploadImages(part)
    }
}
