/*
 * Requests a code and resets the password, both as direct calls to the shared service that return
 * its Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.ModifyPswContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class ModifyPswModel: BaseModel(),ModifyPswContract.Model {

    override fun sendCode(phone: String, changepwd: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.sendCode(phone, changepwd)
    }

    override fun resetPsw(phone: String, code: String, oldPsw: String, newPsw: String, newPswAgain: String): Observable<HttpResult<CommonBean>> {
        // The old, new and repeated new passwords go out as given; no match check between the two
        // new values is made here.
        return RetrofitManager.service.resetPwd(phone,code,oldPsw,newPsw,newPswAgain)
    }

}
