/*
 * A minimal model that sends one demo request with a fixed argument and returns the service's
 * Observable unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.DemoContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class DemoModel : BaseModel(), DemoContract.Model {
    /**
     * Because the argument is fixed, every call sends the identical request.
     */
    override fun getData(): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .demo("")
    }
}
