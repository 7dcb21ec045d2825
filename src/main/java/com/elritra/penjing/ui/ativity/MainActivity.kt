/*
 * Hosts the app's bottom tab bar of five slots: four of them swap fragments inside fl_container,
 * and the middle slot (index 2) opens EditDynamicDialog when logged in or LoginActivity otherwise.
 * Fragments are created on first selection, then kept and toggled with hide/show in one
 * transaction, and mIndex records the slot on screen. On initView it first asks the server for the
 * latest version and hands any download URL to AppUpdateManager, then builds the tabs and shows
 * slot mIndex. A MsgEvent of type "master" sent to this class switches to slot 1, and the back key
 * exits only on a second press within 2000 ms.
 */
package com.elritra.penjing.ui.ativity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.cxz.kotlin.baselibs.rx.SchedulerUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.showToast
import com.elritra.common.http.function.RetryWithDelay
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.HttpResult
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TabEntityBean
import com.elritra.penjing.mvp.model.bean.VersionBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.ui.fragment.BonsaiFragment
import com.elritra.penjing.ui.fragment.HomeFragment
import com.elritra.penjing.ui.fragment.LunTanFragment
import com.elritra.penjing.ui.fragment.MasterFragment
import com.elritra.penjing.ui.fragment.MyFragment
import com.elritra.penjing.ui.widget.EditDynamicDialog
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_main.*
import pers.loren.appupdate.AppUpdateManager
import pers.loren.appupdate.interfaces.UpdateDownloadListener

@SuppressLint("CheckResult")
class MainActivity : BaseActivity() {


    /**
     * Time of the last back press that only showed the toast; starting at 0 makes the first press
     * always show it, since now minus 0 is far above 2000.
     */
    private var mExitTime: Long = 0

    /**
     * Each fragment field stays null until its slot is first shown; non-null means it was already
     * added to fl_container, so switchFragment shows it instead of adding it again.
     */
    private var homeFragment: HomeFragment?=null
    private var bonsaiFragment: BonsaiFragment?=null
    private var lunTanFragment: LunTanFragment?=null
    private var masterFragment: MasterFragment?=null
    private var ordersFragment: MyFragment?=null


    /**
     * Slot currently on screen; only switchFragment changes it, and only for positions other than
     * 2.
     */
    private var mIndex = 0
    /**
     * Index-aligned with both icon arrays and the tab positions; the empty entry at 2 is the add
     * slot, and the other titles also serve as fragment tags.
     */
    private val mTitles =  arrayOf("首页", "盆景", "", "论坛", "我的")
    private val mIconUnSelectIds =  intArrayOf(
        R.mipmap.ic_home,   R.mipmap.ic_penjing,R.mipmap.ic_main_add, R.mipmap.ic_luntan_normal,R.mipmap.ic_my)

    private val mIconSelectIds = intArrayOf(
        R.mipmap.ic_home_select,   R.mipmap.ic_penjing_select,R.mipmap.ic_main_add, R.mipmap.ic_luntan_click,R.mipmap.ic_my_select)

    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Used inside the anonymous listener objects below, where this would refer to the listener
     * rather than the activity.
     */
    private var context = this

    override fun attachLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun start() {}

    /**
     * Tabs must exist before currentTab is set; with mIndex still 0 the first switchFragment call
     * adds the home fragment.
     */
    override fun initView() {
        checkVersion()
        initTab()
        tab_layout.currentTab = mIndex
        switchFragment(mIndex)
    }

    override fun initListener() {
        super.initListener()
        iv_dynamic.setOnClickListener {
            //跳转到动态编辑页面
            if (TokenUtils.isLogin()) {
                //如果登录了，跳转到编辑页面
                EditDynamicDialog(this).show()
            }else {
                UiSwitch.single(this,LoginActivity::class.java)
            }

        }


    }

    private fun initTab() {
        // Loops over mTitles, so each icon array must be at least as long as it or the lookups
        // throw.
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntityBean(
                    title = mTitles[i],
                    selectedIcon = mIconSelectIds[i],
                    unSelectedIcon = mIconUnSelectIds[i]
                )
            )
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The add slot never reaches switchFragment from here; it runs the same login
                // check as addImg and iv_dynamic.
                if (position != 2) {
                    switchFragment(position)
                }else {
                    if (TokenUtils.isLogin()) {
                        //如果登录了，跳转到编辑页面
                        EditDynamicDialog(context).show()
                    }else {
                        UiSwitch.single(context,LoginActivity::class.java)
                    }
                }
            }

            override fun onTabReselect(position: Int) { }

        })
        addImg.setOnClickListener{
            if (TokenUtils.isLogin()) {
                //如果登录了，跳转到编辑页面
                EditDynamicDialog(context).show()
            }else {
                UiSwitch.single(context,LoginActivity::class.java)

            }
        }

    }




    /**
     * Builds one transaction that hides every created fragment, then shows the chosen one or
     * creates and adds it under its title tag. E.g. first call with 3 hides home, creates the
     * LunTanFragment and adds it; a later call with 3 only shows it again.
     */
    private fun switchFragment(position: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Skipping the hide for 2 keeps the current fragment visible, because that slot opens a
        // dialog or the login screen instead of a page.
        if (position != 2) {
            hideFragments(beginTransaction)
        }
        when (position) {
            0 -> if (homeFragment != null) {
                beginTransaction.show(homeFragment!!)
            } else {
                homeFragment =
                    HomeFragment.getInstance(
                        title = mTitles[position]
                    )
                beginTransaction.add(
                    R.id.fl_container,
                    homeFragment!!,
                    mTitles[position]
                )
            }
            1 -> if (bonsaiFragment != null) {
                beginTransaction.show(bonsaiFragment!!)
            } else {
                bonsaiFragment =
                    BonsaiFragment.getInstance(
                        title = mTitles[position]
                    )
                beginTransaction.add(
                    R.id.fl_container,
                    bonsaiFragment!!,
                    mTitles[position]
                )
            }

            // For 2 the transaction is never committed, so nothing on screen changes apart from
            // the dialog or the login screen.
            2 -> {
                if (TokenUtils.isLogin()) {
                    //如果登录了，跳转到编辑页面
                    EditDynamicDialog(this).show()
                }else {
                    UiSwitch.single(this,LoginActivity::class.java)

                }
            }

            3 -> if (lunTanFragment != null) {
                beginTransaction.show(lunTanFragment!!)
            } else {
                lunTanFragment = LunTanFragment.getInstance(
                    title = mTitles[position]
                )
                beginTransaction.add(
                    R.id.fl_container,
                    lunTanFragment!!,
                    mTitles[position]
                )
            }

            4 -> if (ordersFragment != null) {
                beginTransaction.show(ordersFragment!!)
            } else {
                ordersFragment =
                    MyFragment.getInstance(
                        title = mTitles[position]
                    )
                beginTransaction.add(
                    R.id.fl_container,
                    ordersFragment!!,
                    mTitles[position]
                )
            }
            else -> {}
        }

        // mIndex and the tab highlight change only for real pages; commitAllowingStateLoss also
        // commits after the activity state has been saved, where the change can be lost on
        // restore.
        if (position != 2) {
            mIndex = position

            tab_layout.currentTab = mIndex
            beginTransaction.commitAllowingStateLoss()
        }


    }

    /**
     * Null fields are skipped, so only fragments already added get hidden.
     */
    private fun hideFragments(beginTransaction: FragmentTransaction) {

        homeFragment?.let { beginTransaction.hide(it) }
        bonsaiFragment?.let { beginTransaction.hide(it) }
        lunTanFragment?.let { beginTransaction.hide(it) }
        ordersFragment?.let { beginTransaction.hide(it) }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // E.g. a press at 10000 ms stores 10000 and shows the toast; a press at 11500 gives
            // 1500 <= 2000 and finishes; one at 12500 gives 2500, so the toast shows again and the
            // time is reset.
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish()
            } else {
                mExitTime = System.currentTimeMillis()
                showToast("再按一次退出程序")
            }
            // Consuming the back key stops the default handling from closing the activity on the
            // first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }




    /**
     * The statusBarColor argument is not used; the bar is always made transparent with content
     * drawn beneath it.
     */
    override fun setStatusBarBackground(statusBarColor: Int) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only events whose activityClass is exactly this class are handled; the map must hold
        // String values under "type" and "value", or the casts throw.
        if (messageEvent is MsgEvent && javaClass == messageEvent.activityClass) {
            val map = messageEvent.map
            val type = map["type"] as String
            val s = map["value"] as String
            when (type) {
                "master" ->{
                    //大师
                    switchFragment(1)
                }

            }
        }
    }

    /**
     * 检查版本
     */
    protected fun checkVersion() {
        // Sends platform "android" and the installed versionName as now_version.
        var params: MutableMap<String, Any> = mutableMapOf()
        //获取当前版本
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        params["platform"] = "android"
        params["now_version"] = version
        // RetryWithDelay decides how often a failed request is retried; a final error reaches
        // onError, which does nothing, so the check fails silently.
        RetrofitManager.service.checkVersion(params)
                .compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe(
                        object : Observer<HttpResult<VersionBean>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }

                            override fun onNext(t: HttpResult<VersionBean>) {
                                // The update prompt appears only for code 1 with non-null data and
                                // a non-empty downloadurl.
                                if (t.code == 1) {
                                    //检测版本成功 弹出更新的提示
                                    var bean = t.data
                                    if (bean != null && !TextUtils.isEmpty(
                                                    bean.downloadurl
                                            )
                                    ) {
                                        // Not forced, so the user may dismiss it; download
                                        // progress, success and failure are only logged.
                                        AppUpdateManager.Builder()
                                                .bind(this@MainActivity)
                                                .setDownloadUrl(bean.downloadurl)
                                                .setDownloadListener(object :
                                                        UpdateDownloadListener {
                                                    override fun onDownloadSuccess() {
                                                        Log.d("update", "下载完成")

                                                    }

                                                    override fun onDownloading(process: Int) {
                                                        Log.d("update", "onProcess: $process")
                                                    }

                                                    override fun onDownloadFail(reason: String) {
                                                        Log.d("update", reason)
                                                    }

                                                })
                                                .setUpdateMessage(bean.upgradetext)
                                                .setShowDialog(true)
                                                .setForceUpdate(false)
                                                .build()
                                    }
                                }
                            }
                        }
                )

    }

}
