/*
 * Presenter for the refund list screen: it loads a page of refunds and deletes or cancels a single
 * refund through RefundListModel. Each request reports its outcome through one of two callbacks: a
 * success call on the view, or a failure call with the error's message.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.RefundListContract
import com.elritra.penjing.mvp.model.RefundListModel
import com.elritra.penjing.shop.bean.OrderRefundBean

class RefundListPresenter : BasePresenter<RefundListContract.Model, RefundListContract.View>(), RefundListContract.Presenter {

    override fun refundList(page: Int) {
        // If mModel is null, no request is made; if mView is null when a result arrives, the
        // result is dropped.
        mModel?.orderRefundList(page)?.subscribeResult(mModel, mView, true, {
            mView?.refundListSuccess(it.data)
        },{
            mView?.refundListFailed(it.msg)
        })
    }

    /**
     * Only the refund's id goes to the model, but the whole bean is handed back on success so the
     * view can find and remove that item.
     */
    override fun deleteRefund(refundBean: OrderRefundBean) {
        mModel?.deleteRefund(refundBean.id)?.subscribeResult(mModel, mView, true,{
            mView?.deleteSuccess(refundBean)
        },{
            mView?.deleteFailed(it.msg)
        })
    }

    /**
     * Cancel works the same way as delete: the id goes to the model, and the original bean is
     * echoed to the view on success.
     */
    override fun cancelRefund(refundBean: OrderRefundBean) {
        mModel?.cancelRefund(refundBean.id)?.subscribeResult(mModel, mView, true, {
            mView?.cancelSuccess(refundBean)
        },{
            mView?.cancelFailed(it.msg)
        })
    }

    override fun createModel(): RefundListContract.Model = RefundListModel()

}
