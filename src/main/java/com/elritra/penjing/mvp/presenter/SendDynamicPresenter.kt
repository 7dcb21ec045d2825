/*
 * Presenter for posting a dynamic. It uploads one or several multipart files, loads the type list
 * and sends the post itself through SendDynamicModel. Upload results go back to the view, which
 * presumably gathers them into the images or videos strings that sendTopic takes.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.SendDynamicContract
import com.elritra.penjing.mvp.model.SendDynamicModel
import okhttp3.MultipartBody

class SendDynamicPresenter : BasePresenter<SendDynamicContract.Model, SendDynamicContract.View>(), SendDynamicContract.Presenter {

    override fun createModel(): SendDynamicContract.Model = SendDynamicModel()

    /**
     * The request runs but the result is discarded, and nothing reaches the view.
     */
    override fun getData() {
        mModel?.getData()?.subscribeResult(mModel, mView, false, {
            // the result is not used
        })
    }

    /**
     * Only partList is sent to the model; type and topic_id are passed through unchanged to
     * uploadsSuccess so the view knows which flow the upload belongs to.
     */
    override fun uploads(partList: MutableList<MultipartBody.Part>, type: Int,topic_id :String) {
        mModel?.uploads(partList)?.subscribeResult(mModel, mView, true, {
            mView?.uploadsSuccess(it.data, type ,topic_id)
        })
    }

    override fun upload(part: MultipartBody.Part) {
        mModel?.upload(part)?.subscribeResult(mModel, mView, true, {
            mView?.uploadSuccess(it.data)
        })
    }

    override fun sendTopic(module_id: String,
                           module_ids: String, title: String,
                           content: String, images: String, videos: String) {
        // Arguments are forwarded in their declared order; the view only learns of success.
        mModel?.sendTopic(module_id ,module_ids , title , content , images  , videos  )?.subscribeResult(mModel, mView, true, {
            mView?.sendSuccess()
        })
    }

    override fun getTypeData() {
        // The type list is copied into a mutable list before it reaches the view.
        mModel?.getTypeData()?.subscribeResult(mModel, mView, true, {
            mView?.setTypeData(it.data.toMutableList())
        })
    }


}
