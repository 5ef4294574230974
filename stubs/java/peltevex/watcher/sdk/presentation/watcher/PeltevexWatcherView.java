// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.presentation.watcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import peltevex.watcher.sdk.data.network.dto.TrackDto;
import peltevex.watcher.sdk.domain.pojo.PlaybackSpeed;
import peltevex.watcher.sdk.domain.pojo.UpdateProgressEvent;
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexBufferingListener;
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexCollapseExpandTimelineListener;
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexDownloadRequestListener;
import peltevex.watcher.sdk.presentation.core.listeners.PeltevexUpdateProgressEventListener;

/**
 * Stand-in for the SDK's video-watcher view, which is a player and is not rebuilt: a plain view that
 * keeps the URL it is given and a playback position in UTC seconds. No stream is decoded, so it has
 * no tracks.
 */
public class PeltevexWatcherView extends FrameLayout {

    /** Told when the player fails. */
    public interface PeltevexExoPlayerErrorListener {
        void onExoPlayerError(String code, String message, String url);
    }

    private String url;
    private long currentUtcInSeconds;
    private boolean audioDisabled;
    private boolean timelineMarkersV2;
    private PeltevexCollapseExpandTimelineListener collapseExpandTimelineListener;
    private PeltevexBufferingListener bufferingListener;
    private PeltevexDownloadRequestListener downloadRequestListener;
    private PeltevexUpdateProgressEventListener updateProgressEventListener;
    private PeltevexExoPlayerErrorListener exoPlayerErrorListener;

    public PeltevexWatcherView(Context context) {
        super(context);
    }

    public PeltevexWatcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(Activity activity) {
        setBackgroundColor(0xFF000000);
    }

    public void disableAudio(boolean disable) {
        audioDisabled = disable;
    }

    public void enableTimelineMarkersV2(boolean enable) {
        timelineMarkersV2 = enable;
    }

    /** Starts "playing" the URL from the current time. */
    public void setUrl(String url) {
        this.url = url;
        seek(System.currentTimeMillis() / 1000L);
    }

    public String getUrl() {
        return url;
    }

    /** Moves the playback position and reports it to the update-progress listener. */
    public void seek(long utcInSeconds) {
        currentUtcInSeconds = utcInSeconds;
        if (updateProgressEventListener != null) {
            updateProgressEventListener.onUpdateProgress(new UpdateProgressEvent(
                    currentUtcInSeconds, "PLAYING", PlaybackSpeed.NORMAL.speed));
        }
    }

    public long getCurrentUtcInSeconds() {
        return currentUtcInSeconds;
    }

    public List<TrackDto> getAvailableTracks() {
        return Collections.emptyList();
    }

    public TrackDto getCurrentTrack() {
        return null;
    }

    public void clearCache() {
    }

    public void setCollapseExpandTimelineListener(PeltevexCollapseExpandTimelineListener listener) {
        collapseExpandTimelineListener = listener;
    }

    public void setBufferingListener(PeltevexBufferingListener listener) {
        bufferingListener = listener;
    }

    public void setDownloadRequestListener(PeltevexDownloadRequestListener listener) {
        downloadRequestListener = listener;
    }

    public void setUpdateProgressEventListener(PeltevexUpdateProgressEventListener listener) {
        updateProgressEventListener = listener;
    }

    public void setExoPlayerErrorListener(PeltevexExoPlayerErrorListener listener) {
        exoPlayerErrorListener = listener;
    }
}
