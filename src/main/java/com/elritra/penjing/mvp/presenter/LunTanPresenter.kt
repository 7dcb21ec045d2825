/*
 * Loads the forum screen's four blocks of data, each through its own request from LunTanModel, and
 * hands every successful payload to the matching setter on the view. The calls share no state and
 * may be made in any order. None of them passes its own failure handler.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.LuntanContract
import com.elritra.penjing.mvp.model.LunTanModel

/**
 * These four requests omit both the boolean flag and onError, so each takes whatever defaults subscribeResult
 * declares.
 */
class LunTanPresenter : BasePresenter<LuntanContract.Model, LuntanContract.View>(), LuntanContract.Presenter {
    override fun createModel(): LuntanContract.Model {
        return LunTanModel()
    }

    override fun getBannerData(type: String) {
        val bannerData = mModel?.getBannerData(type)
        // The payload is copied into a mutable list before it reaches the view. getNumData below
        // passes its data unchanged.
        bannerData?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setBannerData(it.data.toMutableList())
        })
    }

    override fun getBanKuaiData() {
        val banKuaiData = mModel?.getBanKuaiData()
        banKuaiData?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setBanKuaiData(it.data.toMutableList())
        })
    }

    override fun getNumData() {
        val numData = mModel?.getNumData()
        numData?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setNumData(it.data)
        })
    }

    override fun getAdlist() {

        val adlist = mModel?.getAdlist()
        adlist?.subscribeResult(mModel, mView, onSuccess = {
            mView?.setAdList(it.data.toMutableList())
        })
    }

}
