/*
 * Defines the bonsai detail MVP contract: the presenter passes a string id to Model.getData, whose
 * BonsDetialsBean result goes to View.setData.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import io.reactivex.Observable

/**
 * 盆景详情contract
 */
interface BonsaiDetialsContract {
    interface View : IView {
        fun setData(data: BonsDetialsBean)
    }

    interface Presenter : IPresenter<View> {
        fun getData(id:String)
    }

    interface Model : IModel {
        /**
         * Same signature as AddBonsaiContract.Model.getData.
         */
        fun getData(id:String): Observable<HttpResult<BonsDetialsBean>>
    }
}
