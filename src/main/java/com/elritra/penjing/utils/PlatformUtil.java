/*
 * Sends an image or text to one chosen app through an ACTION_SEND intent restricted to that app's
 * package. It shows a toast instead when the image is missing or the app is absent. Both public
 * methods build the intent and pass it to send, together with the package and the message to show.
 */
package com.elritra.penjing.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

/**
 * Shares to QQ and Weibo through Android's share sheet, aimed at that app.
 */
public class PlatformUtil {
    private static final String QQ = "com.tencent.mobileqq";
    private static final String WEIBO = "com.sina.weibo";

    public static void shareImageToQQ(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(context, "图片获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saves the bitmap into the shared image store to get a URI the other app can read; when
        // that returns null, the intent goes out without a stream.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        if (path != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        }
        send(context, intent, QQ, "您还没有安装QQ");
    }

    public static void shareToSina(Context context, String content, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
        if (imagePath != null && !imagePath.isEmpty()) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }
        send(context, intent, WEIBO, "您还没有安装微博");
    }

    private static void send(Context context, Intent intent, String pkg, String missing) {
        // NEW_TASK lets a non-activity context start the share; with the package set, a missing
        // app raises ActivityNotFoundException, which is caught below.
        intent.setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, missing, Toast.LENGTH_SHORT).show();
        }
    }
}
