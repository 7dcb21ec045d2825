/*
 * Loads a paged MasterListBean list filtered by a key and a banner list by type; both requests go
 * straight to the shared Retrofit service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.MasterContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.MasterListBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class MaterModel: BaseModel(),MasterContract.Model {

    override fun getData(page: Int, key: String): Observable<HttpResult<List<MasterListBean>>> {
        // Page and key pass through without defaults or bounds checks.
        return RetrofitManager.service.getMasterList(page,key)
    }

    override fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>> {
        return RetrofitManager.service.getBannerData(type)
    }
}
