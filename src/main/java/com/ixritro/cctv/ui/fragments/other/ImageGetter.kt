/*
 * Resolves the src of an HTML img tag to a bundled drawable so that Html can draw inline icons.
 * Each known name maps to one drawable resource, and any other name, or null, falls back to the
 * edit icon.
 */
package com.ixritro.cctv.ui.fragments.other

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import com.ixritro.cctv.R

class ImageGetter(private val context: Context) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        // For example, "cut.svg" gives ic_info_cut, while "unknown.svg" or null gives
        // ic_info_edit, the same as "pen.svg".
        val detectImage = when (source) {
            "savetime.svg" -> R.drawable.ic_savetime
            "playtime.svg" -> R.drawable.ic_playtime
            "resettime.svg" -> R.drawable.ic_resettime
            "favorite.svg" -> R.drawable.ic_info_star
            "pen.svg" -> R.drawable.ic_info_edit
            "speedtime.svg" -> R.drawable.ic_speedtime
            "line.svg" -> R.drawable.ic_info_line
            "datetime.svg" -> R.drawable.ic_info_datatine
            "live.svg" -> R.drawable.ic_info_live
            "cut.svg" -> R.drawable.ic_info_cut
            "kapli.svg" -> R.drawable.ic_info_kapli
            "save.svg" -> R.drawable.ic_info_save
            else -> R.drawable.ic_info_edit
        }
        val d = context.resources.getDrawable(detectImage)
        // Html draws the image span within these bounds, so an icon left with empty bounds would
        // not show. The intrinsic size keeps the resource's own dimensions.
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        return d
    }
}
