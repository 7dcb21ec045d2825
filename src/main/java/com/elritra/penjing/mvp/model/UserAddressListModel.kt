/*
 * Manages the address list: fetching it, setting a default and deleting an entry. Every call is
 * forwarded to RetrofitManager.service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.UserAddressListContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.UserAddressBean

import io.reactivex.Observable

class UserAddressListModel : BaseModel(), UserAddressListContract.Model {

    /**
     * The response payload is typed Any, so callers get no typed data back from this call.
     */
    override fun serDefaultAddress(id: Int): Observable<HttpResult<Any>> {
        return RetrofitManager.service.setAddressDefault(id)
    }

    /**
     * Deletion returns HttpResult<String>, a different payload type from the default-address call.
     */
    override fun deleteAddress(id: Int): Observable<HttpResult<String>> {
        return RetrofitManager.service.delUserAddress(id)
    }

    override fun userAddressList(): Observable<HttpResult<List<UserAddressBean>>> {
        return RetrofitManager.service.userAddressList()
    }

}
