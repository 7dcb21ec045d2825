/*
 * Loads the shop home page data, banners by type and the category list, each through one direct
 * call on RetrofitManager.service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.ShopMainContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.CategoryBean

import io.reactivex.Observable

class ShopMainModel : BaseModel(), ShopMainContract.Model {
    /**
     * The type string is forwarded unchanged; this model does not restrict its values.
     */
    override fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>> {
        return RetrofitManager.service.getBannerData(type)
    }

    /**
     * Takes no parameters, so every call sends the same category request.
     */
    override fun getCategoryList(): Observable<HttpResult<List<CategoryBean>>> {
        return RetrofitManager.service.getCategoryList()
    }
}
