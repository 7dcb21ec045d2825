/*
 * Sends goods-detail screen requests for the detail, a page of comments, favoriting and adding to
 * cart to the GoodsDetailModel from createModel. subscribeResult routes each reply back to the
 * view. Each call passes the model, the view, the flag true and a success handler. Every call
 * except goodsDetail also passes a failure handler that gives the response's msg to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.GoodsDetailContract
import com.elritra.penjing.mvp.model.GoodsDetailModel

class GoodsDetailPresenter : BasePresenter<GoodsDetailModel, GoodsDetailContract.View>(), GoodsDetailContract.Presenter {

    override fun createModel(): GoodsDetailModel {
        return GoodsDetailModel()
    }

    /**
     * Every request here does nothing while mModel is null, because the safe call stops the chain
     * before subscribeResult runs.
     */
    override fun goodsDetail(id: Int) {
        // Only success is handled here, and the response data goes to fillGoodsDetailView
        // unchanged.
        mModel?.getData(id)?.subscribeResult(mModel, mView, true, { baseBean ->
            mView?.fillGoodsDetailView(baseBean.data)
        })
    }

    override fun favorite(goodsId: Int) {
        mModel?.favorite(goodsId)?.subscribeResult(mModel, mView, true, {
            mView?.favoriteSuccess()
        }, { baseBean ->
            mView?.favoriteFailed(baseBean.msg)
        })
    }

    override fun goodsCommentList(id: Int, page: Int) {
        // The flag stays true on every page here, unlike the list presenters that pass true for
        // page 1 only.
        mModel?.goodsCommentList(id, page)?.subscribeResult(mModel, mView, true, {
            mView?.commentListSuccess(it.data)
        }, { baseBean ->
            mView?.commentListFailed(baseBean.msg)
        })
    }

    override fun addCart(map: Map<String, Any>) {
        mModel?.addCart(map)?.subscribeResult(mModel, mView, true, {
            mView?.addCartSuccess()
        }, { baseBean ->
            mView?.addCartFailed(baseBean.msg)
        })
    }
}
