/*
 * Bundles four login-related requests: password login, phone login, verification code sending, and
 * WeChat login by openid. Each Model call returns an HttpResult Observable, while Presenter calls
 * return nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.LoginBean
import io.reactivex.Observable

interface LoginContract {
    interface Model : IModel {
        fun login(phone: String, psw: String): Observable<HttpResult<LoginBean>>
        fun loginPhone(phone: String, psw: String): Observable<HttpResult<LoginBean>>
        fun sendCode(phone: String, type: String): Observable<HttpResult<CommonBean>>
        fun wechatLogin(openid: String): Observable<HttpResult<LoginBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun loginSuccess(data: LoginBean)
        fun sendSuccess()

        /**
         * WeChat login reports through its own callback, even though it carries the same LoginBean
         * as loginSuccess.
         */
        fun wechatLoginSuccess(data: LoginBean)
    }

    interface Presenter : IPresenter<View> {
        fun login(phone: String, psw: String)
        /**
         * Presenter names the second argument code, while Model.loginPhone names it psw. Both are
         * plain strings in the same position.
         */
        fun loginPhone(phone: String, code: String)
        fun sendCode(phone: String, type: String)

        fun wechatLogin(openid: String)
    }
}
