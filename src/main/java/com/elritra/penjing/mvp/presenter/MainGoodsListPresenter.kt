/*
 * Requests one page of goods for a given id and passes the list to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.MainGoodsListContract
import com.elritra.penjing.mvp.model.MainGoodsListModel

class MainGoodsListPresenter : BasePresenter<MainGoodsListContract.Model, MainGoodsListContract.View>(), MainGoodsListContract.Presenter {
    override fun createModel(): MainGoodsListContract.Model {
        return MainGoodsListModel()
    }

    override fun getGoodsList(id: Int, page: Int) {
        val goodsList = mModel?.getGoodsList(id, page)
        // This is the only call in these presenters with its own onFailed, so a failure's msg goes
        // to the view's showError. The flag is false here.
        goodsList?.subscribeResult(mModel, mView,false,
                onSuccess = {
                    mView?.setGoodsList(it.data.toMutableList())
                },
                onFailed = {
                    mView?.showError(it.msg)
                }
        )
    }



}
