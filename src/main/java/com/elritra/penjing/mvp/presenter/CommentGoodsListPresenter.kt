package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CommentGoodsListContract
import com.elritra.penjing.mvp.model.CommentGoodsListModel

class CommentGoodsListPresenter :
    BasePresenter<CommentGoodsListContract.Model, CommentGoodsListContract.View>(),
    CommentGoodsListContract.Presenter {
    override fun createModel(): CommentGoodsListContract.Model {
        return CommentGoodsListModel()
    }

    override fun commentGoodsList(orderId: Int) {
        // The named arguments skip the third positional parameter of subscribeResult, so its default value
        // applies here instead of an explicit flag.
        mModel?.orderCommentGoodsList(orderId)?.subscribeResult(getMModel(), getMView(), onSuccess = {
            getMView()?.commentGoodsListSuccess(it.data)
        }, onFailed = {
            getMView()?.commentGoodsListFailed(it.msg)
        })
    }
}
