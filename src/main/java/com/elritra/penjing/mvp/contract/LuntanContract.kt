/*
 * Feeds the forum main screen from four independent requests: banners by type, the block list, a
 * single BanKuaiBean from getNumData, and an ad list. Each request has its own View setter, and
 * Presenter calls return nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.AdListBean
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.BannerBean
import io.reactivex.Observable

interface LuntanContract {
    interface Model : IModel {
        fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>>
        fun getBanKuaiData(): Observable<HttpResult<List<BanKuaiBean>>>
        /**
         * Returns one BanKuaiBean rather than a list, reusing the block bean type for a single
         * object.
         */
        fun getNumData(): Observable<HttpResult<BanKuaiBean>>

        fun getAdlist(): Observable<HttpResult<List<AdListBean>>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setBannerData(data: MutableList<BannerBean>)
        fun setBanKuaiData(data: MutableList<BanKuaiBean>)
        fun setNumData(data:BanKuaiBean)

        fun setAdList(data: MutableList<AdListBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getBannerData(type: String)
        fun getBanKuaiData()
        fun getNumData()

        fun getAdlist()
    }
}
