// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.presentation.core.listeners;

import peltevex.watcher.sdk.domain.pojo.UpdateProgressEvent;

/** Stand-in for the video-watcher SDK (another maker's, not served): only what this app calls. */
public interface PeltevexUpdateProgressEventListener {
    void onUpdateProgress(UpdateProgressEvent updateProgressEvent);
}
