/*
 * Loads a paged list for a type and follows an author, passing each model result to the view
 * through subscribeResult.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.GuanZhuContract
import com.elritra.penjing.mvp.model.GuanZhuModel

class GuanZhuPresenter : BasePresenter<GuanZhuContract.Model, GuanZhuContract.View>(), GuanZhuContract.Presenter {


    override fun createModel(): GuanZhuContract.Model? {
        return GuanZhuModel()
    }

    override fun getData(type: String, page: Int) {
        // The flag is true only for page 1, so subscribeResult treats the first page differently from later
        // pages.
        mModel?.getData(type, page)?.subscribeResult(mModel, mView, page == 1, {
            // toMutableList gives the view a new mutable list rather than the response's own list.
            mView?.setData(it.data.toMutableList())
        })
    }

    override fun setAttention(authorId: String) {
        // The flag is false for every follow request.
        mModel?.setAttention(authorId)?.subscribeResult(mModel, mView, false, {
            mView?.setAttention()
        })
    }
}
