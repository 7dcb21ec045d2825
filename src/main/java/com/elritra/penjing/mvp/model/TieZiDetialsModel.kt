/*
 * Serves the post detail screen. It loads the post and its paged comments, posts a comment, and
 * runs the like, collect and attention actions. Each method is a one-line forward to
 * RetrofitManager.service, with ids passed as strings and results returned as Observables that the
 * caller must subscribe to.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.TieZiDetialsContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.TieZiCommentListBean
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

/**
 * description ：帖子详情
 */
class TieZiDetialsModel : BaseModel(), TieZiDetialsContract.Model {
    /**
     * The id comes before the page here, matching the order of the service method's parameters.
     */
    override fun getCommentData(id: String, page: Int): Observable<HttpResult<List<TieZiCommentListBean>>> {
        return RetrofitManager.service.getTieZiCommentlistData(id, page)
    }

    /**
     * Calls the same setLike service method as TieZiModel and TopicListModel.
     */
    override fun setLike(id: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setLike(id)
    }

    override fun getTieZiData(id: String): Observable<HttpResult<TieZiInfoBean>> {
        return RetrofitManager.service.getTieZiInfoData(id)
    }

    /**
     * The second parameter is named toString, but it is an ordinary String argument passed
     * unchanged after id.
     */
    override fun postComment(id: String, toString: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.postComment(id, toString)
    }

    override fun setCollect(id: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setCollect(id)
    }

    /**
     * Forwards to setAttention, which TopicListModel.setAttention also calls.
     */
    override fun setAttention(moduleIds: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setAttention(moduleIds)
    }
}
