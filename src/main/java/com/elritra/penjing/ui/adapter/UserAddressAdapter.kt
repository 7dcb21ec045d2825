/*
 * Shows a user's shipping addresses and passes the three row actions to a Delegate that the screen
 * assigns after construction; the adapter only reports taps and never changes its own list.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.UserAddressBean

class UserAddressAdapter(data: MutableList<UserAddressBean>, layoutResId: Int = R.layout.rc_item_user_address) :
    BaseQuickAdapter<UserAddressBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Implemented by the hosting screen; each method receives the bean of the row that was tapped.
     */
    interface Delegate {
        fun setDefault(bean: UserAddressBean)
        fun editAddress(bean: UserAddressBean)
        fun deleteAddress(bean: UserAddressBean)
    }

    lateinit var delegate: Delegate

    override fun convert(holder: BaseViewHolder, item: UserAddressBean) {
        holder.setText(R.id.tv_name, item.consignee)
        holder.setText(R.id.tv_mobile, item.phone)
        // Province, city, area and street are joined with no separator, so the parts run together
        // as one string.
        holder.setText(R.id.tv_detail, item.province_name + item.city_name + item.area_name + item.address)

        // Only an is_default of 1 shows the default icon; any other value shows the normal one.
        holder.setImageResource(R.id.img_default,if(item.is_default==1) R.mipmap.icon_address_default else R.mipmap.icon_address_normal)
        holder.getView<ImageView>(R.id.img_default).setOnClickListener {
            // Taps made before delegate is assigned are dropped instead of throwing the
            // uninitialized lateinit error.
            if(::delegate.isInitialized)
            delegate.setDefault(item)
        }
        holder.getView<TextView>(R.id.tv_edit).setOnClickListener {
            if(::delegate.isInitialized)
            delegate.editAddress(item)
        }
        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            if(::delegate.isInitialized)
            delegate.deleteAddress(item)
        }


    }

}
