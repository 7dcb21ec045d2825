/*
 * Serves the goods detail calls: the detail lookup, favoriting, adding to cart and paging
 * comments. Each one passes its arguments straight to the shared Retrofit service, so threading
 * and errors are left to whoever subscribes.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.GoodsDetailContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.shop.bean.GoodsDetailBean
import io.reactivex.Observable

class GoodsDetailModel: BaseModel(), GoodsDetailContract.Model {
    override fun getData(id: Int): Observable<HttpResult<GoodsDetailBean>> {
        return RetrofitManager.service.goodDetail(id)
    }

    override fun favorite(goodsId: Int): Observable<HttpResult<String>> {
       return RetrofitManager.service.goodsFavorite(goodsId)
    }

    /**
     * The map is forwarded as given, so its keys and value types must be what the service's
     * addCart expects; nothing is checked or defaulted here.
     */
    override fun addCart(map: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.addCart(map)
    }

    /**
     * This is the same service call GoodsCommentListModel makes, so both paths page comments
     * identically.
     */
    override fun goodsCommentList(goodsId: Int, page: Int): Observable<HttpResult<List<GoodsCommentBean>>> {
        return RetrofitManager.service.goodsCommentList(goodsId,page)
    }
}
