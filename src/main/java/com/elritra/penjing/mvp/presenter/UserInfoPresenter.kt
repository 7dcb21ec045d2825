/*
 * Sends profile image uploads and avatar/cover changes through the model and reports success to
 * the view; only a success callback is given, so any failure handling here rests on
 * subscribeResult.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.UserInfoContract
import com.elritra.penjing.mvp.model.UserInfoModel

import okhttp3.MultipartBody

class UserInfoPresenter : BasePresenter<UserInfoContract.Model, UserInfoContract.View>(), UserInfoContract.Presenter {

    override fun createModel(): UserInfoContract.Model {
        return UserInfoModel()
    }

    override fun upload(parts: List<MultipartBody.Part>) {
        // When mModel is null, the safe call skips the request and no view callback runs; on
        // success, the result's data goes to uploadSuccess.
        mModel?.upload(parts)?.subscribeResult(mModel, mView, true, {
            mView?.uploadSuccess(it.data)
        })
    }

    override fun modifyImage(avatar: String, cover: String) {
        mModel?.modifyImage(avatar, cover)?.subscribeResult(mModel, mView, true, {
            mView?.modifySuccess()
        })
    }
}
