/*
 * Drives the master list screen with a banner request by type and a page of MasterListBean
 * filtered by key. Presenter calls return nothing, and View receives each payload as a read-only
 * List without its HttpResult wrapper.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.MasterListBean
import io.reactivex.Observable

interface MasterContract {
    interface Model : IModel {
        fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>>
        fun getData(page: Int, key: String): Observable<HttpResult<List<MasterListBean>>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(data: List<MasterListBean>)
        fun setBannerData(data: List<BannerBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData(page: Int, key: String)
        fun getBannerData(type: String)
    }
}
