package com.elritra.penjing.live.value

import java.io.Serializable

/**
 * The live room a viewer enters: its id, the IM chat room, the title, who watches, and the
 * pictures shown for it.
 */
class ChatroomInfo(
    val liveId: String,
    val chatroomId: String,
    val title: String,
    val userId: String,
    val cover: String,
    val poster: String
) : Serializable
