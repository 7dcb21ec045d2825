/*
 * Shows the user's bonsai entries as a paged two-column grid that switches between a browse mode
 * and a manage mode, with type as the switch. Pages come from the presenter's getData and return
 * through setData. In manage mode, item taps collect entries in delData, and the bottom button
 * removes them from the adapter and sends their ids to del. Refreshing, loading more or a
 * successful return from the add/edit screen puts the screen back into browse mode and clears the
 * selection.
 */
package com.elritra.penjing.ui.ativity

import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.BonsaiManageContract
import com.elritra.penjing.mvp.model.bean.BonsaiManageBean
import com.elritra.penjing.mvp.presenter.BonsaiManagePresenter
import com.elritra.penjing.ui.adapter.BonsaiManageAdapter
import com.elritra.penjing.ui.adapter.diffUtil.DiffBonsaiManageCallback
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_bonsai_manage.*

class BonsaiManageActivity : BaseMvpActivity<BonsaiManageContract.View, BonsaiManageContract.Presenter>(), BonsaiManageContract.View {

    var isFirst = false
    // True in browse mode (bottom button adds, item taps open details), false in manage mode
    // (bottom button deletes, taps select); every handler that changes it also resets the two
    // labels and delData.
    var type: Boolean = true
    // 1-based page last requested; setData reads it to choose between replacing and appending, so
    // it must be set before start() runs.
    var page=1
    private val itemList = ArrayList<BonsaiManageBean>()
    // Items selected for deletion, kept in step with their isSelect flags; cleared whenever manage
    // mode ends or a delete is sent.
    private val delData = ArrayList<BonsaiManageBean>()
    private val mAdapter: BonsaiManageAdapter by lazy { BonsaiManageAdapter(itemList) }

    override fun createPresenter(): BonsaiManageContract.Presenter {
        return BonsaiManagePresenter()
    }

    override fun start() {
        // Always asks for the current page with an empty second argument; callers set page first
        // (1 to reload, page+1 to load more).
        mPresenter?.getData(page, "")
    }


    override fun initView() {
        super.initView()
        titleBar.setView(this)
        recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        initLoadMore()
        mAdapter.addChildClickViewIds(R.id.rl_root_item,R.id.tv_edit)
        mAdapter.setDiffCallback(DiffBonsaiManageCallback())
    }

    override fun initListener() {
        super.initListener()
        swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is hidden at once; the reload result is shown by setData or
            // showError instead.
            swipeRefreshLayout.isRefreshing = false
            if (!type) {
                bt_edit.text = "添加"
                titleBar.tvRight.text = "管理"
                delData.clear()
                type = true
            }
            page=1
            start()
        }
        titleBar.tvRight.setOnClickListener {
            if (type){
                bt_edit.text = "删除"
                titleBar.tvRight.text = "完成"
            }else{
                bt_edit.text = "添加"
                titleBar.tvRight.text = "管理"
                delData.clear()
            }
            // Labels are set for the mode being entered, and type is flipped before modifyStatus
            // so that each item receives the new mode.
            type =!type
            modifyStatus()

        }
        bt_edit.setOnClickListener {
            if (type){
                UiSwitch.singleRes(this,AddBonsaiActivity::class.java,1234)
            }else{
                if (delData.isEmpty()){
                    showToast("请选择要删除的盆景")
                    return@setOnClickListener
                }
                var tids=""
                for (i in delData.indices){
                    mAdapter.remove(delData[i])
                    // Builds a comma-separated id list, e.g. selected ids 3 and 7 give "3,7"; the
                    // rows leave the adapter before the presenter is called.
                    tids =if(tids.isEmpty()) delData[i].id else tids+","+delData[i].id
                }
               mPresenter?.del(tids)
                delData.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BonsaiManageBean
            if (!bean.isShow)
                UiSwitch.bundle(this,BonsaiDetialsActivity::class.java,BUN().putString("id",bean.id).ok())
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BonsaiManageBean
            when(view.id){
                R.id.rl_root_item ->{//点击选中
                    bean.isSelect =!bean.isSelect
                    addDelData(bean)
                    mAdapter.notifyItemChanged(position,mAdapter.ITEM_0_PAYLOAD)
                }
                R.id.tv_edit ->{
                    UiSwitch.bundleRes(this,AddBonsaiActivity::class.java,BUN().putString("id",bean.id).ok(),1234)
                }
            }
        }

    }

    /**
     * 修改item的状态
     */
    private fun modifyStatus() {
        // Flips isShow on every loaded item rather than setting it, so all items are expected to
        // share one isShow state; isSelect takes the current type, and each row gets a payload
        // redraw.
        val datas = mAdapter.data
        for (it in datas.indices){
            datas[it].isShow = !datas[it].isShow
            datas[it].isSelect = type
            mAdapter.notifyItemChanged(it,mAdapter.ITEM_0_PAYLOAD)
        }
    }

    /**
     * 添加选中数据
     */
    private fun addDelData(item:BonsaiManageBean) {
        // A selected item is appended without a duplicate check; a deselected one removes only the
        // first entry with the same id, e.g. [a, b] with b deselected leaves [a].
        if (item.isSelect){
            delData.add(item)
        }else{
            if (delData.isNotEmpty()){
                for (i in delData.indices){
                    if (item.id == delData[i].id){
                        delData.removeAt(i)
                        break
                    }
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Loading more first leaves manage mode and resets every item through modifyStatus,
            // then requests the next page.
            if (!type){
                bt_edit.text = "添加"
                titleBar.tvRight.text = "管理"
                delData.clear()
                type =!type
                modifyStatus()
            }
            page++
            start()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * 页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==1234 && resultCode == RESULT_OK){
            // the reloaded rows come without their manage controls, so manage mode is left with them
            if (!type) {
                bt_edit.text = "添加"
                titleBar.tvRight.text = "管理"
                delData.clear()
                type = true
            }
            page=1
            start()
        }
    }

    /**
     * 设置adapteer数据
     */
    override fun setData(data: MutableList<BonsaiManageBean>) {
        // Page 1 replaces the list and later pages are appended only when non-empty; an empty page
        // ends load-more, any other releases the footer for the next scroll.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            if (data.isNotEmpty()) {
                mAdapter.addData(data)
            }
        }
        if (data.isNullOrEmpty()) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        // page 1 here means the first page was empty.
        if (page == 1 && data.isNullOrEmpty()) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun delSuccess() {
        "删除成功".showToast()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_bonsai_manage
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
