/*
 * Decodes bitmaps from a file path or an app resource and returns null instead of throwing when
 * the input is missing or unreadable. It also holds the static slot that BitmapDownloader fills.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {
    /**
     * Last image decoded by BitmapDownloader; the latch passed to that downloader marks when an
     * attempt has finished.
     */
    public static Bitmap bitmap;

    public static Bitmap decodeFile(String str) {
        FileInputStream fileInputStream = null;
        Bitmap bitmap2 = null;
        // A null path returns null before any stream is opened.
        if (str == null) {
            return null;
        }
        try {
            fileInputStream = new FileInputStream(str);
            // decodeStream returns null for data it cannot decode, so a null result can mean
            // either a missing file or a bad image.
            bitmap2 = BitmapFactory.decodeStream(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap2;
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        InputStream stream = null;
        Bitmap bitmap = null;

        // Every exception is swallowed here, so a bad resource id yields null with no trace.
        try {
            stream = res.openRawResource(resId, new TypedValue());
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {

        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {

                }
            }
        }

        return bitmap;
    }
}
