/*
 * Checks every generated view binding by reading class names from the compiled databinding
 * directory and calling each one's static inflate method through reflection. Each root view is
 * then measured at an exact width of 1080 and at most 4000 high, laid out and drawn onto a bitmap.
 * Failures from inflate and getRoot are collected across all bindings and reported together
 * instead of stopping at the first.
 */
package com.elritra.penjing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout inflates through its view binding (each id the binding names is there, of its type), measures and draws. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyBindingBindsItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // This relies on the build having compiled the bindings into target/classes; if that
        // directory is absent, list() returns null and the !! throws.
        val names = File("target/classes/com/elritra/penjing/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Pins the number of bindings, so adding or removing a layout means updating this count.
        assertEquals(171, names.size)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.elritra.penjing.databinding.$name")
            try {
                // A binding with the three-argument inflate is inflated unattached; a merge-root
                // layout's binding has only the two-argument form, which needs a parent, so a
                // FrameLayout is passed.
                val withParent = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val binding = if (withParent != null) withParent.invoke(null, inflater, FrameLayout(context), false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                // and the screen or row it makes, custom views included, measures and draws
                val root = type.getMethod("getRoot").invoke(binding) as android.view.View
                root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                // maxOf keeps the bitmap height at least 1, because a measured height of 0 cannot
                // be used to create a bitmap.
                root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, maxOf(1, root.measuredHeight), android.graphics.Bitmap.Config.ARGB_8888)))
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The message lists each failing binding with its cause.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
