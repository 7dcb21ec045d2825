/*
 * Shows one shop order to its buyer and runs the actions allowed for that order's status. start
 * reads the order id from the intent, registers on the EventBus and asks the presenter for the
 * detail. The presenter answers through the success and failure callbacks. getOrderDetailSuccess
 * fills the views, tags the two bottom buttons by status and attaches one shared click listener
 * that dispatches on those tags. Pay, cancel, remind and receipt success post a type-1
 * MessageEventBean, and onMessageEvent answers it by loading the detail again, so the screen
 * redraws for the new status.
 */
package com.elritra.penjing.shop.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.TitleBar
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.UserOrderDetailContract
import com.elritra.penjing.mvp.presenter.UserOrderDetailPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.shop.bean.UserOrderDetailBean
import com.elritra.penjing.ui.adapter.OrderGoodsAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.utils.PayUtil
import com.elritra.penjing.utils.SelectPayTypeDialog
import com.elritra.penjing.utils.Utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：用户订单详情
 */
class UserOrderDetailActivity : BaseMvpActivity<UserOrderDetailContract.View, UserOrderDetailContract.Presenter>(),
        UserOrderDetailContract.View{

    /**
     * Order id from the "id" intent extra, or 0 when the extra is missing. Every presenter call,
     * the payment map and both navigation bundles use it, so it must be set before the first
     * request in start.
     */
    var id = 0
    /**
     * Read only by getOrderDetailSuccess, so start must set it before it sends the first detail
     * request.
     */
    var pay = false

    /**
     * Returns a new UserOrderDetailPresenter on every call, typed as the contract interface.
     */
    override fun createPresenter(): UserOrderDetailContract.Presenter {
        return UserOrderDetailPresenter()
    }

    /**
     * Registration comes before the request, so a type-1 event posted while the first load is
     * running still triggers a reload.
     */
    override fun start() {
        findViewById<TitleBar>(R.id.titleBar1).setView(this)
        EventBus.getDefault().register(this)
        id = intent.getIntExtra("id", 0)
        // Assigned here and cleared once the payment chooser at the end of
        // getOrderDetailSuccess has opened, so reloads do not open it again.
        pay = intent.getBooleanExtra("pay", false)
        // The result comes back through getOrderDetailSuccess, or through getOrderDetailFailed
        // with a message to toast.
        mPresenter?.getOrderDetail(id)
    }

    /**
     * Like the other failure callbacks here, this only toasts the message and leaves the screen
     * unchanged.
     */
    override fun deleteOrderFailed(msg: String) {
        showToast(this, msg)
    }

    override fun cancelOrderFailed(msg: String) {
        showToast(this, msg)
    }

    /**
     * Undoes the registration made in start. Without it, the bus would keep a reference to the
     * destroyed activity and keep calling onMessageEvent on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun receiptOrderFailed(msg: String) {
        showToast(this, msg)
    }

    override fun remindOrderFailed(msg: String) {
        showToast(this, msg)
    }

    /**
     * Runs again on every reload, so each step writes over what the last load set: texts,
     * visibilities, button tags, the click listener and the list adapter.
     */
    override fun getOrderDetailSuccess(userOrderDetailBean: UserOrderDetailBean) {
        // Both null and an empty remark show the placeholder text.
        if (TextUtils.isEmpty(userOrderDetailBean.remark)) {
            findViewById<TextView>(R.id.remarkTv).text = "无"
        } else {
            findViewById<TextView>(R.id.remarkTv).text = userOrderDetailBean.remark
        }
        findViewById<TextView>(R.id.orderStatusTv).text = userOrderDetailBean.status_name
        findViewById<TextView>(R.id.orderStatusDetailTv).text = userOrderDetailBean.status_desc

        findViewById<TextView>(R.id.addressNameTv).text = userOrderDetailBean.consignee
        findViewById<TextView>(R.id.addressPhoneTv).text = userOrderDetailBean.phone
        // The four parts are joined with no separator, so spacing depends on the values
        // themselves.
        findViewById<TextView>(R.id.addressDetailTv).text =
                userOrderDetailBean.province_name + userOrderDetailBean.city_name +
                userOrderDetailBean.area_name + userOrderDetailBean.address

        // An empty paytype or no pay time means there is no payment record, so the pay time and
        // both transaction-number rows are hidden.
        if (TextUtils.isEmpty(userOrderDetailBean.paytype) || userOrderDetailBean.paytime == null) {
            findViewById<LinearLayout>(R.id.payTimeLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.aliPaySnLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.wechatSnLayout).visibility = View.GONE
        } else {
            // Seconds become milliseconds here, for example 1500 becomes 1 500 000.
            findViewById<TextView>(R.id.payTimeTv).text = Utils.transToString(userOrderDetailBean.paytime!! * 1000L)
            // "wechat" selects the WeChat row. Any other paytype shows the transaction number in
            // the Alipay row.
            if (TextUtils.equals(userOrderDetailBean.paytype, "wechat")) {
                findViewById<LinearLayout>(R.id.wechatSnLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.wechatPaySnTv).text = userOrderDetailBean.transaction_id
            } else {
                findViewById<LinearLayout>(R.id.aliPaySnLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.aliPaySnTv).text = userOrderDetailBean.transaction_id
            }
        }

        // The total goes through Utils.getPrice with the flag true, not straight into the view.
        findViewById<TextView>(R.id.totalPriceTv).text = Utils.getPrice(userOrderDetailBean.total_amount, true)

        findViewById<TextView>(R.id.orderSnTv).text = userOrderDetailBean.order_sn
        // The 1000L literal makes the multiplication run in Long, which keeps large second counts
        // from overflowing Int.
        findViewById<TextView>(R.id.createTimeTv).text = Utils.transToString(userOrderDetailBean.createtime * 1000L)

        // Set visible before the when, because the else branch of an earlier load may have hidden
        // the whole row.
        findViewById<LinearLayout>(R.id.btnLayout).visibility = View.VISIBLE
        // The status code picks each button's label, background and tag. The listener reads only
        // the tag, so a label and its action must change together. For "nosend", "invalid" and
        // "cancel", only the right button shows.
        when (userOrderDetailBean.orderStatusCode) {
            "nopay" -> {
                findViewById<TextView>(R.id.rightTv).text = "去支付"
                findViewById<TextView>(R.id.leftTv).text = "取消订单"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_00c07f_20corner)
                findViewById<TextView>(R.id.leftTv).setBackgroundResource(R.drawable.shape_c1c1c1_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "pay"
                findViewById<TextView>(R.id.leftTv).tag = "cancel"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.VISIBLE
            }
            "nosend" -> {
                findViewById<TextView>(R.id.rightTv).text = "提醒发货"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_00c07f_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "remind"
                findViewById<TextView>(R.id.leftTv).tag = "detail"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.GONE
            }
            "noget" -> {
                findViewById<TextView>(R.id.rightTv).text = "确认收货"
                findViewById<TextView>(R.id.leftTv).text = "查看物流"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_00c07f_20corner)
                findViewById<TextView>(R.id.leftTv).setBackgroundResource(R.drawable.shape_ffa312_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "receipt"
                findViewById<TextView>(R.id.leftTv).tag = "delivery"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.VISIBLE
            }
            "nocomment" -> {
                findViewById<TextView>(R.id.rightTv).text = "立即评价"
                findViewById<TextView>(R.id.leftTv).text = "查看物流"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_00c07f_20corner)
                findViewById<TextView>(R.id.leftTv).setBackgroundResource(R.drawable.shape_ffa312_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "comment"
                findViewById<TextView>(R.id.leftTv).tag = "delivery"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.VISIBLE
            }
            "finish" -> {
                findViewById<TextView>(R.id.rightTv).text = "查看物流"
                findViewById<TextView>(R.id.leftTv).text = "删除订单"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_ffa312_20corner)
                findViewById<TextView>(R.id.leftTv).setBackgroundResource(R.drawable.shape_c1c1c1_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "delivery"
                findViewById<TextView>(R.id.leftTv).tag = "delete"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.VISIBLE
            }
            "invalid" -> {
                findViewById<TextView>(R.id.rightTv).text = "删除订单"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_c1c1c1_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "delete"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.GONE
            }
            "cancel" -> {
                findViewById<TextView>(R.id.rightTv).text = "删除订单"

                findViewById<TextView>(R.id.rightTv).setBackgroundResource(R.drawable.shape_c1c1c1_20corner)

                findViewById<TextView>(R.id.rightTv).tag = "delete"

                findViewById<TextView>(R.id.rightTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftTv).visibility = View.GONE
            }
            else -> {
                // Any status code not listed hides the whole button row, so no action is offered.
                findViewById<LinearLayout>(R.id.btnLayout).visibility = View.GONE
            }
        }

        // One listener serves both buttons and branches on the tag of the clicked view. A tag that
        // matches no branch does nothing.
        val listener = View.OnClickListener {
            when (it.tag) {
                "pay" -> {
                    // PayUtil gets the order only through this map; the payment type comes from
                    // the option picked in SelectPayTypeDialog.
                    val map = HashMap<String, Any>()
                    map["order_id"] = id
                    val dialog = SelectPayTypeDialog(this)
                    dialog.delegate = (object : SelectPayTypeDialog.Delegate {
                        override fun pay(type: Int) {
                            PayUtil.pay(this@UserOrderDetailActivity, map, type, 1, object : PayUtil.PayCallBack {
                                override fun paySuccess(payType: Int) {
                                    // Type 1 reaches this activity's onMessageEvent, which reloads
                                    // the detail, and also reaches any other subscriber of
                                    // MessageEventBean.
                                    EventBus.getDefault().post(MessageEventBean(1))
                                }

                                // When the message is null, the failure passes silently with no
                                // toast.
                                override fun payFailed(payType: Int, msg: String?) {
                                    if (msg != null) {
                                        showToast(this@UserOrderDetailActivity, msg)
                                    }
                                }

                                // A cancelled payment only toasts; the order stays unpaid and no
                                // reload happens.
                                override fun payCanceled() {
                                    showToast(this@UserOrderDetailActivity, "支付取消")
                                }
                            })
                        }

                        override fun dismissListener() {

                        }
                    })
                    dialog.show()
                }
                "cancel" -> {
                    // Cancel, receipt and delete all ask for confirmation first; only agree calls
                    // the presenter, and the dialog's cancel does nothing.
                    val dialog = CommonDialog(this)
                    dialog.setContent("您确定要取消该订单吗？")
                    dialog.show(object : CommonDialog.Delegate {
                        override fun agree() {
                            mPresenter?.cancelOrder(id)
                        }

                        override fun cancel() {

                        }
                    })
                }
                "remind" -> {
                    // Sent at once, with no confirmation dialog.
                    mPresenter?.remindOrder(id)
                }
                "delivery" -> {
                    // Opens the delivery list and passes the order under the key "order_id", not
                    // "id".
                    UiSwitch.bundle(this, OrderDeliveryListActivity::class.java,
                            BUN().putInt("order_id", id).ok())
                }
                "receipt" -> {
                    val dialog = CommonDialog(this)
                    dialog.setContent("您已经确认收到货品？")
                    dialog.show(object : CommonDialog.Delegate {
                        override fun agree() {
                            mPresenter?.receiptOrder(id)
                        }

                        override fun cancel() {

                        }
                    })
                }
                "comment" -> {
                    // Opens the goods-comment list with the same "order_id" bundle used for the
                    // delivery screen.
                    UiSwitch.bundle(this, CommentGoodsListActivity::class.java,
                            BUN().putInt("order_id", id).ok())
                }
                "delete" -> {
                    val dialog = CommonDialog(this)
                    dialog.setContent("您确定要删除该订单吗？")
                    dialog.show(object : CommonDialog.Delegate {
                        override fun agree() {
                            // On success, deleteOrderSuccess closes this screen as well as
                            // toasting.
                            mPresenter?.deleteOrder(id)
                        }

                        override fun cancel() {

                        }
                    })
                }

            }
        }
        // Setting the listener on every load replaces the one from the last load, so only one
        // listener is attached to each button.
        findViewById<TextView>(R.id.rightTv).setOnClickListener(listener)
        findViewById<TextView>(R.id.leftTv).setOnClickListener(listener)



        // The layout manager and adapter are rebuilt on every load, so the list always shows the
        // items of the latest response.
        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(this)
        // The items are copied into a new mutable list, and the adapter gets refund display on
        // plus this order's id.
        val adapter = OrderGoodsAdapter(userOrderDetailBean.item.toMutableList(), showRefund = true, orderId = id)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter

        // Runs after the views and buttons are filled, so the payment chooser opens over a screen
        // that is already drawn. It starts the same payment flow as the "pay" button.
        if (pay) {
            // Cleared before the dialog opens, so the reload that follows a payment does not open
            // it again.
            pay = false
            val map = HashMap<String, Any>()
            map["order_id"] = id
            val dialog = SelectPayTypeDialog(this)
            dialog?.delegate = (object : SelectPayTypeDialog.Delegate {
                override fun pay(type: Int) {
                    PayUtil.pay(this@UserOrderDetailActivity, map, type, 1, object : PayUtil.PayCallBack {
                        override fun paySuccess(payType: Int) {
                            EventBus.getDefault().post(MessageEventBean(1))
                        }

                        override fun payFailed(payType: Int, msg: String?) {
                            if (msg != null) {
                                showToast(this@UserOrderDetailActivity, msg)
                            }
                        }

                        override fun payCanceled() {
                            showToast(this@UserOrderDetailActivity, "支付取消")
                        }
                    })
                }

                override fun dismissListener() {

                }
            })
            dialog?.show()
        }
    }

    /**
     * The event is posted before finish so other subscribers can refresh. The screen closes
     * because the order no longer exists to reload.
     */
    override fun deleteOrderSuccess() {
        showToast(this, "删除成功")
        EventBus.getDefault().post(MessageEventBean(1))
        finish()
    }

    /**
     * The screen stays open. The posted event makes onMessageEvent reload, which redraws the
     * buttons for the cancelled status.
     */
    override fun cancelOrderSuccess() {
        showToast(this, "订单取消成功")
        EventBus.getDefault().post(MessageEventBean(1))
    }

    /**
     * Posting type 1 reloads this screen in the same way as a cancel, so the status texts update.
     */
    override fun remindOrderSuccess() {
        showToast(this, "已提醒商家发货")
        EventBus.getDefault().post(MessageEventBean(1))
    }

    /**
     * After the reload, the buttons switch to whatever the new status code calls for.
     */
    override fun receiptOrderSuccess() {
        showToast(this, "已确认收货")
        EventBus.getDefault().post(MessageEventBean(1))
    }

    override fun getOrderDetailFailed(msg: String) {
        showToast(this, msg)
    }

    /**
     * Supplies the layout whose views every findViewById in this class looks up.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.shop_activity_order_detail
    }

    /**
     * Delivered on the main thread, so the view updates the reload sets off stay on the UI thread.
     * Only type 1 triggers a reload, including the events this activity posts itself; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventBean) {
        if (event.type == 1) {
            mPresenter?.getOrderDetail(id)
        }
    }
}
