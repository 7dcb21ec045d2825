/*
 * Shows the user's shipping addresses and lets them delete one after a confirmation dialog, make
 * one the default, edit one, or add a new one. The list is requested in start() and again in every
 * onResume, so it is refreshed after returning from EditUserAddressActivity. Results come back
 * through the View callbacks, which refill or trim mList and notify mAdapter. When started with
 * the "model" extra set to 0, the screen acts as a picker: tapping a row returns that address to
 * the caller with RESULT_OK and closes.
 */
package com.elritra.penjing.shop.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.UserAddressListContract
import com.elritra.penjing.mvp.presenter.UserAddressListPresenter
import com.elritra.penjing.shop.bean.UserAddressBean
import com.elritra.penjing.ui.adapter.UserAddressAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import kotlinx.android.synthetic.main.shop_activity_user_address_list.*

class UserAddressListActivity : BaseMvpActivity<UserAddressListContract.View, UserAddressListContract.Presenter>()
        , UserAddressListContract.View {

    var mList: MutableList<UserAddressBean> = mutableListOf()
    // The adapter reads mList directly, so each update changes mList in place and then calls
    // notifyDataSetChanged.
    var mAdapter: UserAddressAdapter = UserAddressAdapter(mList)
    override fun attachLayoutRes(): Int = R.layout.shop_activity_user_address_list
    override fun createPresenter(): UserAddressListContract.Presenter = UserAddressListPresenter()


    // Runs again whenever the screen comes back to the front, such as after an address is added or
    // edited.
    override fun onResume() {
        super.onResume()
        mPresenter?.userAddressList()
    }

    // Defaults to 1; only 0 turns row taps into picking.
    var modle = 1
    override fun start() {
        modle = intent.getIntExtra("model", 1)
        titleBar.setView(this)
        mPresenter?.userAddressList()
        recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        recyclerView.adapter = mAdapter
        mAdapter.delegate = (object : UserAddressAdapter.Delegate {
            override fun deleteAddress(userAddressBean: UserAddressBean) {
                // The address is deleted only when the dialog's agree button is pressed; cancel
                // leaves the list as it is.
                CommonDialog(this@UserAddressListActivity)
                        .setContent("确定要删除收货地址？")
                        .show(object : CommonDialog.Delegate {
                            override fun agree() {
                                mPresenter?.deleteAddress(userAddressBean)
                            }

                            override fun cancel() {

                            }

                        })
            }

            override fun setDefault(userAddressBean: UserAddressBean) {
                // Only the id is sent; after success the whole list is reloaded so every row shows
                // the new default.
                mPresenter?.serDefaultAddress(userAddressBean.id)
            }

            override fun editAddress(userAddressBean: UserAddressBean) {
                UiSwitch.bundle(this@UserAddressListActivity,
                        EditUserAddressActivity::class.java,
                        BUN().putSR("address", userAddressBean).ok())
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (modle == 0) {
                // In picker mode the tapped address goes back under "address" and the screen
                // closes; in any other mode row taps do nothing here.
                setResult(Activity.RESULT_OK, Intent().putExtra("address", mList[position]))
                finish()
            }

        }
        addAddressTv.setOnClickListener {
            // Opens the same edit screen with "dd" set to 1 and no address.
            UiSwitch.bundle(this@UserAddressListActivity,
                    EditUserAddressActivity::class.java,
                    BUN().putInt("dd", 1).ok())
        }
    }

    override fun userAddressListSuccess(addressList: MutableList<UserAddressBean>) {
        mList.clear()
        // With an empty response mList stays cleared and the empty layout replaces the list;
        // otherwise the list is shown and filled.
        if (addressList.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            mList.addAll(addressList)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun deleteAddressSuccess(userAddressBean: UserAddressBean) {
        showToast(this, "已删除")
        // Removes the first item that equals the returned bean, then chooses the empty layout or
        // the list depending on what remains.
        mList.remove(userAddressBean)
        if (mList.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun deleteAddressFailed(msg: String) {
        showToast(this, msg)
    }

    override fun setAddressDefaultSuccess() {
        mPresenter?.userAddressList()
    }

    override fun setAddressDefaultFailed(msg: String) {
        showToast(this, msg)
    }

}
