/*
 * Drives the camera screen end to end. Each test signs in through the shared base class, taps a
 * row in the home list and starts CameraActivity with the very intent that tap produced, so the
 * screen gets the extras the list passes. Tests cover the title and player setup, the landscape
 * binding, renaming through its dialog, the demo user's refusal, the saved playback time kept in
 * preferences, and archive downloads that wait for the storage permission. Replies from the
 * network arrive off the main thread, so checks that depend on them go through waitFor.
 */
package com.ixritro.cctv

import android.Manifest
import android.app.DownloadManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.ixritro.cctv.databinding.ActivityCameraBindingLandImpl
import com.ixritro.cctv.ui.fragments.camera.CameraActivity
import com.ixritro.cctv.utils.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CameraTest : PortalTest() {
    /** Opens the camera from the home list, as the app does. */
    private fun camera(login: String = "ivanov", password: String = "cam12345", name: String = "Подъезд 1"): CameraActivity {
        val main = home(login, password)
        row(main, name).performClick()
        // nextStartedActivity is the intent the row click queued; building from it rather than a
        // bare intent gives the activity the camera id, server and token extras.
        return Robolectric.buildActivity(CameraActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Taps the pen and returns the rename dialog it opens. */
    private fun renameDialog(camera: CameraActivity): DialogFragment {
        camera.findViewById<View>(R.id.edit_btn).performClick()
        // The dialog is added by a fragment transaction that runs only when the main looper is
        // idled; without this the tag lookup finds nothing and the cast fails.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return camera.supportFragmentManager.findFragmentByTag("rename_camera_dialog") as DialogFragment
    }

    @Test
    fun theScreenSetsUpTheWatcherAndShowsTheName() {
        val camera = camera()
        assertEquals("Подъезд 1", camera.findViewById<android.widget.TextView>(R.id.title).text.toString())
        val watcher = camera.findViewById<peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView>(R.id.watcher_view)
        // The player URL carries the session from Helper and camera id 101, the first home row's
        // camera.
        assertEquals("https://${Helper.SESSION}@cctv.example/cam_101", watcher.url)
        // The player starts at the current time in seconds; 60 seconds of slack absorbs the time
        // setup takes.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - watcher.currentUtcInSeconds) < 60)
    }

    @Test
    @Config(qualifiers = "land")
    fun theLandscapeLayoutBindsWithoutTheProgressBar() {
        val camera = camera()
        val binding = androidx.databinding.DataBindingUtil.getBinding<com.ixritro.cctv.databinding.ActivityCameraBinding>(camera.findViewById(R.id.all_window))
        assertTrue(binding is ActivityCameraBindingLandImpl)
        // The landscape layout has no progress bar, so the generated binding exposes it as null
        // there.
        assertNull(binding!!.progressBar)
        assertEquals("Подъезд 1", binding.title.text.toString())
    }

    @Test
    fun renameSendsTheNewNameAndTheTitleAndListFollow() {
        val camera = camera()
        val dialog = renameDialog(camera)
        val newName = dialog.requireView().findViewById<EditText>(R.id.new_name)
        assertEquals("Подъезд 1", newName.text.toString())
        newName.setText("Главный вход")
        dialog.requireView().findViewById<View>(R.id.ok_btn).performClick()
        // The rename goes over the network, so the dialog closes only once the reply is handled.
        waitFor("the dialog to close") { camera.supportFragmentManager.findFragmentByTag("rename_camera_dialog") == null }
        assertEquals("Главный вход", camera.findViewById<android.widget.TextView>(R.id.title).text.toString())
        // A fresh home screen reloads the list, so the new name in the first row shows it came
        // back from the server.
        assertEquals(listOf("Главный вход", "Мой двор", "Парковка"), texts(home()))
    }

    @Test
    fun aRenameThatFinishesAfterItsDialogIsClosedLeavesTheNextDialogOpen() {
        val camera = camera()
        val dialog = renameDialog(camera)
        dialog.requireView().findViewById<EditText>(R.id.new_name).setText("Главный вход")
        dialog.requireView().findViewById<View>(R.id.ok_btn).performClick()
        // Cancel right after OK closes the dialog before the rename reply arrives; the late reply
        // must still update the title.
        dialog.requireView().findViewById<View>(R.id.cancel_btn).performClick()
        waitFor("the rename") { camera.findViewById<android.widget.TextView>(R.id.title).text.toString() == "Главный вход" }
        val reopened = renameDialog(camera)
        // The reopened dialog prefills its field with the current title, so it must hold the new
        // name.
        assertEquals("Главный вход", reopened.requireView().findViewById<EditText>(R.id.new_name).text.toString())
    }

    @Test
    fun theDemoUserMayNotRename() {
        val camera = camera("demo_user", "demo_user", "Демо: въезд")
        camera.findViewById<View>(R.id.edit_btn).performClick()
        // The refusal shows as a toast, and no dialog is added.
        assertEquals("Ошибка, недостаточно прав", ShadowToast.getTextOfLatestToast())
        assertNull(camera.supportFragmentManager.findFragmentByTag("rename_camera_dialog"))
    }

    @Test
    fun saveTimePlayFromItAndReset() {
        val camera = camera()
        val watcher = camera.findViewById<peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView>(R.id.watcher_view)
        val fixOrBack = camera.findViewById<android.widget.TextView>(R.id.fix_or_back_btn)
        val reset = camera.findViewById<View>(R.id.reset_btn)
        assertEquals("SAVE TIME", fixOrBack.text.toString())
        assertEquals(View.GONE, reset.visibility)
        // seek sets the player position in UTC seconds, which the save button then reads.
        watcher.seek(1_765_000_000)
        fixOrBack.performClick()
        // The position is stored as decimal text under cam_saved_pos.
        assertEquals("1765000000", prefs.getString("cam_saved_pos"))
        assertEquals("Play", fixOrBack.text.toString())
        assertEquals(View.VISIBLE, reset.visibility)
        watcher.seek(1_765_003_600)
        fixOrBack.performClick()
        // With a time saved, the same button seeks back to it: from 1_765_003_600 the player
        // returns to 1_765_000_000, an hour earlier.
        assertEquals(1_765_000_000, watcher.currentUtcInSeconds)

        // A new activity built from the same intent reads the saved time from preferences and
        // starts in Play mode.
        val reopened = Robolectric.buildActivity(CameraActivity::class.java, camera.intent).setup().get()
        assertEquals("Play", reopened.findViewById<android.widget.TextView>(R.id.fix_or_back_btn).text.toString())
        reopened.findViewById<View>(R.id.reset_btn).performClick()
        // Reset clears the stored value; "" is also what getString returns for an unset key.
        assertEquals("", prefs.getString("cam_saved_pos"))
        assertEquals("SAVE TIME", reopened.findViewById<android.widget.TextView>(R.id.fix_or_back_btn).text.toString())
        assertEquals(View.GONE, reopened.findViewById<View>(R.id.reset_btn).visibility)
    }

    @Test
    fun aRequestedRangeIsDownloadedIntoDownloadsOnceWritingIsAllowed() {
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so it is restored in finally to leave other tests
        // unaffected; UTC fixes where midnight falls for the second download below.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            downloadOnceAllowed()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun downloadOnceAllowed() {
        val camera = camera()
        val downloads = shadowOf(camera.getSystemService(DownloadManager::class.java))
        // Without WRITE_EXTERNAL_STORAGE the call only asks for the permission; nothing is queued.
        camera.onDownloadRequest(1_765_000_800, 1_765_000_890)
        waitFor("the permission request") { shadowOf(camera).lastRequestedPermission != null }
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(camera).lastRequestedPermission.requestedPermissions[0])
        assertEquals(0, downloads.requestCount)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // After the grant the same range is asked for again, and this time it is queued.
        camera.onDownloadRequest(1_765_000_800, 1_765_000_890)
        waitFor("the download") { downloads.requestCount == 1 }
        // The request id is not handed to the test, so ids 0 to 1000 are scanned for the first
        // stored request.
        val request = shadowOf((0L..1000L).firstNotNullOf { downloads.getRequest(it) })
        // The URL names the start second and the length: 1_765_000_890 − 1_765_000_800 = 90.
        assertEquals("https://s1.cctv.example/cam_101/archive-1765000800-90.mp4?token=t-101", request.uri.toString())
        assertEquals("video_camera_101_from_1765000800_to_1765000890.mp4", request.title)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Началась загрузка..." }

        // 1_765_065_600 lies 64_800 seconds, 18 hours, after 1_765_000_800, which SdkTest reads as
        // 06:00 UTC, so this 120-second range straddles midnight; the URL still gives one start
        // and length 120.
        camera.onDownloadRequest(1_765_065_540, 1_765_065_660)
        waitFor("the download across midnight") { downloads.requestCount == 2 }
        // The last stored request is the newest one.
        val overMidnight = shadowOf((0L..1000L).mapNotNull { downloads.getRequest(it) }.last())
        assertEquals("https://s1.cctv.example/cam_101/archive-1765065540-120.mp4?token=t-101", overMidnight.uri.toString())
    }
}
