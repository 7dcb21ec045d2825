package com.elritra.penjing.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat payment order as WeChatUtil.weChatPay hands it to PayReq.
 */
public class WeChatPayInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String packageX;
    public String sign;
}
