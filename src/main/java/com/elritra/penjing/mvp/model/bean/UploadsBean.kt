/*
 * Holds lists of urls and fullurls; only url is a MutableList.
 */
package com.elritra.penjing.mvp.model.bean

class UploadsBean(
     val url: MutableList<String>,
     val fullurl: List<String>
)
