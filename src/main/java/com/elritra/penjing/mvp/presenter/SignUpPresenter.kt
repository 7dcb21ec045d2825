/*
 * Sends multipart file uploads and a sign-up parameter map through SignUpModel and reports each
 * success to the view. All three calls pass true to subscribeResult and give no error handler. If
 * mModel is null, no request is made and no callback runs.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.SignUpContract
import com.elritra.penjing.mvp.model.SignUpModel
import okhttp3.MultipartBody

class SignUpPresenter : BasePresenter<SignUpContract.Model, SignUpContract.View>(), SignUpContract.Presenter {
    override fun createModel(): SignUpContract.Model {
        return SignUpModel()
    }

    /**
     * i and s are never sent to the model; they are returned unchanged to uploadsSuccess along
     * with the response data.
     */
    override fun uploads(parts: List<MultipartBody.Part>, i: Int, s: String) {
        mModel?.uploads(parts)?.subscribeResult(mModel, mView,true,{
            mView?.uploadsSuccess(it.data,i, s)
        })
    }

    override fun upload(parts: MultipartBody.Part) {
        mModel?.upload(parts)?.subscribeResult(mModel, mView,true,{
            mView?.uploadSuccess(it.data)
        })
    }

    override fun signUp(params: HashMap<String, Any>) {
        mModel?.signUp(params)?.subscribeResult(mModel, mView,true,{
            // Only completion is reported; the response data is not passed on.
            mView?.signUpSuccess()
        })
    }
}
