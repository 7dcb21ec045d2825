/*
 * Turns images, either an existing Bitmap or one fetched over HTTP, into small Bitmaps or byte
 * arrays for sharing, and starts file downloads. comp and both getimage overloads shrink the pixel
 * size first, by sampling to about 150 pixels or scaling to exactly 150 by 150. They then pass the
 * result to compressImage, which lowers JPEG quality until the encoded bytes fit in 32768.
 * getBitmap and getBitMBitmap return the full-size decode, bmpToByteArray encodes as PNG, and
 * downLoadImage hands a URL to AndroidDownloadManager and saves the finished file through
 * FileUtils.
 */
package com.elritra.penjing.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.elritra.common.utils.FileUtils;
import com.elritra.penjing.utils.AndroidDownloadManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class BitmapUtils {
    /**
     * Any encoding over 32768 bytes at quality 100 is redone once at quality 50. The same bytes
     * are then decoded twice: first for bounds only, then sampled.
     */
    public static Bitmap comp(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length > 32768) {
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds true, this decode only fills outWidth and outHeight and returns
        // null, so no pixel memory is allocated.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hf = 150f;// 这里设置高度为150f
        float wf = 150f;// 这里设置宽度为150f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Example: 1200 by 800 gives be = (int)(1200 / 150) = 8, which decodes to about 150 by
        // 100. Square images match neither branch because w == h, so they keep be = 1 at any size.
        if (w > h && w > wf) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / wf);
        } else if (w < h && h > hf) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hf);
        }
        if (be <= 0) be = 1;
        // The decoder divides both dimensions by inSampleSize and may round it down to a power of
        // two, so 5 acts like 4.
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /**
     * Lowers JPEG quality by 10 per pass until the encoded size is at most 32768 bytes or quality 0
     * has been tried, then decodes those bytes into a new Bitmap. The first loop pass re-encodes at
     * 100 before dropping to 90. The input is not recycled, and null input returns null.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            // Example: if quality 100 gives 40000 bytes and 90 gives 30000, the loop runs for 100
            // and then 90 and stops with options at 80.
            while (baos.toByteArray().length > 32768 && options >= 0) {
                baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
            return bitmap;
        }
        return null;
    }

    /**
     * Fetches srcPath on the calling thread, so it must not run on the Android main thread, where
     * network access throws. A failure before decoding, such as the ClassCastException from a
     * non-HTTP URL, is printed and leaves bm null, so compressImage(null) returns null.
     */
    public static Bitmap getimage(String srcPath, boolean isThumbnail) {
        Bitmap bm = null;
        URLConnection conn = null;
        InputStream is = null;

        try {
            URL aURL = new URL(srcPath);

            conn = aURL.openConnection();

            int imgLength = ((HttpURLConnection) conn).getContentLength();

            conn.connect();

            is = conn.getInputStream();

            // The buffer is sized to the reported length when it is known; otherwise the default
            // buffer size is used.
            BufferedInputStream bis = imgLength > 0
                    ? new BufferedInputStream(is, imgLength) : new BufferedInputStream(is);

            bm = BitmapFactory.decodeStream(bis);
            if (isThumbnail) {
                int width = 150;
                int height = 150;
                // The size is exactly 150 by 150 whatever the aspect ratio, so a 300 by 150 image
                // is squeezed to half its width.
                bm = Bitmap.createScaledBitmap(bm, width, height, true);
            }
            bis.close();

            is.close();

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            // On the success path the stream is already closed; this close covers the exception
            // path.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }

        //压缩好比例大小后再进行质量压缩
        return compressImage(bm);

    }

    //这种获取的是原图大小 没有压缩
    public static Bitmap getBitmap(String srcPath) {
        Bitmap bm = null;

        try {
            URL aURL = new URL(srcPath);

            URLConnection conn = aURL.openConnection();

            int imgLength = ((HttpURLConnection) conn).getContentLength();

            conn.connect();

            InputStream is = conn.getInputStream();

            BufferedInputStream bis = new BufferedInputStream(is, imgLength);

            bm = BitmapFactory.decodeStream(bis);

            bis.close();

            is.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        return bm;
    }

    //这种获取的是原图大小 没有压缩
    private static Bitmap getBitMBitmap(String urlpath) {
        // Only IOException is caught, so runtime exceptions reach the caller; on IOException the
        // result is null.
        Bitmap map = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            map = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. The bitmap is recycled only after
     * compress has written its pixels, so the returned bytes stay valid, but the bitmap must not
     * be drawn again when needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always makes a 150 by 150 thumbnail and then quality-compresses it, the same result as
     * getimage(srcPath, true) when the fetch succeeds.
     */
    public static Bitmap getimage(String srcPath) {
        Bitmap bm = null;

        try {
            URL aURL = new URL(srcPath);

            URLConnection conn = aURL.openConnection();

            int imgLength = ((HttpURLConnection) conn).getContentLength();

            conn.connect();

            InputStream is = conn.getInputStream();

            BufferedInputStream bis = new BufferedInputStream(is, imgLength);

            bm = BitmapFactory.decodeStream(bis);
            int width = 150;
            int height = 150;
            bm = Bitmap.createScaledBitmap(bm, width, height, true);
            bis.close();

            is.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        //压缩好比例大小后再进行质量压缩
        return compressImage(bm);

    }
    /**
     * The return value is always an empty string. The saved path is only available inside
     * onSuccess, which passes the file to FileUtils.saveImage.
     */
    public static String downLoadImage(Context context,String url) {
        AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(context, url);
        androidDownloadManager.setListener(new AndroidDownloadManager.AndroidDownloadManagerListener() {
            @Override
            public void onPrepare() {
                Log.d("downloadVideo", "onPrepare");
            }

            @Override
            public void onSuccess(String path) {
                FileUtils.saveImage(context, new File(path));
                Log.d("downloadVideo", "onSuccess >>>>" + path);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }
        });
        androidDownloadManager.download();
        return "";
    }
}
