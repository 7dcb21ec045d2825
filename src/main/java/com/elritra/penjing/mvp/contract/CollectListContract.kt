/*
 * Defines the collect list MVP contract: the presenter pages collectList and acts on one
 * CollectBean in deleteCollect, with success and failure callbacks on the view.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.CollectBean
import io.reactivex.Observable

class CollectListContract {
    interface View : IView {
        fun collectListSuccess(collectList: List<CollectBean>)
        fun deleteCollectSuccess(collectBean: CollectBean)
        fun deleteCollectFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        fun collectList(page:Int)
        fun deleteCollect(collectBean: CollectBean)
    }

    interface Model : IModel {
        fun collectList(page:Int): Observable<HttpResult<List<CollectBean>>>
        /**
         * Takes only an Int id and returns a String result, unlike the bean-based presenter call.
         */
        fun goodsFavorite(id:Int):Observable<HttpResult<String>>
    }
}
