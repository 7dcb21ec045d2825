/*
 * Static tip page: it only supplies the fragment_platform_tip layout and does no view setup, data
 * loading or lazy loading.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View

import com.elritra.common.ui.base.BaseFragment
import com.elritra.penjing.R

/**
 * describe: 平台提示页面
 */

class PlatformTipFragment : BaseFragment() {

    companion object {
        /**
         * Returns a new instance with an empty argument bundle.
         */
        fun getInstance(title: String): PlatformTipFragment {
            val fragment = PlatformTipFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() { }

    override fun attachLayoutRes(): Int = R.layout.fragment_platform_tip

    override fun initView(view: View) { }

}
