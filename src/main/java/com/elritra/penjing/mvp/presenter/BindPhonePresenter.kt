/*
 * Sends a verification code, then binds a phone number or resets a password. All three methods
 * report to one view success callback, which is told apart by a string tag.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.BindPhoneContract
import com.elritra.penjing.mvp.model.BindPhoneModel

class BindPhonePresenter : BasePresenter<BindPhoneContract.Model, BindPhoneContract.View>(), BindPhoneContract.Presenter {
    override fun createModel(): BindPhoneContract.Model = BindPhoneModel()

    override fun sendCode(phone: String, sendCodeBindMobile: String) {
        // Tag "1" marks a sent code, bindPhone reports "2" and forgetPsw reports "3", so the view
        // must tell outcomes apart by these values.
        mModel?.sendCode(phone, sendCodeBindMobile)?.subscribeResult(mModel, mView, true, {
            mView?.success("1")
        })
    }

    override fun bindPhone(phone: String, code: String, psw: String, ageinPsw: String) {
        // psw and ageinPsw are forwarded to the model as given, and this method does not compare
        // them.
        mModel?.bindPhone(phone, code, psw, ageinPsw)?.subscribeResult(mModel, mView, true, {
            mView?.success("2")
        })
    }

    override fun forgetPsw(phone: String, code: String, psw: String, ageinPsw: String) {
        mModel?.forgetPsw(phone, code, psw, ageinPsw)?.subscribeResult(mModel, mView, true, {
            mView?.success("3")
        })
    }

}
