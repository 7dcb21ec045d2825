/*
 * Loads one page of goods for a numeric id. The Presenter returns nothing and passes the list to
 * View as a MutableList, with no failure callback declared.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.GoodsBean
import io.reactivex.Observable

interface MainGoodsListContract {
    interface Model : IModel {
        fun getGoodsList(id:Int,page:Int): Observable<HttpResult<List<GoodsBean>>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setGoodsList(mList: MutableList<GoodsBean>)

    }

    interface Presenter : IPresenter<View> {
        fun getGoodsList(id:Int, page:Int)
    }
}
