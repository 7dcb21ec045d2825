/*
 * Supports the bonsai list screen with two separate requests: a page of items by keywords and
 * banner entries by type. Each result is copied into a mutable list before it reaches the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.BonsaiContract
import com.elritra.penjing.mvp.model.BonsaiModel

class BonsaiPresenter : BasePresenter<BonsaiContract.Model, BonsaiContract.View>(),
    BonsaiContract.Presenter {

    override fun createModel(): BonsaiContract.Model {
        return BonsaiModel()
    }

    override fun getData(page: Int, keywords: String) {
        mModel?.getData(page, keywords)?.subscribeResult(getMModel(), getMView()) {
            getMView()?.setData(it.data.toMutableList())
        }
    }

    /**
     * This request does not depend on getData, so the two loads may be called in either order.
     */
    override fun getBannerData(type: String) {
        mModel?.getBannerData(type)?.subscribeResult(getMModel(), getMView()) {
            getMView()?.setBannerData(it.data.toMutableList())
        }
    }


}
