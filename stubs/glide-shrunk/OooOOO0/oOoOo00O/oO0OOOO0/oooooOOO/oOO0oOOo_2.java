// Stands in for Glide's Transformation (com.bumptech.glide.load.Transformation) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO;

import com.bumptech.glide.load.Transformation;

public interface oOO0oOOo_2<T> extends Transformation<T> {
}
