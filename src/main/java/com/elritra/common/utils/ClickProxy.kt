/*
 * Wraps a click listener and drops clicks that arrive within 500 ms of the last forwarded one;
 * only forwarded clicks reset the timer.
 */
package com.elritra.common.utils

import android.view.View

class ClickProxy : View.OnClickListener {
    private var lastclick: Long = 0 //上一次点击的毫秒数
    private val timems: Long = 500  //n秒钟以内的点击视为无效
    private var origin: View.OnClickListener? = null

    constructor(originSet: View.OnClickListener){
        this.origin = originSet
    }

    fun ClickProxy(origin: View.OnClickListener?) {
        this.origin = origin
    }

    override fun onClick(v: View?) {
        //在n秒以内不进行定义操作
        LogUtils.e("onClick", "1")
        // With lastclick at 1000, a click at 1400 is dropped and one at 1500 is forwarded.
        if (System.currentTimeMillis() - this.lastclick >= this.timems) {
            LogUtils.e("onClick", "2")
            this.origin?.onClick(v)
            this.lastclick = System.currentTimeMillis()
        } else {
            LogUtils.e("onClick", "3")
        }
    }

}
