/*
 * Defines the goods comment list MVP contract: goodsCommentList pages comments for one goods id,
 * and the view gets a GoodsCommentBean list or a failure message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.GoodsCommentBean
import io.reactivex.Observable

class GoodsCommentListContract {
    interface View : IView {
        fun goodsCommentListFailed(msg: String)
        fun goodsCommentListSuccess(commentList: List<GoodsCommentBean>)
    }

    interface Presenter : IPresenter<View> {
        fun goodsCommentList(goodsId:Int, page:Int)
    }

    interface Model : IModel {
        /**
         * The parameter is named id here but goodsId in the presenter; both are Int.
         */
        fun goodsCommentList(id: Int, page:Int): Observable<HttpResult<List<GoodsCommentBean>>>
    }
}
