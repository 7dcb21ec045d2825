/*
 * Fetches banner data for a given type and a category list through the ShopMainModel built in
 * createModel. Each response's data is copied into a mutable list before it reaches the view. Both
 * calls pass false to subscribeResult, and nothing runs when mModel is null.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.ShopMainContract
import com.elritra.penjing.mvp.model.ShopMainModel

class ShopMainPresenter : BasePresenter<ShopMainContract.Model, ShopMainContract.View>(), ShopMainContract.Presenter {
    override fun createModel(): ShopMainContract.Model {
        return ShopMainModel()
    }

    override fun getBannerData(type: String) {
        mModel?.getBannerData(type)?.subscribeResult(mModel, mView, false,{
            // mView is null-checked, so a result that arrives after the view is gone is dropped.
            mView?.setBannerData(it.data.toMutableList())
        })
    }

    override fun getCategoryList() {
        mModel?.getCategoryList()?.subscribeResult(mModel, mView, false,{
            mView?.setCategoryList(it.data.toMutableList())
        })
    }
}
