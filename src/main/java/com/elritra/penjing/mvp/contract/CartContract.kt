/*
 * Defines the shopping cart MVP contract: cartList loads a CartParseBean, the view receives two
 * MutableLists, deleteCart takes both lists, and editCart changes one CartBean with an isAdd flag.
 * The model takes plain parameter maps, so the presenter has to turn beans and lists into maps
 * before each call.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.CartBean
import com.elritra.penjing.shop.bean.CartParseBean
import io.reactivex.Observable

class CartContract {
    interface View : IView {
        fun cartListSuccess(cartList1: MutableList<CartBean>, cartList2: MutableList<CartBean>)
        /**
         * Gets back two lists, matching the pair passed to deleteCart.
         */
        fun deleteCartSuccess(cartList1: MutableList<CartBean>, cartList2: MutableList<CartBean>)
        fun deleteCartFailed(msg: String)
        fun editCartSuccess(cartBean: CartBean,isAdd:Boolean)
        fun editCartFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        fun cartList()
        fun deleteCart(cartList1: List<CartBean>, cartList2: List<CartBean>)
        fun editCart(cartBean: CartBean,isAdd:Boolean)
    }

    interface Model : IModel {
        fun cartList(): Observable<HttpResult<CartParseBean>>
        fun deleteCart(params:Map<String,Any>): Observable<HttpResult<CommonBean>>
        fun editCart(params:Map<String,Any>): Observable<HttpResult<CommonBean>>
    }
}
