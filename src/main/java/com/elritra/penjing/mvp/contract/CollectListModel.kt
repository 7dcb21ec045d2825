package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.CollectBean
import io.reactivex.Observable

class CollectListModel :BaseModel(),CollectListContract.Model{
    override fun goodsFavorite(id: Int): Observable<HttpResult<String?>> {
        // getService() may return null. The !! then throws NullPointerException instead of
        // returning an error Observable.
        val service: ApiService? = RetrofitManager.getService()
        return service!!.goodsFavorite(id)
    }

    override fun collectList(page: Int): Observable<HttpResult<List<CollectBean>>> {
        val service: ApiService? = RetrofitManager.getService()
        return service!!.collectList(page)
    }

}
