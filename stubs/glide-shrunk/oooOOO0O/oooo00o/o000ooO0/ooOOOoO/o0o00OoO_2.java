// Stands in for Glide's RequestOptions (com.bumptech.glide.request) under a second shrunk name that the gallery's
// bucket list imports: bitmapTransform and override, kept in a real RequestOptions.
package oooOOO0O.oooo00o.o000ooO0.ooOOOoO;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class o0o00OoO_2 {
    public final RequestOptions options;

    private o0o00OoO_2(RequestOptions options) {
        this.options = options;
    }

    /** RequestOptions.bitmapTransform(transformation). */
    public static o0o00OoO_2 oooOoo(Transformation<Bitmap> transformation) {
        return new o0o00OoO_2(RequestOptions.bitmapTransform(transformation));
    }

    /** override(width, height). */
    public o0o00OoO_2 o00O0o(int width, int height) {
        return new o0o00OoO_2(options.override(width, height));
    }
}
