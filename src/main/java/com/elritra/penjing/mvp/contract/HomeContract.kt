/*
 * Connects the home screen to two independent requests: a banner list chosen by a type string, and
 * home data selected by page and key. Presenter calls return nothing. View callbacks take the
 * payload without its HttpResult wrapper, and no failure callback is declared.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.HomeDataBean
import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>>
        fun getHomeData(page: Int, key: String): Observable<HttpResult<HomeDataBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(data: HomeDataBean)
        fun setBannerData(data: List<BannerBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData(page: Int, key: String)
        fun getBannerData(type: String)
    }
}
