/*
 * Supplies the vote ranking list for a given id as an Observable of wrapped results by delegating
 * to the shared Retrofit service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.VoteRankContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.vote.bean.VoteRankBean
import io.reactivex.Observable

class VoteRankModel : BaseModel(), VoteRankContract.Model {
    override fun voteRankList(id: Int): Observable<HttpResult<List<VoteRankBean>>> {
        // The shared RetrofitManager.service is cast to ApiService on each call, so this model
        // keeps no state.
        return (RetrofitManager.service as ApiService).voteRankList(id)
    }
}
