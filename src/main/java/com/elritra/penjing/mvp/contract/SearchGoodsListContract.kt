/*
 * Searches goods with a free-form query map, so which filters apply depends on the keys the caller
 * puts in. Results reach View as a MutableList of GoodsBean, and the Presenter call returns
 * nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.GoodsBean
import io.reactivex.Observable

interface SearchGoodsListContract {
    interface Model : IModel {
        fun getGoodsList(map:Map<String, Any>): Observable<HttpResult<List<GoodsBean>>>
    }

    interface View : IView {
        /**
         * 设置数据------
         */
        fun setGoodsList(mList: MutableList<GoodsBean>)

    }

    interface Presenter : IPresenter<View> {
        fun getGoodsList(map:Map<String, Any>)
    }
}
