/*
 * Makes two independent requests, a paged data load filtered by a key and a banner list by type,
 * and returns each as the service's Observable.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.HomeContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.HomeDataBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class HomeModel: BaseModel(),HomeContract.Model {

    override fun getHomeData(page: Int, key: String): Observable<HttpResult<HomeDataBean>> {
        return RetrofitManager.service.getHomeData(page,key)
    }

    /**
     * This is the same banner call LunTanModel and MaterModel make; only the type argument tells
     * their results apart.
     */
    override fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>> {
        return RetrofitManager.service.getBannerData(type)
    }

}
