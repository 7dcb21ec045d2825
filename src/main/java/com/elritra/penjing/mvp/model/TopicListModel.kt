/*
 * Backs a topic list with paged loading and three actions: like, setAttention with a module id,
 * and attention to a user. Each is forwarded unchanged to RetrofitManager.service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.TopicListContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.TopicListBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

class TopicListModel : BaseModel(), TopicListContract.Model {
    /**
     * Unlike the other list models, this returns one TopicListBean rather than a List.
     */
    override fun getData(module_id: String, module_ids: String, page: Int): Observable<HttpResult<TopicListBean>> {
        return RetrofitManager.service.getTopicListData(module_id, module_ids, page)
    }

    override fun setLike(id: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setLike(id)
    }

    /**
     * setAttention and attentionUser call different service methods, one taking a module id and
     * the other a user id.
     */
    override fun setAttention(moduleId: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setAttention(moduleId)
    }

    override fun attentionUser(userId: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setAttentionUser(userId)
    }


}
