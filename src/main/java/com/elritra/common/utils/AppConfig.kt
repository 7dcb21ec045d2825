/*
 * Keeps one lazily created AppConfig holding the Application and a cascade LiteOrm database
 * handle. init must run before application is read, or the getter throws.
 */
package com.elritra.common.utils

import android.annotation.SuppressLint
import android.app.Application

import com.litesuits.orm.LiteOrm

@SuppressLint("StaticFieldLeak")
class AppConfig private constructor() {
    val TAG = "KotlinMVP"
    private var app: Application? = null
    var liteOrm: LiteOrm? = null
    var debug: Boolean = true

    fun init(application: Application) {
        this.app = application
        val cacheUtil = CacheUtil.getInstance()
        val dateTimeUtil = DateTimeUtil()
        // Later init calls keep the first database handle but still replace the stored
        // Application.
        if (liteOrm == null) {
            liteOrm = LiteOrm.newCascadeInstance(application, "huamuyun.db")
        }
        liteOrm?.setDebugged(false)//关闭调试日志
    }

    val application: Application
        get() {
            if (app != null) {
                return app as Application
            }
            throw RuntimeException("Please init in Application#onCreate first.")
        }

    companion object {

        //用一个私有构造器阻止默认构造器
        val instance: AppConfig by lazy {
            // Default lazy is synchronized, so concurrent first reads create one instance.
            AppConfig()
        }
    }

}
