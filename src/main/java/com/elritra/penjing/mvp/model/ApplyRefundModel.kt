/*
 * Supplies a refund request flow with its server calls: the list of refund reasons, single and
 * multiple image uploads, and the refund submission itself. Every method only forwards to
 * RetrofitManager.service and returns its Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.ApplyRefundContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.RefundReasonBean
import io.reactivex.Observable
import okhttp3.MultipartBody

class ApplyRefundModel : BaseModel(), ApplyRefundContract.Model {
    /**
     * The params map goes through as the caller built it; no keys are added or checked here.
     */
    override fun applyRefund(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .applyRefund(params)
    }

    override fun reasonList(): Observable<HttpResult<List<RefundReasonBean>>> {
        return RetrofitManager.service
                .reasonList()
    }

    /**
     * This is the same uploadImage call that AddBonsaiModel.upload makes.
     */
    override fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service
                .uploadImage(parts)
    }

    override fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        return RetrofitManager.service
                .uploadImages(part)
    }
}
