/*
 * Holds one dialog row: its label, an icon resource id (-1 for none), whether the user is a
 * subscriber, and an action id that defaults to 0.
 */
package com.solnetro.base.apputil.utils.image.imageListDialog;

public class ImageListItem {
    String itemName;
    int imageDrawableId;
    boolean isSubscriber;
    int actionId = 0;

    public ImageListItem(String itemName, int imageDrawableId) {
        this.itemName = itemName;
        this.imageDrawableId = imageDrawableId;
        this.isSubscriber = false;
    }

    public ImageListItem(String itemName, int imageDrawableId, boolean isSubscriber) {
        this.itemName = itemName;
        this.imageDrawableId = imageDrawableId;
        this.isSubscriber = isSubscriber;
    }

    /**
     * Items built with an action id count as subscriber items, so the adapter never greys them.
     */
    public ImageListItem(String itemName, int imageDrawableId, int actionId) {
        this.itemName = itemName;
        this.imageDrawableId = imageDrawableId;
        this.actionId = actionId;
        this.isSubscriber = true;
    }

    public String getName() {
        return itemName;
    }

    public int getActionId() {
        return actionId;
    }
}
