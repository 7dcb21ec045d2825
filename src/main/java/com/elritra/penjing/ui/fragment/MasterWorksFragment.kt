/*
 * Lists a master's bonsai works in a two-column staggered grid and opens a work's detail screen
 * when it is tapped. Results arrive through setData, the MasterDetialsContract.View callback.
 * There, the page field decides whether the incoming batch replaces the grid or is appended to it.
 * The status view then switches between its empty and content states. lazyLoad is empty, so no
 * request starts here.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MasterDetialsContract
import com.elritra.penjing.mvp.model.bean.Bonsai
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.presenter.MasterDetialsPresenter
import com.elritra.penjing.ui.adapter.MastetWorksAdapter
import com.elritra.penjing.ui.ativity.BonsaiDetialsActivity

/**
 * 师傅-作品
 */
class MasterWorksFragment : BaseMvpFragment<MasterDetialsContract.View, MasterDetialsContract.Presenter>(), MasterDetialsContract.View {

    companion object {
        fun getInstance(title: String): MasterWorksFragment {
            val fragment = MasterWorksFragment()
            fragment.arguments = Bundle()
            fragment.mTitle = title
            return fragment
        }
    }
    private var mTitle: String? = null
    /**
     * Read only in setData. While it is 1, each delivered batch replaces the list.
     */
    var page = 1

    private var itemList = arrayListOf<Bonsai>()

    private val mAdapter by lazy { MastetWorksAdapter(itemList) }

    override fun initView(view: View) {
        // Two vertical columns whose items can differ in height.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Bonsai
            UiSwitch.bundle(context, BonsaiDetialsActivity::class.java, BUN()
                .putString("id", item.id)
                .ok())
        }
    }

    override fun createPresenter(): MasterDetialsContract.Presenter {
        return MasterDetialsPresenter()
    }

    override fun lazyLoad() {}

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_master_works
    }

    override fun setData(it: MasterInfoBean) {
        // A null bonsai list counts as size 0.
        val size = it.bonsai?.size ?: 0
        // On page 1 the list is replaced even when the batch is null or empty, which clears the
        // grid. Later pages append only non-empty batches.
        if (page == 1) {
            mAdapter.setList(it.bonsai)
        } else if (size > 0) {
            mAdapter.addData(it.bonsai)
        }

        // This depends only on the incoming batch. An empty later page shows the empty state even
        // though earlier items are still in the adapter.
        if (size == 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
        }
    }
}
