/*
 * Loads the shop's category list and a banner list by type as two independent requests. View
 * receives each as a MutableList without its HttpResult wrapper, and the Presenter calls return
 * nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.shop.bean.CategoryBean
import io.reactivex.Observable

interface ShopMainContract {
    interface Model : IModel {
        fun getCategoryList(): Observable<HttpResult<List<CategoryBean>>>
        fun getBannerData(type: String): Observable<HttpResult<List<BannerBean>>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setCategoryList(mList: MutableList<CategoryBean>)
        fun setBannerData(data: MutableList<BannerBean>)

    }

    interface Presenter : IPresenter<View> {
        fun getCategoryList()
        fun getBannerData(type: String)
    }
}
