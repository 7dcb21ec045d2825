/*
 * Offers single and batch image uploads, a master registration call with thirteen string fields
 * and a master info lookup. Each method forwards its arguments unchanged to the shared service and
 * returns that Observable.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.IdentityInformationContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

class IdentityInformationModel: BaseModel(),IdentityInformationContract.Model {



    /**
     * All thirteen arguments are Strings passed by position, so a swapped pair still compiles; the
     * order here must match the service method's parameter order exactly.
     */
    override fun addMaster(name: String, gender: String, workYear: String, age: String, collectNum: String, province: String, city: String, area: String, introduction: String, touxian: String, images: String, images2: String, avatarPath: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.addMaster(name, gender, workYear, age, collectNum, province, city, area, introduction, touxian, images, images2, avatarPath)
    }

    /**
     * The batch upload returns UploadsBean, while the single upload below returns UploadBean, so
     * callers pick the method by the result shape they handle.
     */
    override fun uploads(parts: List<MultipartBody.Part>): Observable<HttpResult<UploadsBean>> {
        return RetrofitManager.service.uploadImages(parts)
    }

    override fun upload(parts: MultipartBody.Part): Observable<HttpResult<UploadBean>> {
        return RetrofitManager.service.uploadImage(parts)
    }

    /**
     * Calls the same getMasterInfo that MasterDetialsModel uses.
     */
    override fun getData(id: String): Observable<HttpResult<MasterInfoBean>> {
        return RetrofitManager.service.getMasterInfo(id)
    }
}
