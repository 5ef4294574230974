/*
 * Writes a Bitmap as a lossless PNG, either into the MediaStore through a ContentResolver or to a
 * plain File. The first variant inserts a row, then streams pixels into it and returns the content
 * URI string. The second writes directly, returns the absolute path, then asks the media scanner
 * to index the file. Both return null when the row or write cannot be made and the failure is
 * caught.
 */
package peltevex.watcher.sdk.domain.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public class BitmapUtils {
    private BitmapUtils() {
    }

    public static String saveBitmap(Bitmap bitmap, String relativePath, String imageName,
                                    ContentResolver contentResolver) throws IOException {
        OutputStream fos = null;
        String imagePath = null;
        try {
            Uri imageUri = null;
            try {
                ContentValues contentValues = new ContentValues();
                String path = relativePath == null || relativePath.isEmpty()
                        ? Environment.DIRECTORY_PICTURES
                        : relativePath;
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Null or empty falls back to Pictures, and any path not starting with Pictures,
                // DCIM or Download is nested under Pictures, so "Screens" becomes
                // "Pictures/Screens".
                if (!path.startsWith(Environment.DIRECTORY_PICTURES) && !path.startsWith(Environment.DIRECTORY_DCIM)
                        && !path.startsWith(Environment.DIRECTORY_DOWNLOADS)) {
                    path = Environment.DIRECTORY_PICTURES + File.separator + path;
                }
                // Download paths are inserted into the Downloads collection rather than the Images
                // one.
                if (path.startsWith(Environment.DIRECTORY_DOWNLOADS)) {
                    contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                }
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                imageUri = contentResolver.insert(contentUri, contentValues);
                // A null row means the provider created nothing, so there is nothing to delete and
                // null is returned.
                if (imageUri == null) {
                    return null;
                }
                imagePath = imageUri.toString();
                fos = contentResolver.openOutputStream(imageUri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (IOException e) {
                // If the row exists but opening or writing its stream fails, the row is deleted so
                // no empty image entry remains, and null is returned.
                if (imageUri != null) {
                    imagePath = null;
                    contentResolver.delete(imageUri, null, null);
                }
                Timber.e(e, "%s saveBitmap error", BitmapUtils.class.getSimpleName());
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return imagePath;
    }

    /**
     * Unlike the MediaStore variant, any Exception while opening or compressing is caught and
     * logged, leaving the result null.
     */
    public static String saveBitmap(Bitmap bitmap, File outputFile, Context ctx) throws IOException {
        OutputStream fos = null;
        String imagePath = null;
        try {
            fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            imagePath = outputFile.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e, "%s saveBitmap error", BitmapUtils.class.getSimpleName());
        }

        // The catch-all above lets execution always reach this point, so an opened stream is
        // closed here without a finally.
        if (fos != null) {
            fos.close();
        }

        // Only a successful write is handed to the scanner, which runs asynchronously and logs the
        // scanned path and resulting URI.
        if (imagePath != null) {
            MediaScannerConnection.scanFile(ctx, new String[]{outputFile.toString()}, null,
                    (path, uri) -> {
                        Timber.i("ExternalStorage Scanned %s %s", path, ":");
                        Timber.i("ExternalStorage -> uri= %s", uri);
                    });
        }
        return imagePath;
    }
}
