/*
 * Submits a master's identity details, uploads images and loads saved details by id, all through
 * the IdentityInformationModel that createModel builds. Each reply comes back through
 * subscribeResult with the flag true and only a success handler. That handler calls the matching
 * view method.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.IdentityInformationContract
import com.elritra.penjing.mvp.model.IdentityInformationModel
import okhttp3.MultipartBody

class IdentityInformationPresenter : BasePresenter<IdentityInformationContract.Model, IdentityInformationContract.View>(), IdentityInformationContract.Presenter {
    override fun createModel(): IdentityInformationContract.Model? {
        return IdentityInformationModel()
    }

    /**
     * The thirteen strings go to the model in this order, and images and images2 travel as
     * strings, apart from the multipart uploads.
     */
    override fun addMaster(name: String, gender: String, workYear: String, age: String, collectNum: String, province: String,
                           city: String, area: String, introduction: String, touxian: String, images: String, images2: String, avatar: String) {
        mModel?.addMaster(name, gender, workYear, age, collectNum, province, city, area, introduction, touxian, images, images2, avatar)?.subscribeResult(mModel, mView, true, {
            mView?.addSuccess()
        })
    }

    /**
     * position is never sent to the model; it only goes back to the view with the uploaded data.
     */
    override fun uploads(parts: List<MultipartBody.Part>, position: Int) {
        mModel?.uploads(parts)?.subscribeResult(mModel, mView,true,{
            mView?.uploadSuccess(it.data,position)
        })
    }

    /**
     * The single-part upload calls uploadSuccess without a position.
     */
    override fun upload(parts: MultipartBody.Part) {
        mModel?.upload(parts)?.subscribeResult(mModel, mView,true,{
            mView?.uploadSuccess(it.data)
        })
    }

    override fun getData(id: String) {
        mModel?.getData(id)?.subscribeResult(mModel,mView,true,{
            mView?.setData(it.data)
        })
    }
}
