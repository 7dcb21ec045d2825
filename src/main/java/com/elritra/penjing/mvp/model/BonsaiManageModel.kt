/*
 * Backs a paged, keyword-filtered bonsai list fetched through getMyBonsaiList and a delete through
 * bonsaiDel. Both return the service's Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.BonsaiManageContract
import com.elritra.penjing.mvp.model.bean.BonsaiManageBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class BonsaiManageModel : BaseModel(), BonsaiManageContract.Model {
    override fun getData(page: Int, key: String): Observable<HttpResult<List<BonsaiManageBean>>> {
        return RetrofitManager.service
                .getMyBonsaiList(page, key)
    }

    /**
     * The ids come as one String, so if several ids are sent, the caller must already have joined
     * them.
     */
    override fun del(ids: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .bonsaiDel(ids)
    }
}
