package com.solnetro.base.apputil.linkPreview;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;

import org.jsoup.nodes.Document;

/**
 * Strategy for picking the images of a page
 */
public interface ImagePickingStrategy {

    int getImageQuantity();

    void setImageQuantity(int imageQuantity);

    /**
     * Picks image URLs from the parsed jsoup Document; the running AsyncTask is passed as parent.
     */
    List<String> getImages(AsyncTask parent, Document doc, HashMap<String, String> info);
}
