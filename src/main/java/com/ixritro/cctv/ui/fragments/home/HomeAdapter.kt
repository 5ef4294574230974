/*
 * Shows cameras in a RecyclerView, and each row plays a live preview in a VideoView with a spinner
 * until playback is prepared. The owner fills rows through setItems or removeItem and registers an
 * OnItemClickListener for star and row taps. It switches row heights through setIsGridView, whose
 * LiveData every holder observes from creation. A change therefore resizes every live row without
 * rebinding.
 */
package com.ixritro.cctv.ui.fragments.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ixritro.cctv.R
import com.ixritro.cctv.model.camera.BaseCamera
import com.ixritro.cctv.model.camera.Camera
import com.ixritro.cctv.utils.Helper

class HomeAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<HomeAdapter.CameraViewHolder>() {

    interface OnItemClickListener {
        fun onStarClickListener(camera: BaseCamera, star: ImageView)
        fun onCameraClickListener(camera: BaseCamera)
    }

    inner class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val camPreview: VideoView = itemView.findViewById(R.id.cam_preview)

        private val camName: TextView = itemView.findViewById(R.id.cam_name)
        private val isFavorite: ImageView = itemView.findViewById(R.id.is_favorite)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * Inner-class init runs after the adapter is constructed, so the LiveData declared further
         * down already exists. A holder created after a value was set gets that latest value once
         * the lifecycle is started.
         */
        init {
            // Subscribe to the LiveData object once per holder, not on every bind
            _isGridViewLiveData.observe(lifecycleOwner) { isGridView ->
                // Update the UI accordingly
                val height = if (isGridView) {
                    itemView.context.resources.getDimension(R.dimen._100sdp).toInt()
                } else {
                    itemView.context.resources.getDimension(R.dimen._170sdp).toInt()
                }
                // New params replace the inflated ones, so the margins (8sdp at the sides, 16sdp
                // on top) are set again on each change. Grid rows use _100sdp and list rows use
                // _170sdp.
                itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height).apply {
                    marginStart = itemView.context.resources.getDimension(R.dimen._8sdp).toInt()
                    marginEnd = itemView.context.resources.getDimension(R.dimen._8sdp).toInt()
                    topMargin = itemView.context.resources.getDimension(R.dimen._16sdp).toInt()
                }
                camPreview.layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            }
        }

        fun bind(camera: BaseCamera) {

            //PLAY PREVIEW
            progressBar.visibility = View.VISIBLE

            if (camera is Camera) {
                // A non-empty renamename takes priority, otherwise name is used, and an empty
                // string is used when name is null.
                camName.text = if (camera.renamename.isNotEmpty()) camera.renamename else camera.name ?: ""
                isFavorite.setImageResource(if (camera.favorite == 1) R.drawable.ic_star_on else R.drawable.ic_star_off)
                isFavorite.visibility = View.VISIBLE
            } else {
                camName.text = camera.name
                isFavorite.visibility = View.GONE
            }

            camPreview.setVideoPath(Helper.createLinkForCameraPreview(camera))
            // On a playback error the same preview link is loaded again. Returning true marks the
            // error as handled, so VideoView shows no error dialog of its own.
            camPreview.setOnErrorListener { _, _, _ ->
                camPreview.resume()
                camPreview.stopPlayback()
                camPreview.setVideoPath(Helper.createLinkForCameraPreview(camera))
                true
            }
            camPreview.setOnPreparedListener {
                camPreview.start()
                // Hide ProgressBar once the preview is prepared
                progressBar.visibility = View.GONE
            }
            // Half a second after each bind, playback is stopped and resume is called. Handler()
            // posts to the looper of the binding thread, which is the main thread.
            Handler().postDelayed({
                camPreview.stopPlayback()
                camPreview.resume()
            }, 500)

            // The listener is read at click time, so a listener set after binding still receives
            // taps.
            isFavorite.setOnClickListener { listener?.onStarClickListener(camera, isFavorite) }

            itemView.setOnClickListener { listener?.onCameraClickListener(camera) }
        }
    }

    private var fragment: Fragment? = null

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.listener = onItemClickListener
    }

    fun setFragment(fr: Fragment) {
        fragment = fr
    }

    /**
     * Holds no value until setIsGridView is first called, so rows keep their inflated size until
     * then.
     */
    private val _isGridViewLiveData = MutableLiveData<Boolean>()

    fun setIsGridView(isGridView: Boolean) {
        _isGridViewLiveData.value = isGridView

    }

    private var items: MutableList<BaseCamera> = mutableListOf()
    private var session = ""

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list stay
     * hidden until setItems is called again.
     */
    fun setItems(items: List<BaseCamera>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(item: BaseCamera){
        // Removes the first element equal to item, and the full refresh runs even when nothing
        // matched.
        this.items.remove(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.camera_item, parent, false)

        return CameraViewHolder(view)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
