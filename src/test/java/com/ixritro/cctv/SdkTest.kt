/*
 * Unit-tests helpers from the app and the watcher SDK without starting any activity: the timeline
 * view's drawing, calendar and null-default conversions, playback speed labels, bitmap saving to
 * files and to MediaStore, and the JSON adapter for track parameters. The timeline test captures
 * drawing by overriding Canvas calls instead of inspecting pixels. The calendar test depends on
 * the default time zone, so it sets UTC and restores the old zone afterward.
 */
package com.ixritro.cctv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.provider.MediaStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixritro.cctv.ui.views.TimeLineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import peltevex.watcher.sdk.data.network.dto.TrackParamsDto
import peltevex.watcher.sdk.domain.pojo.PlaybackSpeed
import peltevex.watcher.sdk.domain.utils.BitmapUtils
import peltevex.watcher.sdk.domain.utils.CalendarUtils
import peltevex.watcher.sdk.domain.utils.NonNullUtils
import java.io.File
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SdkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun timelineDrawsItsNotchesAndHourLabels() {
        val view = TimeLineView(app)
        view.measure(2400, 100)
        // The layout call fixes the view at 2400 by 100 pixels, which sets the horizontal scale
        // checked below.
        view.layout(0, 0, 2400, 100)
        val labels = mutableListOf<String>()
        val notches = mutableListOf<Pair<Float, Float>>()
        // Each drawn text is kept as a label, and each line as its start x and end y.
        val canvas = object : Canvas(Bitmap.createBitmap(2400, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels.add(text)
            }

            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                notches.add(startX to stopY)
            }
        }
        view.draw(canvas)
        assertEquals(listOf("00:00", "01:00", "02:00"), labels.take(3))
        assertEquals(24, labels.size)
        assertEquals("23:00", labels.last())
        // 24 hour notches plus 24 × 59 minute notches make 1440, and two further lines are drawn
        // besides.
        assertEquals(2 + 24 * 60, notches.size)
        // Hour notches end at y 62; with maxValue 24 across 2400 pixels, each hour spans 100
        // pixels, and the first two sit at 100 and 200.
        val hours = notches.filter { it.second == 62f }.map { it.first }
        assertEquals(listOf(100f, 200f), hours.take(2))
        assertEquals(24, hours.distinct().size)
        val minutes = notches.filter { it.second == 24f }.map { it.first }
        assertEquals(24 * 59, minutes.distinct().size)
        // Every minute notch lies strictly inside the 100-pixel span after some hour notch.
        assertTrue(minutes.all { x -> hours.any { x > it && x < it + 100f } })
        assertEquals(24.0, view.maxValue, 0.0)
    }

    @Test
    fun calendarUtilsWorkInSecondsAndCompareDays() {
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so UTC is set only for these checks and restored in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("06.12.2025 06:00:00", CalendarUtils.toString(1_765_000_800, CalendarUtils.DATE_TIME_PATTERN))
            val calendar = CalendarUtils.calendar(1_765_000_800)
            assertEquals(6, calendar.get(Calendar.HOUR_OF_DAY))
            // toSeconds drops the extra 999 milliseconds and gives back 1_765_000_800.
            calendar.timeInMillis = 1_765_000_800_999
            assertEquals(1_765_000_800, CalendarUtils.toSeconds(calendar))
            // equals compares calendar days: 06:00 plus 17 hours is 23:00 the same day, while plus
            // 18 hours is midnight of the next.
            assertTrue(CalendarUtils.equals(calendar, CalendarUtils.calendar(1_765_000_800 + 17 * 3600)))
            assertFalse(CalendarUtils.equals(calendar, CalendarUtils.calendar(1_765_000_800 + 18 * 3600)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun nonNullUtilsGiveDefaultsForNullAndOtherTypes() {
        assertEquals(2.5, NonNullUtils.doubleValue(2.5), 0.0)
        // Only Double and Integer convert; a Long yields the default 0.0, as null does.
        assertEquals(3.0, NonNullUtils.doubleValue(3), 0.0)
        assertEquals(0.0, NonNullUtils.doubleValue(7L), 0.0)
        assertEquals(0.0, NonNullUtils.doubleValue(null), 0.0)
        // Conversions truncate toward zero, so 2.9 gives 2 here and −2.7 gives −2 below; a Long in
        // intValue and a Float in longValue give 0.
        assertEquals(2, NonNullUtils.intValue(2.9))
        assertEquals(0, NonNullUtils.intValue(5L))
        assertEquals(5L, NonNullUtils.longValue(5L))
        assertEquals(-2L, NonNullUtils.longValue(-2.7))
        assertEquals(0L, NonNullUtils.longValue(1.5f))
        assertFalse(NonNullUtils.booleanValue(null))
        assertTrue(NonNullUtils.booleanValue(true))
        assertEquals("", NonNullUtils.stringValue(null))
        assertEquals("a", NonNullUtils.stringValue("a"))
    }

    @Test
    fun playbackSpeedPrintsWholeSpeedsWithoutDecimals() {
        // Whole speeds print without a fraction, 1 rather than 1.0, while HALF keeps 0.5.
        assertEquals("0.5", PlaybackSpeed.HALF.toStringPretty())
        assertEquals("1", PlaybackSpeed.NORMAL.toStringPretty())
        assertEquals("16", PlaybackSpeed.SEXDECUPLE.toStringPretty())
    }

    @Test
    fun bitmapIsSavedToAFileAndAFailedWriteGivesNull() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val file = File(app.cacheDir, "frame.png")
        assertEquals(file.absolutePath, BitmapUtils.saveBitmap(bitmap, file, app))
        assertTrue(file.length() > 0)
        // A missing parent directory makes the write fail, and the failure comes back as null
        // rather than an exception.
        assertNull(BitmapUtils.saveBitmap(bitmap, File(app.cacheDir, "missing/frame.png"), app))
    }

    @Test
    fun bitmapIsSavedToMediaStoreUnderPicturesOrDownloads() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val resolver = shadowOf(app.contentResolver)
        // When the directory is not under Downloads, the returned URI lies in the images
        // collection.
        assertTrue(BitmapUtils.saveBitmap(bitmap, "Cams", "a.png", app.contentResolver)!!.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        // A null directory stores the image directly under Pictures.
        BitmapUtils.saveBitmap(bitmap, null, "b.png", app.contentResolver)
        assertTrue(BitmapUtils.saveBitmap(bitmap, Environment.DIRECTORY_DOWNLOADS + "/Cams", "c.png", app.contentResolver)!!.startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
        val inserts = resolver.insertStatements
        // Pictures/ is prefixed unless the path already starts with the Downloads directory, which
        // goes to the downloads collection instead.
        assertEquals(listOf("Pictures/Cams", "Pictures", "Download/Cams"), inserts.map { it.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) })
        assertEquals("a.png", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun trackParamsAreReadFromJsonAndWrittenBack() {
        val json = """{"fps":25.0,"height":720.0,"level":"3.1","num_refs_frames":1.0,"pix_fmt":"yuv420p","pixel_height":720.0,"pixel_width":1280.0,"profile":"Main","sar_height":1.0,"sar_width":1.0,"width":1280.0}"""
        val adapter = TrackParamsDto.typeAdapter(Gson())
        val params = adapter.fromJson(json)
        assertEquals(25.0, params.fps(), 0.0)
        assertEquals("yuv420p", params.pixFmt())
        assertEquals(1280.0, params.pixelWidth(), 0.0)
        // Comparing parsed trees ignores key order and number formatting in the written JSON.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(adapter.toJson(params)))
        // The unknown key extra is ignored, an explicit null level stays null, and an absent fps
        // reads as null rather than 0.
        val partial = adapter.fromJson("""{"profile":"High","level":null,"extra":[1,2]}""")
        assertEquals("High", partial.profile())
        assertNull(partial.level())
        assertNull(partial.fps())
    }
}
