/*
 * Requests one page of the user's comments through UserCommentListModel and passes either the
 * result data or the failure's msg to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.UserCommentListContract
import com.elritra.penjing.mvp.model.UserCommentListModel

class UserCommentListPresenter : BasePresenter<UserCommentListContract.Model, UserCommentListContract.View>(), UserCommentListContract.Presenter {
    override fun createModel(): UserCommentListContract.Model {
        return UserCommentListModel()
    }

    override fun userCommentList(page: Int) {
        mModel?.userCommentList(page)?.let {
            // Unlike the paged calls in TieZiPresenter, the loading flag is true for every page,
            // not only page 1.
            it.subscribeResult(mModel,mView,true,{
                mView?.userCommentListSuccess(it.data)
            },{
                mView?.userCommentListFailed(it.msg)
            })
        }
    }
}
