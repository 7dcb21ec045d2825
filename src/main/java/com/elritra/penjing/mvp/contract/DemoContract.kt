/*
 * Defines a minimal MVP contract whose view declares no callbacks, so the CommonBean from
 * Model.getData has no View method to reach.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import io.reactivex.Observable

class DemoContract {
    interface View : IView {

    }

    interface Presenter : IPresenter<View> {
        fun getData()
    }

    interface Model : IModel {
        fun getData(): Observable<HttpResult<CommonBean>>
    }
}
