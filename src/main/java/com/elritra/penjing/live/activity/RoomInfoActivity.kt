/*
 * initView reads the room from the intent and fills in the cover and title. start uses that same
 * roomInfo to join the IM chat room; a failed join shows a toast and closes the screen. onDestroy
 * leaves the room.
 */
package com.elritra.penjing.live.activity

import com.elritra.common.extension.load
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseActivity
import com.elritra.penjing.R
import com.elritra.penjing.live.value.ChatroomInfo
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.activity_live_show.*

/**
 * A live room: its cover and title from the ChatroomInfo that LiveListActivity hands in, and its
 * IM chat room, joined on entry and left on exit.
 */
class RoomInfoActivity : BaseActivity() {
    private var roomInfo: ChatroomInfo? = null

    override fun attachLayoutRes(): Int = R.layout.activity_live_show

    override fun initView() {
        // The extra key is "roominfo". A missing extra, or one of another type, leaves roomInfo
        // null.
        roomInfo = intent.getSerializableExtra("roominfo") as? ChatroomInfo
        iv_back.setOnClickListener { finish() }
        roomInfo?.let {
            img_bg.load(it.cover)
            tv_holder_name.text = it.title
        }
    }

    override fun start() {
        // With no room info there is nothing to join, so the screen closes.
        val info = roomInfo ?: return finish()
        RongIMClient.getInstance().joinChatRoom(info.chatroomId, -1, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                tv_room_onlive_people.text = "已进入直播间"
            }

            // Closing here still reaches onDestroy, which calls quitChatRoom because roomInfo is
            // set.
            override fun onError(code: RongIMClient.ErrorCode?) {
                showToast("进入直播间失败")
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Leaves the room before the activity's own teardown. The null callback means the quit
        // result is ignored.
        roomInfo?.let { RongIMClient.getInstance().quitChatRoom(it.chatroomId, null) }
        super.onDestroy()
    }
}
