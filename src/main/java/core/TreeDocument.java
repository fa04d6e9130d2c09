package core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import java.util.ArrayList;

/**
 * A document of a storage-access-framework tree, as the DVR's external storage reads and writes
 * it (the work of androidx documentfile's tree documents, which the build does not have). context
 * and uri are held untyped, as the callers cast them; kind 7 is a tree document.
 */
public final class TreeDocument {
    public final Object context;
    public final int kind;
    public final Object uri;

    public TreeDocument(Context context, int kind, Uri uri) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
    }

    /** The document a tree URI (or a document URI inside a tree) names. */
    public static TreeDocument fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            documentId = DocumentsContract.getDocumentId(treeUri);
        }
        return new TreeDocument(context, 7, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public Uri getUri() {
        return (Uri) this.uri;
    }

    public String getName() {
        return queryForString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    /** Writable when write access is granted and the provider lets the document be changed. */
    public boolean canWrite() {
        Context context = (Context) this.context;
        if (context.checkCallingOrSelfUriPermission(getUri(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = queryForString(DocumentsContract.Document.COLUMN_MIME_TYPE);
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        long flags = queryForLong(DocumentsContract.Document.COLUMN_FLAGS);
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
            return (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    /** The documents directly inside this one; none when the provider cannot list them. */
    public TreeDocument[] listFiles() {
        Context context = (Context) this.context;
        Uri self = getUri();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(self, DocumentsContract.getDocumentId(self));
        ArrayList<TreeDocument> children = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                children.add(new TreeDocument(context, 7, DocumentsContract.buildDocumentUriUsingTree(self, cursor.getString(0))));
            }
        } catch (Exception e) {
            // A provider that fails the query lists nothing.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return children.toArray(new TreeDocument[0]);
    }

    /** A new document of the given type and name in this directory, or null when none is made. */
    public TreeDocument createFile(String mimeType, String displayName) {
        Context context = (Context) this.context;
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), getUri(), mimeType, displayName);
            return created != null ? new TreeDocument(context, 7, created) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(((Context) this.context).getContentResolver(), getUri());
        } catch (Exception e) {
            return false;
        }
    }

    private String queryForString(String column) {
        ContentResolver resolver = ((Context) this.context).getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(getUri(), new String[]{column}, null, null, null);
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private long queryForLong(String column) {
        ContentResolver resolver = ((Context) this.context).getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(getUri(), new String[]{column}, null, null, null);
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
