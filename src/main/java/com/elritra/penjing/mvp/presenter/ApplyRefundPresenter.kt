/*
 * Fetches refund reasons, uploads one or several images and submits a refund for a refund screen.
 * Each request comes from ApplyRefundModel, and its result goes back to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.ApplyRefundContract
import com.elritra.penjing.mvp.model.ApplyRefundModel
import okhttp3.MultipartBody

class ApplyRefundPresenter : BasePresenter<ApplyRefundContract.Model, ApplyRefundContract.View>(), ApplyRefundContract.Presenter {
    override fun createModel(): ApplyRefundContract.Model = ApplyRefundModel()

    override fun applyRefund(params: Map<String, Any>) {
        // Both refund calls pass a failure handler, so applyFailed or reasonListFailed receives
        // the error's msg. The upload calls pass only a success handler.
        mModel?.applyRefund(params)?.subscribeResult(mModel, mView, true, {
            mView?.applySuccess()
        }, {
            mView?.applyFailed(it.msg)
        })
    }

    override fun reasonList() {
        mModel?.reasonList()?.subscribeResult(mModel, mView, false, {
            mView?.reasonListSuccess(it.data)
        }, {
            mView?.reasonListFailed(it.msg)
        })
    }

    override fun uploads(parts: List<MultipartBody.Part>, position: Int, currentImages: String) {
        // The whole list of parts goes to the model in one call. position and currentImages skip
        // the model and come back with the data in uploadsSuccess.
        mModel?.uploads(parts)?.subscribeResult(mModel, mView, true, { mView?.uploadsSuccess(it.data, position, currentImages) })
    }

    override fun upload(part: MultipartBody.Part) {
        mModel?.upload(part)?.subscribeResult(mModel, mView, true, { mView?.uploadSuccess(it.data) })
    }


}
