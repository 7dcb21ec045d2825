/*
 * Loads details by id and paged comment data, and sends attention, like, collect and comment
 * actions through TieZiDetialsModel. Only getTieZiData also reports failure to the view, through
 * setInfoDataError. setAttention and setLike pass empty success and error handlers, so the view
 * gets no callback from them. Collect and comment successes are reported through collectSuccess
 * and CommentSuccess.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.TieZiDetialsContract
import com.elritra.penjing.mvp.model.TieZiDetialsModel

class TieZiDetialsPresenter : BasePresenter<TieZiDetialsContract.Model, TieZiDetialsContract.View>(), TieZiDetialsContract.Presenter {

    override fun createModel(): TieZiDetialsContract.Model {
        return TieZiDetialsModel()
    }

    override fun getTieZiData(id: String) {
        mModel?.getTieZiData(id)?.subscribeResult(mModel, mView, false, {
            mView?.setInfoData(it.data)
        }, {
            mView?.setInfoDataError()
        })
    }

    override fun getCommentData(type: String, page: Int) {
        // only the first page shows the loading indicator
        mModel?.getCommentData(type,page)?.subscribeResult(mModel, mView,page ==1,{
            mView?.setCommentData(it.data.toMutableList())
        })
    }

    override fun setAttention(moduleIds: String) {
        // Both handlers are empty, so the result is discarded on success and on error.
        mModel?.setAttention(moduleIds)?.subscribeResult(mModel, mView,true,{},{})
    }

    override fun setLike(id: String) {
        // Same as setAttention, except that false is passed as the flag.
        mModel?.setLike(id)?.subscribeResult(mModel, mView,false,{ },{})
    }

    override fun setCollect(id: String) {
        mModel?.setCollect(id)?.subscribeResult(mModel, mView,true,{
            mView?.collectSuccess()
        })
    }

    /**
     * toString is a parameter name, not a call; its value goes to the model as the second
     * argument, after id.
     */
    override fun postComment(id: String, toString: String) {
        mModel?.postComment(id, toString)?.subscribeResult(mModel, mView,true,{
            mView?.CommentSuccess()
        })
    }
}
