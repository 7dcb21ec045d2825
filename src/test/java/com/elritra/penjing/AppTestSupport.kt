package com.elritra.penjing

import android.Manifest
import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.elritra.stubserver.StubServer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elritra.common.utils.SPUtil
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.fragment.MyFragment
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the job tests share: the stub backend in this JVM, which the app's RetrofitManager is
 * pointed at, and waiting on the main looper while requests run.
 */
object AppTestSupport {
    val server: StubServer by lazy {
        StubServer(0).start().also { System.setProperty("api.base_url", it.baseUrl + "api/") }
    }

    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    /** Runs the main looper, frames included, until the condition holds; fails after ten seconds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Runs the main looper for a second, so that every request in flight has answered. */
    fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    fun <T : Activity> nextStarted(from: Activity, type: Class<T>): android.content.Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected $type, got ${intent?.component}", intent?.component?.className == type.name)
        return intent
    }

    /**
     * Builds and shows the activity that `from` has just started, failing if it started another.
     * Given [rotatedWhen], it is recreated as a rotation does once that holds, and the new one is returned.
     */
    fun <T : Activity> open(from: Activity, type: Class<T>, rotatedWhen: ((T) -> Boolean)? = null): T {
        val controller = Robolectric.buildActivity(type, nextStarted(from, type)).setup()
        if (rotatedWhen == null) return controller.get()
        waitUntil("${type.simpleName} before the rotation") { rotatedWhen(controller.get()) }
        return controller.recreate().get()
    }

    fun Activity.type(id: Int, text: String) = typeInto(findViewById(id), text)

    fun Activity.tap(id: Int) = tapView(findViewById(id))

    /** Types into a field that a user can see. */
    fun typeInto(field: EditText?, text: String) {
        (seen(field, tappable = false) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a view that a user can see, with a word or an image on it. */
    fun tapView(view: View?) {
        seen(view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails unless the view is shown on its laid-out window (1080×1920) as a user's eye would find it:
     * visible up its parents, with a width and a height, and its middle on the screen once a scroll
     * view it sits in has been scrolled to it. A tappable view also shows a word or an image.
     */
    fun seen(view: View?, tappable: Boolean = true): View {
        assertTrue("no such view", view != null)
        val v = view!!
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        val at = IntArray(2)
        val visible = android.graphics.Rect()
        fun onScreen(): Boolean {
            v.getLocationOnScreen(at)
            return v.getGlobalVisibleRect(visible) && at[0] + v.width / 2 in 0 until 1080 && at[1] + v.height / 2 in 0 until 1920
        }
        // a user waits for what moves (a pager's page, a scroll) to settle
        val end = System.currentTimeMillis() + 2_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            v.rootView.draw(android.graphics.Canvas()) // a frame: scrolls in progress move on
            if (v.isShown && v.width > 0 && v.height > 0) v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!(v.isShown && onScreen()) && System.currentTimeMillis() < end)
        assertTrue("$name is not shown", v.isShown)
        assertTrue("$name is ${v.width}×${v.height} px", v.width > 0 && v.height > 0)
        assertTrue("$name is off the screen at ${at.toList()}", onScreen())
        if (tappable) assertTrue("$name shows no word or image", showsSomething(v))
        return v
    }

    private fun showsSomething(v: View): Boolean = when (v) {
        is android.widget.TextView -> v.text.isNotBlank() || v.hint?.isNotBlank() == true || v.compoundDrawables.any { it != null } ||
            (v is android.widget.CompoundButton && v.buttonDrawable != null)
        is android.widget.ImageView -> v.drawable != null || v.background != null
        is ViewGroup -> (0 until v.childCount).map { v.getChildAt(it) }.any { it.isShown && it.width > 0 && it.height > 0 && showsSomething(it) }
        else -> v.background != null
    }

    /** Scrolls a list to a row and taps it as a user would. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) = tapView(shownRow(list, position))

    /** A list's row, scrolled to on the laid-out screen, after the list's next page has answered. */
    fun shownRow(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        (list.adapter as? com.chad.library.adapter.base.module.LoadMoreModule)?.let { paged ->
            val more = (paged as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).loadMoreModule
            waitUntil("the next page") { more.loadMoreStatus != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading }
        }
        list.scrollToPosition(position)
        waitUntil("row $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        return seen(list.findViewHolderForAdapterPosition(position)!!.itemView, tappable = false)
    }

    /** A finger drags the list (or the scroll view) down from its top, as far as a pull to refresh takes. */
    fun pullDown(activity: Activity, list: View) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) = activity.window.decorView.dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at[0] + list.width / 2f, at[1] + y.toFloat(), 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 20)
        (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, 20 + it * 40) }
        touch(android.view.MotionEvent.ACTION_UP, 820)
        settle()
        // Robolectric runs the spinner's animation but does not tell the spinner it ended, as a device does
        val refresh = list.parent as android.view.ViewGroup
        val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it !== list }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** The SMS code the stub backend sent, once the screen has said so. */
    fun smsCode(mobile: String, event: String): String {
        waitUntil("the SMS code") { server.backend.smsCode(mobile, event) != null && ShadowToast.getTextOfLatestToast() == "发送成功" }
        return server.backend.smsCode(mobile, event)!!
    }

    /** A picture file on this device, as the gallery holds it. */
    fun picture(name: String): java.io.File =
        java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /** What PictureSelector returns for the picked files, each with its real path. */
    fun picked(vararg files: java.io.File): List<com.luck.picture.lib.entity.LocalMedia> = files.map { f ->
        com.luck.picture.lib.entity.LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/jpeg"; fileName = f.name }
    }

    /** Hands PictureSelector's result to the activity that asked for it with a request code. */
    fun Activity.receivePicked(vararg files: java.io.File) {
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(picked(*files)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Hands PictureSelector's result to the callback it was opened with, as its gallery does. */
    fun pickedForCallback(vararg files: java.io.File) {
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(picked(*files))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** PictureSelector ignores a call within 0.8 s (wall clock) of its last one; a test's taps are faster than a user's. */
    fun allowPicker() =
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** Lays out a picture grid and taps its last cell, the one that adds pictures. */
    fun tapAddPicture(grid: androidx.recyclerview.widget.RecyclerView) {
        allowPicker()
        tapRow(grid, grid.adapter!!.itemCount - 1)
    }

    /** The stub backend's answer to a route, read directly for what a test checks, as the app's logged-in user (or the [token]'s). */
    fun query(route: String, vararg fields: Pair<String, Any>, token: String? = com.elritra.common.utils.TokenUtils.getToken().ifEmpty { null }): com.google.gson.JsonElement? =
        server.backend.handle(route, com.elritra.stubserver.Request(fields.associate { (k, v) -> k to com.google.gson.JsonPrimitive(v.toString()) }, emptyList(), token)) { _, _ -> "" }

    /** The app after its start: MainActivity, the privacy notice already agreed to. */
    fun startMain(): MainActivity {
        server.reset()
        allowPicker()
        SPUtil.putBoolean("isAgreePro", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun tapTab(main: MainActivity, index: Int) = tapTab(main, R.id.tab_layout, index)

    /** Taps a tab of a CommonTabLayout. */
    fun tapTab(activity: Activity, tabLayout: Int, index: Int) {
        tapView((activity.findViewById<ViewGroup>(tabLayout).getChildAt(0) as ViewGroup).getChildAt(index))
    }

    /** The + button's dialog, then one of its two choices (post or bonsai). */
    fun <T : Activity> openFromAddButton(main: MainActivity, choice: Int, type: Class<T>): T {
        main.tap(R.id.iv_dynamic)
        tapView(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(choice))
        return open(main, type)
    }

    /** Mine tab → the user's name line → UserInfoActivity (logged in). */
    fun openUserInfo(main: MainActivity): com.elritra.penjing.ui.ativity.UserInfoActivity {
        tapTab(main, 4)
        tapView(myFragment(main).requireView().findViewById(R.id.line_info))
        return open(main, com.elritra.penjing.ui.ativity.UserInfoActivity::class.java)
    }

    /** Home tab → one of its entries ([entry] is the entry's view) → the screen it opens (see [open] for [rotatedWhen]). */
    fun <T : Activity> openFromHome(main: MainActivity, entry: Int, type: Class<T>, rotatedWhen: ((T) -> Boolean)? = null): T {
        tapTab(main, 0)
        tapView(main.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.HomeFragment>().single().requireView().findViewById(entry))
        return open(main, type, rotatedWhen)
    }

    /** Mine tab → one of the order rows ([entry]) → the order list, and the list of the tab it opens at ([tab]). */
    fun ordersFromMine(main: MainActivity, entry: Int, tab: Int): Pair<com.elritra.penjing.shop.activity.UserOrderListActivity, androidx.recyclerview.widget.RecyclerView> {
        tapView(myFragment(main).requireView().findViewById(entry))
        val orders = open(main, com.elritra.penjing.shop.activity.UserOrderListActivity::class.java)
        val fragments = orders.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.shop.fragment.UserOrderListFragment>()
        assertTrue("tab $tab is the one shown", fragments[tab] == fragments.single { it.isVisible })
        return orders to fragments[tab].requireView().findViewById(R.id.recyclerView)
    }

    fun myFragment(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

    /** Mine tab → the name → LoginActivity. */
    fun openLogin(main: MainActivity): LoginActivity {
        tapTab(main, 4)
        tapView(myFragment(main).requireView().findViewById(R.id.tv_name))
        return open(main, LoginActivity::class.java)
    }

    fun logIn(main: MainActivity, mobile: String, password: String) {
        val login = openLogin(main)
        login.type(R.id.et_phone, mobile)
        login.type(R.id.et_psw, password)
        login.tap(R.id.iv_select)
        login.tap(R.id.bt_logo)
        waitUntil("login") { login.isFinishing }
    }
}
