package models;

import viewmodel.ContentItem;

/** A row of a content list that wraps the item it shows. */
public final class ContentWrapper {
    public final ContentItem item;

    public ContentWrapper(ContentItem item) {
        this.item = item;
    }
}
