/*
 * Supplies the registration flow's two network calls, sending a code and creating the account, by
 * delegating to RetrofitManager.service; each returns an HttpResult<CommonBean> Observable that
 * the caller must subscribe to.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.RegisterContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

class RegisterModel : BaseModel(), RegisterContract.Model {
    /**
     * Both strings go to the service unchanged and in the same order; the phone number is not
     * validated here.
     */
    override fun sendCode(phone: String, register: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.sendCode(phone, register)
    }

    /**
     * The invite code is forwarded as given, so the caller must always supply some string for it.
     */
    override fun register(phone: String, code: String, psw: String, inviteCode: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.register(phone, code, psw, inviteCode)
    }
}
