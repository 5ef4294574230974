/*
 * Exercises sign-in, stored-login restart, sign-out and loss of network under Robolectric, in each
 * case through the real activities and their views rather than by calling view models directly.
 * Each test builds AuthActivity or MainActivity, acts on it through signIn, clicks or broadcasts,
 * and then checks three things: the intent started next, the values kept in prefs, and
 * Helper.SESSION. Results that arrive later are awaited with waitFor on a visible condition before
 * anything is asserted. The login, demo and network tests also depend on the accounts and setup
 * that PortalTest provides.
 */
package com.ixritro.cctv

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.ixritro.cctv.ui.activities.auth.AuthActivity
import com.ixritro.cctv.ui.activities.auth.AuthViewModel
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.utils.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest : PortalTest() {
    /**
     * setup() runs create, start and resume, so each call returns a fresh sign-in screen that is
     * already resumed and ready for input.
     */
    private fun auth() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    @Test
    fun emptyFieldsGetTheirErrors() {
        val activity = auth()
        activity.signIn("", "")
        assertEquals("Введите логин", activity.findViewById<android.widget.EditText>(R.id.login_input).error)
        assertEquals("Введите пароль", activity.findViewById<android.widget.EditText>(R.id.password_input).error)
        // With both fields empty, the errors are set straight on the EditTexts and no activity is
        // started, so nothing needs to be awaited.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsTheAuthError() {
        val activity = auth()
        activity.signIn("ivanov", "wrong")
        val error = activity.getString(R.string.auth_error)
        // The rejection shows up later, so the test waits until the auth_error text is among the
        // texts shown in the window before it checks anything else.
        waitFor("the auth_error snackbar") { shownTexts(activity.window.decorView).contains(error) }
        // The view model's errorLiveData keeps its own message text, which is separate from the
        // snackbar's string resource.
        assertEquals("неверный пароль", ViewModelProvider(activity)[AuthViewModel::class.java].errorLiveData.value)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(false, prefs.isAuth())
    }

    @Test
    fun rightCredentialsStoreTheSessionAndOpenMain() {
        val activity = auth()
        activity.signIn("ivanov", "cam12345")
        // AuthActivity finishing is what marks success, and only after that is the started intent
        // read.
        waitFor("MainActivity") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(prefs.isAuth())
        assertEquals("ivanov", prefs.getString("user_name"))
        assertEquals("cam12345", prefs.getString("user_password"))
        // The stored session must not be empty and must equal the in-memory Helper.SESSION, so the
        // stored and live sessions agree.
        assertNotEquals("", prefs.getString("user_session"))
        assertEquals(prefs.getString("user_session"), Helper.SESSION)
    }

    @Test
    fun demoButtonSignsInWithTheDemoAccount() {
        val activity = auth()
        // The demo button signs in without anything typed, and the stored user_name shows which
        // account was used.
        activity.findViewById<View>(R.id.demo_btn).performClick()
        waitFor("MainActivity") { activity.isFinishing }
        assertEquals("demo_user", prefs.getString("user_name"))
        assertNotEquals("", prefs.getString("user_session"))
    }

    @Test
    fun linksOpenTheBrowser() {
        val activity = auth()
        activity.findViewById<View>(R.id.forgot_password).performClick()
        // nextStartedActivity removes the intent it returns, so the later read after the privacy
        // click sees the second intent, not this one.
        val forgot = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, forgot.action)
        assertEquals("http://portal.example/camlogin/?action=lostpassword", forgot.dataString)
        activity.findViewById<View>(R.id.privacy_policy).performClick()
        assertEquals("http://company.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun storedLoginSignsInAgainAndGoesHome() {
        // A session is stored beforehand so the test can prove that starting signed in replaced it
        // with a new one.
        prefs.putString("user_session", "old-session")
        val main = startSignedIn("ivanov", "cam12345").get()
        waitFor("the home list") { main.binding.navHost.findNavController().currentDestination?.id == R.id.homeFragment }
        assertNotEquals("old-session", prefs.getString("user_session"))
        assertEquals(prefs.getString("user_session"), Helper.SESSION)
        assertEquals("Все камеры", main.binding.toolbarTitle.text.toString())
    }

    @Test
    fun failedStoredSignInGoesBackToAuth() {
        // The stored password no longer matches, so the automatic sign-in has to fail.
        val main = startSignedIn("ivanov", "changed-password").get()
        waitFor("AuthActivity") { main.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(false, prefs.isAuth())
        // Besides leaving the auth state, the failure blanks the stored password.
        assertEquals("", prefs.getString("user_password"))
    }

    @Test
    fun signOutClearsTheLoginAndRestarts() {
        val main = otherScreen()
        main.findViewById<View>(R.id.sign_out_btn).performClick()
        // Sign-out is checked without waitFor, because finishing the activity and clearing prefs
        // and SESSION must already have happened when the click returns.
        assertTrue(main.isFinishing)
        assertEquals(false, prefs.isAuth())
        assertEquals("", prefs.getString("user_session"))
        assertEquals(null, Helper.SESSION)
        val restarted = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restarted.component?.className)
        // Starting MainActivity again from the restart intent shows the result: with the login
        // gone, it hands over to AuthActivity at once.
        val again = Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get()
        assertEquals(AuthActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun bothActivitiesTellTheUserWhenTheNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication()
        // The Robolectric shadow of ConnectivityManager lets the test remove the active network.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        auth()
        // Both activities are kept running, so each one receives the broadcast.
        startSignedIn("ivanov", "cam12345")
        connectivity.setActiveNetworkInfo(null)
        // The connectivity broadcast is sent by hand, and idling the main looper delivers it
        // before the toasts are counted.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Two toasts means each activity reacted once, and the latest one carries the
        // no-connection text.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Нет подключения к интернету", ShadowToast.getTextOfLatestToast())
    }
}
