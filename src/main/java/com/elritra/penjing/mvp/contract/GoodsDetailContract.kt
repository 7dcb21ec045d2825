/*
 * Defines the goods detail screen's three layers: Model calls return RxJava Observables of
 * HttpResult wrappers, while Presenter calls return nothing and so report back only through View
 * callbacks. The comment list, favorite and add-to-cart requests each have a success and a failed
 * callback taking a message string. The detail load has only its success callback.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.shop.bean.GoodsDetailBean
import io.reactivex.Observable

interface GoodsDetailContract {
    interface Model : IModel {
        fun getData( id: Int): Observable<HttpResult<GoodsDetailBean>>

        fun goodsCommentList(goodsId:Int, paeg:Int): Observable<HttpResult<List<GoodsCommentBean>>>

        fun favorite(goodsId: Int): Observable<HttpResult<String>>

        /**
         * The caller builds the cart request as a field map, and the reply comes back as a
         * CommonBean.
         */
        fun addCart(map: Map<String, Any>): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun fillGoodsDetailView(goodsDetailBean: GoodsDetailBean)

        fun commentListSuccess(commentList: List<GoodsCommentBean>)
        fun commentListFailed(msg: String)

        fun favoriteSuccess()

        fun favoriteFailed(msg: String)

        fun addCartSuccess()
        fun addCartFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {


        fun goodsDetail(id: Int)

        fun goodsCommentList(id:Int,page:Int)

        fun favorite(goodsId: Int)

        fun addCart(map: Map<String, Any>)

    }
}
