/*
 * Edits an existing shipping address or creates a new one. `start` reads an optional serialized
 * `UserAddressBean` from the "address" extra. When it is present, `start` fills the form and
 * copies its ids, names and default flag into the fields; otherwise those fields keep their zero
 * or empty starting values. Once the presenter delivers the area list to `getAreaSuccess`, the
 * area row can open a three-level picker whose selection overwrites the region fields. Saving
 * checks four inputs, sends a map built from the fields and form text, and `saveAddressSuccess`
 * closes the screen.
 */
package com.elritra.penjing.shop.activity

import android.graphics.Color
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.AddAddressContract
import com.elritra.penjing.mvp.presenter.AddAddressPresenter
import com.elritra.penjing.shop.bean.AreaParseBean
import com.elritra.penjing.shop.bean.UserAddressBean
import kotlinx.android.synthetic.main.shop_activity_add_address.*

class EditUserAddressActivity : BaseMvpActivity<AddAddressContract.View, AddAddressContract.Presenter>(),
    AddAddressContract.View {

    // Null means a new address; it also decides the id sent on save and which toast
    // `saveAddressSuccess` shows.
    var userAddressBean: UserAddressBean? = null
    // 1 marks the default address, anything else is treated as not default; `defaultImg` toggles
    // it and it is sent as `is_default`.
    var isDefault = 0
    // The region ids and names hold whatever was last loaded from the bean or picked; saving sends
    // these, not the text shown in `areaTv`.
    var provinceId = 0
    var cityId = 0
    var areaId = 0
    var provinceName = ""
    var cityName = ""
    var areaName = ""

    override fun createPresenter(): AddAddressContract.Presenter {
        return AddAddressPresenter()
    }

    override fun start() {
        titleBar.setView(this)
        if (intent.getSerializableExtra("address") != null) {
            userAddressBean =
                intent.getSerializableExtra("address") as UserAddressBean
        }
        if (userAddressBean != null) {
            nameEt.setText(userAddressBean?.consignee)
            phoneEt.setText(userAddressBean?.phone)
            areaTv.text = "${userAddressBean?.province_name}${userAddressBean?.city_name}${userAddressBean?.area_name}"
            detailEt.setText(userAddressBean?.address)

            // The `!!` calls throw if the bean lacks `is_default` or any of the three region ids.
            isDefault = userAddressBean!!.is_default!!
            provinceId = userAddressBean!!.province_id!!
            cityId = userAddressBean!!.city_id!!
            areaId = userAddressBean!!.area_id!!
            provinceName = userAddressBean?.province_name.toString()
            provinceName = userAddressBean?.province_name.toString()
            cityName = userAddressBean?.city_name.toString()
            areaName = userAddressBean?.area_name.toString()

            defaultImg.setImageResource(if (userAddressBean?.is_default == 1) R.mipmap.icon_address_default else R.mipmap.icon_address_normal)

            titleBar.setTitle("编辑收货地址")
        } else {
            titleBar.setTitle("新增收货地址")
        }

        // Checks run in order: name, phone, area, detail. The first empty one shows a toast and
        // returns, so no request is made.
        saveTv.setOnClickListener {
            if (TextUtils.isEmpty(nameEt.text.toString())) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phoneEt.text.toString())) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // For an existing bean, `areaTv` was already filled in `start`, so this passes without
            // opening the picker.
            if (TextUtils.isEmpty(areaTv.text.toString())) {
                showToast("请选择区域")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(detailEt.text.toString())) {
                showToast("请输入详细地址")
                return@setOnClickListener
            }
            val params = HashMap<String, Any>()
            // A new address is sent with id 0; an existing one uses its own id, and `!!` throws if
            // that id is null.
            if (userAddressBean != null) {
                params["id"] = userAddressBean!!.id!!
            } else {
                params["id"] = 0
            }
            params["area_id"] = areaId
            params["province_id"] = provinceId
            params["city_id"] = cityId
            params["province_name"] = provinceName
            params["city_name"] = cityName
            params["area_name"] = areaName
            params["address"] = detailEt.text.toString()
            params["is_default"] = isDefault
            params["consignee"] = nameEt.text.toString()
            params["phone"] = phoneEt.text.toString()
            mPresenter?.saveUserAddress(params)
        }

        // Flips `isDefault` between 0 and 1 and redraws the icon; the value reaches the server
        // only on save.
        defaultImg.setOnClickListener {
            if (isDefault == 1) {
                isDefault = 0
                defaultImg.setImageResource(if (isDefault == 1) R.mipmap.icon_address_default else R.mipmap.icon_address_normal)
            } else {
                isDefault = 1
                defaultImg.setImageResource(if (isDefault == 1) R.mipmap.icon_address_default else R.mipmap.icon_address_normal)
            }
        }
        // Requested on every `start`; until `getAreaSuccess` runs, `areaLayout` has no click
        // listener, so no region can be picked.
        mPresenter?.areaList()
    }

    override fun saveAddressSuccess() {
        showToast(if (userAddressBean != null) "编辑成功" else "新增成功")
        finish()
    }

    override fun getAreaSuccess(areaParseBean: AreaParseBean) {
        // Each successful load replaces the listener, so the picker always uses the latest area
        // data.
        areaLayout.setOnClickListener {
            showPickerView(areaParseBean)
        }
    }

    // Builds a new picker on every tap, so the wheels start from their default positions each
    // time.
    private fun showPickerView(areaParseBean: AreaParseBean) {
        // 弹出选择器
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                provinceId = areaParseBean.provinceData[options1].value
                // The three indexes walk nested lists that must line up by position: options1=2,
                // options2=0, options3=4 picks provinceData[2], cityData[2][0] and
                // areaData[2][0][4].
                provinceName = areaParseBean.provinceData[options1].label
                cityId = areaParseBean.cityData[options1][options2].value
                cityName = areaParseBean.cityData[options1][options2].label
                areaId = areaParseBean.areaData[options1][options2][options3].value
                areaName = areaParseBean.areaData[options1][options2][options3].label
                val tx = "${areaParseBean.provinceData[options1].label}  ${areaParseBean.cityData[options1][options2].label}  ${areaParseBean.areaData[options1][options2][options3].label}"
                areaTv.text = tx
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        // The city and area lists are passed whole; the picker uses the selected province index to
        // choose which inner list to show.
        pvOptions.setPicker(areaParseBean.provinceData, areaParseBean.cityData, areaParseBean.areaData) //三级选择器
        pvOptions.show()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.shop_activity_add_address
    }
}
