/*
 * Shows a master's profile: the address, the synopsis, a newline-joined list of titles and two
 * three-column image grids. All of these are filled in setData, the MasterDetialsContract.View
 * callback. lazyLoad is empty, so the fragment never asks for data itself. Each grid's adapter is
 * bound to its own list and attached to its RecyclerView in initView.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.ui.widget.TypefaceTextView
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MasterDetialsContract
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.presenter.MasterDetialsPresenter
import com.elritra.penjing.ui.adapter.ZhengShuAdapter

/**
 * 师傅-简介
 */
class MasterInfoFragment : BaseMvpFragment<MasterDetialsContract.View, MasterDetialsContract.Presenter>(), MasterDetialsContract.View {

    companion object {
        /**
         * The title is put straight into mTitle rather than into the arguments Bundle, which stays
         * empty.
         */
        fun getInstance(title: String): MasterInfoFragment {
            val fragment = MasterInfoFragment()
            fragment.arguments = Bundle()
            fragment.mTitle = title
            return fragment
        }
    }
    private var mTitle: String? = null

    var itemList: MutableList<String> = ArrayList()
    var itemList2: MutableList<String> = ArrayList()

    /**
     * Each adapter is created on first use in initView and starts out backed by its own list.
     */
    private val mAdapter by lazy { ZhengShuAdapter(itemList) }
    private val mAdapter2 by lazy { ZhengShuAdapter(itemList2) }


    override fun initView(view: View) {
        super.initView(view)
        // Three columns per row. The second grid below uses the same setup.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = mAdapter2

    }

    override fun createPresenter(): MasterDetialsContract.Presenter {
        return MasterDetialsPresenter()
    }

    /**
     * Empty, so nothing is loaded from here. Content appears only when setData is called.
     */
    override fun lazyLoad() {}

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_master_info
    }

    override fun setData(it: MasterInfoBean) {
        // The parts are joined with no separator, so "A" + "B" + "C" shows as "ABC".
        requireView().findViewById<TypefaceTextView>(R.id.tv_address).text = it.province + it.city + it.area
        requireView().findViewById<TypefaceTextView>(R.id.tv_sub).text = it.synopsis
        // The titles are joined with line breaks: ["x","y"] becomes "x\ny". An empty list leaves
        // "". An empty first entry is skipped over, so ["","y"] gives "y".
        var s = ""
        for (i in 0..it.title.size - 1) {
            if (TextUtils.isEmpty(s)) {
                s = it.title[i]
            } else {
                s += "\n"+ it.title[i]
            }
        }

        requireView().findViewById<TypefaceTextView>(R.id.tv_touxie).text = s

        // setList replaces each grid's contents with the qualification and reward image lists.
        mAdapter.setList(it.quaimages)
        mAdapter2.setList(it.rewardimages)
    }
}
