/*
 * Fetches a single MasterInfoBean by string id and shows it through setData. The Presenter call
 * returns nothing and no failure callback is declared.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import io.reactivex.Observable

interface MasterDetialsContract {
    interface Model : IModel {
        fun getMasterInfo(id:String): Observable<HttpResult<MasterInfoBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(it: MasterInfoBean)

    }

    interface Presenter : IPresenter<View> {
        fun getMasterInfo(id:String)
    }
}
