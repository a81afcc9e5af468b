/*
 * A read-only content provider for report files. uriOf turns a file into a content URI under
 * AUTHORITY that holds only the file name, and openFile maps such a URI back to a file in folder.
 * Only file opening is served: query and insert return null, and delete and update return 0.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the shared report PDFs (the app's cache folder "reports") to the app chosen to share them. */
public final class ReportProvider extends ContentProvider {
    public static final String AUTHORITY = "com.jhan.pausa.reports";

    /** The folder of the report files. */
    public static File folder(Context context) {
        File folder = new File(context.getCacheDir(), "reports");
        // Creates the folder on first use; the result is not checked, so an existing folder is
        // fine.
        folder.mkdirs();
        return folder;
    }

    public static Uri uriOf(File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up; returning true reports that the provider loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the last name of the URI path is used, so the file is always looked up directly
        // inside the reports folder; for example, /../x resolves to reports/x. A missing file
        // throws FileNotFoundException.
        return ParcelFileDescriptor.open(new File(folder(getContext()), new File(uri.getPath()).getName()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
