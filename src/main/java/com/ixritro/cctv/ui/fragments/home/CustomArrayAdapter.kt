/*
 * An ArrayAdapter of strings whose row and drop-down view callbacks reduce the public data
 * property to its distinct values, then hand off to the standard ArrayAdapter rendering.
 */
package com.ixritro.cctv.ui.fragments.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class CustomArrayAdapter(context: Context, layoutRes: Int, data: List<String>) : ArrayAdapter<String>(context, layoutRes, data) {

    /**
     * Starts as the same list given to the superclass, and each getView or getDropDownView call
     * replaces it with a deduplicated copy.
     */
    var data: List<String> = data

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        data = data.distinct()
        return super.getView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        data = data.distinct()
        return super.getDropDownView(position, convertView, parent)
    }
}
