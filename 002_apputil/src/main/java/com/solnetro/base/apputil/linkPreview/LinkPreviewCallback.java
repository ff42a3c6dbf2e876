package com.solnetro.base.apputil.linkPreview;

/**
 * Receives the start (onPre) and the result (onPos) of a link-preview load.
 */
public interface LinkPreviewCallback {

    /**
     * Called with the loaded content once loading is done.
     */
    void onPos(SourceContent sourceContent, boolean isNull);

    /**
     * Called before loading starts.
     */
    void onPre();

}
