// Stands in for Glide's RequestManager (com.bumptech.glide.RequestManager) under the name the shrunk build of
// the app gives it: a real RequestManager whose shrunk methods start the shrunk request builder o00oOo00_2.
package OooOOO0.oOoOo00O.oO0OOOO0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0;

public class oOoOo00O_2 extends RequestManager {
    protected final oOoOo0 OooooOo;
    protected final Context oO0Oo0Oo_3;

    public oOoOo00O_2(oOoOo0 glide, OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO.oOoOo00O_2 lifecycle,
            OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO.oo00OOO_2 treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.OooooOo = glide;
        this.oO0Oo0Oo_3 = context;
    }

    /** as(Class) */
    public <R> o00oOo00_2<R> OO0O(Class<R> resourceClass) {
        return new o00oOo00_2<>(OooooOo, this, resourceClass, oO0Oo0Oo_3);
    }

    /** asBitmap() */
    public o00oOo00_2<Bitmap> o00Oo000() {
        return OO0O(Bitmap.class);
    }

    /** asDrawable() */
    public o00oOo00_2<Drawable> o00oOo00() {
        return OO0O(Drawable.class);
    }

    /** load(Bitmap) */
    public o00oOo00_2<Drawable> o0Ooo0O(Bitmap bitmap) {
        return o00oOo00().oOO0oo00(bitmap);
    }

    /** load(String) */
    public o00oOo00_2<Drawable> oOO0oOOo(String string) {
        return o00oOo00().o0oOoo(string);
    }

    /** load(Object) */
    public o00oOo00_2<Drawable> oOooo(Object model) {
        return o00oOo00().oOo00OO(model);
    }

    /** load(Integer) */
    public o00oOo00_2<Drawable> ooooo000(Integer resourceId) {
        return o00oOo00().oooo0o0o(resourceId);
    }

    /** setRequestOptions(RequestOptions) */
    public void oOOoOO0O(ooOO0 options) {
        setRequestOptions(options.options.clone());
    }

    /** The real builder for a resource class, as asBitmap, asDrawable or as(Class) gives it. */
    @SuppressWarnings("unchecked")
    <R> RequestBuilder<R> builderFor(Class<R> resourceClass) {
        if (resourceClass == Bitmap.class) return (RequestBuilder<R>) asBitmap();
        if (resourceClass == Drawable.class) return (RequestBuilder<R>) asDrawable();
        return as(resourceClass);
    }
}
