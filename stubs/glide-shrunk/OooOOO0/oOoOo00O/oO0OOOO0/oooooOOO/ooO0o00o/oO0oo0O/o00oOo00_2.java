// Stands in for Glide's CenterInside (com.bumptech.glide.load.resource.bitmap.CenterInside) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOO0oOOo_2;

public class o00oOo00_2 extends CenterInside implements oOO0oOOo_2<Bitmap> {
}
