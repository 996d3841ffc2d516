/*
 * A request builder subclass of o00oOo00_2 whose overrides return their result cast to
 * GlideRequest, so chained calls keep this type. Most overrides just call the super method and
 * cast. A few build the result from other members, set a flag or chain two calls. Each cast checks
 * the raw class at runtime, so a super result of another class throws ClassCastException there,
 * while the type argument itself goes unchecked.
 */
package app.glide.request;

import OooOOO0.oOoOo00O.oO0OOOO0.o00oOo00_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oO0Oo0Oo;
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo00O_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.o00Oo000_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOO0oOOo_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.o0Ooo0O_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.oOOoOO0O_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequest<TranscodeType> extends o00oOo00_2<TranscodeType>
        implements Cloneable {
    /**
     * Passes all four arguments straight to the o00oOo00_2 constructor; this class stores nothing
     * of its own.
     */
    public GlideRequest(OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0 glide,
                            oOoOo00O_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 OO0O(o0Ooo0O_2 strategy) {
        // Like the plain delegating methods below, this only narrows the super result's static
        // type to GlideRequest.
        return (GlideRequest<TranscodeType>) super.OO0O(strategy);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 OooooOo(OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2 cacheStrategy) {
        return (GlideRequest<TranscodeType>) super.OooooOo(cacheStrategy);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies through OooOOO0_5 rather than Object.clone, so the copy goes through the same
        // GlideRequest cast as the other chaining calls.
        return OooOOO0_5();
    }

    @Override
    public GlideRequest<TranscodeType> oO0oo0O() {
        return (GlideRequest<TranscodeType>) super.oO0oo0O();
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 o00oOo00() {
        // Calls o0oOo with the o0Ooo0O_2.oO0OOOO0 constant and a fresh oOOoOO0O_2, then sets
        // OooO0O0 to true on whatever o0oOo returned before the cast, so the flag lands on the
        // returned object even if it is not this one.
        OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 options = o0oOo(o0Ooo0O_2.oO0OOOO0, new oOOoOO0O_2());
        options.OooO0O0 = true;
        return (GlideRequest<TranscodeType>) options;
    }

    @Override
    public o00oOo00_2 o0O0oOoO(OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.OooOOO0_2 listener) {
        return (GlideRequest<TranscodeType>) super.o0O0oOoO(listener);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 o0OOO0oO(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.o0OOO0oO(enabled);
    }

    @Override
    public o00oOo00_2 o0OOOoo(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.o0OOOoo(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> OooOOO0_5() {
        // This cast is what lets clone() hand back a GlideRequest copy.
        return (GlideRequest<TranscodeType>) super.OooOOO0_5();
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 o0Ooo0O() {
        // Unlike its neighbours this does not call the super method: it only sets the inherited
        // oO0oo0oo field to true and returns this same instance.
        oO0oo0oo = true;
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> oOOoOO0O(int value) {
        return (GlideRequest<TranscodeType>) super.oOOoOO0O(value);
    }

    @Override
    public o00oOo00_2 o0oOoo(String string) {
        // Routes the string through o0o0O0O, the same member that oOo00OO and oOO0oo00 use,
        // instead of a super override of o0oOoo.
        return (GlideRequest<TranscodeType>) o0o0O0O(string);
    }

    @Override
    public o00oOo00_2 oO0O000_3(OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 options) {
        return (GlideRequest<TranscodeType>) super.oO0O000_3(options);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oO0OOOO0(OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 options) {
        // Delegates to super.oO0O000_3, not super.oO0OOOO0, so this method, oO0O000_3 and oooo0oO
        // all reach the same superclass method.
        return (GlideRequest<TranscodeType>) super.oO0O000_3(options);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oO0Oo0Oo() {
        return (GlideRequest<TranscodeType>) super.oO0Oo0Oo();
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oO0OooOO(float value) {
        return (GlideRequest<TranscodeType>) super.oO0OooOO(value);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oO0oo0oo(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.oO0oo0oo(enabled);
    }

    @Override
    public GlideRequest<TranscodeType> o0OOOOO0(OooOOO0.oOoOo00O.oO0OOOO0.o0Ooo0O_2<?, ? super TranscodeType> transitionOptions) {
        // Declared to return GlideRequest directly, unlike siblings typed as oO0OOOO0 or
        // o00oOo00_2, so callers get the subclass without a cast of their own.
        return (GlideRequest<TranscodeType>) super.o0OOOOO0(transitionOptions);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oOO0oOOo() {
        return (GlideRequest<TranscodeType>) super.oOO0oOOo();
    }

    @Override
    public o00oOo00_2 oOO0oo00(Bitmap bitmap) {
        // Two steps in order: o0o0O0O takes the bitmap, then options built by ooOO0.oO0O000 from
        // the o00oOo00_2.oO0OOOO0_4 value are applied to that result through oO0O000_3.
        return (GlideRequest<TranscodeType>) o0o0O0O(bitmap)
                .oO0O000_3(OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0.oO0O000(OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2.oO0OOOO0_4));
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oOOoooo0(oO0Oo0Oo priority) {
        return (GlideRequest<TranscodeType>) super.oOOoooo0(priority);
    }

    @Override
    public o00oOo00_2 oOo00OO(Object model) {
        return (GlideRequest<TranscodeType>) o0o0O0O(model);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oOoOo0() {
        // Mirrors o00oOo00 using the o0Ooo0O_2.oOOOO constant and a new o00oOo00_2 from the
        // ooO0o00o.oO0oo0O package, but sets no flag afterwards.
        return (GlideRequest<TranscodeType>) o0oOo(o0Ooo0O_2.oOOOO, new OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.o00oOo00_2());
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oOooo() {
        return (GlideRequest<TranscodeType>) super.oOooo();
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oo00OOO(int width, int height) {
        // Width and height reach the super method unchanged; this override does no range check.
        return (GlideRequest<TranscodeType>) super.oo00OOO(width, height);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oo0OOo0o(OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0Oo0Oo format) {
        return (GlideRequest<TranscodeType>) super.oo0OOo0o(format);
    }

    @Override
    public GlideRequest<TranscodeType> o00Oo000(int value) {
        return (GlideRequest<TranscodeType>) super.o00Oo000(value);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oo0OooOO(o00Oo000_2 option, Object value) {
        return (GlideRequest<TranscodeType>) super.oo0OooOO(option, value);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 ooO0o00o(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.ooO0o00o(drawable);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 ooOO0(Class clazz) {
        return (GlideRequest<TranscodeType>) super.ooOO0(clazz);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 oooo0OOo(oOO0oOOo_2 transformation) {
        // Passes true as the second argument of ooo0000O rather than calling a super override of
        // oooo0OOo.
        return (GlideRequest<TranscodeType>) ooo0000O(transformation, true);
    }

    @Override
    public o00oOo00_2 oooo0o0o(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.oooo0o0o(resourceId);
    }

    public GlideRequest<TranscodeType> oooo0oO(OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0<?> options) {
        return (GlideRequest<TranscodeType>) super.oO0O000_3(options);
    }

    @Override
    public OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0 ooooo000() {
        return (GlideRequest<TranscodeType>) super.ooooo000();
    }
}
