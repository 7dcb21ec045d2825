/*
 * Requests a live list from a free-form parameter map and fetches a token from getRongToken, both
 * returned as the service's Observables without changes.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.live.bean.LiveListBean
import com.elritra.penjing.mvp.contract.LiveListContract
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class LiveListModel : BaseModel(), LiveListContract.Model {
    /**
     * Params go through unchecked, so paging and filter keys are the caller's to supply.
     */
    override fun liveList(params: Map<String, Any>): Observable<HttpResult<List<LiveListBean>>> {
        return RetrofitManager.service.liveList(params)
    }

    override fun getRongToken(): Observable<HttpResult<String>> {
        return RetrofitManager.service.getRongToken()
    }

}
