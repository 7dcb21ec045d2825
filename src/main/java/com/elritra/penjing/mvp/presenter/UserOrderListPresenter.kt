/*
 * Loads a user's order list and runs per-order actions (delete, cancel, confirm receipt, remind)
 * from that list. Each call goes to the model and comes back through subscribeResult, with a
 * success lambda and a failure lambda that passes msg to the view. The action methods take the
 * whole UserOrderBean, send only its id, and return that same bean to the view on success. This
 * lets the view know which listed order the result belongs to.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.UserOrderListContract
import com.elritra.penjing.mvp.model.UserOrderListModel
import com.elritra.penjing.shop.bean.UserOrderBean

class UserOrderListPresenter : BasePresenter<UserOrderListContract.Model, UserOrderListContract.View>(), UserOrderListContract.Presenter {
    override fun createModel(): UserOrderListContract.Model? {
        return UserOrderListModel()
    }

    override fun getUserOrderList(map: HashMap<String, Any>) {
        // The caller's map is forwarded unchanged, so paging or filter keys are whatever the view
        // supplies.
        mModel?.getUserOrderList(map)?.subscribeResult(mModel, mView, true,
                {
                    // toMutableList copies the returned data into a new mutable list before the
                    // view receives it.
                    mView?.orderListSuccess(it.data.toMutableList())
                },
                {
                    mView?.orderListFailed(it.msg)
                })
    }

    override fun deleteOrder(orderBean: UserOrderBean) {
        val map = hashMapOf<String, Any>()
        // Only orderBean.id is sent, as {"id"=id}; the rest of the bean stays local for the
        // callbacks.
        map["id"] = orderBean.id
        mModel?.deleteOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    // The same orderBean instance passed in is returned, not a refreshed copy from
                    // the server.
                    mView?.deleteOrderSuccess(orderBean)
                },
                {
                    mView?.deleteOrderFailed(it.msg)
                })
    }

    override fun cancelOrder(orderBean: UserOrderBean) {
        val map = hashMapOf<String, Any>()
        map["id"] = orderBean.id
        mModel?.cancelOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.cancelOrderSuccess(orderBean)
                },
                {
                    mView?.cancelOrderFailed(it.msg)
                })
    }

    override fun receiptOrder(orderBean: UserOrderBean) {
        val map = hashMapOf<String, Any>()
        map["id"] = orderBean.id
        mModel?.receiptOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.receiptOrderSuccess(orderBean)
                },
                {
                    mView?.receiptOrderFailed(it.msg)
                })
    }

    override fun remindOrder(orderBean: UserOrderBean) {
        val map = hashMapOf<String, Any>()
        map["id"] = orderBean.id
        mModel?.remindOrder(map)?.subscribeResult(mModel, mView, true,
                {
                    mView?.remindOrderSuccess(orderBean)
                },
                {
                    mView?.remindOrderFailed(it.msg)
                })
    }
}
