package com.ixritro.cctv

import android.app.Activity
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.ixritro.cctv.ui.activities.auth.AuthActivity
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.utils.SharedManager
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import portal.PortalServer
import java.net.URI

/**
 * Runs the app against the portal stand-in, served at the base URL that the build hands the tests
 * (system property cctv.baseUrl), with fresh data for each test.
 */
abstract class PortalTest {
    companion object {
        val portal: PortalServer by lazy { PortalServer.start(URI(System.getProperty("cctv.baseUrl")).port) }
    }

    @Before
    fun resetPortal() = portal.reset()

    val prefs get() = SharedManager(RuntimeEnvironment.getApplication())

    /** Runs the main looper until the condition holds: the app's network answers come on other threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Stores a login as AuthActivity leaves it, then starts the app as the launcher does. */
    fun startSignedIn(login: String, password: String): ActivityController<MainActivity> {
        prefs.putBoolean("is_user_auth", true)
        prefs.putString("user_name", login)
        prefs.putString("user_password", password)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Starts the app signed in and waits for the home list to show its cameras. */
    fun home(login: String = "ivanov", password: String = "cam12345"): MainActivity {
        val main = startSignedIn(login, password).get()
        waitFor("the home list") { texts(main).isNotEmpty() && list(main).adapter?.itemCount ?: 0 > 0 }
        return main
    }

    /** Fills AuthActivity's fields and presses its button, as the user does. */
    fun AuthActivity.signIn(login: String, password: String) {
        findViewById<EditText>(R.id.login_input).setText(login)
        findViewById<EditText>(R.id.password_input).setText(password)
        findViewById<View>(R.id.auth_btn).performClick()
    }

    /** Starts the app signed in and opens the Other tab. */
    fun otherScreen(): MainActivity {
        val main = home()
        main.binding.bottomNav.selectedItemId = R.id.otherFragment
        waitFor("the other screen") { main.binding.navHost.findNavController().currentDestination?.id == R.id.otherFragment }
        return main
    }

    fun list(activity: Activity): androidx.recyclerview.widget.RecyclerView =
        activity.findViewById(R.id.recycler_view)

    /** The list's rows, laid out on a tall screen so that all of them are bound. */
    fun rows(activity: Activity, listId: Int = R.id.recycler_view): List<View> {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The names shown in the list's rows, in order. */
    fun texts(activity: Activity): List<String> = rows(activity).map { it.findViewById<TextView>(R.id.cam_name).text.toString() }

    fun row(activity: Activity, name: String): View = rows(activity).first { it.findViewById<TextView>(R.id.cam_name).text == name }

    /** Every shown text under the view, in layout order. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() ->
            listOf(if (view.transformationMethod is PasswordTransformationMethod) "•".repeat(view.length()) else view.text.toString())
        else -> emptyList()
    }
}
