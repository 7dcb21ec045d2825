/*
 * Registers with phone, verification code, password and invite code, and sends that code. Both
 * steps report success through no-argument View callbacks.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

interface RegisterContract {
    interface Model : IModel {
        /**
         * inviteCode is a non-null String, so a caller with no invite code must still pass some
         * string.
         */
        fun register(phone: String, code: String, psw: String, inviteCode: String): Observable<HttpResult<CommonBean>>
        fun sendCode(phone: String, type: String): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        fun registerSuccess()
        fun sendSuccess()
    }

    interface Presenter : IPresenter<View> {
        fun register(phone: String, code: String, psw: String, inviteCode: String)
        fun sendCode(phone: String, type: String)
    }
}
