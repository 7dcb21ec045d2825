/*
 * Contract for a post list: the Model fetches pages of posts, the user's own posts, collected
 * items and search results, and sends a like, each as an Observable of HttpResult. The Presenter
 * repeats these calls with no return value. setData is the only View callback that takes TieZiBean
 * lists, which three Model calls return, and setCollectData takes GuanZhuBean lists.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.model.bean.TieZiBean

import io.reactivex.Observable

interface TieZiContract {

    interface View: IView {
        fun setData(it: MutableList<TieZiBean>)

        fun setCollectData(data: MutableList<GuanZhuBean>)
    }

    interface Model: IModel {
        /**
         * The Model returns a read-only List, but setData takes a MutableList, so the list has to
         * be converted before it reaches the view.
         */
        fun getData(type: String, page: Int): Observable<HttpResult<List<TieZiBean>>>
        fun getMyTiezi(page: Int): Observable<HttpResult<List<TieZiBean>>>
        fun getMyCollectData(target_type: String, page: Int): Observable<HttpResult<List<GuanZhuBean>>>
        fun getMySearchData(searchKey: String, page: Int): Observable<HttpResult<List<TieZiBean>>>
        fun setLike(isLike: String): Observable<HttpResult<CommonBean>>
    }


    interface Presenter: IPresenter<TieZiContract.View> {
        fun getData(type: String,page:Int)
        fun getMyTiezi(page: Int)
        fun getMyCollectData(target_type: String, page: Int)
        fun getMySearchData(searchKey: String, page: Int)
        fun setLike(isLike: String)
    }
}
