/*
 * Presenter that fetches one page of search results for a keyword and hands the list to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.SearchContract
import com.elritra.penjing.mvp.model.SearchModel

class SearchPresenter : BasePresenter<SearchContract.Model, SearchContract.View>(), SearchContract.Presenter {

    override fun getData(page: Int, key: String) {
        // The response data is copied into a mutable list before the view gets it; no failure
        // handler is supplied.
        mModel?.getData(page, key)?.subscribeResult(mModel, mView, false, {
            mView?.setData(it.data.toMutableList())
        })
    }

    override fun createModel(): SearchContract.Model = SearchModel()

}
