/*
 * Tests the profile screen reached from Mine, covering avatar upload, change of mobile and the
 * master application. Before each test, setUp starts the app, logs in and opens UserInfoActivity,
 * and the tests share that screen through the main and info fields. Pictures are supplied through
 * AppTestSupport's pick helpers instead of a real picker. Results are checked against backend
 * queries and local storage.
 */
package com.elritra.penjing

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.EditText
import android.widget.TextView
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.picture
import com.elritra.penjing.AppTestSupport.pickedForCallback
import com.elritra.penjing.AppTestSupport.query
import com.elritra.penjing.AppTestSupport.receivePicked
import com.elritra.penjing.AppTestSupport.smsCode
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.tapAddPicture
import com.elritra.penjing.AppTestSupport.type
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.ativity.IdentityInformationActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.ModifyInfoActivity
import com.elritra.penjing.ui.ativity.UserInfoActivity
import com.elritra.penjing.ui.widget.NormalLineView
import com.elritra.penjing.ui.widget.WidgetAddMasterTouXianView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile (avatar, mobile) and the master application, from Mine → user info. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Both fields are set in setUp before every test.
     */
    private lateinit var main: MainActivity
    private lateinit var info: UserInfoActivity

    @Before
    fun setUp() {
        main = startMain()
        logIn(main, "13800000001", "123456")
        info = AppTestSupport.openUserInfo(main)
    }

    @Test
    fun aPickedAvatarIsUploadedAndBecomesTheUsers() {
        info.tap(R.id.ll_modify_avatar)
        info.receivePicked(picture("me.jpg"))
        waitUntil("the avatar change") { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The backend stores the upload under a name that ends with the picked file's name.
        val avatar = (query("user/userinfo", "user_id" to 1) as JsonObject).get("avatar").asString
        assertTrue(avatar, avatar.endsWith("_me.jpg"))
        // The saved avatar must also be cached locally under the same value.
        assertEquals(avatar, SPUtil.getString("user_info_avatar"))
    }

    @Test
    fun theMobileChangesWithACodeAndThenLogsIn() {
        info.tap(R.id.line_phone)
        // Captured so the edit screen's result can be handed back to info with the same request.
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(ModifyInfoActivity::class.java, request.intent).setup().get()
        edit.type(R.id.et_phone, "13800000009")
        edit.tap(R.id.bt_ensure)
        // Confirming without a code only shows a validation toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        edit.tap(R.id.tv_send)
        // smsCode returns the code the stub issued for this number and purpose, so it must follow
        // the send tap.
        edit.type(R.id.et_code, smsCode("13800000009", "changemobile"))
        edit.tap(R.id.bt_ensure)
        waitUntil("the change") { edit.isFinishing }
        // The two activities are built separately, so the test delivers the edit screen's result
        // to info itself.
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("13800000009", info.findViewById<com.elritra.penjing.ui.widget.NormalLineIconView>(R.id.line_phone).tvValue.text.toString())

        // The stored token is replaced before logging in again with the new mobile and the old
        // password.
        TokenUtils.saveToken("")
        logIn(main, "13800000009", "123456")
        assertTrue(TokenUtils.isLogin())
    }

    @Test
    fun aMasterApplicationIsSentWithItsPictures() {
        info.tap(R.id.line_modify_shenfen)
        val form = open(info, IdentityInformationActivity::class.java)
        val titles = form.findViewById<LinearLayout>(R.id.ll_add)
        // A fresh form has exactly one title row.
        waitUntil("the empty form") { titles.childCount == 1 }
        fun line(id: Int) = form.findViewById<NormalLineView>(id).tvValue as EditText
        // Submitting the empty form must stop at the first validation toast.
        form.tap(R.id.bt_commit)
        assertEquals("请填写作家姓名", ShadowToast.getTextOfLatestToast())

        AppTestSupport.typeInto(line(R.id.line_name), "松风")
        AppTestSupport.typeInto(line(R.id.line_age), "56")
        AppTestSupport.typeInto(line(R.id.line_work_year), "30")
        AppTestSupport.typeInto(line(R.id.line_collect_num), "12")
        // This gender choice is what the later assertion reads back as the gender value.
        form.tap(R.id.iv_nan)
        form.tap(R.id.ll_choose)
        waitUntil("the area picker") { ShadowDialog.getLatestDialog() is AlertDialog }
        // The area picker's positive button accepts its default selection, which fills the
        // province label.
        AppTestSupport.tapView((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil("the area") { form.findViewById<TextView>(R.id.tv_province).text.isNotEmpty() }
        form.type(R.id.et_introduction, "专攻松柏三十年")
        AppTestSupport.typeInto((titles.getChildAt(0) as WidgetAddMasterTouXianView).getEtTouXian(), "高级盆景技师")
        form.tap(R.id.iv_avatar)
        form.receivePicked(picture("master.jpg"))
        // Each picture grid is opened with tapAddPicture, and its callback then receives the
        // picked file.
        for ((list, file) in listOf(R.id.recyclerView1 to "qualification.jpg", R.id.recyclerView2 to "award.jpg")) {
            tapAddPicture(form.findViewById(list))
            pickedForCallback(picture(file))
        }
        form.tap(R.id.bt_commit)
        waitUntil("the application") { form.isFinishing }

        // Reads back what the backend stored for applicant 1 and checks each field the form sent.
        val sent = query("grandmaster/info", "id" to 1) as JsonObject
        assertEquals("松风", sent.get("username").asString)
        assertEquals("1", sent.get("gender").asString)
        assertEquals("高级盆景技师", sent.getAsJsonArray("title")[0].asString)
        assertTrue(sent.get("photo").asString.endsWith("_master.jpg"))
        assertTrue(sent.getAsJsonArray("quaimages")[0].asString.endsWith("_qualification.jpg"))
        assertTrue(sent.getAsJsonArray("rewardimages")[0].asString.endsWith("_award.jpg"))
    }
}
