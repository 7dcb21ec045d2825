/*
 * Forwards the password screen's two actions to the model from createModel and reports success
 * back to the view. Each result reaches the view only through subscribeResult.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.ModifyPswContract
import com.elritra.penjing.mvp.model.ModifyPswModel

class ModifyPswPresenter : BasePresenter<ModifyPswContract.Model,ModifyPswContract.View>(),ModifyPswContract.Presenter{

    override fun createModel(): ModifyPswContract.Model = ModifyPswModel()


    override fun sendCode(phone: String, type: String) {
        // If mModel is null, the safe call skips the whole request and sendSuccess never fires.
        // Only a success callback is passed here.
        mModel?.sendCode(phone,type)?.subscribeResult(mModel,mView,true,{
                mView?.sendSuccess()
        })
    }

    override fun resetPsw(phone: String, code: String, oldPsw: String, newPsw: String, newPswAgain: String) {
        mModel?.resetPsw(phone,code,oldPsw,newPsw,newPswAgain)?.subscribeResult(mModel,mView,true,{
            mView?.modifySuccess()
        })
    }

}
