/*
 * An option set that keeps its own subclass type through chained calls. Nearly every override
 * delegates to the parent and casts the result back to AppRequestOptions, so calls can be chained
 * without losing the concrete type. AppRequestManager relies on applyOptions to convert any other
 * option object into this type before use.
 */
package app.glide.request;

import OooOOO0.oOoOo00O.oO0OOOO0.oO0Oo0Oo;
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0;
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.o00Oo000_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOO0oOOo_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.o0Ooo0O_2;

import android.graphics.drawable.Drawable;

public final class AppRequestOptions extends ooOO0 implements Cloneable {
    @Override
    public oO0OOOO0 OO0O(o0Ooo0O_2 marker) {
        // Each cast in this class throws ClassCastException if the parent returns an object of
        // another class, so these overrides depend on the parent returning an AppRequestOptions.
        return (AppRequestOptions) super.OO0O(marker);
    }

    @Override
    @SafeVarargs
    public final oO0OOOO0 OooO0O0(oOO0oOOo_2... contracts) {
        return (AppRequestOptions) super.OooO0O0(contracts);
    }

    @Override
    public oO0OOOO0 OooOOO0_5() {
        return (AppRequestOptions) super.OooOOO0_5();
    }

    @Override
    public oO0OOOO0 OooooOo(o00oOo00_2 listener) {
        return (AppRequestOptions) super.OooooOo(listener);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the same inherited call as OooOOO0_5, so cloning and OooOOO0_5 follow one
        // path.
        return (AppRequestOptions) super.OooOOO0_5();
    }

    @Override
    public oO0OOOO0 o00Oo000(int i) {
        return (AppRequestOptions) super.o00Oo000(i);
    }

    @Override
    public oO0OOOO0 o0OOO0oO(boolean z) {
        return (AppRequestOptions) super.o0OOO0oO(z);
    }

    @Override
    public oO0OOOO0 o0Ooo0O() {
        // Only raises the inherited flag instead of delegating to the parent
        oO0oo0oo = true;
        return this;
    }

    @Override
    public oO0OOOO0 oO0OOOO0(oO0OOOO0 options) {
        return (AppRequestOptions) super.oO0OOOO0(options);
    }

    @Override
    public oO0OOOO0 oO0OooOO(float v) {
        return (AppRequestOptions) super.oO0OooOO(v);
    }

    /**
     * Does the same merge as the oO0OOOO0 override, but its declared return type is
     * AppRequestOptions, so AppRequestManager can pass the result on without a cast.
     */
    public AppRequestOptions applyOptions(oO0OOOO0<?> options) {
        return (AppRequestOptions) super.oO0OOOO0(options);
    }

    @Override
    public oO0OOOO0 oO0oo0oo(boolean skip) {
        return (AppRequestOptions) super.oO0oo0oo(skip);
    }

    @Override
    public oO0OOOO0 oOO0oOOo() {
        return (AppRequestOptions) super.oOO0oOOo();
    }

    @Override
    public oO0OOOO0 oOOOO() {
        return (AppRequestOptions) super.oOOOO();
    }

    @Override
    public oO0OOOO0 oOOoOO0O(int i) {
        return (AppRequestOptions) super.oOOoOO0O(i);
    }

    @Override
    public oO0OOOO0 oOOoooo0(oO0Oo0Oo setting) {
        return (AppRequestOptions) super.oOOoooo0(setting);
    }

    @Override
    public oO0OOOO0 oOooo() {
        return (AppRequestOptions) super.oOooo();
    }

    @Override
    public oO0OOOO0 oo00OOO(int i, int i2) {
        return (AppRequestOptions) super.oo00OOO(i, i2);
    }

    @Override
    public oO0OOOO0 oo0OOo0o(OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0Oo0Oo setting) {
        return (AppRequestOptions) super.oo0OOo0o(setting);
    }

    @Override
    public oO0OOOO0 oo0OooOO(o00Oo000_2 option, Object obj) {
        return (AppRequestOptions) super.oo0OooOO(option, obj);
    }

    @Override
    public oO0OOOO0 ooO0o00o(Drawable drawable) {
        return (AppRequestOptions) super.ooO0o00o(drawable);
    }

    @Override
    public oO0OOOO0 ooOO0(Class cls) {
        return (AppRequestOptions) super.ooOO0(cls);
    }

    @Override
    public oO0OOOO0 oooo0OOo(oOO0oOOo_2 contract) {
        // Always passes true as the second argument of ooo0000O instead of going through the
        // parent's oooo0OOo.
        return (AppRequestOptions) ooo0000O(contract, true);
    }

    @Override
    public oO0OOOO0 ooooo000() {
        return (AppRequestOptions) super.ooooo000();
    }
}
