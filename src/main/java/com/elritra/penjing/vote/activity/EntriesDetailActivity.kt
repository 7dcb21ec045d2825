/*
 * Shows one vote entry: start reads the entry and vote ids from the intent and asks the presenter
 * for details, and detailSuccess fills the banner, texts, share button and vote button. A vote
 * goes through a login check and a confirmation dialog before the presenter's vote call.
 * voteSuccess posts an EventBus event and reloads the details, so the vote button is rebound from
 * fresh data. Any presenter error shows a toast and closes the screen.
 */
package com.elritra.penjing.vote.activity

import com.youth.banner.Banner
import androidx.fragment.app.Fragment

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.EntriesDetailContract
import com.elritra.penjing.mvp.presenter.EntriesDetailPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.ui.adapter.PictureBannerAdapter
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.utils.UniversalDialogUtils
import com.elritra.penjing.vote.bean.EntriesDetailBean
import kotlinx.android.synthetic.main.vote_activity_enteries_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * 作品投票详情
 */
class EntriesDetailActivity : BaseMvpActivity<EntriesDetailContract.View, EntriesDetailContract.Presenter>(),
    EntriesDetailContract.View {
    /**
     * Entry id taken from the "id" extra, and 0 when the extra is missing. It is sent in the
     * detail request, as work_id in the vote request and in the event posted after voting.
     */
    var id: Int = 0
    var voteId:Int = 0

    /**
     * This is the same list instance the adapter receives, so it is refilled in place rather than
     * replaced.
     */
    var bannerList: MutableList<String> = mutableListOf()
    var fragmentList = ArrayList<Fragment>()
    private val imageAdapter: PictureBannerAdapter by lazy {
        PictureBannerAdapter(baseContext, bannerList)
    }

    override fun createPresenter(): EntriesDetailContract.Presenter {
        return EntriesDetailPresenter()
    }

    override fun start() {
        titleBar.setView(this)
        id = intent.getIntExtra("id",0)
        voteId = intent.getIntExtra("vote_id",0)
        (banner as Banner<String, PictureBannerAdapter>).setAdapter(imageAdapter)

        // The detail request carries only device and id, and voteId is kept for the vote call.
        val map = HashMap<String, Any>()
        map["device"] = "app"
        map["id"] = id
        mPresenter?.entriesDetail(map)
    }


    override fun attachLayoutRes(): Int {
        return R.layout.vote_activity_enteries_detail
    }

    override fun detailSuccess(detailBean: EntriesDetailBean) {
        //轮播图
        bannerList.clear()
        // Clearing first keeps a reload after voting from duplicating images.
        bannerList.addAll(detailBean.images)
        imageAdapter.setDatas(bannerList)
        imageAdapter.notifyDataSetChanged()

        nameTv.text = detailBean.title
        contentTv.text = detailBean.synopsis

        detailTv.text = detailBean.details

        // The share uses the first image as its thumbnail, so images must be non-empty when the
        // button is tapped. Type "2" is passed through unchanged.
        shareLayout.setOnClickListener {
            UniversalDialogUtils.showShareDialog(
                this,
                "2",
                "",
                detailBean.title,
                detailBean.synopsis,
                detailBean.images[0],
                detailBean.share_url
            )
        }


        //轮播图监听
        imageAdapter.setOnBannerListener { data, position ->
            UiSwitch.imageBrowser(this,detailBean.images,position)
        }

        // is_vote == 1 greys the button and removes its listener. Any other value installs the
        // login check and confirmation flow.
        if(detailBean.is_vote == 1){
            voteTv.setBackgroundResource(R.color.tv_999999)
            voteTv.text = "已投票"
            voteTv.setOnClickListener(null)
        }else{
            voteTv.setOnClickListener {
                if (!TokenUtils.isLogin()) {
                    UiSwitch.single(this,LoginActivity::class.java)
                    return@setOnClickListener
                }
                // This checks the detailBean captured at load time, which is replaced only when
                // the reload from voteSuccess rebinds the listener.
                if (detailBean.is_vote == 1) {
                    return@setOnClickListener
                }
                val dialog = CommonDialog(this)
                dialog.setTitle("投票")
                dialog.setRightText("确认")
                // The entry number shown is detailBean.id, so id 12 with title X reads "12号作品X".
                dialog.setContent(
                    String.format(
                        "当前选择的投票对象为\n%d号作品%s,\n是否确认为该作品投票?",
                        detailBean.id,detailBean.title
                    )
                )
                dialog.show(object : CommonDialog.Delegate {
                    override fun agree() {
                        val map = HashMap<String, Any>()
                        // work_id comes from the intent id, not detailBean.id.
                        map["work_id"] = id
                        map["vote_id"] = voteId
                        map["device"] = "app"
                        mPresenter?.vote(map)
                    }

                    override fun cancel() {
                    }

                })
            }
        }


    }

    override fun voteSuccess() {
        showToast(this,"投票成功")
        // Event code 3 with the entry id is sent to MessageEventBean subscribers elsewhere.
        EventBus.getDefault().post(MessageEventBean(3,id))
        val map = HashMap<String, Any>()
        map["device"] = "app"
        map["id"] = id
        // Re-requesting the details makes detailSuccess rebind everything, which switches the
        // button to "已投票" when the server now returns is_vote 1.
        mPresenter?.entriesDetail(map)
    }

    override fun voteFailed(msg: String) {
        showToast(this,msg)

    }

    /**
     * Every reported error closes the screen after the toast, including a failed detail load.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        showToast(this,errorMsg)
        finish()
    }
}
