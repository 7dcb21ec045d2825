/*
 * Feeds a tab's title and its two icon ids to the tab layout's CustomTabEntity interface.
 */
package com.elritra.penjing.mvp.model.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Icon ids are fixed at construction, while the title can be reassigned.
 */
class TabEntityBean(var title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
