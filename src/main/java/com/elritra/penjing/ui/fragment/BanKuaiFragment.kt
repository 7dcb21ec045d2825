/*
 * Shows a forum-section screen: two counters for today's posts, total posts and members, plus a
 * list of sections. The fragment asks its LunTanPresenter for the counts and the section list. The
 * presenter answers through the LuntanContract.View callbacks setNumData and setBanKuaiData.
 * lazyLoad and refreshData send the same two requests, and the ad and banner callbacks do nothing
 * here.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.LogUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.LuntanContract
import com.elritra.penjing.mvp.model.bean.AdListBean
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.presenter.LunTanPresenter
import com.elritra.penjing.ui.adapter.BanKuaiAdapter
import kotlinx.android.synthetic.main.fragment_bankuai.*

import kotlin.lazy

class BanKuaiFragment : BaseMvpFragment<LuntanContract.View, LuntanContract.Presenter>() ,
    LuntanContract.View {
    private var mTitle: String? = null
    var page: Int = 1
    var bannerList: MutableList<BanKuaiBean> = mutableListOf()
    /**
     * Built on first access around the empty bannerList. initView attaches it to the list, and
     * setBanKuaiData later swaps in the received sections with setList.
     */
    private val mAdapter by lazy {  BanKuaiAdapter(bannerList)}

    companion object {
        /**
         * The title is kept only in the mTitle field; the arguments bundle is left empty.
         */
        fun getInstance(title: String): BanKuaiFragment {
            val fragment = BanKuaiFragment()
            fragment.arguments = Bundle().apply {}
            fragment.mTitle = title
            return fragment
        }
    }

    override fun createPresenter(): LuntanContract.Presenter {
        return LunTanPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_bankuai
    }

    override fun lazyLoad() {
        mPresenter?.getNumData()
        mPresenter?.getBanKuaiData()
    }

    /**
     * Copies the three bean fields into the counter views as they are, after logging the bean as
     * JSON.
     */
    override fun setNumData(data: BanKuaiBean) {
        LogUtils.d("=====", "setNumData:${Gson().toJson(data)}")
        tv_today_num.text = data.today_posts
        tv_total_num.text = data.total_posts
        tv_member_num.text = data.members
    }

    override fun setAdList(data: MutableList<AdListBean>) {

    }

    override fun setBannerData(data: MutableList<BannerBean>) {

    }

    override fun setBanKuaiData(data: MutableList<BanKuaiBean>) {
        LogUtils.d("=====", "setBanKuaiData:${Gson().toJson(data)}")
        // Any non-empty list shows the content and hands it to the adapter. An empty list only
        // switches the view to its empty state.
        when {
            data.size > 0 -> {
                multipleStatusView.showContent()
                mAdapter.setList(data)
            }
            else -> {
                multipleStatusView.showEmpty()
            }
        }
    }

    /**
     * Sends the same two requests as lazyLoad so an outside caller can reload both counters and
     * sections.
     */
    fun refreshData() {
        mPresenter?.getNumData()
        mPresenter?.getBanKuaiData()
    }
}
