/*
 * Shows a bonsai's award years in a list. It loads nothing itself, since lazyLoad is empty: the
 * owner pushes the data in through setData after initView has attached the adapter. A non-empty
 * list replaces the adapter contents, and an empty one shows a small empty-state layout instead.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.elritra.common.extension.dp2px
import com.elritra.common.ui.base.BaseFragment
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.ui.adapter.BonsaiAwardtAdapter
import kotlinx.android.synthetic.main.fragment_bonsai_awarded.*

import kotlin.lazy

class BonsaiAwardedFragment : BaseFragment() {
    private var mTitle: String? = null
    var page: Int = 1
    private var itemList =ArrayList<BonsDetialsBean.AwardYear>()
    /**
     * Created lazily around the empty itemList; setData replaces its contents with setList.
     */
    private val mAdapter by lazy {  BonsaiAwardtAdapter(itemList)}
    companion object {
        fun getInstance(title: String): BonsaiAwardedFragment {
            val fragment = BonsaiAwardedFragment()
            fragment.arguments = Bundle().apply {}
            fragment.mTitle = title
            return fragment
        }
    }

    override fun initView(view: View) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }
    override fun initListener() {
        super.initListener()

    }
    /**
     * For example, three award years show the content with those three rows. Zero years show
     * layout_empty_view in place of the list.
     */
    fun setData(awards: List<BonsDetialsBean.AwardYear>){
        if( awards.isNotEmpty()){
            multipleStatusView.showContent()
            mAdapter.setList(awards)
        }else{
            // The empty view spans the full width and is 100 dp tall, converted to pixels by
            // dp2px.
            val params = RelativeLayout.LayoutParams(   ViewGroup.LayoutParams.MATCH_PARENT,  dp2px(100f))
            multipleStatusView.showEmpty(
                R.layout.layout_empty_view,params)
        }
    }
    override fun attachLayoutRes(): Int {
        return  R.layout.fragment_bonsai_awarded
    }

    override fun lazyLoad() {
    }
}
