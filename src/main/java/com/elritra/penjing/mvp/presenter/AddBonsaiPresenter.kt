/*
 * Loads, adds, edits and uploads images for a bonsai entry. Each method asks AddBonsaiModel for a
 * request and hands only the success result to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.AddBonsaiContract
import com.elritra.penjing.mvp.model.AddBonsaiModel
import com.elritra.penjing.mvp.model.bean.AddBonsBean
import okhttp3.MultipartBody

class AddBonsaiPresenter : BasePresenter<AddBonsaiContract.Model, AddBonsaiContract.View>(), AddBonsaiContract.Presenter {
    override fun createModel(): AddBonsaiContract.Model = AddBonsaiModel()

    override fun getData(id: String) {
        // If mModel is null, the safe calls skip the request.
        mModel?.getData(id)?.subscribeResult(mModel, mView, true, {
            mView?.setData(it.data)
        })
    }

    override fun addBonsai(addBonsBean: AddBonsBean) {
        mModel?.addBonsai(addBonsBean)?.subscribeResult(mModel, mView, true, {
            // Add and edit share the view's addSuccess callback, and the view tells them apart by
            // the tag: "1" here and "2" in editBonsai.
            mView?.addSuccess("1")
        })
    }

    override fun upload(part: MultipartBody.Part) {
        mModel?.upload(part)?.subscribeResult(mModel, mView, true, {
            mView?.uploadSuccess(it.data)
        })
    }

    override fun uploads(part: List<MultipartBody.Part>, position: Int, currentImages: String) {
        // Only the parts go to the model. position and currentImages are passed unchanged to
        // uploadsSuccess along with the returned data.
        mModel?.uploads(part)?.subscribeResult(mModel, mView, true, { mView?.uploadsSuccess(it.data, position, currentImages) })
    }

    override fun editBonsai(collectBean: AddBonsBean) {
        mModel?.editBonsai(collectBean)?.subscribeResult(mModel, mView, true, {
            mView?.addSuccess("2")
        })
    }


}
