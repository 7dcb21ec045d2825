/*
 * Runs a paged keyword search by delegating to RetrofitManager.service.search, which returns a
 * list of SearchResultBean.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.SearchContract
import com.elritra.penjing.mvp.model.bean.SearchResultBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

class SearchModel : BaseModel(), SearchContract.Model {
    /**
     * Page comes before key, and the service call keeps that order; the key is not trimmed or
     * checked for emptiness.
     */
    override fun getData(page: Int, key: String): Observable<HttpResult<List<SearchResultBean>>> {
        return RetrofitManager.service.search(page, key)
    }
}
