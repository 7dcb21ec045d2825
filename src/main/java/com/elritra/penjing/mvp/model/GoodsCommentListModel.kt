/*
 * Fetches one page of a goods item's comments by forwarding the id and page to the shared Retrofit
 * service and returning its Observable unchanged, with no threading or error handling added.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.GoodsCommentListContract
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.GoodsCommentBean
import io.reactivex.Observable

class GoodsCommentListModel: BaseModel(), GoodsCommentListContract.Model {
    override fun goodsCommentList(id: Int, page: Int): Observable<HttpResult<List<GoodsCommentBean>>> {
        return RetrofitManager.service.goodsCommentList(id,page)
    }
}
