package com.elritra.penjing

import android.Manifest
import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.elritra.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun <T : Activity> nextStarted(from: Activity, type: Class<T>): android.content.Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected $type, got ${intent?.component}", intent?.component?.className == type.name)
        return intent
    }
}
