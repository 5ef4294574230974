/*
 * Shows help entries as rows in a RecyclerView, where each row can open and close its content.
 * setHelpInfo replaces the adapter's own copy of the list and rebinds every row. bind splits each
 * entry into a plain title and an HTML body, then renders the body with ImageGetter. Each row
 * starts closed, and both the arrow and the whole row toggle it.
 */
package com.ixritro.cctv.ui.fragments.other

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixritro.cctv.R

class HelpAdapter : RecyclerView.Adapter<HelpAdapter.HelpItemViewHolder>() {
    private val helpInfo = mutableListOf<String>()

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    fun setHelpInfo(helpInfo: List<String>) {
        this.helpInfo.clear()
        this.helpInfo.addAll(helpInfo)
        // Rebinding every row also closes any row that was open.
        notifyDataSetChanged()
    }

    inner class HelpItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val openBtn: ImageView = itemView.findViewById(R.id.open_btn)
        private val content: TextView = itemView.findViewById(R.id.content)

        fun bind(helpInfo: String) {
            // Each entry holds the title and the HTML content, separated by "* "
            val parts = helpInfo.split("* ")
            val titleText = parts[0]
            // Each entry must contain "* ", or this index throws. Text after a second "* " is
            // dropped: "A* b* c" shows "A" with body "b".
            val contentText = parts[1]
            title.text = titleText
            // Html.fromHtml with flags needs API 24 or later. Images in the HTML are loaded
            // through ImageGetter using the row's context.
            content.text = Html.fromHtml(contentText, Html.FROM_HTML_MODE_COMPACT, ImageGetter(itemView.context), null)
            // The open flag is local to this bind call, so every rebind starts it at false, and
            // the row starts closed with it. It is not kept per position.
            var isOpen = false
            // Holders are recycled, so the arrow and visibility are reset here. Without this, a
            // reused view left open would show open for a new entry.
            openBtn.setImageResource(R.drawable.ic_arrow_down)
            content.visibility = View.GONE
            openBtn.setOnClickListener {
                if (!isOpen) {
                    openBtn.setImageResource(R.drawable.ic_arrow_up)
                    content.visibility = View.VISIBLE
                    isOpen = true
                } else {
                    openBtn.setImageResource(R.drawable.ic_arrow_down)
                    content.visibility = View.GONE
                    isOpen = false
                }
            }

            // This listener shares the same captured isOpen as the arrow's listener. Opening with
            // the arrow and then tapping the row closes it again.
            itemView.setOnClickListener {
                if (!isOpen) {
                    openBtn.setImageResource(R.drawable.ic_arrow_up)
                    content.visibility = View.VISIBLE
                    isOpen = true
                } else {
                    openBtn.setImageResource(R.drawable.ic_arrow_down)
                    content.visibility = View.GONE
                    isOpen = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.help_info_item, parent, false)
        return HelpItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: HelpItemViewHolder, position: Int) {
        val item = helpInfo[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return helpInfo.size
    }
}
