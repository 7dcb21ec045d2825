/*
 * Contract for a post detail screen: the Model loads a post and its paged comments, posts a
 * comment, and sends like, collect and attention requests, each as an Observable of HttpResult.
 * The Presenter repeats the same signatures with no return value, and results come back only
 * through View callbacks. setInfoDataError is the only failure hook.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.TieZiCommentListBean
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean

import io.reactivex.Observable

interface TieZiDetialsContract {
    interface View: IView {
        fun setInfoData(data: TieZiInfoBean)
        fun setCommentData(data: MutableList<TieZiCommentListBean>)
        /**
         * CommentSuccess and collectSuccess carry no data, so any refreshed comments or state must
         * be fetched or set by the view itself.
         */
        fun CommentSuccess()
        fun collectSuccess()
        fun setInfoDataError()
    }

    interface Model: IModel {
        fun getTieZiData(id: String): Observable<HttpResult<TieZiInfoBean>>
        fun setLike(isLike: String): Observable<HttpResult<CommonBean>>
        fun getCommentData(id: String, page: Int): Observable<HttpResult<List<TieZiCommentListBean>>>
        /**
         * toString is an ordinary String parameter here, not a call to Any.toString.
         */
        fun postComment(id: String, toString: String): Observable<HttpResult<CommonBean>>
        fun setCollect(id: String): Observable<HttpResult<CommonBean>>
        fun setAttention(moduleIds: String): Observable<HttpResult<CommonBean>>
    }

    interface Presenter: IPresenter<View> {
        fun getTieZiData(id: String)
        fun setLike(isLike: String)
        fun getCommentData(id: String, page: Int)
        fun postComment(id: String, toString: String )
        fun setCollect(id: String)
        fun setAttention(moduleIds: String)

    }
}
