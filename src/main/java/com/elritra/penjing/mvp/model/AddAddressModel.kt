/*
 * Forwards address requests to the shared RetrofitManager service and hands back its Observables
 * unchanged, with no subscribing, threading or error handling here.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.AddAddressContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.AreaParseBean
import io.reactivex.Observable

class AddAddressModel : BaseModel(), AddAddressContract.Model {
    /**
     * The map goes to editAddress as given, so the caller builds every key and value.
     */
    override fun saveAddress(map: Map<String, Any>): Observable<HttpResult<Any>> {
        return RetrofitManager.service.editAddress(map)
    }

    override fun addressArea(): Observable<HttpResult<AreaParseBean>> {
        return RetrofitManager.service.addressAreaList()
    }
}
