/*
 * Turns each login-screen action into a request from LoginModel and forwards the result to the
 * view. Each method asks mModel for an observable, then subscribes through subscribeResult with
 * the flag set to true. If mModel is null, no request is made and the view hears nothing.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.LoginContract
import com.elritra.penjing.mvp.model.LoginModel

class LoginPresenter: BasePresenter<LoginContract.Model, LoginContract.View>(),LoginContract.Presenter{
    override fun createModel(): LoginContract.Model {
        return LoginModel()
    }

    override fun login(phone: String, psw: String) {
        val observable = mModel?.login(phone, psw)
        // Password and code logins both end in loginSuccess, so the view cannot tell which of the
        // two paths succeeded.
        observable?.subscribeResult(mModel,mView,true,{
            mView?.loginSuccess(it.data)
        })
    }

    override fun loginPhone(phone: String, code: String) {
        val observable = mModel?.loginPhone(phone, code)
        observable?.subscribeResult(mModel,mView, true, {
            mView?.loginSuccess(it.data)
        })
    }

    override fun wechatLogin(openid: String) {
        val observable = mModel?.wechatLogin(openid)
        observable?.subscribeResult(mModel,mView, true,onSuccess = {
            mView?.wechatLoginSuccess(it.data)
        })
    }

    override fun sendCode(phone: String, s: String) {
        val observable = mModel?.sendCode(phone, s)
        observable?.subscribeResult(mModel,mView, true,onSuccess = {
           mView?.sendSuccess()
        })
    }
}
