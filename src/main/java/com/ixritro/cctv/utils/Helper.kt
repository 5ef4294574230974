package com.ixritro.cctv.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.ixritro.cctv.model.camera.BaseCamera
import com.ixritro.cctv.ui.views.TimeLineView

object Helper {
    /** Сессия текущего пользователя, null до входа и после выхода. */
    var SESSION: String? = null
    var userName: String? = null

    fun showSnackbar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackbarWithOkBtn(activity: Activity, message: String, onOk: () -> Unit) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
            .setAction("OK") { onOk() }
            .show()
    }

    /** The notch whose position is nearest to (x, y) within the touch radius, or null. */
    fun searchSameItemByXAndY(lines: List<TimeLineView.Line>, x: Float, y: Float): TimeLineView.Line? =
        lines.filter { Math.abs(it.x - x) <= TOUCH_RADIUS && y <= it.y + TOUCH_RADIUS }
            .minByOrNull { Math.abs(it.x - x) }

    fun createLinkForCameraPreview(camera: BaseCamera): String =
        "${camera.server}/cam_${camera.id}/preview.mp4?token=${camera.token}"

    /** True when the write permission is held; otherwise asks for it and returns false. */
    fun checkWritePermission(activity: Activity): Boolean {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), WRITE_PERMISSION_REQUEST)
        return false
    }

    private const val TOUCH_RADIUS = 20f
    private const val WRITE_PERMISSION_REQUEST = 1
}
