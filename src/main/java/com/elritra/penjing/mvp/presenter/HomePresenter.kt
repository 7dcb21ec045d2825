package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.HomeContract
import com.elritra.penjing.mvp.model.HomeModel

/**
 * 首页
 */
class HomePresenter : BasePresenter<HomeContract.Model, HomeContract.View>(), HomeContract.Presenter {
    override fun createModel(): HomeContract.Model? {
        return HomeModel()
    }

    override fun getData(page: Int, keywords: String) {
        // Only onSuccess is named, so subscribeResult falls back on its own defaults for the flag and the
        // failure handler. Both calls here rely on that.
        mModel?.getHomeData(page, keywords)?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setData(it.data)
        })
    }

    override fun getBannerData(type: String) {
        mModel?.getBannerData(type)?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setBannerData(it.data)
        })
    }


}
