/*
 * Builds a bottom-sheet share panel from an inflated layout and wires each row to a sharing action
 * that uses the strings given to the constructor. The two WeChat rows choose between a link share,
 * when share_url is non-empty, and a share of share_type and video_url after copying the text
 * content to the clipboard. The QQ and Weibo rows decode video_url into a bitmap and hand it to
 * PlatformUtil; Weibo saves it to a file first. Both constructors run init, so the dialog and its
 * rows exist before show or dismiss can be called. A separate download path fetches an image with
 * OkHttp and records its content or file URI in downimg.
 */
package com.elritra.penjing.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elritra.common.utils.CustomToast;
import com.elritra.common.utils.FileUtils;
import com.elritra.common.utils.LogUtils;
import com.elritra.penjing.R;
import com.elritra.penjing.utils.PlatformUtil;
import com.elritra.penjing.wxapi.BitmapUtils;
import com.elritra.penjing.wxapi.WeChatUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;

/**
 * 分享弹窗
 */
public class TieZiShareDialog {
    private Context context;
    private String isShowVideo = "1";
    /**
     * The share strings default to empty, so with the one-argument constructor share_url is "" and
     * both WeChat rows take the copy-then-share branch with empty values.
     */
    String share_type = "";
    String video_url = "";
    String title = "";
    String content = "";
    String image_url = "";
    String share_url = "";
    /**
     * Used as the title of every image inserted into the system gallery by insertImageToSystem.
     */
    private static final String SHARE_PIC_NAME = "Name";

    //微信 朋友圈 QQ 微博 复制链接
    private LinearLayout llWechat;
    private LinearLayout llFriend;
    private LinearLayout llQq;
    private LinearLayout llWeibo;
    private LinearLayout llCopy;
    private TextView tvCancle;
    private BottomSheetDialog bottomSheetDialog;

    private View layout;

    /**
     * Leaves every share string empty; only the cancel and copy rows act on real data in this
     * case.
     */
    public TieZiShareDialog(Context context) {
        super();
        this.context = context;
        init();
    }

    public TieZiShareDialog(Context context, String share_type, String video_url, String title, String content, String image_url, String share_url) {
        super();
        this.context = context;
        this.share_type = share_type;
        this.video_url = video_url;
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.share_url = share_url;
        init();
    }

    /**
     * The row views must be found before initListener runs, because the listeners are attached to
     * these fields.
     */
    private void init() {
        bottomSheetDialog = new BottomSheetDialog(context);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this yields the
        // standard LayoutInflater.
        layout = ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(R.layout.dialog_tiezi_share, null);
        bottomSheetDialog.setContentView(layout);
        llWechat = (LinearLayout) layout.findViewById(R.id.ll_wechat);
        llFriend = (LinearLayout) layout.findViewById(R.id.ll_friend);
        llQq = (LinearLayout) layout.findViewById(R.id.ll_qq);
        llWeibo = (LinearLayout) layout.findViewById(R.id.ll_weibo);
        llCopy = (LinearLayout) layout.findViewById(R.id.ll_copy);
        tvCancle = (TextView) layout.findViewById(R.id.tv_cancle);
        initListener();
    }

    private void initListener() {
        llWechat.setOnClickListener(v -> {
            // A non-empty share_url selects a link share with the fixed type "5" and image_url;
            // otherwise the stored share_type and video_url are sent with an empty image argument.
            if (!TextUtils.isEmpty(share_url)) {
                WeChatUtil.wechatShare(context, "5", share_url, title, content, image_url, 0);
            } else {
                copyContent();
                WeChatUtil.wechatShare(context, share_type, video_url, title, content, "", 0);
            }
            // Runs after either branch, so the sheet closes once the share has been handed off.
            TieZiShareDialog.this.dismiss();
        });
        // Same logic as the WeChat row; the calls differ only in the final argument, 1 instead of
        // 0.
        llFriend.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(share_url)) {
                WeChatUtil.wechatShare(context, "5", share_url, title, content, image_url, 1);
            } else {
                copyContent();
                WeChatUtil.wechatShare(context, share_type, video_url, title, content, "", 1);
            }
            TieZiShareDialog.this.dismiss();
        });
        // Unlike the other rows, this handler does not dismiss the sheet.
        llQq.setOnClickListener(v -> {
            Bitmap image = BitmapUtils.getimage(video_url, false);
            PlatformUtil.shareImageToQQ(context,image);
        });
        llWeibo.setOnClickListener(v -> {
            Bitmap image = BitmapUtils.getimage(video_url, false);
            // The current time in milliseconds is appended to "hxt", so each tap passes FileUtils
            // a different name.
            final String newFilePathString = FileUtils.saveFile(image, "hxt" + System.currentTimeMillis());
            LogUtils.INSTANCE.d("++++","" + newFilePathString);
            PlatformUtil.shareToSina(context,content,newFilePathString);

        });
        // Copies share_url even when it is empty, then shows a toast and closes the sheet.
        llCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", share_url));
            new CustomToast(context, "复制成功").show();
            TieZiShareDialog.this.dismiss();
        });
        tvCancle.setOnClickListener(v -> TieZiShareDialog.this.dismiss());
    }

    //复制文字
    private void copyContent() {
        // With empty or null content, nothing is copied and no toast appears.
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            new CustomToast(context, "文字已复制").show();
        }
    }

    private void setShareImages() {
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Guards against a null dialog, although init assigns it in both constructors.
        if (bottomSheetDialog != null)
            bottomSheetDialog.show();
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (bottomSheetDialog != null )
            bottomSheetDialog.dismiss();
    }

    /**
     * Holds the URI string from the last successful okHttpSaveImg download; it stays null until a
     * download responds.
     */
    private String downimg;

    /**
     * @描述：保存图片
     */
    private void okHttpSaveImg(String imageUrl, int subfix, Context callbackcontext) {
        // The file name comes from subfix: for example, subfix 3 gives "3need.jpg".
        String nameString = subfix + "need" + ".jpg";
        String basepath = "";
        // On API 24 and later the download goes to the app's private files directory; on earlier
        // versions it goes to a "revoeye" folder under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            basepath = context.getFilesDir().getAbsolutePath();
        } else {
            basepath = getSDPath() + "/revoeye/";
        }
        if (context == null)
            return;
        OkHttpUtils
                .get()
                .url(imageUrl)
                .build()
                .execute(new FileCallBack(basepath, nameString) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callbackcontext != null) {
                            Log.e("Exception:", e.toString());
                        }
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        if (callbackcontext != null && file != null) {
                            Uri imgUri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (callbackcontext == null)
                                    return;

                                // insertImageToSystem returns "" when the file is not found, so
                                // the parsed URI is then empty.
                                String imgIsoPathString = insertImageToSystem(callbackcontext, file.getAbsolutePath());
                                imgUri = Uri.parse(imgIsoPathString);
                            } else {
                                imgUri = Uri.fromFile(file);
                            }
                            downimg = imgUri.toString();
                        }

                    }
                });

    }

    /**
     * Returns the external storage root path when storage is mounted, and null otherwise.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
        } else {

            return null;
        }
        return sdDir.toString();
    }

    /**
     * Copies the image at imagePath into the system gallery with
     * MediaStore.Images.Media.insertImage and returns its URI string, or "" if the file cannot be
     * found; insertImage itself returns null if storing fails.
     */
    private static String insertImageToSystem(Context context, String imagePath) {
        String url = "";
        try {
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    imagePath, SHARE_PIC_NAME, "你对图片的描述");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return url;
    }
}
