/*
 * Contract for the address list: the Model lists addresses, sets a default and deletes by Int id,
 * each as an Observable of HttpResult. Each change has a success callback and a failed callback
 * with a message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.UserAddressBean

import io.reactivex.Observable

class UserAddressListContract {

    interface View: IView {
        fun setAddressDefaultSuccess()
        fun setAddressDefaultFailed(msg:String)
        fun deleteAddressSuccess(userAddressBean: UserAddressBean)
        fun deleteAddressFailed(msg:String)
        fun userAddressListSuccess(addressList: MutableList<UserAddressBean>)

    }

    interface Model: IModel {
        fun serDefaultAddress(id:Int):Observable<HttpResult<Any>>
        fun deleteAddress(id: Int):Observable<HttpResult<String>>
        fun userAddressList():Observable<HttpResult<List<UserAddressBean>>>
    }

    interface Presenter: IPresenter<View> {
        fun serDefaultAddress(id: Int)
        /**
         * Model.deleteAddress takes only an Int id, so the presenter keeps the whole bean and
         * passes it to deleteAddressSuccess to tell the view which row went.
         */
        fun deleteAddress(userAddressBean: UserAddressBean)
        fun userAddressList()
    }
}
