package com.elritra.common.ui.base

/**
 * What a presenter may ask of any screen: the loading state and messages.
 */
interface IView {
    fun showLoading()
    fun hideLoading()
    fun showError(errorMsg: String)
    fun showMsg(msg: String)
}
