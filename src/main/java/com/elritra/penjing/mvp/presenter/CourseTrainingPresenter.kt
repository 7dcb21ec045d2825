/*
 * Backs a course training screen: each method asks the model for one data set and hands the result
 * to the matching view setter through subscribeResult. Nothing is requested when mModel is null,
 * and results are dropped when mView is null. getData and getListData pass page == 1 as the flag,
 * while getCourseTypeData passes false.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CourseTrainingContract
import com.elritra.penjing.mvp.model.CourseTrainingModel

class CourseTrainingPresenter : BasePresenter<CourseTrainingContract.Model, CourseTrainingContract.View>(), CourseTrainingContract.Presenter {

    override fun createModel(): CourseTrainingContract.Model {
        return CourseTrainingModel()
    }

    /**
     * The flag passed to subscribeResult is true only for page 1, so every later page of the hot list passes
     * false.
     */
    override fun getData(page: Int) {
        mModel?.getData(page)
                ?.subscribeResult(mModel, mView, page == 1, {
                    mView?.setHotCourseData(it.data)
                })
    }

    override fun getCourseTypeData() {
        // The course types are copied into a new mutable list before setCourseType receives them.
        mModel?.getCourseTypeData()?.subscribeResult(mModel, mView, false, {
            mView?.setCourseType(it.data.toMutableList())
        })
    }

    /**
     * The search key, page and cid go to the model unchanged, and the result goes to setCourseData
     * rather than setHotCourseData.
     */
    override fun getListData(key: String, page: Int, cid: String) {
        mModel?.getListData(key, page, cid)?.subscribeResult(mModel, mView, page == 1, {
            mView?.setCourseData(it.data)
        })
    }

}
