/*
 * Turns sources into GlideRequest objects. The four overrides that take a Bitmap, String, Object
 * or Integer each get a new request from o00oOo00 and pass it the source. OO0O is the factory that
 * builds each GlideRequest from inherited state and this manager.
 */
package app.glide.request;

import OooOOO0.oOoOo00O.oO0OOOO0.o00oOo00_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0;
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo00O_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0;
import OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO.oo00OOO_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends oOoOo00O_2 {

    public AppRequestManager(oOoOo0 glide, OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO.oOoOo00O_2 scope, oo00OOO_2 node,
            Context context) {
        super(glide, scope, node, context);
    }

    @Override
    public o00oOo00_2 o00Oo000() {
        return (GlideRequest) super.o00Oo000();
    }

    @Override
    public o00oOo00_2 o00oOo00() {
        return (GlideRequest) super.o00oOo00();
    }

    @Override
    public o00oOo00_2 o0Ooo0O(Bitmap resourceBitmap) {
        return (GlideRequest) o00oOo00().oOO0oo00(resourceBitmap);
    }

    @Override
    public o00oOo00_2 oOO0oOOo(String string) {
        return (GlideRequest) o00oOo00().o0oOoo(string);
    }

    @Override
    public o00oOo00_2 oOooo(Object object) {
        return (GlideRequest) o00oOo00().oOo00OO(object);
    }

    @Override
    public o00oOo00_2 ooooo000(Integer object) {
        return (GlideRequest) o00oOo00().oooo0o0o(object);
    }

    @Override
    public void oOOoOO0O(ooOO0 options) {
        // Both branches hand the parent an AppRequestOptions; any other option type is copied onto
        // a fresh one instead of being passed through.
        if (options instanceof AppRequestOptions) {
            super.oOOoOO0O(options);
        } else {
            super.oOOoOO0O(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public o00oOo00_2 OO0O(Class requestType) {
        // Every request built here gets the same inherited OooooOo and oO0Oo0Oo_3 values.
        return new GlideRequest<>(OooooOo, this, requestType, oO0Oo0Oo_3);
    }

    public GlideRequest<Drawable> loadDrawable(String string) {
        // Takes the same path as oOO0oOOo, but is typed GlideRequest<Drawable> so callers need no
        // cast.
        return (GlideRequest) o00oOo00().o0oOoo(string);
    }
}
