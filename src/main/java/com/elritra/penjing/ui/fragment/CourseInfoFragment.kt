package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.elritra.common.ui.base.BaseFragment
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean

class CourseInfoFragment : BaseFragment() {

    private var mTitle: String? = null

    /** The course that came before this page had its view; shown once the view is made. */
    private var pending: CourseDetialsBean? = null

    companion object {
        fun getInstance(title: String): CourseInfoFragment {
            val fragment = CourseInfoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun initListener() {
        super.initListener()
    }


    /**
     * All three fields are rendered as HTML. Before the view exists the course is kept and shown
     * in initView.
     */
    fun setData(bean: CourseDetialsBean) {
        if (view == null) {
            pending = bean
            return
        }

        requireView().findViewById<TextView>(R.id.tv_course_info).text = Html.fromHtml(bean.content)
        requireView().findViewById<TextView>(R.id.tv_course_mubiao).text = Html.fromHtml(bean.intent)
        requireView().findViewById<TextView>(R.id.tv_course_youshi).text = Html.fromHtml(bean.advantage)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_course_info

    }

    override fun initView(view: View) {
        pending?.let { setData(it) }
    }

    override fun lazyLoad() {
    }
}
