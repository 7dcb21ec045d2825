/*
 * Pairs one ModuleBean with a list of TieZiBean entries; TieZiInfoBean reuses ModuleBean for its
 * own module field.
 */
package com.elritra.penjing.mvp.model.bean

data class TopicListBean(
    val module: ModuleBean,
    val list: List<TieZiBean>
) {
    class ModuleBean(
        var id: String,
        val name: String,
        val image: String,
        val items: String,
        val attention: String,
        val is_attention: String  //0 未关注  1关注
    )
}
