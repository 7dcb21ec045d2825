/*
 * Shows the cart as two RecyclerViews over mList1 and mList2. It lets the user select entries,
 * change quantities, and check out or delete, while keeping a select-all toggle and a total price
 * in step. Requests go out through the presenter (cartList, editCart, deleteCart), and results
 * come back through the CartContract.View callbacks. Those callbacks change the two lists in
 * place, notify the adapters and call changePrice. Only mList1 entries feed checkout and the price
 * total; mList2 entries take part only in select-all and delete.
 */
package com.elritra.penjing.shop.activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CartContract
import com.elritra.penjing.mvp.presenter.CartPresenter
import com.elritra.penjing.shop.bean.CartBean
import com.elritra.penjing.shop.bean.ConfirmOrderRequestBean
import com.elritra.penjing.ui.adapter.CartAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.utils.Utils
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_cart_list.*
import org.jetbrains.anko.imageResource

class CartListActivity : BaseMvpActivity<CartContract.View, CartContract.Presenter>(), CartContract.View {

    /**
     * Each adapter is built over one of these list objects, and the code only changes them in
     * place (clear, addAll, removeAll) before calling notifyDataSetChanged.
     */
    var mList1 = mutableListOf<CartBean>()
    var mList2 = mutableListOf<CartBean>()
    var mAdapter1 = CartAdapter(mList1, 0)
    var mAdapter2 = CartAdapter(mList2, 1)

    /**
     * isAll tracks whether every entry in both lists is selected. isEdit decides whether okTv
     * checks out or deletes.
     */
    var isAll = false
    var isEdit = false

    override fun createPresenter(): CartContract.Presenter = CartPresenter()

    override fun attachLayoutRes(): Int = R.layout.activity_cart_list

    override fun start() {
        titleBar.setView(this)

        // The quantity is not changed here; the presenter is asked first, and goods_num moves only
        // in editCartSuccess.
        var cartDelegate1 = object : CartAdapter.Delegate {
            override fun editCart(cartBean: CartBean, isAdd: Boolean) {
                mPresenter?.editCart(cartBean, isAdd)
            }

            override fun selectCart() {
                // all returns true for an empty list, so an empty mList2 does not block
                // select-all. For example, mList1 fully selected plus one unselected mList2 entry
                // gives false.
                isAll = mList1.all { it.isSelect } && mList2.all { it.isSelect }
                if (isAll) {
                    selectTv.text = "取消全选"
                    selectImg.imageResource = R.mipmap.icon_address_default
                } else {
                    selectTv.text = "全选"
                    selectImg.imageResource = R.mipmap.icon_cart_select_normal
                }

                changePrice()
            }
        }
        // Same behaviour as cartDelegate1, attached to the second adapter.
        var cartDelegate2 = object : CartAdapter.Delegate {
            override fun editCart(cartBean: CartBean, isAdd: Boolean) {
                mPresenter?.editCart(cartBean, isAdd)
            }

            override fun selectCart() {
                isAll = mList1.all { it.isSelect } && mList2.all { it.isSelect }
                if (isAll) {
                    selectTv.text = "取消全选"
                    selectImg.imageResource = R.mipmap.icon_address_default
                } else {
                    selectTv.text = "全选"
                    selectImg.imageResource = R.mipmap.icon_cart_select_normal
                }

                changePrice()
            }
        }

        recyclerView1.layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        recyclerView1.adapter = mAdapter1
        recyclerView2.adapter = mAdapter2
        mAdapter1.delegate = (cartDelegate1)
        mAdapter2.delegate = (cartDelegate2)

        // Toggling only relabels the buttons; the mode is read later when okTv is clicked.
        titleBar.tvRight.setOnClickListener {
            isEdit = !isEdit
            if (isEdit) {
                okTv.text = "删除"
                titleBar.setRightText("完成")
            } else {
                okTv.text = "结算"
                titleBar.setRightText("编辑")
            }
        }

        // Selected entries are gathered from both lists before branching, so the two modes share
        // one snapshot.
        okTv.setOnClickListener {
            var tempList1 = mutableListOf<CartBean>()
            var tempList2 = mutableListOf<CartBean>()
            mList1.forEach {
                if (it.isSelect) {
                    tempList1.add(it)
                }
            }
            mList2.forEach {
                if (it.isSelect) {
                    tempList2.add(it)
                }
            }

            if (!isEdit) {
                // Checkout looks only at tempList1, so a selection made only in mList2 still shows
                // this toast.
                if (tempList1.size == 0) {
                    showToast("请至少选择一个有效商品")
                    return@setOnClickListener
                }
                var list = mutableListOf<ConfirmOrderRequestBean>()
                tempList1.forEach {
                    // Each selected entry becomes a request carrying id, quantity, sku price id
                    // and unit price. A null sku_price makes the !! throw.
                    list.add(ConfirmOrderRequestBean(it.goods_id, it.goods_num, it.sku_price_id, it.sku_price?.price!!))
                }
                // The requests travel as one Serializable under "list", with "cart" as the type.
                UiSwitch.bundle(this, ConfirmOrderActivity::class.java,
                        BUN().putString("type", "cart").putSR("list", list as Serializable).ok())
            } else {
                //删除
                if (tempList1.size == 0 && tempList2.size == 0) {
                    showToast("请至少选择一个商品")
                    return@setOnClickListener
                }
                // Deletion waits for confirmation. The captured temp lists go to the presenter and
                // return through deleteCartSuccess.
                CommonDialog(this).setContent("确定要删除购物车选中商品？").show(object : CommonDialog.Delegate {
                    override fun agree() {
                        mPresenter?.deleteCart(tempList1, tempList2)
                    }

                    override fun cancel() {
                    }
                })
            }
        }

        // The flag is flipped rather than recomputed, then every entry in both lists is forced to
        // match it, so isAll is accurate afterwards.
        selectImg.setOnClickListener {
            isAll = !isAll
            if (isAll) {
                selectTv.text = "取消全选"
                selectImg.imageResource = R.mipmap.icon_address_default
            } else {
                selectTv.text = "全选"
                selectImg.imageResource = R.mipmap.icon_cart_select_normal
            }

            mList1.forEach {
                it.isSelect = isAll
            }
            mList2.forEach {
                it.isSelect = isAll
            }
            mAdapter1.notifyDataSetChanged()
            mAdapter2.notifyDataSetChanged()

            changePrice()
        }

        // Initial load; the lists stay empty until cartListSuccess runs.
        mPresenter?.cartList()
    }

    /**
     * Contents are replaced, not appended, so a repeated load does not duplicate entries.
     */
    override fun cartListSuccess(cartList1: MutableList<CartBean>, cartList2: MutableList<CartBean>) {
        mList1.clear()
        mList2.clear()

        if (cartList1.isNotEmpty()) {
            mList1.addAll(cartList1)
        }
        if (cartList2.isNotEmpty()) {
            mList2.addAll(cartList2)
        }
        mAdapter1.notifyDataSetChanged()
        mAdapter2.notifyDataSetChanged()
        // The empty layout shows only when both lists are empty.
        if (mList1.isEmpty() && mList2.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            lineView.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            scrollView.visibility = View.GONE
        } else {
            titleBar.setRightText("编辑")
            emptyLayout.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
        }

        // This runs after the block above, so lineView ends up visible only when mList2 has
        // entries.
        if (mList2.isEmpty()) {
            shixiaoTv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            shixiaoTv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
        }

        changePrice()
    }

    /**
     * The server has accepted the change, so the local count moves by one; for example, 2 becomes
     * 3 on add. The total is then recalculated.
     */
    override fun editCartSuccess(cartBean: CartBean, isAdd: Boolean) {
        if (isAdd) {
            cartBean.goods_num++
        } else {
            cartBean.goods_num--
        }
        mAdapter1.notifyDataSetChanged()
        changePrice()
    }

    override fun editCartFailed(msg: String) {
        showToast(msg)
    }

    override fun deleteCartSuccess(cartList1: MutableList<CartBean>, cartList2: MutableList<CartBean>) {
        // removeAll matches by CartBean equality. The lists passed back are the ones built from
        // these same entries.
        mList1.removeAll(cartList1)
        mList2.removeAll(cartList2)

        mAdapter1.notifyDataSetChanged()
        mAdapter2.notifyDataSetChanged()
        changePrice()
        // A successful delete leaves edit mode, and the button returns to its checkout label.
        isEdit = false
        okTv.text = "结算"

        if (mList1.isEmpty() && mList2.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            lineView.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            scrollView.visibility = View.GONE
        } else {
            titleBar.setRightText("编辑")
            emptyLayout.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
        }

        if (mList2.isEmpty()) {
            shixiaoTv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            shixiaoTv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
        }
    }

    override fun deleteCartFailed(msg: String) {
        showToast(msg)
    }

    // 统计价格
    private fun changePrice() {
        // The total is the sum, over selected mList1 entries, of goods_num times unit price. For
        // example, 2 × 9.5 + 1 × 3.0 gives 22.0. It is formatted by Utils.getPrice, and 0 results
        // when nothing is selected.
        var price: Float = 0f
        mList1.forEach {
            if (it.isSelect) {
                price += it.goods_num * it.sku_price?.price!!
            }
        }

        priceTv.text = Utils.getPrice(price, true)
    }
}
