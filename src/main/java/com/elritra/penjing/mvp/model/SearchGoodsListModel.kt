/*
 * Fetches a goods list for search by handing the caller's query map to
 * RetrofitManager.service.getGoodsList and returning its Observable as is.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.SearchGoodsListContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.GoodsBean

import io.reactivex.Observable

class SearchGoodsListModel() : BaseModel(), SearchGoodsListContract.Model {
    /**
     * The map's keys and values are sent unchanged, so every filter and paging field is chosen by
     * the caller.
     */
    override fun getGoodsList(map: Map<String, Any>): Observable<HttpResult<List<GoodsBean>>> {
        return RetrofitManager.service.getGoodsList(map)
    }
}
