/*
 * Defines the MVP contract for phone verification: sendCode requests a code for a given type
 * string, and bindPhone or forgetPsw submit the phone, the code and two password strings. All
 * three model calls return CommonBean results, and the view has only one callback, success(msg).
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

public interface BindPhoneContract{
    public interface View:IView{
        fun success(msg:String)
    }
    public interface Presenter:IPresenter<View>{
        fun sendCode(phone:String,type:String)
        fun bindPhone(phone:String,code:String,psw:String,ageinPsw:String)
        fun forgetPsw(phone:String,code:String,psw:String,ageinPsw:String)
    }
    public interface Model:IModel{
        fun sendCode(phone:String,type:String):Observable<HttpResult<CommonBean>>
        fun bindPhone( phone:String,code:String,psw:String,ageinPsw:String):Observable<HttpResult<CommonBean>>
        fun forgetPsw(phone:String,code:String,psw:String,ageinPsw:String):Observable<HttpResult<CommonBean>>
    }
}
