/*
 * Shows one camera's stream and archive timeline in a full-screen player view, with a rename
 * action and a bookmark for one playback time. onCreate reads the camera and account fields from
 * the launching intent and wires the buttons. setupWatcher then registers this activity as every
 * listener of the player view before initialize and setUrl. The saved time lives in SharedManager
 * under cam_saved_pos and is shared by savePosition, backPosition, resetPosition and the button
 * state set up in onCreate. A download request from the timeline becomes an archive URL, which is
 * queued with the system DownloadManager from an IO coroutine, and a broadcast receiver reports
 * when it completes.
 */
package com.ixritro.cctv.ui.fragments.camera

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.ixritro.cctv.databinding.ActivityCameraBinding
import com.ixritro.cctv.utils.Helper
import com.ixritro.cctv.utils.SharedManager

import peltevex.watcher.sdk.domain.pojo.UpdateProgressEvent
import peltevex.watcher.sdk.domain.utils.CalendarUtils
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexBufferingListener
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexCollapseExpandTimelineListener
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexDownloadRequestListener
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexUpdateProgressEventListener
import peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class CameraActivity : AppCompatActivity(), PeltevexCollapseExpandTimelineListener,
    PeltevexDownloadRequestListener, PeltevexBufferingListener,
    PeltevexUpdateProgressEventListener, PeltevexWatcherView.PeltevexExoPlayerErrorListener {

    private lateinit var binding: ActivityCameraBinding
    private lateinit var sharedManager: SharedManager;
    private lateinit var vm: CameraViewModel;

    /**
     * Each of these stays empty when the intent lacks the extra. An empty camId disables renaming,
     * and the six values feed the stream URL, the archive URL, the download file name or the
     * rename checks.
     */
    private var camId = ""
    private var camName = ""
    private var camFullName = ""
    private var server = ""
    private var token = ""
    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)

        with(binding) {
            setContentView(root)
        }

        sharedManager = SharedManager(this)
        vm = ViewModelProvider(this).get(CameraViewModel::class.java)

        camId = intent?.getStringExtra("camId").orEmpty()
        camName = intent?.getStringExtra("camName").orEmpty()
        camFullName = intent?.getStringExtra("camFullName").orEmpty()
        server = intent?.getStringExtra("server").orEmpty()
        token = intent?.getStringExtra("token").orEmpty()
        userName = intent?.getStringExtra("userName").orEmpty()

        with(binding) {

            backBtn.setOnClickListener {
                finish()
            }

            editBtn.setOnClickListener {
                if (camId.isNotEmpty()) {
                    showRenameDialog()
                }
            }
        }

        // The observer below replaces the title only for non-empty names, so an empty name leaves
        // the current title unchanged.
        vm.setName(camName)

        vm.newNameLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.title.text = it
            }
        }


        setupWatcher()

        // Both click listeners capture this local, so the mode flips without reading storage
        // again. A non-empty stored time means the main button seeks to it and Reset is shown;
        // otherwise the main button first saves the current time.
        var isBackMode = sharedManager.getString("cam_saved_pos").isNotEmpty()
        if (isBackMode) {
            binding.resetBtn.visibility = View.VISIBLE
            binding.fixOrBackBtn.text = "Play"
        } else {
            binding.resetBtn.visibility = View.GONE
            binding.fixOrBackBtn.text = "SAVE TIME"
        }

        // The first tap saves the position and switches to Play mode; every later tap seeks back
        // until Reset is pressed.
        binding.fixOrBackBtn.setOnClickListener {
            if (!isBackMode) {
                binding.fixOrBackBtn.text = "Play"
                binding.resetBtn.visibility = View.VISIBLE
                savePosition()
                isBackMode = true
            } else {
                backPosition()
            }
        }

        binding.resetBtn.setOnClickListener {
            resetPosition()
            isBackMode = false
            binding.fixOrBackBtn.text = "SAVE TIME"
            binding.resetBtn.visibility = View.GONE
        }
    }

    /**
     * Stores the player's current UTC position in seconds as a decimal string, so 1234 becomes
     * "1234", which backPosition later parses with toLong.
     */
    private fun savePosition() {
        val pos = binding.watcherView.getCurrentUtcInSeconds()
        sharedManager.putString("cam_saved_pos", pos.toString())
        Toast.makeText(this, "Время сохранено", Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the bookmark by writing an empty string, which onCreate and backPosition treat as no
     * saved time.
     */
    private fun resetPosition() {
        sharedManager.putString("cam_saved_pos", "")
        Toast.makeText(this, "Время удалено", Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when no time is stored. Otherwise the stored string must parse as a Long, as
     * savePosition writes it, and the player seeks to those seconds.
     */
    private fun backPosition() {
        if (sharedManager.getString("cam_saved_pos").isNotEmpty()) {
            val pos = sharedManager.getString("cam_saved_pos").toLong()
            binding.watcherView.seek(pos)
        }
    }

    /**
     * The demo account gets a toast instead of the dialog. Any other user gets
     * RenameDialogFragment with the camera id and the intent's name as arguments.
     */
    private fun showRenameDialog() {
        if (userName == "demo_user") {
            showToast("Ошибка, недостаточно прав")
        } else {
            val dialog = RenameDialogFragment()

            val bundle = Bundle()
            bundle.putString("camId", camId)
            bundle.putString("currentName", camName)

            dialog.arguments = bundle

            dialog.show(supportFragmentManager, "rename_camera_dialog")
        }
    }

    /**
     * Audio is disabled and all five listeners are attached before initialize. The URL is set
     * after initialize, and timeline markers are enabled last.
     */
    private fun setupWatcher() {
        with(binding) {
            watcherView.disableAudio(true)
            watcherView.setCollapseExpandTimelineListener(this@CameraActivity)
            watcherView.setBufferingListener(this@CameraActivity)
            watcherView.setDownloadRequestListener(this@CameraActivity)
            watcherView.setUpdateProgressEventListener(this@CameraActivity)
            watcherView.setExoPlayerErrorListener(this@CameraActivity)
            watcherView.initialize(this@CameraActivity)
            setUrl()
            watcherView.enableTimelineMarkersV2(true)
        }
    }

    /**
     * The stream address combines Helper.SESSION and camId; no other intent field goes into it.
     */
    private fun setUrl() {
        val urlString = "https://" + Helper.SESSION + "@cctv.example/cam_" + camId
        binding.watcherView.setUrl(urlString)
    }

    /**
     * ORs the five flags into the current visibility bits, so flags set elsewhere stay on.
     * onResume calls it each time the screen returns to the foreground.
     */
    private fun hideSystemUI() {
        val decorView = window.decorView
        val uiOptions = decorView.systemUiVisibility
        var newUiOptions = uiOptions
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LOW_PROFILE
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = newUiOptions
    }

    /**
     * Clears exactly the five flags that hideSystemUI sets by ANDing with each inverted mask, and
     * leaves every other bit as it was. It runs from onStop.
     */
    private fun showSystemUI() {
        val decorView = window.decorView
        val uiOptions = decorView.systemUiVisibility
        var newUiOptions = uiOptions
        newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
        newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_IMMERSIVE.inv()
        newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        decorView.systemUiVisibility = newUiOptions
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
        supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        showSystemUI()
        supportActionBar?.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Without a stored user, fall back to the demo account with the current session
        if (sharedManager.getString("user_name") == "") {
            sharedManager.putBoolean("is_user_auth", true)
            sharedManager.putString("user_name", "demo_user")
            sharedManager.putString("user_password", "PASSWORD_PLACEHOLDER")
            sharedManager.putString("user_session", Helper.SESSION.toString())
        }
    }

    /**
     * Frees the player's cache when the system reports low memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Timber.w("onLowMemory")
        binding.watcherView.clearCache()
    }

    /**
     * Ignores offset and always starts from 0, so the button row snaps back to its resting
     * position before sliding 800 pixels down over 500 ms. hideToolbar behaves the same way.
     */
    override fun collapseToolbar(offset: Int) {
        val animator = ValueAnimator.ofFloat(0f, 800f)
        animator.addUpdateListener {
            val y = it.animatedValue as Float
            binding.btns.translationY = y
        }
        animator.duration = 500
        animator.repeatCount = 0
        animator.start()
    }

    /**
     * Animates the row from wherever it is back to 0 over 500 ms; showToolbar is identical.
     */
    override fun expandToolbar(offset: Int) {
        binding.btns.animate().translationY(0f).duration = 500
    }

    override fun showToolbar(offset: Int) {
        binding.btns.animate().translationY(0f).duration = 500
    }

    override fun hideToolbar(offset: Int) {
        val animator = ValueAnimator.ofFloat(0f, 800f)
        animator.addUpdateListener {
            val y = it.animatedValue as Float
            binding.btns.translationY = y
        }
        animator.duration = 500
        animator.repeatCount = 0
        animator.start()
    }

    /**
     * from and to are formatted as strings and parsed back to get the length in seconds. The URL
     * carries from unchanged plus that length, so a 330-second span gives archive-<from>-330.mp4
     * with the token as a query parameter.
     */
    override fun onDownloadRequest(from: Long, to: Long) {
        val fd = CalendarUtils.toString(from, CalendarUtils.DATE_TIME_PATTERN)
        val ed = CalendarUtils.toString(to, CalendarUtils.DATE_TIME_PATTERN)

        // The duration is taken from the whole dates, so a range across midnight or longer than
        // a day keeps its length.
        val videoUrl = "${server}/cam_${camId}/archive-${from}-${
            getDurationInSeconds(fd, ed)
        }.mp4?token=${token}"

        // The download setup runs off the main thread, which is why downloadFile posts its toasts
        // through runOnUiThread.
        GlobalScope.launch(Dispatchers.IO) {
            downloadFile(videoUrl, from, to)
        }
    }

    /**
     * Subtracts the whole seconds of each parsed time, so a start of 5 000 ms and an end of 335
     * 000 ms give 335 - 5 = 330. Precision is limited to whatever DATE_TIME_PATTERN keeps through
     * the format and parse round trip.
     */
    private fun getDurationInSeconds(start: String, end: String): Long {
        val sdf = SimpleDateFormat(CalendarUtils.DATE_TIME_PATTERN)
        val startTime = sdf.parse(start)
        val endTime = sdf.parse(end)
        return endTime.time / 1000 - startTime.time / 1000
    }

    /**
     * Without write permission from Helper.checkWritePermission, nothing happens and no message is
     * shown. Otherwise the file name comes from camId and the requested range, so camera 7 from
     * 100 to 430 gives video_camera_7_from_100_to_430.mp4 in the public Downloads folder.
     */
    private fun downloadFile(videoUrl: String, from: Long, to: Long) {
        if (Helper.checkWritePermission(this@CameraActivity)) {
            try {
                runOnUiThread {
                    showToast("Началась загрузка...")
                }

                val fileName = "video_camera_${camId}_from_${from}_to_${to}.mp4"

                val request = DownloadManager.Request(Uri.parse(videoUrl)).setTitle(fileName)
                    .setDescription("Скачивание фрагмента видео").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setAllowedOverMetered(true).setVisibleInDownloadsUi(false)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )

                request.allowScanningByMediaScanner()
                // This replaces the VISIBLE setting in the builder chain above, so the
                // notification also stays after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The receiver below compares incoming broadcasts against this id, so completions
                // of other downloads are ignored.
                val downloadId = dm.enqueue(request)
                request.setDestinationInExternalFilesDir(
                    applicationContext,
                    "/file", "Question1.mp4"
                )


                // onReceive runs on the main thread, so its toast needs no runOnUiThread. The
                // receiver unregisters itself on the first broadcast carrying the matching id, and
                // id is null only when the intent itself is null.
                val downloadCompleteReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val id: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        if (id != null && id == downloadId) {
                            unregisterReceiver(this)
                            showToast("Фрагмент видео сохранен")
                        }
                    }
                }
                registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

            } catch (e: IOException) {
                runOnUiThread {
                    showToast("Что-то пошло не так! Попробуйте еще раз!")
                }
                e.printStackTrace()
            }
        }
    }

    override fun onBufferingStart() {
        Timber.d("onBufferingStart")
    }

    override fun onBufferingStop() {
        Timber.d("onBufferingStop")
    }

    /**
     * Joins the track ids with ", ", so ids a, b and c give "a, b, c". It logs NO when the list is
     * null or empty or when there is no current track. Speed is formatted with one decimal in the
     * US locale, for example 1.0.
     */
    override fun onUpdateProgress(updateProgressEvent: UpdateProgressEvent) {
        val availableTracks = binding.watcherView.getAvailableTracks()

        val sb = StringBuilder()

        if (availableTracks != null) {
            for (i in availableTracks.indices) {
                sb.append(availableTracks[i].trackId())
                if (i < availableTracks.size - 1) {
                    sb.append(", ")
                }
            }
        }
        val availableTracksString = sb.toString()


        val currentTrack = binding.watcherView.getCurrentTrack()
        Timber.d(
            "update progress: %s %s %s %s %s",
            updateProgressEvent.currentUtcInSeconds().toString(),
            updateProgressEvent.playbackStatus().toString(),
            java.lang.String.format(Locale.US, "%.1f", updateProgressEvent.speed()),
            if (availableTracksString.isEmpty()) "NO" else availableTracksString,
            currentTrack?.trackId() ?: "NO"
        )
    }

    /**
     * The player error is only logged with its code, message and URL; playback state is not
     * changed here.
     */
    override fun onExoPlayerError(code: String?, message: String?, url: String?) {
        Timber.e("onExoPlayerError code: %s, message: %s, player_url: %s", code, message, url)
    }

}
