/*
 * Wraps three account calls: sending a verification code, binding a phone, and resetting a
 * password. Results are not combined here, and each method returns its own Observable.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.BindPhoneContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class BindPhoneModel : BaseModel(), BindPhoneContract.Model {
    /**
     * The second argument goes through unchanged, and nothing here checks its value.
     */
    override fun sendCode(
            phone: String,
            sendCodeBindMobileOrForgetPsw: String
    ): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.sendCode(phone, sendCodeBindMobileOrForgetPsw)
    }

    override fun bindPhone(
            phone: String,
            code: String,
            psw: String,
            ageinPsw: String
    ): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.bindPhone(phone, code, psw, ageinPsw)
    }

    /**
     * Takes the same four arguments as bindPhone but sends them to forgetPsw. Both password
     * strings are forwarded as given, and they are not compared here.
     */
    override fun forgetPsw(
            phone: String,
            code: String,
            psw: String,
            ageinPsw: String
    ): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.forgetPsw(phone, code, psw, ageinPsw)
    }
}
