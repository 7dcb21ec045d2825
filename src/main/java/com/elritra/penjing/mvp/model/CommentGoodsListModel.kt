/*
 * Fetches the goods of one order that are listed for commenting and returns the service's
 * Observable without change.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.CommentGoodsListContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.UserOrderBean
import io.reactivex.Observable

class CommentGoodsListModel : BaseModel(), CommentGoodsListContract.Model {
    /**
     * The result reuses the nested UserOrderBean.OrderGoodsBean type, so each list item has the
     * same shape as an order's goods.
     */
    override fun orderCommentGoodsList(orderId: Int): Observable<HttpResult<List<UserOrderBean.OrderGoodsBean>>> {
        return RetrofitManager.service
                .orderCommentGoodsList(orderId)
    }
}
