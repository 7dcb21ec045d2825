/*
 * Runs a paged keyword search. Model returns a List inside HttpResult while View takes a
 * MutableList, and the Presenter call returns nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.SearchResultBean
import io.reactivex.Observable

interface SearchContract {
    interface Model : IModel {
        fun getData( page: Int, key: String): Observable<HttpResult<List<SearchResultBean>>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(data: MutableList<SearchResultBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData( page: Int, key: String)
    }
}
