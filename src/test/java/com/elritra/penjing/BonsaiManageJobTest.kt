/*
 * Drives one bonsai through adding, editing and deleting in Robolectric, as a logged-in user does
 * it. The add screen is opened from the + button and filled in two steps: the first step takes
 * text fields and a picture, and the second step takes one award entry with a date, name, text and
 * picture. The private submitSecondStep serves both the add and the later edit. It finds the
 * second-step screen among those the first step started and builds it from that intent. It then
 * lets the caller fill it, sends it from the title bar, and delivers its result back to the first
 * step. The manage list then has to show the bonsai, open it for editing, leave manage mode after
 * the edit, and delete it once a row is selected, which a server query confirms.
 */
package com.elritra.penjing

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.myFragment
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.picture
import com.elritra.penjing.AppTestSupport.pickedForCallback
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.tapAddPicture
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.adapter.BonsaiManageAdapter
import com.elritra.penjing.ui.ativity.AddBonsaiActivity
import com.elritra.penjing.ui.ativity.AddBonsaiSecondStepActivity
import com.elritra.penjing.ui.ativity.BonsaiManageActivity
import com.elritra.penjing.ui.widget.NormalLineView
import com.elritra.penjing.ui.widget.WidgetAddHuoJiangView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A bonsai added from the + button with its pictures and an award, then edited and deleted in "my bonsai". */
@RunWith(RobolectricTestRunner::class)
class BonsaiManageJobTest {

    /**
     * Reads the value field of the NormalLineView with this id under the receiver and casts it to
     * EditText, so it throws on any line whose value field is not editable.
     */
    private fun View.line(id: Int) = findViewById<NormalLineView>(id).tvValue as EditText

    /** The second step as AddBonsaiActivity opens it; once it has sent, the first step gets its result. */
    private fun submitSecondStep(first: AddBonsaiActivity, fill: (AddBonsaiSecondStepActivity) -> Unit) {
        // the first of the screens it started that is the second step (the picture picker may come before)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Both the helper's caller and this lambda see request, so it survives between polls of
        // waitUntil.
        waitUntil("the second step") {
            // generateSequence drains the started-for-result intents until none is left, skipping
            // any that came earlier, such as a picture picker. The ?: keeps a request that was
            // already found, so later polls stop draining.
            request = request ?: generateSequence { shadowOf(first).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AddBonsaiSecondStepActivity::class.java.name }
            // The wait ends only once the second-step request has turned up.
            request != null
        }
        // Building the second step from the exact intent the first step sent gives it that
        // intent's extras, so an edit's second step sees the saved bonsai.
        val second = Robolectric.buildActivity(AddBonsaiSecondStepActivity::class.java, request!!.intent).setup().get()
        val awards = second.findViewById<android.widget.LinearLayout>(R.id.ll_add)
        // Exactly one award entry must be laid out before fill runs, because the callers read
        // child 0 of ll_add.
        waitUntil("the award entries") { awards.childCount == 1 }
        fill(second)
        // Tapping the title bar's right label sends the bonsai, and the second step is expected to
        // finish once the send succeeds.
        AppTestSupport.tapView(second.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvRight)
        waitUntil("the bonsai sent") { second.isFinishing }
        // Answers the first step's original request with the second step's result code and intent;
        // without this the first step would not learn that the bonsai was sent.
        shadowOf(first).receiveResult(request!!.intent, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        // The first step must close itself on that result.
        assertTrue(first.isFinishing)
    }

    @Test
    fun aBonsaiIsAddedThenEditedAndDeleted() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val add = AppTestSupport.openFromAddButton(main, R.id.ll_penjing, AddBonsaiActivity::class.java)
        // A first tap on next, before any picture is added, must be refused with the toast checked
        // next.
        add.tap(R.id.bt_next)
        assertEquals("请添加盆景照片", ShadowToast.getTextOfLatestToast())

        // The first step's fields sit in the first_info container and the rest in other_info, so
        // each lookup is scoped to its container.
        val first = add.findViewById<View>(R.id.first_info)
        AppTestSupport.typeInto(first.line(R.id.line_name), "听涛")
        AppTestSupport.typeInto(first.line(R.id.line_author), "松风")
        AppTestSupport.typeInto(first.findViewById(R.id.et_info), "黑松，养护十年")
        // tapAddPicture opens the picker from the picture list, and pickedForCallback hands it
        // tree.jpg as the chosen file.
        tapAddPicture(first.findViewById(R.id.recyclerView))
        pickedForCallback(picture("tree.jpg"))
        val other = add.findViewById<View>(R.id.other_info)
        // Each pair of line id and text is typed into that line's value field, in list order.
        listOf(R.id.line_class to "松柏", R.id.line_years to "10", R.id.line_penzhi to "紫砂", R.id.line_gradle to "一级", R.id.line_liupai to "海派")
            .forEach { (id, text) -> AppTestSupport.typeInto(other.line(id), text) }
        AppTestSupport.typeInto(other.findViewById(R.id.et_width), "60")
        AppTestSupport.typeInto(other.findViewById(R.id.et_height), "80")
        AppTestSupport.typeInto(other.findViewById(R.id.et_info), "山采桩")
        // With a picture and all fields filled, next now starts the second step instead of showing
        // a toast.
        add.tap(R.id.bt_next)
        submitSecondStep(add) { second ->
            val award = second.findViewById<android.widget.LinearLayout>(R.id.ll_add).getChildAt(0) as WidgetAddHuoJiangView
            // Tapping the award's time line opens a DatePickerDialog, and its positive button
            // accepts the date it shows.
            AppTestSupport.tapView(award.findViewById(R.id.line_time))
            AppTestSupport.tapView((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            AppTestSupport.typeInto(award.line(R.id.line_name), "华东盆景展银奖")
            AppTestSupport.typeInto(award.findViewById(R.id.et_introduction), "2024年华东盆景展")
            tapAddPicture(award.findViewById(R.id.recyclerView))
            pickedForCallback(picture("award.jpg"))
        }

        // Tab 4 holds the fragment whose line_manage entry opens the bonsai manage screen.
        AppTestSupport.tapTab(main, 4)
        AppTestSupport.tapView(myFragment(main).requireView().findViewById(R.id.line_manage))
        val manage = open(main, BonsaiManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView).adapter as BonsaiManageAdapter
        // The list loads asynchronously and must end with exactly the one bonsai just added.
        waitUntil("my bonsai") { list.data.size == 1 }
        assertEquals("听涛", list.data[0].title)

        val rows = manage.findViewById<RecyclerView>(R.id.recyclerView)
        AppTestSupport.shownRow(rows, 0)
        // The title bar's right label switches the list into manage mode, which relabels bt_edit
        // to the text checked next.
        AppTestSupport.tapView(manage.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvRight)
        assertEquals("删除", manage.findViewById<TextView>(R.id.bt_edit).text.toString())
        // In manage mode each row shows tv_edit, and tapping it starts the edit screen for a
        // result.
        AppTestSupport.tapView(AppTestSupport.shownRow(rows, 0).findViewById(R.id.tv_edit))
        // This is the edit request that is answered after the edit's second step returns.
        val editRequest = shadowOf(manage).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(AddBonsaiActivity::class.java, editRequest.intent).setup().get()
        val editFirst = edit.findViewById<View>(R.id.first_info)
        // The edit screen fills its fields asynchronously, so the name is changed only after the
        // saved name has appeared.
        waitUntil("the bonsai to edit") { editFirst.line(R.id.line_name).text.toString() == "听涛" }
        AppTestSupport.typeInto(editFirst.line(R.id.line_name), "听涛阁")
        edit.tap(R.id.bt_next)
        submitSecondStep(edit) { second ->
            val award = second.findViewById<android.widget.LinearLayout>(R.id.ll_add).getChildAt(0) as WidgetAddHuoJiangView
            assertEquals("华东盆景展银奖", award.line(R.id.line_name).text.toString())
            // Clearing the toasts here makes the count checked later cover only the toasts shown
            // from the edit's send onward.
            ShadowToast.reset()
        }
        // Handing the edit's result to the manage screen makes it reload its list.
        shadowOf(manage).receiveResult(editRequest.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil("the edited name") { list.data.singleOrNull()?.title == "听涛阁" }
        AppTestSupport.settle()
        // the award kept only its uploaded picture, so nothing was uploaded and the edit went out once
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast())
        // One toast since the reset means the edit was sent once and no upload raised a toast of
        // its own.
        assertEquals(1, ShadowToast.shownToastCount())

        // back from the edit, the reloaded list has left the manage mode, labels and rows alike
        assertEquals("管理", manage.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvRight.text.toString())
        // After the reload the rows hide tv_edit again, just as the label has gone back.
        assertTrue(AppTestSupport.shownRow(rows, 0).findViewById<View>(R.id.tv_edit).visibility != View.VISIBLE)
        // Re-enters manage mode so that bt_edit deletes; with no row selected, the delete is
        // refused with a toast.
        AppTestSupport.tapView(manage.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvRight)
        manage.tap(R.id.bt_edit)
        assertEquals("请选择要删除的盆景", ShadowToast.getTextOfLatestToast())
        // Tapping a row's root in manage mode selects it for deletion.
        AppTestSupport.tapView(AppTestSupport.shownRow(rows, 0).findViewById(R.id.rl_root_item))
        manage.tap(R.id.bt_edit)
        waitUntil("the deletion") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertTrue(list.data.isEmpty())
        // The server no longer finds the bonsai by its keyword, so it was deleted there and not
        // only dropped from the list.
        assertEquals(0, (AppTestSupport.query("bonsai/list", "keywords" to "听涛") as com.google.gson.JsonArray).size())
    }
}
