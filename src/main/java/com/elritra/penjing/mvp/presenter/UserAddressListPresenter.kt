/*
 * Loads the address list, deletes an address and sets the default address through
 * UserAddressListModel. Each request passes true as subscribeResult's loading flag. Each result is
 * reported to the view through a separate success or failure method.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.UserAddressListContract
import com.elritra.penjing.mvp.model.UserAddressListModel
import com.elritra.penjing.shop.bean.UserAddressBean

class UserAddressListPresenter: BasePresenter<UserAddressListContract.Model, UserAddressListContract.View>(), UserAddressListContract.Presenter {
    override fun createModel(): UserAddressListContract.Model {
        return UserAddressListModel()
    }

    override fun userAddressList() {
        mModel?.userAddressList()?.let {
            it.subscribeResult(mModel,mView,isShowLoading = true,onSuccess = {
                mView?.userAddressListSuccess(it.data.toMutableList())
            })
        }
    }

    /**
     * Only the id goes to the model. On success, the whole bean is handed back, so the view gets
     * the same object it asked to delete. On failure, the failure's msg goes to
     * deleteAddressFailed.
     */
    override fun deleteAddress(userAddressBean: UserAddressBean) {
        mModel?.deleteAddress(userAddressBean.id)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = true,onSuccess = {
                mView?.deleteAddressSuccess(userAddressBean)
            },onFailed = {
                mView?.deleteAddressFailed(it.msg)
            })
        }
    }

    /**
     * Success carries no data to the view, only the fact that the call succeeded.
     */
    override fun serDefaultAddress(id: Int) {
        mModel?.serDefaultAddress(id)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = true,onSuccess = {
                mView?.setAddressDefaultSuccess()
            },onFailed = {
                mView?.setAddressDefaultFailed(it.msg)
            })
        }
    }
}
