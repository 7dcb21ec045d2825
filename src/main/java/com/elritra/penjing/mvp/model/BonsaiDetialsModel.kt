/*
 * Loads the details of one bonsai record through the shared service and returns its Observable
 * untouched.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.BonsaiDetialsContract
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class BonsaiDetialsModel : BaseModel(), BonsaiDetialsContract.Model {
    /**
     * The jsonData parameter goes straight to bonsaiDetials, the call that AddBonsaiModel.getData
     * makes with an id.
     */
    override fun getData(jsonData: String): Observable<HttpResult<BonsDetialsBean>> {
        return RetrofitManager.service
                .bonsaiDetials(jsonData)
    }
}
