// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.domain.pojo;

/** Stand-in for the video-watcher SDK (another maker's, not served): only what this app calls. */
public class UpdateProgressEvent {
    private final long currentUtcInSeconds;
    private final String playbackStatus;
    private final float speed;

    public UpdateProgressEvent(long currentUtcInSeconds, String playbackStatus, float speed) {
        this.currentUtcInSeconds = currentUtcInSeconds;
        this.playbackStatus = playbackStatus;
        this.speed = speed;
    }

    public long currentUtcInSeconds() {
        return currentUtcInSeconds;
    }

    public String playbackStatus() {
        return playbackStatus;
    }

    public float speed() {
        return speed;
    }
}
