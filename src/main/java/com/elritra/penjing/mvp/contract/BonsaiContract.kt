/*
 * Defines the bonsai list MVP contract: getData pages results by page number and keyText, while
 * getBannerData fetches banners for a type string.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.BonsaiListBean
import io.reactivex.Observable

interface BonsaiContract {
    interface View : IView {
        /**
         * Receives a MutableList while Model.getData yields a read-only List, so the presenter has
         * to produce a mutable list between the two.
         */
        fun setData(data: MutableList<BonsaiListBean>)
        fun setBannerData(data: MutableList<BannerBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData(page:Int,keyText:String)
        fun getBannerData(type:String)
    }

    interface Model : IModel {
        fun getData(page:Int,keyText:String): Observable<HttpResult<List<BonsaiListBean>>>
        fun getBannerData(type:String): Observable<HttpResult<List<BannerBean>>>
    }
}
