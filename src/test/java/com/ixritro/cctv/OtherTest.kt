/*
 * Tests the Other tab's screens, support with its form and dialer link and help with its
 * expandable entries, plus ImageGetter, which turns image names in help text into drawables.
 * open() starts the app signed in, moves to the Other tab, taps a button and waits until the
 * destination has changed and the old screen's button has left the view tree, so later lookups
 * find only the new screen's views. The support test also reads what the portal server received.
 */
package com.ixritro.cctv

import android.content.Intent
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.ui.fragments.other.ImageGetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherTest : PortalTest() {
    private fun open(button: Int, destination: Int): MainActivity {
        val main = otherScreen()
        main.findViewById<View>(button).performClick()
        // The button check makes sure the previous fragment's views are gone, not only that the
        // navigation state changed.
        waitFor("the screen") { main.binding.navHost.findNavController().currentDestination?.id == destination && main.findViewById<View>(button) == null }
        return main
    }

    @Test
    fun supportSendsTheMessageThenGoesBack() {
        val main = open(R.id.support_btn, R.id.supportFragment)
        val name = main.findViewById<EditText>(R.id.name_input)
        val contact = main.findViewById<EditText>(R.id.e_or_p_input)
        val message = main.findViewById<EditText>(R.id.message_input)
        // Each empty field gets its own error, and nothing is sent.
        main.findViewById<View>(R.id.send_btn).performClick()
        assertEquals("Введите ваше имя", name.error)
        assertEquals("Введите ваш email или номер телефона", contact.error)
        assertEquals("Введите ваше сообщение", message.error)

        name.setText("Иван")
        contact.setText("ivanov@mail.example")
        message.setText("Не работает камера в лифте")
        main.findViewById<View>(R.id.send_btn).performClick()
        // Sending is asynchronous; success navigates back to the Other tab.
        waitFor("the way back") { main.binding.navHost.findNavController().currentDestination?.id == R.id.otherFragment }
        assertEquals("Сообщение отправленно", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one mail reached the server since the reset before the
        // test.
        val mail = portal.mails().single()
        assertEquals("Иван", mail["name"].asString)
        assertEquals("ivanov@mail.example", mail["emailorphone"].asString)
        assertEquals("Не работает камера в лифте", mail["message"].asString)
    }

    @Test
    fun tappingTheNumberOpensTheDialer() {
        val main = open(R.id.support_btn, R.id.supportFragment)
        val number = main.findViewById<TextView>(R.id.number)
        number.performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is tel: followed by the number text exactly as shown.
        assertEquals("tel:" + number.text, dial.dataString)
    }

    @Test
    fun helpShowsItsEntriesThatOpenAndCloseOnATap() {
        val main = open(R.id.help_btn, R.id.helpFragment)
        val rows = rows(main, R.id.help_recycler_view)
        // rows() lays the list out tall enough that all seven entries are bound.
        assertEquals(7, rows.size)
        assertEquals("Назначения кнопок", rows[0].findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Изменение названия камеры", rows[2].findViewById<TextView>(R.id.title).text.toString())
        val row = rows[1]
        val content = row.findViewById<TextView>(R.id.content)
        val arrow = row.findViewById<ImageView>(R.id.open_btn)
        assertEquals(View.GONE, content.visibility)
        // A tap on the row expands it and turns the arrow up; a tap on the arrow collapses it
        // again.
        row.performClick()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(R.drawable.ic_arrow_up, shadowOf(arrow.drawable).createdFromResId)
        assertTrue(content.text.toString().startsWith("Для того чтобы просмотреть архив с повышенной скоростью"))
        arrow.performClick()
        assertEquals(View.GONE, content.visibility)
        assertEquals(R.drawable.ic_arrow_down, shadowOf(arrow.drawable).createdFromResId)
        val first = rows[0].findViewById<TextView>(R.id.content).text as Spanned
        // The first entry's text embeds ten images, each as an ImageSpan.
        assertEquals(10, first.getSpans(0, first.length, ImageSpan::class.java).size)
    }

    @Test
    fun imageGetterMapsEachNameToItsDrawableAndUnknownOnesToThePen() {
        val getter = ImageGetter(RuntimeEnvironment.getApplication())
        mapOf("savetime.svg" to R.drawable.ic_savetime, "kapli.svg" to R.drawable.ic_info_kapli,
            "datetime.svg" to R.drawable.ic_info_datatine, "nothing.svg" to R.drawable.ic_info_edit, null to R.drawable.ic_info_edit
        ).forEach { (source, id) ->
            val drawable = getter.getDrawable(source)
            // Unknown names and null fall back to ic_info_edit.
            assertEquals(id, shadowOf(drawable).createdFromResId)
            // Each drawable comes back with non-empty bounds already set, ready to draw inside
            // text.
            assertTrue(drawable.bounds.width() > 0 && drawable.bounds.height() > 0)
        }
    }
}
