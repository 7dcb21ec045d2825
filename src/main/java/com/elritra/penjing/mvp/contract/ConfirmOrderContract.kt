/*
 * Defines the checkout MVP contract: the presenter can load the default address, confirm an order
 * to get a ConfirmOrderBean, and create one. The params maps allow null values, and
 * getDefaultAddressSuccess and createOrderSuccess take nullable beans even though the Model result
 * types are non-null.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.ConfirmOrderBean
import com.elritra.penjing.shop.bean.UserAddressBean
import com.elritra.penjing.shop.bean.UserOrderBean
import io.reactivex.Observable

interface ConfirmOrderContract {
    interface View : IView {
        /**
         * Nullable, so the view has to handle a success that carries no address.
         */
        fun getDefaultAddressSuccess(userAddressBean: UserAddressBean?)
        fun getDefaultAddressFailed(msg: String)
        fun confirmOrderSuccess(confirmOrderBean: ConfirmOrderBean)
        fun createOrderSuccess(userOrderBean: UserOrderBean?)
        fun createOrderFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        fun getDefaultAddress()
        fun confirmOrder(params: Map<String,Any?>)
        fun createOrder(params: Map<String,Any?>)
    }

    interface Model : IModel {
        fun getDefaultAddress(): Observable<HttpResult<UserAddressBean>>
        fun confirmOrder(params: Map<String, Any?>): Observable<HttpResult<ConfirmOrderBean>>
        fun createOrder(params: Map<String,Any?>): Observable<HttpResult<UserOrderBean>>
    }
}
