/*
 * Requests one page of comments for a goods id and routes the outcome to the view. Data goes to
 * goodsCommentListSuccess and error messages go to goodsCommentListFailed. No request is made when
 * mModel is null, and the callbacks do nothing when mView is null.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.GoodsCommentListContract
import com.elritra.penjing.mvp.model.GoodsCommentListModel

class GoodsCommentListPresenter : BasePresenter<GoodsCommentListContract.Model, GoodsCommentListContract.View>(), GoodsCommentListContract.Presenter {

    override fun createModel(): GoodsCommentListContract.Model {
        return GoodsCommentListModel()
    }

    override fun goodsCommentList(goodsId: Int, page: Int) {
        // Only page 1 passes true to subscribeResult; a failure on any page reaches goodsCommentListFailed with
        // its message.
        mModel?.goodsCommentList(goodsId, page)?.subscribeResult(mModel,mView, (page==1),{ mView?.goodsCommentListSuccess(it.data) },{mView?.goodsCommentListFailed(it.msg)})
    }

}
