/*
 * Declares the address-editing MVP contract: the presenter calls areaList and saveUserAddress, the
 * model answers with Observables of HttpResult, and success reaches the view through
 * getAreaSuccess or saveAddressSuccess.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.AreaParseBean
import io.reactivex.Observable

class AddAddressContract {
    interface View : IView {
        fun saveAddressSuccess()
        fun getAreaSuccess(areaParseBean: AreaParseBean)
    }

    interface Presenter : IPresenter<View> {
        fun areaList()
        fun saveUserAddress(params:Map<String,Any>)
    }

    interface Model : IModel {
        /**
         * Takes no arguments, so nothing in the request can narrow the area data.
         */
        fun addressArea(): Observable<HttpResult<AreaParseBean>>
        fun saveAddress(params:Map<String,Any>):Observable<HttpResult<Any>>
    }
}
