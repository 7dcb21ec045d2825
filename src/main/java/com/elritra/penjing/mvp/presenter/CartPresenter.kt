/*
 * Drives the shopping cart: it loads normal and expired items, changes one item's quantity by one
 * and deletes items from both groups. Each call builds a request map for CartModel and reports
 * success or failure to the view, passing back the original beans.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CartContract
import com.elritra.penjing.mvp.model.CartModel
import com.elritra.penjing.shop.bean.CartBean

class CartPresenter : BasePresenter<CartContract.Model, CartContract.View>(),
    CartContract.Presenter {
    override fun createModel(): CartContract.Model {
        return CartModel()
    }

    override fun cartList() {
        mModel?.cartList()?.subscribeResult(getMModel(), getMView(), true, {
            getMView()?.cartListSuccess(it.data.normal.toMutableList(), it.data.expired.toMutableList())
        }, {
            getMView()?.showError(it.msg)
        })
    }

    override fun editCart(cartBean: CartBean, isAdd: Boolean) {
        val data = hashMapOf<String, Any>()
        data["id"] = cartBean.id
        // The new total is sent, not a change: goods_num 3 with isAdd false sends 2. cartBean
        // itself is not changed, so editCartSuccess receives the old count along with isAdd.
        var num = cartBean.goods_num
        if (isAdd) num += 1 else num -= 1
        data["goods_num"] = num

        mModel?.editCart(data)?.subscribeResult(getMModel(), getMView(), false, {
            getMView()?.editCartSuccess(cartBean, isAdd)
        }, {
            getMView()?.editCartFailed(it.msg)

        })
    }

    override fun deleteCart(cartList1: List<CartBean>, cartList2: List<CartBean>) {
        val data = hashMapOf<String, Any>()
        // Ids from both lists go into one request, first list first. When both lists are empty, an
        // empty ids list is still sent.
        var ids = ArrayList<Int>()
        if (!cartList1.isEmpty()) { cartList1.forEach { ids.add(it.id) } }
        if (!cartList2.isEmpty()) { cartList2.forEach { ids.add(it.id) } }
        data["ids"] = ids
        mModel?.deleteCart(data)?.subscribeResult(getMModel(), getMView(),true, {
            getMView()?.deleteCartSuccess(cartList1.toMutableList(), cartList2.toMutableList())
        }, {
            getMView()?.deleteCartFailed(it.msg)

        })
    }
}
