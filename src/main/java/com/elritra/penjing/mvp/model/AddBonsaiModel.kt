/*
 * Gives a bonsai add and edit flow its network calls: create a record, load one record by id,
 * upload one or many image parts, and edit a record. Each method returns the service's Observable
 * untouched. Any order between the uploads and the save call is left to the caller.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.AddBonsaiContract
import com.elritra.penjing.mvp.model.bean.AddBonsBean
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

class AddBonsaiModel : BaseModel(), AddBonsaiContract.Model {
    override fun addBonsai(addBonsBean: AddBonsBean): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .bonsaiAdd(addBonsBean)
    }

    /**
     * The id passes straight to bonsaiDetials, the same call that BonsaiDetialsModel.getData
     * makes.
     */
    override fun getData(id: String): Observable<HttpResult<BonsDetialsBean>> {
        return RetrofitManager.service
                .bonsaiDetials(id)
    }

    override fun upload(part: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service
                .uploadImage(part)
    }

    override fun uploads(part: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        return RetrofitManager.service
                .uploadImages(part)
    }

    /**
     * Takes the same AddBonsBean type as addBonsai but routes it to bonsaiEdit instead of
     * bonsaiAdd.
     */
    override fun editBonsai(collectBean: AddBonsBean): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .bonsaiEdit(collectBean)
    }
}
