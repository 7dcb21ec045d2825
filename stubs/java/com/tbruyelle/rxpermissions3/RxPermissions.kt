// Stand-in for RxPermissions (not served by any registry): asks Android's permission API for the
// permissions not yet granted, through a headless fragment, and emits each answer.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {
    private var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /** true once every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { answers -> answers.all { it.granted } }.toObservable()

    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Already granted permissions come first here, not in the caller's order as in
        // RxPermissions.
        val granted = Observable.fromIterable(permissions.filter { it !in missing }.map { Permission(it, true) })
        if (missing.isEmpty()) {
            granted
        } else {
            val fragment = fragment()
            val answers = PublishSubject.create<Permission>()
            // One subject only: a request made before the last is answered replaces it, unlike
            // RxPermissions, which keeps one per permission.
            fragment.pending = answers
            if (logging) Log.d(TAG, "requesting $missing")
            @Suppress("DEPRECATION")
            fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            Observable.concat(granted, answers)
        }
    }

    private fun fragment(): RequestFragment {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        val fragment = RequestFragment()
        fm.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    class RequestFragment : Fragment() {
        var pending: PublishSubject<Permission>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val subject = pending ?: return
            pending = null
            permissions.forEachIndexed { i, name ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                @Suppress("DEPRECATION")
                subject.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            }
            subject.onComplete()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
