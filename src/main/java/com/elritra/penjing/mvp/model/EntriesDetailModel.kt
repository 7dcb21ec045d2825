/*
 * Backs the detail view of a voting entry: it loads the entry from a parameter map and casts a
 * vote. Both calls go through RetrofitManager.service and return its Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.EntriesDetailContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.vote.bean.EntriesDetailBean
import io.reactivex.Observable

class EntriesDetailModel : BaseModel(), EntriesDetailContract.Model {
    /**
     * This is the same vote call that EntriesListModel.vote makes, so votes from both places are
     * sent the same way.
     */
    override fun vote(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.vote(params)
    }

    override fun entriesDetail(params: Map<String, Any>): Observable<HttpResult<EntriesDetailBean>> {
        return RetrofitManager.service
                .entriesDetail(params)
    }
}
