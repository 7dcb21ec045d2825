/*
 * Loads post lists for several views, using getTieZiData by type, getMyTieZiData,
 * getCollecTieZitData and postsearch, and also offers the like action. Each call goes straight to
 * RetrofitManager.service. Every list call takes a page number and returns an Observable over a
 * list.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.TieZiContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager

import io.reactivex.Observable

class TieZiModel : BaseModel(), TieZiContract.Model {
    override fun getData(type: String, page: Int): Observable<HttpResult<List<TieZiBean>>> {
        return RetrofitManager.service.getTieZiData(type, page)
    }

    override fun setLike(id: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.setLike(id)
    }

    /**
     * Takes only a page; no type or key is sent.
     */
    override fun getMyTiezi(page: Int): Observable<HttpResult<List<TieZiBean>>> {
        return RetrofitManager.service.getMyTieZiData(page)
    }

    /**
     * Unlike the other list calls, this one returns GuanZhuBean items rather than TieZiBean.
     */
    override fun getMyCollectData(s: String, page: Int): Observable<HttpResult<List<GuanZhuBean>>> {
        return RetrofitManager.service.getCollecTieZitData(s, page)
    }

    /**
     * The search key comes first and the page second, the reverse of SearchModel.getData.
     */
    override fun getMySearchData(searchKey: String, page: Int): Observable<HttpResult<List<TieZiBean>>> {
        return RetrofitManager.service.postsearch(searchKey, page)
    }
}
