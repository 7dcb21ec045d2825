/*
 * Runs the search entry screen: an input whose hint and result screen depend on the "type" extra,
 * plus a row of chips for past searches. The history is kept per type in SPUtil under
 * "user_search_key" followed by the type, as one comma-joined string. searchKey holds the same
 * string in memory. type must be set before initData runs, because it forms that storage key.
 * Submitting a non-empty key saves it and adds a chip if it is new, then opens the result screen
 * for the type. The delete icon clears both the stored string and the chips.
 */
package com.elritra.penjing.ui.ativity

import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.KeyBoardUtil
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.SearchContract
import com.elritra.penjing.mvp.model.bean.SearchResultBean
import com.elritra.penjing.mvp.presenter.SearchPresenter
import com.elritra.penjing.shop.activity.GoodsSearchResultActivity
import com.elritra.penjing.ui.widget.WidgetSearchHistoryViewView
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseMvpActivity<SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {
    // Kept in step with the stored value on every add and clear; an empty string means there is no
    // history for this type.
    var searchKey: String = ""
    var openDel=false

    // Stays "1" when the screen is opened without extras; it picks the hint, the history key and
    // the result screen.
    var type="1"
    override fun attachLayoutRes(): Int {
        return R.layout.activity_search
    }

    override fun createPresenter(): SearchContract.Presenter {
        return SearchPresenter()
    }

    override fun setData(data: MutableList<SearchResultBean>) {

    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)

        intent.extras?.let {
          type=  it.getString("type")!!
        }

        // Types without their own branch, such as "3" or "4", get the generic hint.
        when (type) {
            "1" -> {
                et_key.hint ="请输入盆景/作家名称"
            }
            "2"->{
                et_key.hint ="请输入盆景名称"
            }
            "5"->{
                et_key.hint ="请输入课程名称"
            }
            "6"->{
                et_key.hint ="请输入商品名称"
            }
            else -> {
                et_key.hint ="请输入要搜索的内容"

            }
        }

        flex_box_layout.setHorizontalSpace(10)
        flex_box_layout.setVerticalSpace(10)

        et_key.requestFocus()
        KeyBoardUtil.openKeyBord(et_key,this)

    }

    override fun initData() {
        super.initData()
        // For example, type "6" reads the history from "user_search_key6".
        searchKey = SPUtil.getString("user_search_key"+ type)
        if (searchKey.length > 0) {
            if (searchKey.contains(",")) {
                val keys = searchKey.split(",")
                // Show at most 20 history entries
                if (keys.size > 20) {
                    for (i in 0 until 20) {
                        addHistoryItem(keys[i])
                    }
                } else {
                    // For example, "pine,maple" gives two chips in stored order. New keys are
                    // appended at the end, so when there are more than 20 the chips shown are the
                    // 20 earliest stored.
                    for (i in 0..(keys.size - 1)) {
                        addHistoryItem(keys[i])
                    }
                }
            } else {
                addHistoryItem(searchKey)
            }
        }
    }


    // Chips are appended in call order, so the flex box lists history in stored order with new
    // searches last.
    private fun addHistoryItem(searchKey: String) {
        var searchHistory = WidgetSearchHistoryViewView(this)
        flex_box_layout.addView(searchHistory)
        searchHistory.setData(et_key,searchKey,type)

    }

    override fun start() {

    }

    override fun initListener() {
        super.initListener()

        titleBar.imgLeft.setOnClickListener {
            KeyBoardUtil.closeKeyBord(et_key, this@SearchActivity)
            finish()
        }

        // Writing an empty string means initData finds no history on the next launch, so clearing
        // lasts across restarts.
        iv_del.setOnClickListener {
           openDel=!openDel

           SPUtil.putString("user_search_key"+ type,"")
           searchKey = ""
           flex_box_layout.removeAllViews()

        }

        et_key.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {


                // Only action id 2 is handled here; returning false for any other action leaves it
                // to the default handling.
                if (actionId == 2) {
                    var key = v?.text.toString()
                    if (key.length > 0) {
                        KeyBoardUtil.closeKeyBord(et_key, this@SearchActivity)

                        if (searchKey.length > 0) {
                            // Each stored key is compared whole, so "pine" is still added when
                            // "pine tree" is stored.
                            if (!searchKey.split(",").contains(key)) {
                                searchKey = searchKey + "," + key
                                SPUtil.putString(
                                    "user_search_key"+ type,
                                    searchKey
                                )
                                addHistoryItem(key)
                            }
                        } else {
                            // The first key is saved and shown as a chip on this screen.
                            searchKey = key
                            SPUtil.putString("user_search_key"+ type, key)
                            addHistoryItem(key)
                        }

                        // The key is saved before this point, so a repeated search still navigates
                        // even though it is not added again. Type "4" opens CommonActivity, "5"
                        // the course list with the key as title and an empty cid, and "6" the
                        // goods results under "keywords". Every other type, including "1" and "2",
                        // opens SearchResultActivity with "key".
                        if (this@SearchActivity.type=="4"){
                            UiSwitch.bundle(this@SearchActivity,
                                CommonActivity::class.java, BUN().putString("type","search_tiezi").putString("key",key).ok())
                        }else if (this@SearchActivity.type=="5"){
                            UiSwitch.bundle(this@SearchActivity,
                                CourseListActivity::class.java, BUN().putString("type","2").putString("title",key).putString("cid","").ok())
                        }
                        else if (this@SearchActivity.type=="6"){
                            UiSwitch.bundle(this@SearchActivity,
                                GoodsSearchResultActivity::class.java, BUN().putString("keywords",key).ok())
                        }
                        else {
                            UiSwitch.bundle(
                                this@SearchActivity, SearchResultActivity::class.java,
                                BUN().putString("key", key).ok()
                            )

                        }
                    } else {
                        "请输入搜索关键字".showToast()
                    }
                    // Returns true even for empty input, so the action is treated as handled and
                    // only the toast is shown.
                    return true
                }


                return false
            }
        })

    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {


        return super.dispatchTouchEvent(ev)
    }

}
