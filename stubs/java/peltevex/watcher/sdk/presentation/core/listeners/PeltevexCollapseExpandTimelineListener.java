// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.presentation.core.listeners;

/** Stand-in for the video-watcher SDK (another maker's, not served): only what this app calls. */
public interface PeltevexCollapseExpandTimelineListener {
    void collapseToolbar(int offset);

    void expandToolbar(int offset);

    void showToolbar(int offset);

    void hideToolbar(int offset);
}
