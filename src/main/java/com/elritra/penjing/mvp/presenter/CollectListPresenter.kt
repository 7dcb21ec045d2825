/*
 * Loads a page of favorited goods and removes a favorite, sending results to the view through
 * separate success and failure callbacks.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CollectListContract
import com.elritra.penjing.mvp.contract.CollectListModel
import com.elritra.penjing.shop.bean.CollectBean

class CollectListPresenter :
    BasePresenter<CollectListContract.Model, CollectListContract.View>(),
    CollectListContract.Presenter {
    override fun createModel(): CollectListContract.Model {
        return CollectListModel()
    }

    override fun collectList(page: Int) {
        mModel?.collectList(page)?.subscribeResult(
            getMModel(), getMView(), false, {
                getMView()?.collectListSuccess(it.data)
            },{
                getMView()?.showError(it.msg)
            }
        )
    }

    /**
     * Removal goes through goodsFavorite with the bean's goods_id, not its own id. On success the
     * whole bean is handed back to the view.
     */
    override fun deleteCollect(collectBean: CollectBean) {
        mModel?.goodsFavorite(collectBean.goods_id)?.subscribeResult(
            getMModel(), getMView(), false, {
                getMView()?.deleteCollectSuccess(collectBean)
            }, {
                getMView()?.deleteCollectFailed(it.msg)

            }
        )
    }
}
