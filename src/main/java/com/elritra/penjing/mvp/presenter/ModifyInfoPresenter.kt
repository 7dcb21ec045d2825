/*
 * Runs profile edits through ModifyInfoModel and reports each success to the view through one
 * shared success callback, told apart by a string code.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.ModifyInfoContract
import com.elritra.penjing.mvp.model.ModifyInfoModel

class ModifyInfoPresenter : BasePresenter<ModifyInfoContract.Model, ModifyInfoContract.View>(), ModifyInfoContract.Presenter {
    override fun createModel(): ModifyInfoContract.Model {
        return ModifyInfoModel()
    }

    override fun changeMobile(phone: String, code: String) {
        val observable = mModel?.changeMobile(phone, code)
        observable?.subscribeResult(mModel, mView, true, {
            // The codes are fixed per call: "1" after sendCode, "2" after changeMobile, "3" after
            // changeNickName. The view can tell these actions apart only by these strings.
            mView?.success("2")
        })
    }

    override fun sendCode(phone: String, sendCodeChangeMobile: String) {
        val observable = mModel?.sendCode(phone, sendCodeChangeMobile)
        observable?.subscribeResult(mModel, mView, true, {
            mView?.success("1")
        })
    }

    override fun changeNickName(name: String) {
        val observable = mModel?.changeNickName(name)
        observable?.subscribeResult(mModel, mView, true, {
            mView?.success("3")
        })
    }

}
