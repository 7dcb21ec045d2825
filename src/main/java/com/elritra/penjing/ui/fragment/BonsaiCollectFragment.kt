/*
 * Shows a bonsai's favorites in a paged list whose data is pushed in through setData, since
 * lazyLoad is empty. The public page field decides whether each batch replaces or extends the
 * list. Page 1 replaces the adapter contents, and later pages append. It reuses the award
 * fragment's layout, so it has the same recyclerView, multipleStatusView and tv_nohite views.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elritra.common.extension.gone
import com.elritra.common.ui.base.BaseFragment
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.ui.adapter.BonsaiCollectAdapter
import kotlinx.android.synthetic.main.fragment_bonsai_awarded.*

import kotlin.lazy

class BonsaiCollectFragment : BaseFragment() {
    private var mTitle: String? = null
    /**
     * Callers set this before calling setData; the default of 1 makes the first batch replace the
     * list.
     */
    var page: Int = 1
    private var itemList =ArrayList<BonsDetialsBean.Favorites>()
    private val mAdapter by lazy { BonsaiCollectAdapter(itemList) }
    companion object {
        fun getInstance(title: String): BonsaiCollectFragment {
            val fragment = BonsaiCollectFragment()
            fragment.arguments = Bundle().apply {}
            fragment.mTitle = title
            return fragment
        }
    }

    override fun initView(view: View) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        initLoadMore()
    }
    override fun initListener() {
        super.initListener()
    }

    private fun initLoadMore() {
        // With auto load-more on, the adapter's load-more module triggers by itself when the list
        // is scrolled near its end.
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * For example, page 1 with 5 items replaces the list and shows content. Page 2 with 0 items
     * adds nothing, yet still switches to the empty state and hides tv_nohite.
     */
    fun setData(favorites: List<BonsDetialsBean.Favorites>){
        val size = favorites.size
        if (page == 1)mAdapter.setList(favorites)
        else if (size > 0)mAdapter.addData(favorites)
        if(size==0){
            multipleStatusView.showEmpty()
            gone(tv_nohite)
        }else{
            multipleStatusView.showContent()
        }
    }


    override fun attachLayoutRes(): Int {
        return  R.layout.fragment_bonsai_awarded
    }

    override fun lazyLoad() {
    }

}
