/*
 * Turns view requests for paged lists (by type, the user's own, collected, or matching a search
 * key) into model calls and hands each successful result's data to the view as a mutable list.
 * Collected items go to setCollectData and the others to setData. Every call uses a safe call on
 * mModel, so nothing is requested while it is null. Page 1 is the only page that passes true as
 * subscribeResult's loading flag.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.TieZiContract
import com.elritra.penjing.mvp.model.TieZiModel

class TieZiPresenter:BasePresenter<TieZiContract.Model,TieZiContract.View>(),TieZiContract.Presenter{

    override fun createModel():TieZiContract.Model {
        return TieZiModel()
    }

    override fun getData(type:String,page:Int) {
        mModel?.getData(type,page)?.let {
            it.subscribeResult(mModel, mView, page == 1, {
                mView?.setData(it.data.toMutableList())
            })
        }
    }

    /**
     * Only the request is sent: both callbacks are empty, so the view is given nothing from this
     * call, and loading is not shown.
     */
    override fun setLike(id: String) {
        mModel?.setLike(id)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = false,onSuccess = {

            },onFailed = {

            })
        }
    }

    override fun getMyTiezi(page: Int) {
        mModel?.getMyTiezi(page)?.let {
            it.subscribeResult(mModel, mView, page == 1, {
                mView?.setData(it.data.toMutableList())
            })
        }
    }

    override fun getMyCollectData(type: String, page: Int) {
        mModel?.getMyCollectData(type,page)?.let { it ->
            it.subscribeResult(mModel,mView,page == 1,{
                mView?.setCollectData(it.data.toMutableList())
            })
        }
    }

    override fun getMySearchData(searchKey: String, page: Int) {
        mModel?.getMySearchData(searchKey,page)?.let {
            it.subscribeResult(mModel, mView, page == 1, {
                mView?.setData(it.data.toMutableList())
            })
        }
    }
}
