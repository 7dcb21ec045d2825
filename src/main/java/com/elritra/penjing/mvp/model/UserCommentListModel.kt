/*
 * Fetches a paged list of UserCommentBean through RetrofitManager.service.userCommentList.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.UserCommentListContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.UserCommentBean

import io.reactivex.Observable

class UserCommentListModel : BaseModel(), UserCommentListContract.Model {
    /**
     * The page value is forwarded with no range check.
     */
    override fun userCommentList(page: Int): Observable<HttpResult<List<UserCommentBean>>> {
        return RetrofitManager.service.userCommentList(page)
    }
}
