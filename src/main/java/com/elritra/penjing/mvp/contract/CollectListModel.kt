/*
 * Implements CollectListContract.Model by forwarding each call straight to
 * RetrofitManager.service, with no mapping or scheduling of its own.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.CollectBean
import io.reactivex.Observable

class CollectListModel :BaseModel(),CollectListContract.Model{
    override fun goodsFavorite(id: Int): Observable<HttpResult<String>> {
        // The service has to be non-null here; otherwise the !! below throws a
        // NullPointerException.
        val service: ApiService? = RetrofitManager.service
        return service!!.goodsFavorite(id)
    }

    override fun collectList(page: Int): Observable<HttpResult<List<CollectBean>>> {
        val service: ApiService? = RetrofitManager.service
        return service!!.collectList(page)
    }

}
