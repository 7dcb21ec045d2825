/*
 * Backs the list of voting entries: it fetches entries from a parameter map and casts votes, each
 * as a direct pass-through to the shared service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.EntriesListContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.vote.bean.EntriesBean
import io.reactivex.Observable

class EntriesListModel : BaseModel(), EntriesListContract.Model {
    override fun vote(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.vote(params)
    }

    /**
     * Any paging or filters must already be in params, since this method adds none.
     */
    override fun entriesList(params: Map<String, Any>): Observable<HttpResult<List<EntriesBean>>> {
        return RetrofitManager.service.entriesList(params)
    }
}
