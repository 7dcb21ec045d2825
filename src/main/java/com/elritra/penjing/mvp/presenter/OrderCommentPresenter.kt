/*
 * Sends order review data and image uploads through the model and forwards each outcome to the
 * view. The batch upload path also echoes back the caller's index and type.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.OrderCommentContract
import com.elritra.penjing.mvp.model.OrderCommentModel

import okhttp3.MultipartBody

class OrderCommentPresenter : BasePresenter<OrderCommentContract.Model, OrderCommentContract.View>(), OrderCommentContract.Presenter{

    override fun createModel(): OrderCommentContract.Model = OrderCommentModel()

    override fun orderComment(map: Map<String, Any>) {
        // No flag argument is passed here, unlike the upload calls, so subscribeResult's default
        // applies. A failure hands its msg to the view.
        mModel?.orderComment(map)?.subscribeResult(mModel,mView,
            onSuccess = {
                mView?.orderCommentSuccess()
            },
            onFailed = {
                mView?.orderCommentFailed(it.msg)
            }
        )
    }

    override fun uploads(parts: List<MultipartBody.Part>, index: Int,type:String) {
        // index and type never reach the model. They are only carried through to uploadsSuccess so
        // the view can match the result to its request.
        mModel?.uploads(parts)?.subscribeResult(mModel,mView,true,{
            mView?.uploadsSuccess(it.data, index,type)
        })
    }

    override fun upload(parts: MultipartBody.Part) {
        mModel?.upload(parts)?.subscribeResult(mModel,mView,true,{
            mView?.uploadSuccess(it.data)
        })
    }

}
