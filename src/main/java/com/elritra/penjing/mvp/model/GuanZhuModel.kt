/*
 * Loads a page of GuanZhuBean entries for a type string through getCOllectData and sets attention
 * on an author, both passed straight to the shared Retrofit service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.GuanZhuContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class GuanZhuModel: BaseModel(),GuanZhuContract.Model {

    override fun getData(type: String,page: Int): Observable<HttpResult<List<GuanZhuBean>>> {
        return RetrofitManager.service.getCOllectData(type,page)
    }

    /**
     * The author id stays a String end to end, with no parsing or validation before the request.
     */
    override fun setAttention(authorId: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setAttentionUser(authorId)
    }

}
