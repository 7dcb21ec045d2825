/*
 * Groups three account edits that all answer with CommonBean: mobile change, code sending and
 * nickname change.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

interface ModifyInfoContract {
    interface Model : IModel {
        fun changeMobile(phone: String, code: String): Observable<HttpResult<CommonBean>>
        fun sendCode(phone: String, sendCodeChangeMobile: String): Observable<HttpResult<CommonBean>>
        fun changeNickName(name: String): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        /**
         * All three requests share this callback. The type string tells the View which one
         * finished, so each presenter path has to pass a distinct value.
         */
        fun success(type:String)

    }

    interface Presenter : IPresenter<View> {
        fun changeMobile(phone: String, code: String)
        fun sendCode(phone: String, sendCodeChangeMobile: String)
        fun changeNickName(name:String)
    }
}
