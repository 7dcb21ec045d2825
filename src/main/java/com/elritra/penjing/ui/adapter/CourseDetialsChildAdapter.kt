/*
 * Binds a unit's lessons, each with title, a date or finished label, and an icon chosen by lesson
 * type and selection. Every value is set in each bind, so recycled rows never keep an old item's
 * state.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.utils.DateUtil
import com.elritra.common.utils.LogUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseBean

class CourseDetialsChildAdapter(data: MutableList<CourseBean>?, layoutResId: Int = R.layout.item_course_detials_child) :
        BaseQuickAdapter<CourseBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        LogUtils.d("]]]]", "time:" + item.createtime)
        holder.setText(R.id.tv_course_name2, item.title)
                .setText(R.id.tv_course_video_time, if (item.study_status == "0") DateUtil.getDate(item.createtime) else "已学完")
        // The normal picture icon is the fallback for any type other than "1" or "2".
        var resid = R.mipmap.ic_course_pic_normal
        if (item.type == "1") {//视频
            // select picks the highlighted icon; for example type "1" with select true shows
            // ic_course_play_click.
            resid = if (item.select) R.mipmap.ic_course_play_click else R.mipmap.ic_course_play_normal
        } else if (item.type == "2") {//图文
            resid = if (item.select) R.mipmap.ic_course_pic_click else R.mipmap.ic_course_pic_normal
        }
        holder.setImageResource(R.id.iv_play_status, resid)


    }


}
