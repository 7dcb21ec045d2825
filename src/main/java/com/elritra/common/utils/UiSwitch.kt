/*
 * Starts activities with or without extras, with or without a result, and opens a full-screen
 * picture preview through PictureSelector. The private intent helper adds NEW_TASK when the
 * context is not an Activity.
 */
package com.elritra.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elritra.penjing.R
import com.elritra.penjing.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Opens screens.
 */
object UiSwitch {

    @JvmStatic
    fun single(context: Context?, cls: Class<*>) {
        // A null context starts nothing.
        context?.startActivity(intent(context, cls))
    }

    @JvmStatic
    fun bundle(context: Context?, cls: Class<*>, bundle: Bundle) {
        context?.startActivity(intent(context, cls).putExtras(bundle))
    }

    @JvmStatic
    fun singleRes(activity: Activity, cls: Class<*>, requestCode: Int) {
        // The result variants take an Activity and build their Intent directly, so NEW_TASK is
        // never added here.
        activity.startActivityForResult(Intent(activity, cls), requestCode)
    }

    @JvmStatic
    fun bundleRes(activity: Activity, cls: Class<*>, bundle: Bundle, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, cls).putExtras(bundle), requestCode)
    }

    /** Shows the pictures full screen, starting at position. */
    @JvmStatic
    fun imageBrowser(context: Context?, images: List<String>, position: Int) {
        // The preview needs an Activity; any other context does nothing.
        val activity = context as? Activity ?: return
        // Each string becomes one LocalMedia, in order, so position indexes into images.
        val medias = images.map { LocalMedia().apply { path = it } }
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, medias)
    }

    private fun intent(context: Context, cls: Class<*>): Intent {
        val intent = Intent(context, cls)
        // Starting from a context that is not an Activity, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
