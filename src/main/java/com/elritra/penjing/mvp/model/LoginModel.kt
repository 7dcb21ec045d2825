/*
 * Groups the login requests: password login, phone login, WeChat login by openid and code sending.
 * Each is forwarded to the shared service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.LoginContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.LoginBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class LoginModel: BaseModel(),LoginContract.Model {

    override fun login(phone: String, psw: String): Observable<HttpResult<LoginBean>> {
        return RetrofitManager.service.login(phone,psw)
    }

    override fun wechatLogin(openid: String): Observable<HttpResult<LoginBean>> {
        // The first service argument is fixed here, so callers supply only the openid.
        return RetrofitManager.service.wechatLogin("wechat",openid)
    }

    override fun sendCode(phone: String, changepwd: String): Observable<HttpResult<CommonBean>> {
        // changepwd is passed through as is; ModifyPswModel and ModifyInfoModel call the same
        // sendCode with their own second argument.
        return RetrofitManager.service.sendCode(phone, changepwd)
    }

    override fun loginPhone(phone: String, psw: String): Observable<HttpResult<LoginBean>> {
        return RetrofitManager.service.loginPhone(phone, psw)
    }
}
