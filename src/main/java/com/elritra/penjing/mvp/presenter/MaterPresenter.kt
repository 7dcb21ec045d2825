/*
 * Fetches paged, keyword-filtered data and banner data from MaterModel, each through
 * subscribeResult, and passes the results to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.MasterContract
import com.elritra.penjing.mvp.model.MaterModel

class MaterPresenter : BasePresenter<MasterContract.Model, MasterContract.View>(), MasterContract.Presenter {
    override fun createModel(): MasterContract.Model {
        return MaterModel()
    }

    override fun getData(page: Int, keywords: String) {
        val data = mModel?.getData(page, keywords)
        // The flag is true only for the first page: getData(1, keywords) passes true, while
        // getData(2, keywords) passes false.
        data?.subscribeResult(mModel, mView, page == 1, onSuccess = {
            mView?.setData(it.data)
        })
    }

    override fun getBannerData(type: String) {
        val bannerData = mModel?.getBannerData(type)
        // The banner request always passes false, whatever page the list is on.
        bannerData?.subscribeResult(mModel, mView,false, onSuccess = {
            mView?.setBannerData(it.data)
        })
    }

}
