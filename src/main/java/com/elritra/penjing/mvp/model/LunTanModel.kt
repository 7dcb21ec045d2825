/*
 * Supplies banners by type, a BanKuaiBean list, a single BanKuaiBean from getNumData and an ad
 * list, each as a direct service call.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.LuntanContract
import com.elritra.penjing.mvp.model.bean.AdListBean
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class LunTanModel : BaseModel(), LuntanContract.Model {

    override fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>> {
        return RetrofitManager.service.getBannerData(type)
    }

    override fun getBanKuaiData(): Observable<HttpResult<List<BanKuaiBean>>> {
        // These three calls take no input and send a fixed argument, so callers cannot filter what
        // comes back.
        return RetrofitManager.service.getBanKuaiData("")
    }

    override fun getNumData(): Observable<HttpResult<BanKuaiBean>> {
        // getNumData returns one BanKuaiBean rather than a list, unlike getBanKuaiData above, even
        // though both use the same bean type.
        return RetrofitManager.service.getNumData("")
    }

    override fun getAdlist(): Observable<HttpResult<List<AdListBean>>> {
        return RetrofitManager.service.getAdlist("")
    }
}
