package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.TopicListContract
import com.elritra.penjing.mvp.model.TopicListModel

class TopicListPresenter : BasePresenter<TopicListContract.Model,TopicListContract.View>(),TopicListContract.Presenter{

    override fun createModel():TopicListContract.Model {
        return TopicListModel()
    }

    private var reloads = 0
    private var reloaded = 0

    /**
     * Both ids are passed to the model as given; only page 1 sets the loading flag.
     * An answer asked before the latest request for page 1, or while it is out, is dropped.
     * The latest page 1 is back when it answers or fails.
     */
    override fun getData(module_id: String,module_ids:String,page:Int) {
        val reload = if (page == 1) ++reloads else if (reloaded == reloads) reloads else -1
        mModel?.getData(module_id,module_ids,page)?.let {
            it.subscribeResult(mModel, mView, page == 1, {
                if (reload == reloads) {
                    reloaded = reload
                    mView?.setData(it.data, page)
                }
            }, {
                mView?.showError(it.msg)
                if (page == 1 && reload == reloads) {
                    reloaded = reload
                    mView?.reloadFailed()
                }
            })
        }
    }

    override fun setLike(id: String) {
        mModel?.setLike(id)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = false,onSuccess = {

            },onFailed = {

            })
        }
    }

    /**
     * This follow request sets the loading flag, while setLike and attentionUser do not.
     */
    override fun setAttention(moduleId: String) {
        mModel?.setAttention(moduleId)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = true,onSuccess = {

            })
        }
    }

    /**
     * Only a success reaches the view, through attentionSuccess; a failure has an empty handler.
     */
    override fun attentionUser(userId: String) {
        mModel?.attentionUser(userId)?.let {
            it.subscribeResult(mModel,mView,isShowLoading = false,onSuccess = {
                mView?.attentionSuccess()
            },onFailed = {

            })
        }
    }
}
