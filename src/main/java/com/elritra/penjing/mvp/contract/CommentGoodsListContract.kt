/*
 * Defines the MVP contract for listing an order's goods to comment on: commentGoodsList takes an
 * order id, and the model's orderCommentGoodsList returns UserOrderBean.OrderGoodsBean items.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.UserOrderBean
import io.reactivex.Observable

class CommentGoodsListContract {
    interface View : IView {
        fun commentGoodsListSuccess(orderGoodsList: List<UserOrderBean.OrderGoodsBean>)
        /**
         * Failure carries only a message string.
         */
        fun commentGoodsListFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        fun commentGoodsList(orderId:Int)
    }

    interface Model : IModel {
        fun orderCommentGoodsList(orderId:Int): Observable<HttpResult<List<UserOrderBean.OrderGoodsBean>>>
    }
}
