/*
 * Provides two independent requests, a paged keyword list of bonsai and banner data by type.
 * Nothing here waits for one of them or merges it with the other.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.BonsaiContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.BonsaiListBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class BonsaiModel : BaseModel(), BonsaiContract.Model {
    /**
     * The page and key values are forwarded as given; the caller and the server settle where page
     * numbering starts.
     */
    override fun getData(page: Int, key: String): Observable<HttpResult<List<BonsaiListBean>>> {
        return RetrofitManager.service
                .getBonsaiList(page, key)
    }

    override fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>> {
        return RetrofitManager.service
                .getBannerData(type)
    }
}
