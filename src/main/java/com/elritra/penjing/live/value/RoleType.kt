package com.elritra.penjing.live.value

/**
 * Who is in a live room.
 */
enum class RoleType {
    HOST, VIEWER
}
