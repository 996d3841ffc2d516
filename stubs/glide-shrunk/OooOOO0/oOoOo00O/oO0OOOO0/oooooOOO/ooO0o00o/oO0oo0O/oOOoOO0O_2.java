// Stands in for Glide's FitCenter (com.bumptech.glide.load.resource.bitmap.FitCenter) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOO0oOOo_2;

public class oOOoOO0O_2 extends FitCenter implements oOO0oOOo_2<Bitmap> {
}
