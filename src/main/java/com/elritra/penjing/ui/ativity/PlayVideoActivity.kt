/*
 * Plays a single video full-screen. It reads url and imageurl from the intent extras, as sent by
 * MyTieZiActivity, sets up the Jzvd player, loads the cover into its poster view and starts
 * playback at once. The back press is first offered to Jzvd, and all videos are released on pause.
 * The status bar is made transparent.
 */
package com.elritra.penjing.ui.ativity

import cn.jzvd.Jzvd

import com.elritra.common.extension.load
import com.elritra.common.ui.base.BaseActivity
import com.elritra.penjing.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_play_video.*

import android.widget.ImageView

class PlayVideoActivity : BaseActivity() {
    override fun start() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_play_video
    }

    override fun initView() {
        var bund = intent.extras
        var url=bund?.getString("url")
        var imageurl=bund?.getString("imageurl")
        jzvdStd.setUp(url,"", 0)
        var image:ImageView=jzvdStd.posterImageView
        image.load(imageurl!!)
        jzvdStd.startVideo()

        iv_back.setOnClickListener {
            finish()
        }

    }


    override fun onBackPressed() {
        // When Jzvd consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Playback is released on pause and is not restarted on resume, because startVideo runs
        // only in initView.
        Jzvd.releaseAllVideos()
    }

    /**
     * The requested color is ignored. A transparent bar with fitsSystemWindows(false) lets the
     * player draw beneath the status bar.
     */
    override fun setStatusBarBackground(statusBarColor: Int) {
        ImmersionBar.with(this@PlayVideoActivity).transparentStatusBar()
            .fitsSystemWindows(false).init()
    }


}
