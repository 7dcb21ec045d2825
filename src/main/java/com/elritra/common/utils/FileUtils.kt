package com.elritra.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /** Renames the file at path to newName in the same folder. */
    @JvmStatic
    fun chageFileName(path: String, newName: String): Boolean {
        val file = File(path)
        return file.renameTo(File(file.parentFile, newName))
    }

    /** Saves the bitmap as a JPEG in the app's files; the saved file's path, or "" where it fails. */
    @JvmStatic
    fun saveFile(bitmap: Bitmap?, name: String): String {
        if (bitmap == null) return ""
        val file = File(AppConfig.instance.application.getExternalFilesDir(null) ?: AppConfig.instance.application.filesDir, "$name.jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.path
        } catch (e: Exception) {
            ""
        }
    }

    /** Tells the gallery about a saved picture. */
    @JvmStatic
    fun saveImage(context: Context, file: File) {
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}
