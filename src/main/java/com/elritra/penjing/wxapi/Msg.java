package com.elritra.penjing.wxapi;

/**
 * An EventBus message: a code and its text.
 */
public class Msg {
    public final int code;
    public final String msg;

    public Msg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
