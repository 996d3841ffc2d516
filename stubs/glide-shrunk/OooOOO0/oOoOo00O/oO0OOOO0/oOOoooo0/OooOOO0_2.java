// Stands in for Glide's RequestListener (com.bumptech.glide.request.RequestListener) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0;

import com.bumptech.glide.request.RequestListener;

public interface OooOOO0_2<R> extends RequestListener<R> {
}
