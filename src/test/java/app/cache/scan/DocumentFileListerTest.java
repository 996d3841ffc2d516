package app.cache.scan;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.crypto.base64.Base64KeyDecoder;
import app.data.DownloadRecord;
import app.util.Strings;

/** The download-folder lister: a file in the matched folder is listed with the part of its own name after the separator. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFileListerTest {
    static final String AUTHORITY = "h6.test.documents";
    static final String FOLDER_ID = Base64KeyDecoder.decryptBase64(new byte[0], 63)
            + Strings.KeyStrings.StringDecoder.decode(new byte[0], 119);
    static final String SEPARATOR = Strings.KeyStrings.StringDecoder.decode(new byte[0], 178);
    static final String FILE_NAME = "photo" + SEPARATOR + "jpg";

    @Test
    public void fileTypeIsCutFromTheFilesOwnName() {
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        // Registered as a documents provider, as the system's storage provider is
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = AUTHORITY;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        List<DownloadRecord> records = new ArrayList<>();
        new DocumentFileLister().walkDocumentTree(
                DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root"), records::add);
        assertEquals(1, records.size());
        assertEquals(FILE_NAME, records.get(0).getMimeType());
        // The separator stands as its token here; the lister skips its first character.
        assertEquals(SEPARATOR.substring(1) + "jpg", records.get(0).getPath());
    }

    /** A tree: root holds the matched folder, another folder and a file; each folder holds that file. */
    public static class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE,
                    Document.COLUMN_LAST_MODIFIED};
            MatrixCursor cursor = new MatrixCursor(columns);
            List<String> segments = uri.getPathSegments();
            String id = segments.get(3);
            if (segments.size() == 5) {
                if (id.equals("root")) {
                    row(cursor, FOLDER_ID);
                    row(cursor, "other");
                }
                row(cursor, "file");
            } else {
                row(cursor, id);
            }
            return cursor;
        }

        private static void row(MatrixCursor cursor, String id) {
            boolean file = id.equals("file");
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, id);
            row.add(Document.COLUMN_DISPLAY_NAME, file ? FILE_NAME : "Download");
            row.add(Document.COLUMN_MIME_TYPE, file ? "image/jpeg" : Document.MIME_TYPE_DIR);
            row.add(Document.COLUMN_SIZE, file ? 10L : 0L);
            row.add(Document.COLUMN_LAST_MODIFIED, 5L);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
