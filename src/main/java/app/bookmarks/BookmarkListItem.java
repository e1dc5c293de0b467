/*
 * An immutable record of one bookmark, for a list row. equals and hashCode cover all seven fields,
 * so a change to any of them counts as changed content. getLocationKey gives a separate identity
 * from the bookmark type and id. The constructor's mask lets a caller null out the three optional
 * fields whatever values it passed.
 */
package app.bookmarks;

public final class BookmarkListItem
{
    public final int bookmarkId;
    public final String fileUri;
    public final String fileName;
    public final long timestamp;
    public final Integer pageIndex;
    public final String epubLocatorJson; // EPUB reading position
    public final String label;

    // Bits of defaultsMask mark arguments that fall back to null: 0x10 pageIndex, 0x20 epubLocatorJson, 0x40 label
    public BookmarkListItem(int bookmarkId, String fileUri, String fileName, long timestamp, Integer pageIndex,
                    String epubLocatorJson, String label, int defaultsMask)
    {
        // Bits are tested on their own: a mask of 0x30 nulls pageIndex and epubLocatorJson but
        // keeps label. Bits other than these three are ignored.
        Integer page = (defaultsMask & 0x10) != 0 ? null : pageIndex;
        String locator = (defaultsMask & 0x20) != 0 ? null : epubLocatorJson;
        String text = (defaultsMask & 0x40) != 0 ? null : label;
        this.bookmarkId = bookmarkId;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.pageIndex = page;
        this.epubLocatorJson = locator;
        this.label = text;
    }

    public final String getLocationKey()
    {
        // The prefix depends only on whether epubLocatorJson is set, and it goes to the helper
        // together with bookmarkId.
        return android.support.v4.media.e_2.g(epubLocatorJson != null ? "epub:" : "document:", bookmarkId);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof BookmarkListItem))
            return false;
        BookmarkListItem other = (BookmarkListItem) o;
        // Primitive fields are compared with != and object fields with the helper, in the same
        // field order that hashCode uses.
        if (bookmarkId != other.bookmarkId)
            return false;
        if (!i6.f_2.a(fileUri, other.fileUri))
            return false;
        if (!i6.f_2.a(fileName, other.fileName))
            return false;
        if (timestamp != other.timestamp)
            return false;
        if (!i6.f_2.a(pageIndex, other.pageIndex))
            return false;
        if (!i6.f_2.a(epubLocatorJson, other.epubLocatorJson))
            return false;
        return i6.f_2.a(label, other.label);
    }

    @Override
    public final int hashCode()
    {
        // This is the usual 31-multiplier chain over the fields in equals order, so equal items
        // hash alike.
        int result = Integer.hashCode(bookmarkId) * 31;
        result = android.support.v4.media.e_2.e(fileUri, result, 31);
        result = android.support.v4.media.e_2.e(fileName, result, 31);
        result = (Long.hashCode(timestamp) + result) * 31;
        // A null optional field adds 0 before the multiply.
        result = (result + (pageIndex == null ? 0 : pageIndex.hashCode())) * 31;
        result = (result + (epubLocatorJson == null ? 0 : epubLocatorJson.hashCode())) * 31;
        return result + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        // The text uses the label "id" for bookmarkId.
        return "BookmarkListItem(id=" + bookmarkId + ", fileUri=" + fileUri + ", fileName=" + fileName
                + ", timestamp=" + timestamp + ", pageIndex=" + pageIndex + ", epubLocatorJson=" + epubLocatorJson
                + ", label=" + label + ")";
    }
}
