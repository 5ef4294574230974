/*
 * Enumerates playback rates, each carrying its float multiplier.
 */
package peltevex.watcher.sdk.domain.pojo;

public enum PlaybackSpeed {
    HALF(0.5f), NORMAL(1f), DOUBLE(2f),
    QUADRUPLE(4f), OCTUPLE(8f), SEXDECUPLE(16f);

    public final float speed;

    PlaybackSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Whole rates print without a fraction: DOUBLE gives "2", while HALF gives "0.5".
     */
    public String toStringPretty() {
        return speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed);
    }
}
