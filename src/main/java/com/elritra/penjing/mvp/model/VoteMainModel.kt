/*
 * Fetches the vote activity as one VoteActivityBean through
 * RetrofitManager.service.getVoteActivity.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.VoteMainContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.vote.bean.VoteActivityBean

import io.reactivex.Observable

class VoteMainModel : BaseModel(), VoteMainContract.Model {
    /**
     * Takes no parameters, so every call sends the same request with no input.
     */
    override fun getVoteActivity(): Observable<HttpResult<VoteActivityBean>> {
        return RetrofitManager.service.getVoteActivity()
    }
}
