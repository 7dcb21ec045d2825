/*
 * Starts Alipay or WeChat Pay payments and reports the outcome through a PayCallBack. pay stores
 * the callback, resets the shared payResult flag and routes by payType. Each branch adds a
 * pay_type entry to the caller's params, requests an order on an IO thread and handles the reply
 * on the main thread. For Alipay the returned order string is paid on a background thread and the
 * result map goes to mHandler; for WeChat the server's fields become a PayReq, and a polling
 * thread waits for payResult to leave -1.
 */
package com.elritra.penjing.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.cxz.kotlin.baselibs.rx.SchedulerUtils
import com.elritra.common.http.exception.ExceptionHandle
import com.elritra.common.http.function.RetryWithDelay
import com.elritra.common.utils.NetWorkUtil
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.PayResultBean
import com.elritra.penjing.net.RetrofitManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

object PayUtil {


    /**
     * Created on the first WeChat payment from the context passed then, and reused by every later
     * call.
     */
    var msgApi: IWXAPI? = null
    /**
     * The callback receives this code for Alipay; it matches the payType value 1 that pay switches
     * on.
     */
    var payTypeAli: Int = 1
    /**
     * The callback receives this code for WeChat; it matches the payType value 2 that pay switches
     * on.
     */
    var payTypeWx: Int = 2
    /**
     * Set as msg.what on the Alipay result message; mHandler does not check it.
     */
    val ALI_PAY_RESULT = 111
    /**
     * Set by pay; mHandler and the missing-app branch of wechatPay report through this field
     * rather than through a callBack argument.
     */
    var payCallBack: PayCallBack? = null
    /**
     * Reset to -1 by pay; the WeChat polling thread waits until it changes, then treats 0 as
     * success and any other value as failure. JvmField exposes it to Java as a plain field.
     */
    @JvmField
    var payResult = -1


    /**
     * Receives the map returned by PayTask.payV2 from the Alipay thread. The no-argument Handler
     * constructor binds it to the looper of the thread that first initializes PayUtil.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // "9000" is reported as success, "6001" as cancellation, and anything else, including
            // a missing resultStatus, as failure with a fixed message.
            val resultStatus = (msg.obj as Map<String, String>)["resultStatus"]
            if (TextUtils.equals(resultStatus, "9000")) {
                payCallBack!!.paySuccess(payTypeAli)
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    payCallBack!!.payCanceled()
                } else {
                    payCallBack!!.payFailed(payTypeAli, "支付失败")
                }
            }
        }
    }


    /**
     * Only type 1 sends an order request, so other values do nothing. payType values other than 1
     * or 2 also return without calling back.
     */
    fun pay(mContext: Context?,params:MutableMap<String,Any>,payType:Int,type:Int, callBack: PayCallBack) {
        payCallBack = callBack;
        payResult = -1
        when (payType) {
            1 -> {
                aliPay(mContext,params, type, callBack)
            }
            2 -> {
                wechatPay(mContext,params, type, callBack)
            }
        }
    }


    /**
     * Fails at once, without a network call, if the WeChat app is not installed.
     */
    fun wechatPay(mContext: Context?, params:MutableMap<String,Any>,type: Int, callBack: PayCallBack?){
        if (msgApi==null)
            msgApi = WXAPIFactory.createWXAPI(mContext, null)
        if (!msgApi!!.isWXAppInstalled) {
            payCallBack!!.payFailed(payTypeWx, "没有安装微信")
            return
        }

        val disposable = CompositeDisposable()
        val observable: Observable<HttpResult<PayResultBean>>
        // Writes into the caller's map, so a map reused later keeps this entry.
        params["pay_type"] = "wechat"
        when (type) {
            1 -> {
                observable = RetrofitManager.service.wechatPayOrder(params)
                // ioToMain runs the request off the main thread and delivers results on it;
                // retryWhen resubscribes as RetryWithDelay decides, so onError sees an error only
                // once retrying stops.
                observable.compose(SchedulerUtils.ioToMain()).retryWhen(RetryWithDelay())
                    .subscribe(object : Observer<HttpResult<PayResultBean>> {
                        override fun onSubscribe(d: Disposable) {
                            // When offline, the subscription is dropped at once and the payment
                            // is reported as failed.
                            if (!NetWorkUtil.isConnected()) {
                                d.dispose()
                                onComplete()
                                callBack!!.payFailed(payTypeWx, "网络不可用")
                            }
                        }

                        override fun onNext(t: HttpResult<PayResultBean>) {
                            // Code 1 marks an accepted order; any other code fails with the
                            // server's msg.
                            if (t.code == 1) {
                                var result = t.data

                                var req = PayReq()
                                // The app id comes from the server response and is registered
                                // before the request is sent.
                                msgApi!!.registerApp(result.appid)
                                req.appId = result.appid
                                req.partnerId = result.partnerid
                                req.prepayId = result.prepayid
                                // Fixed package value for the WeChat pay request; the other fields
                                // are copied unchanged from the server data.
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = result.noncestr
                                req.timeStamp = result.timestamp
                                req.sign = result.sign
                                msgApi!!.sendReq(req)
                                // Checks payResult every millisecond until it is no longer -1,
                                // then posts the outcome to the UI thread and leaves the loop;
                                // mContext must be an Activity for this cast.
                                Thread(Runnable {
                                    while (true) {
                                        try {
                                            Thread.sleep(1);
                                            if (payResult != -1) {
                                                (mContext as Activity).runOnUiThread {
                                                    if (payResult == 0) {
                                                        callBack!!.paySuccess(payTypeWx)
                                                    } else {
                                                        callBack!!.payFailed(payTypeWx, "支付失败")
                                                    }
                                                }
                                                break
                                            }
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start()

                            } else {
                                callBack!!.payFailed(payTypeWx, t.msg)
                            }
                        }

                        override fun onError(t: Throwable) {
                            // ExceptionHandle turns the throwable into the message passed to
                            // payFailed.
                            callBack!!.payFailed(payTypeWx, ExceptionHandle.handleException(t))
                        }

                        override fun onComplete() {

                        }

                    })
                disposable.add(Unit)
            }
        }
    }


    /**
     * Early failures go to the callBack argument, but the final payment result travels through
     * mHandler and the stored payCallBack.
     */
    fun aliPay(mContext: Context?, params:MutableMap<String,Any>,type: Int, callBack: PayCallBack) {

        val disposable = CompositeDisposable()
        val observable: Observable<HttpResult<String>>
        params["pay_type"] = "alipay"
        when (type) {
            1 -> {
                // The server returns the order string directly in data.
                observable = RetrofitManager.service.aliPayOrder(params)
                observable.compose(SchedulerUtils.ioToMain()).retryWhen(RetryWithDelay())
                    .subscribe(object : Observer<HttpResult<String>> {
                        override fun onSubscribe(d: Disposable) {
                            if (!NetWorkUtil.isConnected()) {
                                d.dispose()
                                onComplete()
                                callBack.payFailed(payTypeAli, "网络不可用")
                            }
                        }

                        override fun onNext(t: HttpResult<String>) {
                            if (t.code == 1) {
                                val orderStr = t.data
                                // payV2 runs on its own thread because it blocks until the user
                                // finishes paying; the result map is then sent to mHandler so the
                                // callback runs on its looper.
                                val alipayRunnable =
                                    Runnable {
                                        // 构造PayTask 对象
                                        val alipay = PayTask(mContext as Activity?)
                                        // 调用支付接口，获取支付结果
                                        val result = alipay.payV2(orderStr, true)
                                        val msg = Message()
                                        msg.what = ALI_PAY_RESULT
                                        msg.obj = result
                                        mHandler.sendMessage(msg)
                                    }
                                val alipayThread = Thread(alipayRunnable)
                                alipayThread.start()
                            } else {
                                callBack.payFailed(payTypeAli, t.msg)
                            }
                        }

                        override fun onError(t: Throwable) {
                            callBack.payFailed(payTypeAli, ExceptionHandle.handleException(t))
                        }

                        override fun onComplete() {

                        }

                    })
                disposable.add(Unit)
            }
        }
    }


    /**
     * payCanceled is reached only from the Alipay result handler; WeChat reports every non-success
     * result as payFailed.
     */
    interface PayCallBack {
        fun paySuccess(payType: Int)

        fun payFailed(payType: Int, msg: String?)

        fun payCanceled();
    }
}
