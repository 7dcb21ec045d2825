/*
 * Presenter for sign-up: it requests a verification code for a phone number, then submits the
 * registration through RegisterModel.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.RegisterContract
import com.elritra.penjing.mvp.model.RegisterModel

class RegisterPresenter : BasePresenter<RegisterContract.Model, RegisterContract.View>(), RegisterContract.Presenter {

    /**
     * Only a success handler is passed, so the view gets no failure callback from this presenter.
     */
    override fun sendCode(phone: String, s: String) {
        mModel?.sendCode(phone, s)?.subscribeResult(mModel, mView, true, {
            mView?.sendSuccess()
        })
    }

    override fun register(phone: String, code: String, psw: String, inviteCde: String) {
        // The four values go to the model in the same order they arrive here.
        mModel?.register(phone, code, psw, inviteCde)?.subscribeResult(mModel, mView, true, {
            mView?.registerSuccess()
        })
    }

    override fun createModel(): RegisterContract.Model = RegisterModel()
}
