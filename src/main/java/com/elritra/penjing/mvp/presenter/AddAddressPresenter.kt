/*
 * Connects an address form's view to AddAddressModel, which builds each request, and routes each
 * result back to the view through subscribeResult.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.AddAddressContract
import com.elritra.penjing.mvp.model.AddAddressModel

class AddAddressPresenter : BasePresenter<AddAddressContract.Model, AddAddressContract.View>(), AddAddressContract.Presenter {
    override fun createModel(): AddAddressContract.Model = AddAddressModel()

    override fun saveUserAddress(map: Map<String, Any>) {
        // Because of the safe calls, no request starts when mModel is null, and a failure passes
        // its msg to showError.
        mModel?.saveAddress(map)?.subscribeResult(mModel, mView, true, {
            mView?.saveAddressSuccess()
        }, {
            mView?.showError(it.msg)
        })
    }

    override fun areaList() {
        // The result's data goes straight to getAreaSuccess, and no failure callback is passed.
        mModel?.addressArea()?.subscribeResult(mModel, mView, false, {
            mView?.getAreaSuccess(it.data)
        }, {

        })
    }
}
