/*
 * Forwards cart requests for listing, editing and deleting to the shared service. Edit and delete
 * take maps that the caller builds. Nothing here refreshes the list afterwards, so the caller must
 * request cartList again if it wants current contents.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.CartContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.CartParseBean
import io.reactivex.Observable

class CartModel : BaseModel(), CartContract.Model {
    override fun deleteCart(map: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.deleteCart(map)
    }

    override fun editCart(map: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.editCart(map)
    }

    override fun cartList(): Observable<HttpResult<CartParseBean>> {
        return RetrofitManager.service.cartList()
    }
}
