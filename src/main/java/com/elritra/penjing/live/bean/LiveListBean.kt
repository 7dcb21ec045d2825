/*
 * Holds one live-list entry's fields as mutable constructor properties.
 */
package com.elritra.penjing.live.bean

class LiveListBean(var id: Int, var image: String, var user_id: Int,var title: String,var status_text: String,var room_id: String,var status: String)
