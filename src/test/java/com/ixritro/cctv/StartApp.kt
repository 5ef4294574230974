package com.ixritro.cctv

import android.app.Activity
import com.ixritro.cctv.ui.activities.auth.AuthActivity
import com.ixritro.cctv.ui.activities.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): starts the portal stand-in, launches MainActivity as the launcher
 * does, and prints the activity in front and its visible texts. With -Dlogin and -Dpassword it first
 * signs in through AuthActivity's fields and button, and prints the home screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : PortalTest() {
    @Test
    fun start() {
        var front: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (front.isFinishing) { // no stored login: MainActivity hands over to AuthActivity
            front = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(front).nextStartedActivity).setup().get()
        }
        show(front)
        val login = System.getProperty("login") ?: return
        val auth = front as AuthActivity
        auth.signIn(login, System.getProperty("password").orEmpty())
        waitFor("the sign-in") { auth.isFinishing || shownTexts(auth.window.decorView).contains(auth.getString(R.string.auth_error)) }
        if (auth.isFinishing) {
            front = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
            waitFor("the home list") { texts(front).isNotEmpty() }
        }
        show(front)
    }

    private fun show(activity: Activity) {
        println("== In front: ${activity.javaClass.simpleName}")
        shownTexts(activity.window.decorView).forEach { println("   $it") }
    }
}
