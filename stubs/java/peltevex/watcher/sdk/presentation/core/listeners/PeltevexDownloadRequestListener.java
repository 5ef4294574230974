// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.presentation.core.listeners;

/** Stand-in for the video-watcher SDK (another maker's, not served): only what this app calls. */
public interface PeltevexDownloadRequestListener {
    /** The range to download, in UTC seconds. */
    void onDownloadRequest(long from, long to);
}
