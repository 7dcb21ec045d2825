package com.elritra.penjing.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elritra.common.utils.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Turns files into the multipart parts that the upload endpoints take, under the name "file".
 * With compress, a picture wider than 1080 pixels is first scaled down to that width as a JPEG.
 */
public class FileUploadLogicUtils {
    private static final int MAX_WIDTH = 1080;

    public interface UploadFileCallback {
        void uploadSuccess(List<MultipartBody.Part> parts);

        void uploadFailed(String msg);
    }

    public static void uploadFile(File file, boolean compress, UploadFileCallback callback) {
        uploadFile(file, compress, "image/*", callback);
    }

    public static void uploadFile(File file, boolean compress, String mediaType, UploadFileCallback callback) {
        List<File> files = new ArrayList<>();
        files.add(file);
        upload(files, compress, mediaType, callback);
    }

    public static void uploadFiles(List<File> files, boolean compress, UploadFileCallback callback) {
        upload(files, compress, "image/*", callback);
    }

    /**
     * Stops at the first null or missing file: uploadFailed is called once and the parts built so
     * far are dropped, so a caller gets either every file or none.
     */
    private static void upload(List<File> files, boolean compress, String mediaType, UploadFileCallback callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            if (file == null || !file.exists()) {
                callback.uploadFailed("文件不存在");
                return;
            }
            File sent = compress ? compress(file) : file;
            RequestBody body = RequestBody.create(MediaType.parse(mediaType), sent);
            // The part keeps the original file's name even when the compressed copy is what is
            // sent.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        callback.uploadSuccess(parts);
    }

    private static File compress(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read, so a picture 1080 pixels wide or narrower
        // is returned without decoding its pixels.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= MAX_WIDTH) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        // The height keeps the aspect ratio: 4000×3000 becomes 1080×810, since 3000*1080/4000 is
        // 810 in integer arithmetic.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, bitmap.getHeight() * MAX_WIDTH / bitmap.getWidth(), true);
        // The copy goes to the cache directory as upload_ plus the original name, so a second
        // upload of a file with the same name overwrites the first copy; if writing fails, the
        // original is sent.
        File out = new File(AppConfig.Companion.getInstance().getApplication().getCacheDir(), "upload_" + file.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (Exception e) {
            return file;
        }
    }
}
