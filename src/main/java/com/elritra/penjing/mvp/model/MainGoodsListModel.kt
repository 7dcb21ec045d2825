/*
 * Chooses between two goods list endpoints by category id and returns whichever Observable the
 * chosen call produces.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.MainGoodsListContract
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.GoodsBean
import io.reactivex.Observable

class MainGoodsListModel: BaseModel(), MainGoodsListContract.Model {
    override fun getGoodsList(id: Int, page: Int): Observable<HttpResult<List<GoodsBean>>> {
        // id 0 stands for the recommended list
        if (id == 0){
            return RetrofitManager.service.getRecommendGoodsList(page)
        }else {
            // Other ids, negatives included, go into a map: id 5 with page 2 sends category_ids=5
            // and page=2 to getGoodsList.
            val map = HashMap<String, Any>()
            map["category_ids"] = id
            map["page"] = page
            return RetrofitManager.service.getGoodsList(map)
        }
    }

}
