package com.solnetro.base.apputil.linkPreview;

/**
 * The content loaded for a link preview, handed to LinkPreviewCallback.onPos.
 */
public class SourceContent {
}
