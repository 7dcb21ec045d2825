/*
 * Contract for the user's comment list: the Presenter asks the Model for one page, the Model
 * returns an Observable of HttpResult with UserCommentBean items, and the View gets either the
 * list or a failure message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.UserCommentBean

import io.reactivex.Observable

class UserCommentListContract {

    interface View: IView {
        fun userCommentListSuccess(commentList:List<UserCommentBean>)
        fun userCommentListFailed(msg:String)
    }

    interface Model: IModel {
        fun userCommentList(page:Int):Observable<HttpResult<List<UserCommentBean>>>
    }

    interface Presenter: IPresenter<View> {
        fun userCommentList(page: Int)
    }
}
