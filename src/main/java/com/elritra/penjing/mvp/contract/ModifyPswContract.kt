/*
 * Resets the password using phone, code, old password and the new password entered twice, and
 * sends the verification code. Each outcome reaches View as a no-argument callback.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

interface ModifyPswContract {
    interface Model : IModel {
        /**
         * newPsw and newPswAgain are both passed on, so the comparison between them is not made by
         * this interface.
         */
        fun resetPsw(phone:String,code:String,oldPsw:String,newPsw:String,newPswAgain:String): Observable<HttpResult<CommonBean>>
        fun sendCode(phone: String, type: String): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        fun sendSuccess()

        fun modifySuccess()

    }

    interface Presenter : IPresenter<View>    {
        fun resetPsw(phone: String, code: String, oldPsw: String,newPsw:String,newPswAgain:String)
        fun sendCode(phone: String, type: String)
    }
}
