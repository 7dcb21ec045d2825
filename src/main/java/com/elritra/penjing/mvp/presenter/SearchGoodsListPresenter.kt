package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.SearchGoodsListContract
import com.elritra.penjing.mvp.model.SearchGoodsListModel

class SearchGoodsListPresenter : BasePresenter<SearchGoodsListContract.Model, SearchGoodsListContract.View>(), SearchGoodsListContract.Presenter {
    override fun createModel(): SearchGoodsListContract.Model = SearchGoodsListModel()

    /**
     * The filter map goes to the model as is; this call passes false as the third argument to subscribeResult,
     * where the refund calls pass true.
     */
    override fun getGoodsList(map: Map<String, Any>) {
        mModel?.getGoodsList(map)?.subscribeResult(mModel, mView, false, {
            mView?.setGoodsList(it.data.toMutableList())
        }, {
            mView?.showError(it.msg)
        })
    }

}
