package com.elritra.common.utils.selectpic;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePictureSelectorUtils {
    /** The file a camera shot is written to. */
    public static File tempFile;

    /** Copies what the uri points at into the cache and returns that file. */
    public static File uri2File(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return new File(uri.getPath() == null ? "" : uri.getPath());
        }
        return file;
    }
}
