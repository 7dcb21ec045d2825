/*
 * Fetches one master's info by string id through the shared service. This is the same
 * getMasterInfo call IdentityInformationModel.getData makes, and its Observable is returned
 * unchanged.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.MasterDetialsContract
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class MasterDetialsModel: BaseModel(),MasterDetialsContract.Model {

    override fun getMasterInfo(id: String): Observable<HttpResult<MasterInfoBean>> {
        return RetrofitManager.service.getMasterInfo(id)
    }
}
