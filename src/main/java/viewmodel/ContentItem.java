package viewmodel;

/** An item of a content list, handed to the list's click callback. */
public interface ContentItem {
}
