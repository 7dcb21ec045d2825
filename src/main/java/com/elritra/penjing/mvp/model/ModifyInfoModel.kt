/*
 * Handles profile edits: changing the mobile number with a code, sending that code and changing
 * the nickname, each forwarded to the shared service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.ModifyInfoContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class ModifyInfoModel : BaseModel(), ModifyInfoContract.Model {

    override fun changeMobile(phone: String, code: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.changeMobile(phone, code)
    }

    override fun sendCode(phone: String, sendCodeChangeMobile: String): Observable<HttpResult<CommonBean>> {
        // This shares sendCode with LoginModel and ModifyPswModel; the second argument is passed
        // through unchanged, so its value is the caller's choice.
        return RetrofitManager.service.sendCode(phone, sendCodeChangeMobile)
    }

    override fun changeNickName(name: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.changeNickName(name)
    }


}
