/*
 * Runs a search from the home tab's search box without logging in. It checks three things: the
 * searched word shows in the history box, the result list holds one category "1" row and two
 * category "2" rows, and the first row opens a master's detail. A second SearchActivity built from
 * the same intent must show the same single history entry, so the history has to outlive the first
 * activity's views.
 */
package com.elritra.penjing

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.adapter.SearchResultAdapter
import com.elritra.penjing.ui.ativity.MasterDetialsActivity
import com.elritra.penjing.ui.ativity.SearchActivity
import com.elritra.penjing.ui.ativity.SearchResultActivity
import com.elritra.penjing.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A search from home finds masters and bonsai, opens one, and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @Test
    fun aSearchFindsMastersAndBonsaiAndIsRemembered() {
        val main = startMain()
        AppTestSupport.tapView(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView().findViewById(R.id.searchView))
        val search = open(main, SearchActivity::class.java)
        AppTestSupport.typeInto(search.findViewById(R.id.et_key), "松")
        // the keyboard's action key sends what the field's imeOptions name
        search.findViewById<EditText>(R.id.et_key).run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
        val results = open(search, SearchResultActivity::class.java)
        // The history box must hold one child right after the search, while the results screen
        // opens.
        assertEquals(1, search.findViewById<android.view.ViewGroup>(R.id.flex_box_layout).childCount)
        val list = results.findViewById<RecyclerView>(R.id.recyclerView).adapter as SearchResultAdapter
        waitUntil("the results") { list.data.size == 3 }
        // Category "1" comes first, so the tap on row 0 below is expected to open
        // MasterDetialsActivity.
        assertEquals(listOf("1", "2", "2"), list.data.map { it.search_category })
        AppTestSupport.tapRow(results.findViewById(R.id.recyclerView), 0)
        open(results, MasterDetialsActivity::class.java)

        // A new activity reads the history afresh; with one child again, the word was stored, not
        // just drawn into the first screen.
        val again = Robolectric.buildActivity(SearchActivity::class.java, search.intent).setup().get()
        assertEquals(1, again.findViewById<android.view.ViewGroup>(R.id.flex_box_layout).childCount)
    }
}
