/*
 * Loads course type data from CourseTypeModel and gives it to the view as a mutable list. Nothing
 * is requested when mModel is null.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CourseTypeContract
import com.elritra.penjing.mvp.model.CourseTypeModel

class CourseTypePresenter : BasePresenter<CourseTypeContract.Model, CourseTypeContract.View>(), CourseTypeContract.Presenter {
    override fun createModel(): CourseTypeContract.Model {
        return CourseTypeModel()
    }

    override fun getData() {
        // The flag here is false because this request has no page number.
        mModel?.getData()?.subscribeResult(mModel, mView, false, {
            mView?.setData(it.data.toMutableList())
        })
    }
}
