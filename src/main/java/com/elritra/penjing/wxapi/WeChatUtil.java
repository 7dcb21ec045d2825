/*
 * Builds requests and sends them to WeChat through its open SDK: shares of several media types,
 * login, payment and subscribe messages, plus checks for whether WeChat is installed. Each sender
 * takes the IWXAPI shared in MyApp; when none is set, it creates one and registers WECHAT_APP_ID
 * without storing it back. Login generates a random state and keeps it in wxAuthState, which
 * WXEntryActivity reads and clears to match the response. Share thumbnails come from BitmapUtils
 * or Glide and are scaled to 100 by 100 before they are attached.
 */
package com.elritra.penjing.wxapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elritra.common.utils.CustomToast;
import com.elritra.common.utils.LogUtils;
import com.elritra.penjing.MyApp;
import com.elritra.penjing.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.List;

public class WeChatUtil {
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";  //开发者应将应用对应的AppID填入该参数。通过微信开发者平台登录后可查看。
    public static String Wechat_App_Secret = "YOUR_WECHAT_APP_SECRET"; //开发者应将应用对应的AppSecret填入该参数。通过微信开发者平台登录后可查看。

    /**
     * Holds the state of the latest login request. It is volatile so that the value set on the
     * caller's thread is seen when WXEntryActivity reads it. A second login before the first
     * response overwrites it, so only the newest request's response can match.
     */
    static volatile String wxAuthState;

    /**
     * Draws 16 bytes from SecureRandom and writes each as two lowercase hex digits, giving 32
     * characters. %02x treats a Byte as unsigned, so -1 becomes ff and 15 becomes 0f.
     */
    private static String newAuthState() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    //  分享类型,分享类型 1文本 2 图片 3 音乐 4 视频 5 网页
    public static void wechatShare(final Context context, String shareType, final String webpageUrl, final String title, final String desc, String shareImg, final int sceneType) {
        // Types 1 to 4 are filled in synchronously and sent by the shared tail at the end. Type 2
        // downloads the image with BitmapUtils.getimage on the calling thread, so that case must
        // not run on the Android main thread. Any other shareType reaches the tail with no media
        // object and no transaction.
        IWXAPI wxapi;
        if (MyApp.Companion.getWxapi() != null) {
            wxapi = MyApp.Companion.getWxapi();
        } else {
            wxapi = WXAPIFactory.createWXAPI(context, null);
            wxapi.registerApp(WECHAT_APP_ID);
        }
        final IWXAPI mWXApi = wxapi;
        final WXMediaMessage msg = new WXMediaMessage();
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        if (shareType.equals("1")) {
            msg.mediaObject = new WXTextObject();
            req.transaction = buildTransaction("text");
        } else if (shareType.equals("2")) {
            Bitmap bitmap = BitmapUtils.getimage(webpageUrl, false);
            msg.mediaObject = new WXImageObject(bitmap);
            req.transaction = buildTransaction("img");
        } else if (shareType.equals("3")) {
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = webpageUrl;
            msg.mediaObject = music;
            req.transaction = buildTransaction("music");
        } else if (shareType.equals("4")) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = webpageUrl;
            msg.mediaObject = video;
            req.transaction = buildTransaction("video");
        } else if (shareType.equals("5")) {
            // Type 5 waits for Glide to fetch shareImg into a file and builds and sends the whole
            // request inside onResourceReady. When loading fails, nothing is sent.
            Glide.with(context).downloadOnly().load(shareImg).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = webpageUrl;
                    msg.mediaObject = webpage;
                    Bitmap bmp = BitmapFactory.decodeFile(resource.getAbsolutePath());
                    // A file that cannot be decoded gives a null bitmap, and the message then goes
                    // out with no thumbnail.
                    msg.setThumbImage(bmp == null ? null : Bitmap.createScaledBitmap(bmp, 100, 100, true));
                    req.transaction = buildTransaction("webpage");
                    if (!TextUtils.isEmpty(title)) {
                        msg.title = title;
                    } else {
                        msg.title = desc;
                    }
                    if (!TextUtils.isEmpty(desc)) {
                        msg.description = desc;
                    }
                    req.message = msg;
                    req.scene = sceneType;
                    mWXApi.sendReq(req);
                    // Returning true tells Glide the resource was handled here, so no target
                    // receives it.
                    return true;
                }
            }).preload();
            // Returns early so the tail below does not send a second request before the image
            // arrives.
            return;
        }
        // An empty title falls back to desc; description is set only when desc is non-empty.
        if (!TextUtils.isEmpty(title)) {
            msg.title = title;
        } else {
            msg.title = desc;
        }
        if (!TextUtils.isEmpty(desc)) {
            msg.description = desc;
        }
        req.message = msg;
        req.scene = sceneType;
        mWXApi.sendReq(req);
    }

    /**
     * @param context     当前上下文
     * @param shareType   分享类型 ：1 网页    其他 视频
     * @param webpageUrl  分享链接网址
     * @param title       分享标题
     * @param description 分享文案
     * @param sceneType   分享场景 ： 1 微信好友会话，2 微信朋友圈 ，3 微信收藏
     * @param shareImg    图片URL地址  如果图片是null 则用默认图片
     */
    public static void setWeChatShare(final Context context, String shareType, String webpageUrl, String
            title, String description, String sceneType, String shareImg) {
        // 通过appId得到IWXAPI这个对象
        IWXAPI wxapi;
        if (MyApp.Companion.getWxapi() != null) {
            wxapi = MyApp.Companion.getWxapi();
        } else {
            wxapi = WXAPIFactory.createWXAPI(context, null);
            wxapi.registerApp(WECHAT_APP_ID);
        }
        final IWXAPI mWXApi = wxapi;
        // shareType 1 gives a webpage object and any other value gives a video object.
        final WXMediaMessage msg;
        if (shareType.equals("1")) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            msg = new WXMediaMessage(webpage);
        } else {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = webpageUrl;
            msg = new WXMediaMessage(video);
        }
        msg.title = title;
        msg.description = description;
        // The thumbnail work and sendReq run on a new background thread, so this method returns
        // before anything is sent.
        new Thread() {
            public void run() {
                super.run();
                Bitmap thumb = null;
                try {
                    // An empty shareImg or the value 0 skips the fetch and uses the app logo. A
                    // URL with no question mark gets resize parameters appended that ask for at
                    // most 500 by 500; one that already has a query is fetched as it is. Any
                    // exception during the fetch is ignored and leads to the logo.
                    if (!TextUtils.isEmpty(shareImg) && !shareImg.equals("0")) {
                        String[] split = shareImg.split("\\?");
                        thumb = split.length >= 2 ? BitmapUtils.getimage(shareImg, true) :
                                BitmapUtils.getimage(shareImg + "?x-oss-process=image/resize,m_lfit,h_500,w_500", true);
                    }
                } catch (Exception ignored) {
                }

                // Both paths scale to 100 by 100, recycle the bitmap they started from and encode
                // the result as PNG through bmpToByteArray, which recycles the scaled copy too.
                if (thumb == null) {
                    Bitmap comp = BitmapUtils.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo));
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(comp, 100, 100, true);
                    comp.recycle();
                    msg.thumbData = WeChatUtil.bmpToByteArray(thumbBmp, true);
                } else {
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
                    thumb.recycle();
                    msg.thumbData = WeChatUtil.bmpToByteArray(thumbBmp, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Only 1 and 2 set a transaction, so a video share with any other shareType goes
                // out with a null transaction.
                if (shareType.equals("1")) {
                    req.transaction = buildTransaction("webpage");
                } else if (shareType.equals("2")) {
                    req.transaction = buildTransaction("video");
                }
                req.message = msg;
                // Scene strings map 1 to 0, 2 to 1 and 3 to 2; any other value leaves req.scene at
                // its default.
                if (sceneType.equals("1")) {
                    req.scene = 0;
                }
                if (sceneType.equals("2")) {
                    req.scene = 1;
                }
                if (sceneType.equals("3")) {
                    req.scene = 2;
                }
                mWXApi.sendReq(req);
            }
        }.start();


    }

    /**
     * Same steps as BitmapUtils.bmpToByteArray: PNG encoding, then an optional recycle after the
     * bytes are written.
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
     * 微信登录
     *
     * @param context
     */
    public static void setWXLoigin(final Context context) {
        isWeixinAvilible(context);
        // When WeChat is available, a new state is stored in wxAuthState before sendReq so that
        // WXEntryActivity can compare it with the response. Otherwise a version_low toast is
        // shown.
        if (isWeixinAvilible(context)) {
            // 通过appId得到IWXAPI这个对象
            IWXAPI wxapi;
            if (MyApp.Companion.getWxapi() != null) {
                wxapi = MyApp.Companion.getWxapi();
            } else {
                wxapi = WXAPIFactory.createWXAPI(context, null);
                wxapi.registerApp(WECHAT_APP_ID);
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            String state = newAuthState();
            wxAuthState = state;
            req.state = state;
            wxapi.sendReq(req);
        } else {
            new CustomToast(context, context.getString(R.string.version_low)).show();
        }
    }

    /**
     * Returns false on IOException or when no line matches. The finally block closes the reader
     * and destroys the pm process either way, including after an early true.
     */
    public static boolean isInstalled(Context mContext, String name) {
        Process pro = null;
        BufferedReader in = null;
        try {
            pro = Runtime.getRuntime().exec("pm list package -3");
            in = new BufferedReader(new InputStreamReader(pro.getInputStream()));
            String line;
            for (; ; ) {
                line = in.readLine();
                if (line == null) {
                    break;
                }
                LogUtils.INSTANCE.d("====", "MainActivity.runCommand, line=" + line);

                // Drops the first eight characters, the prefix that pm prints before each package
                // name, and compares the rest with name.
                String pn = line.substring(8, line.length());
                if (name.equals(pn)) {
                    return true;
                }
            }
        } catch (IOException e) {
            LogUtils.INSTANCE.d("====", "MainActivity.runCommand,e=" + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (pro != null) {
                pro.destroy();
            }
        }
        return false;

    }

    //判断微信是否安装并且是否可用
    public static boolean isWeixinAvilible(final Context context) {

        IWXAPI wxapi;
        if (MyApp.Companion.getWxapi() != null) {
            wxapi = MyApp.Companion.getWxapi();
        } else {
            wxapi = WXAPIFactory.createWXAPI(context, null);
            wxapi.registerApp(WECHAT_APP_ID);
        }
        // The SDK check comes first. When it reports false, the installed package list is scanned
        // for WeChat's package name as a second chance.
        if (wxapi.isWXAppInstalled()) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();// 获取packageManager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 微信支付
     */
    public static void weChatPay(Context context, WeChatPayInfo weChatPay) {
        IWXAPI wxapi;
        if (MyApp.Companion.getWxapi() != null) {
            wxapi = MyApp.Companion.getWxapi();
        } else {
            wxapi = WXAPIFactory.createWXAPI(context, null);
            wxapi.registerApp(WECHAT_APP_ID);
        }
        try {
            // A null weChatPay shows the server_request_error toast. When WeChat is not installed,
            // abnormal_colon is shown instead, and any exception shows abnormal_colon followed by
            // its message.
            if (weChatPay != null) {
                if (weChatPay != null) {
                    //能否用微信进行支付
                    if (wxapi.isWXAppInstalled()) {
                        com.youth.banner.util.LogUtils.d("----isWXAppInstalled: ");
                        // Every PayReq field, the sign included, is copied straight from
                        // WeChatPayInfo, so the values must arrive already signed. The result
                        // comes back later through WXPayEntryActivity.onResp.
                        PayReq request = new PayReq();
                        request.appId = weChatPay.appid;
                        request.partnerId = weChatPay.partnerid;
                        request.prepayId = weChatPay.prepayid;
                        request.nonceStr = weChatPay.noncestr;
                        request.timeStamp = weChatPay.timestamp;
                        request.packageValue = weChatPay.packageX;
                        request.sign = weChatPay.sign;
                        //支付
                        wxapi.sendReq(request);
                    } else {
                        new CustomToast(context, context.getString(R.string.abnormal_colon)).show();
                    }
                } else {
                    new CustomToast(context, context.getString(R.string.return_error)).show();
                }
            } else {
                new CustomToast(context, context.getString(R.string.server_request_error)).show();
            }
        } catch (Exception e) {
            new CustomToast(context, context.getString(R.string.abnormal_colon) + e.getMessage()).show();
        }
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, so with a clock value of 1234 the type
        // img gives img1234. A null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + String.valueOf(System.currentTimeMillis());
    }

    /**
     * 绑定微信
     */
    public static void bindWeChatSubscribe(Context context, String templateID, String reserved, int scene) {
        IWXAPI wxapi;
        if (MyApp.Companion.getWxapi() != null) {
            wxapi = MyApp.Companion.getWxapi();
        } else {
            wxapi = WXAPIFactory.createWXAPI(context, null);
            wxapi.registerApp(WECHAT_APP_ID);
        }

        // Sends the caller's templateID, reserved text and scene as they are, with no install
        // check first.
        SubscribeMessage.Req reqBindWeChat = new SubscribeMessage.Req();
        reqBindWeChat.templateID = templateID;
        reqBindWeChat.reserved = reserved;
        reqBindWeChat.scene = scene;
        wxapi.sendReq(reqBindWeChat);
    }

}
