/*
 * Pairs a list of bonsai entries with a list of Master entries.
 */
package com.elritra.penjing.mvp.model.bean

data class HomeDataBean(
        val bonsai: List<BonsaiListBean>,
        val master: List<Master>)
