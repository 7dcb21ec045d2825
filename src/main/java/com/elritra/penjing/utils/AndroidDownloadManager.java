/*
 * Starts a system download of one URL into the app's external Downloads folder and reports how it
 * ends to an optional listener. download calls onPrepare and builds the target file from the URL's
 * last path segment. It then registers a completion receiver and enqueues the request, keeping the
 * returned id in downloadId, which both the receiver and finished read. When the matching
 * completion broadcast arrives, the receiver removes itself, and finished asks the system for that
 * id's status to choose onSuccess with the path or onFailed.
 */
package com.elritra.penjing.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Downloads a URL into the app's download folder through Android's DownloadManager and says when it
 * is done.
 */
public class AndroidDownloadManager {

    public interface AndroidDownloadManagerListener {
        void onPrepare();

        void onSuccess(String path);

        void onFailed(Throwable throwable);
    }

    private final Context context;
    private final String url;
    private AndroidDownloadManagerListener listener;
    /**
     * Stays -1 until enqueue returns; the receiver compares each broadcast's id with it and
     * ignores the broadcasts of other downloads.
     */
    private long downloadId = -1;

    public AndroidDownloadManager(Context context, String url) {
        // The application context is kept, not the caller's own, and both the receiver
        // registration and the system service lookup go through it.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        if (listener != null) {
            listener.onPrepare();
        }
        try {
            String name = Uri.parse(url).getLastPathSegment();
            // A URL whose path ends in /a/b.apk saves as b.apk; a URL with no path segment falls
            // back to the name download.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name == null ? "download" : name);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setDestinationUri(Uri.fromFile(file))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Registered before enqueue, so the receiver is in place however soon the download
            // completes.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                        return;
                    }
                    context.unregisterReceiver(this);
                    finished(manager, file);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            downloadId = manager.enqueue(request);
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    private void finished(DownloadManager manager, File file) {
        // Success needs both a row for this id and STATUS_SUCCESSFUL; a missing row or any other
        // status reports an IllegalStateException naming the URL.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                if (listener != null) {
                    listener.onSuccess(file.getPath());
                }
            } else if (listener != null) {
                listener.onFailed(new IllegalStateException("download failed: " + url));
            }
        }
    }
}
