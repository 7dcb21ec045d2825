/*
 * Defines the bonsai management MVP contract: getData pages by page and keyText, and del removes
 * the entries named in one ids string.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BonsaiManageBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

/**
 * 描述我的盆景contract
 */
interface BonsaiManageContract {
    interface View : IView {
        fun setData(data: MutableList<BonsaiManageBean>)
        fun delSuccess()
    }

    interface Presenter : IPresenter<View> {
        fun getData(page:Int,keyText:String)
        /**
         * One String carries every id, so several ids have to be combined into it by the caller.
         */
        fun del(ids:String)
    }

    interface Model : IModel {
        fun getData(page:Int,keyText:String): Observable<HttpResult<List<BonsaiManageBean>>>
        fun del(ids:String): Observable<HttpResult<CommonBean>>
    }
}
