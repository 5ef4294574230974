/*
 * Checks a first launch with nothing stored: MainActivity starts AuthActivity instead of showing
 * content, and a new AuthActivity built from that same intent shows its sign-in button. Unlike
 * SignInTest, it does not extend PortalTest.
 */
package com.ixritro.cctv

import com.ixritro.cctv.ui.activities.auth.AuthActivity
import com.ixritro.cctv.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withoutStoredLoginMainActivityHandsOverToAuthActivity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        assertEquals(true, auth.findViewById<android.view.View>(R.id.auth_btn).isShown)
    }
}
