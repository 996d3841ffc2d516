// Stands in for Glide's BaseRequestOptions (com.bumptech.glide.request.BaseRequestOptions) under the name the
// shrunk build of the app gives it: each shrunk option method hands on to the real RequestOptions it holds.
package OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import OooOOO0.oOoOo00O.oO0OOOO0.oO0Oo0Oo;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.o00Oo000_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOO0oOOo_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.o0Ooo0O_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class oO0OOOO0<T> implements Cloneable {
    /** The real options that the request is built with. */
    public RequestOptions options = new RequestOptions();
    /** isScaleOnlyOrNoTransform */
    public boolean OooO0O0;
    /** isLocked */
    public boolean oO0oo0oo;

    /** downsample */
    public oO0OOOO0 OO0O(o0Ooo0O_2 strategy) {
        options = options.downsample(strategy);
        return this;
    }

    /** diskCacheStrategy */
    public oO0OOOO0 OooooOo(o00oOo00_2 strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    /** transform(Transformation...) */
    public oO0OOOO0 OooO0O0(oOO0oOOo_2... transformations) {
        options = options.transform((Transformation<Bitmap>[]) transformations);
        return this;
    }

    /** clone() */
    public oO0OOOO0 OooOOO0_5() {
        try {
            oO0OOOO0 copy = (oO0OOOO0) super.clone();
            copy.options = options.clone();
            copy.oO0oo0oo = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** error(int) */
    public oO0OOOO0 o00Oo000(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    /** fitCenter() */
    public oO0OOOO0 o00oOo00() {
        options = options.fitCenter();
        OooO0O0 = true;
        return this;
    }

    /** onlyRetrieveFromCache(boolean) */
    public oO0OOOO0 o0OOO0oO(boolean flag) {
        options = options.onlyRetrieveFromCache(flag);
        return this;
    }

    /** lock() */
    public oO0OOOO0 o0Ooo0O() {
        oO0oo0oo = true;
        return this;
    }

    /** a scale-only transform: the downsample strategy with its transformation */
    public oO0OOOO0 o0oOo(o0Ooo0O_2 strategy, oOO0oOOo_2 transformation) {
        options = options.downsample(strategy).transform((Transformation<Bitmap>) transformation);
        return this;
    }

    /** apply(options) */
    public oO0OOOO0 oO0OOOO0(oO0OOOO0 other) {
        options = options.apply(other.options);
        return this;
    }

    /** circleCrop() */
    public oO0OOOO0 oO0Oo0Oo() {
        options = options.circleCrop();
        return this;
    }

    /** sizeMultiplier(float) */
    public oO0OOOO0 oO0OooOO(float sizeMultiplier) {
        options = options.sizeMultiplier(sizeMultiplier);
        return this;
    }

    /** centerCrop() */
    public oO0OOOO0 oO0oo0O() {
        options = options.centerCrop();
        return this;
    }

    /** skipMemoryCache(boolean) */
    public oO0OOOO0 oO0oo0oo(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    /** dontAnimate() */
    public oO0OOOO0 oOO0oOOo() {
        options = options.dontAnimate();
        return this;
    }

    /** dontTransform() */
    public oO0OOOO0 oOOOO() {
        options = options.dontTransform();
        return this;
    }

    /** placeholder(int) */
    public oO0OOOO0 oOOoOO0O(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    /** priority(Priority) */
    public oO0OOOO0 oOOoooo0(oO0Oo0Oo priority) {
        options = options.priority(priority.priority);
        return this;
    }

    /** centerInside() */
    public oO0OOOO0 oOoOo0() {
        options = options.centerInside();
        OooO0O0 = true;
        return this;
    }

    /** optionalCenterCrop() */
    public oO0OOOO0 oOooo() {
        options = options.optionalCenterCrop();
        return this;
    }

    /** override(int, int) */
    public oO0OOOO0 oo00OOO(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** format(DecodeFormat) */
    public oO0OOOO0 oo0OOo0o(OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0Oo0Oo format) {
        options = options.format(format.format);
        return this;
    }

    /** set(Option, value) */
    public oO0OOOO0 oo0OooOO(o00Oo000_2 option, Object value) {
        options = options.set((Option<Object>) option.option, value);
        return this;
    }

    /** placeholder(Drawable) */
    public oO0OOOO0 ooO0o00o(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    /** decode(Class) */
    public oO0OOOO0 ooOO0(Class resourceClass) {
        options = options.decode(resourceClass);
        return this;
    }

    /** transform(Transformation) */
    public oO0OOOO0 oooo0OOo(oOO0oOOo_2 transformation) {
        return ooo0000O(transformation, true);
    }

    /** transform(Transformation, isRequired) */
    public oO0OOOO0 ooo0000O(oOO0oOOo_2 transformation, boolean isRequired) {
        options = isRequired ? options.transform((Transformation<Bitmap>) transformation)
                : options.optionalTransform((Transformation<Bitmap>) transformation);
        return this;
    }

    /** disallowHardwareConfig() */
    public oO0OOOO0 ooooo000() {
        options = options.disallowHardwareConfig();
        return this;
    }
}
