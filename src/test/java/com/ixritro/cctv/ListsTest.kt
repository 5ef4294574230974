/*
 * Covers the main screen's lists: all cameras, favourites, objects and one object's cameras, along
 * with search, grid mode and opening a camera. Each test signs in through the base class, switches
 * tabs through the bottom navigation and waits until the rows show the expected names, since lists
 * load from the network. Server-side effects such as starring are checked by starting a second
 * MainActivity, which loads everything again.
 */
package com.ixritro.cctv

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import android.widget.VideoView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.ui.fragments.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListsTest : PortalTest() {
    /**
     * Selecting the bottom item navigates and the list reloads, so the helper waits for exactly
     * the expected names in that order.
     */
    private fun MainActivity.tab(id: Int, expected: List<String>) {
        binding.bottomNav.selectedItemId = id
        waitFor("the list $expected") { texts(this) == expected }
    }

    /**
     * Reads which drawable resource the row's star image was created from, ic_star_on or
     * ic_star_off.
     */
    private fun star(row: View) = shadowOf((row.findViewById<ImageView>(R.id.is_favorite)).drawable).createdFromResId

    @Test
    fun allCamerasLeaveOutNamelessAndServerlessOnesAndShowRenamesAndStars() {
        val main = home()
        // Both the set of rows and their order are checked.
        assertEquals(listOf("Подъезд 1", "Мой двор", "Парковка"), texts(main))
        assertEquals(R.drawable.ic_star_off, star(row(main, "Подъезд 1")))
        assertEquals(R.drawable.ic_star_on, star(row(main, "Мой двор")))
        val preview = row(main, "Подъезд 1").findViewById<VideoView>(R.id.cam_preview)
        // The preview path is built from the server, camera id 101 and token t-101.
        assertEquals("https://s1.cctv.example/cam_101/preview.mp4?token=t-101", shadowOf(preview).videoPath)
    }

    @Test
    fun favouritesTabShowsOnlyFavourites() {
        val main = home()
        main.tab(R.id.favoriteFragment, listOf("Мой двор"))
        assertEquals("Избранные камеры", main.binding.toolbarTitle.text.toString())
    }

    @Test
    fun starringIsSentAndUnstarringInFavouritesRemovesTheRow() {
        val main = home()
        row(main, "Подъезд 1").findViewById<View>(R.id.is_favorite).performClick()
        // The star turns on at once, before any reload.
        assertEquals(R.drawable.ic_star_on, star(row(main, "Подъезд 1")))
        main.tab(R.id.favoriteFragment, listOf("Подъезд 1", "Мой двор"))
        row(main, "Мой двор").findViewById<View>(R.id.is_favorite).performClick()
        // Unstarring on the favourites tab drops the row without waiting for a reload.
        assertEquals(listOf("Подъезд 1"), texts(main))
        main.tab(R.id.homeFragment, listOf("Подъезд 1", "Мой двор", "Парковка"))
        // A second activity reloads from the server, so these stars show that both changes were
        // sent.
        val restarted = home()
        assertEquals(R.drawable.ic_star_on, star(row(restarted, "Подъезд 1")))
        assertEquals(R.drawable.ic_star_off, star(row(restarted, "Мой двор")))
    }

    @Test
    fun objectsTabListsObjectsAndATapListsTheObjectsCameras() {
        val main = home()
        main.tab(R.id.objectsFragment, listOf("Дом 1", "Дом 2"))
        row(main, "Дом 2").performClick()
        waitFor("the object's cameras") { texts(main) == listOf("Парковка", "Лифт") }
        // The tap moved to the object-cameras destination, which sets its own toolbar title.
        assertEquals(R.id.objectCamsFragment, main.binding.navHost.findNavController().currentDestination?.id)
        assertEquals("Камеры объекта", main.binding.toolbarTitle.text.toString())
    }

    @Test
    fun anObjectWithoutCamerasShowsAnEmptyListWithoutTheProgressBar() {
        val main = home()
        main.tab(R.id.objectsFragment, listOf("Дом 1", "Дом 2"))
        // Navigating directly, with the arguments the objects screen passes, reaches an object
        // that has no cameras.
        main.binding.navHost.findNavController().navigate(R.id.action_objectsFragment_to_objectCamsFragment,
            bundleOf("type" to "object_cams", "object" to "Дом 3", "home_title" to "Камеры объекта"))
        // The progress bar sits next to the list in the same parent; its hiding marks the finished
        // load.
        waitFor("the empty list") { (list(main).parent as View).findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(0, list(main).adapter?.itemCount)
    }

    @Test
    fun objectsTabIsRemovedWhenTheUserHasNone() {
        val main = home("demo_user", "demo_user")
        assertNotNull(main.binding.bottomNav.menu.findItem(R.id.favoriteFragment))
        // The objects item goes only after the user's data loads, hence the wait; favourites
        // stays.
        waitFor("the objects tab to go") { main.binding.bottomNav.menu.findItem(R.id.objectsFragment) == null }
    }

    @Test
    fun searchSuggestsNamesAndFiltersByTypedText() {
        val main = home()
        shadowOf(main).clickMenuItem(R.id.action_search)
        assertEquals(View.VISIBLE, main.binding.searchViewContainer.visibility)
        // INVISIBLE keeps the toolbar's space while the search field covers it.
        assertEquals(View.INVISIBLE, main.binding.toolbar.visibility)
        // Suggestions are the three camera names of the current list.
        assertEquals(3, main.binding.searchView.adapter.count)
        main.binding.searchView.setText("ДВОР")
        // Filtering ignores case, so ДВОР matches Мой двор, and it applies without waiting.
        assertEquals(listOf("Мой двор"), texts(main))
        main.binding.searchView.setText("")
        assertEquals(3, texts(main).size)
    }

    @Test
    fun searchOnEachScreenSuggestsThatScreensNamesWithOneTextWatcher() {
        val main = home()
        // mListeners is TextView's private list of TextWatchers, read by reflection to count them.
        val listeners = TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
        fun watchers() = (listeners.get(main.binding.searchView) as List<*>).size
        fun suggestions() = main.binding.searchView.adapter.let { a -> (0 until a.count).map { a.getItem(it) } }
        main.tab(R.id.objectsFragment, listOf("Дом 1", "Дом 2"))
        shadowOf(main).clickMenuItem(R.id.action_search)
        val one = watchers()
        shadowOf(main).clickMenuItem(R.id.action_search)
        // Opening search a second time adds no watcher.
        assertEquals(one, watchers())
        assertEquals(listOf("Дом 1", "Дом 2"), suggestions())
        row(main, "Дом 2").performClick()
        waitFor("the object's cameras") { texts(main) == listOf("Парковка", "Лифт") }
        shadowOf(main).clickMenuItem(R.id.action_search)
        assertEquals(one, watchers())
        // After navigating, suggestions follow the new list while the watcher count stays the
        // same.
        assertEquals(listOf("Парковка", "Лифт"), suggestions())
    }

    @Test
    fun navigationIconSwitchesToGridAndTheChoiceIsKept() {
        val main = home()
        val list = list(main)
        assertTrue(list.layoutManager !is GridLayoutManager)
        (0 until main.binding.toolbar.childCount).map { main.binding.toolbar.getChildAt(it) }
            .first { it is ImageButton }.performClick()
        // The first ImageButton child of the toolbar is its navigation icon; tapping it swaps in a
        // grid layout and stores is_grid_view.
        assertTrue(list.layoutManager is GridLayoutManager)
        assertTrue(prefs.getBoolean("is_grid_view"))
        main.tab(R.id.favoriteFragment, listOf("Мой двор"))
        // The favourites list builds its layout from the stored choice.
        assertTrue(list(main).layoutManager is GridLayoutManager)
    }

    @Test
    fun anActiveCameraOpensAndAnInactiveOneShowsTheNotice() {
        val main = home()
        row(main, "Мой двор").performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, intent.component?.className)
        // The intent carries the camera id, name, server, token and user name that CameraActivity
        // reads.
        assertEquals("102", intent.getStringExtra("camId"))
        assertEquals("Мой двор", intent.getStringExtra("camName"))
        assertEquals("https://s1.cctv.example", intent.getStringExtra("server"))
        assertEquals("t-102", intent.getStringExtra("token"))
        assertEquals("ivanov", intent.getStringExtra("userName"))
        row(main, "Парковка").performClick()
        // An inactive camera starts nothing and explains itself with a toast.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Доступ для просмотра этой камеры ограничен"))
    }
}
