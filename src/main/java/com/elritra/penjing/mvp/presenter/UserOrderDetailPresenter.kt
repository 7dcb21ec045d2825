/*
 * Runs actions on a single order (delete, cancel, confirm receipt, remind) and loads that order's
 * detail. Each method calls the model, then routes the result to the view through subscribeResult.
 * The success lambda calls the matching success callback, and the failure lambda passes the
 * result's msg to the matching failed callback. When mModel is null, the whole chain is skipped,
 * and neither view callback runs.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.UserOrderDetailContract
import com.elritra.penjing.mvp.model.UserOrderDetailModel

class UserOrderDetailPresenter : BasePresenter<UserOrderDetailContract.Model, UserOrderDetailContract.View>(), UserOrderDetailContract.Presenter {

    override fun createModel(): UserOrderDetailContract.Model {
        return UserOrderDetailModel()
    }

    override fun deleteOrder(id: Int) {
        // Wraps the order id in a one-entry map keyed "id", for example id 42 becomes {"id"=42}.
        // The cancel, receipt and remind methods below build the same shape.
        val map = hashMapOf<String, Any>()
        map["id"] = id
        mModel?.deleteOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.deleteOrderSuccess()
                },
                {
                    // Only the result's msg reaches the view on failure, not the full result.
                    mView?.deleteOrderFailed(it.msg)
                })
    }

    override fun cancelOrder(id: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        mModel?.cancelOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.cancelOrderSuccess()
                },
                {
                    mView?.cancelOrderFailed(it.msg)
                })
    }

    override fun receiptOrder(id: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        mModel?.receiptOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.receiptOrderSuccess()
                },
                {
                    mView?.receiptOrderFailed(it.msg)
                })
    }

    override fun remindOrder(id: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        mModel?.remindOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.remindOrderSuccess()
                },
                {
                    mView?.remindOrderFailed(it.msg)
                })
    }

    /**
     * Unlike the four actions, this request passes the bare id to the model instead of wrapping it
     * in a map.
     */
    override fun getOrderDetail(id: Int) {
        mModel?.getUserOrderDetail(id)?.subscribeResult(mModel, mView, true,
                {
                    // The result's data is handed to the view as the order detail.
                    mView?.getOrderDetailSuccess(it.data)
                },
                {
                    mView?.getOrderDetailFailed(it.msg)
                })
    }
}
