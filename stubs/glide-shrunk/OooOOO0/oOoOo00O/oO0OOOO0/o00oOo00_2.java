// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder) under the name the shrunk build of
// the app gives it: it collects the model, options, thumbnail, listener and transition, and into() hands them
// to a real RequestBuilder of its request manager.
package OooOOO0.oOoOo00O.oO0OOOO0;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.OooOOO0_2;
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.oO0OOOO0;
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o00oOo00_2<TranscodeType> extends oO0OOOO0<o00oOo00_2<TranscodeType>> {
    protected final oOoOo0 glide;
    protected final oOoOo00O_2 requestManager;
    protected final Class<TranscodeType> transcodeClass;
    protected final Context context;
    private Object model;
    private float thumbnailMultiplier;
    private OooOOO0_2<TranscodeType> listener;
    private o0Ooo0O_2<?, ? super TranscodeType> transition;

    protected o00oOo00_2(oOoOo0 glide, oOoOo00O_2 requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** loadGeneric(Object) */
    public o00oOo00_2<TranscodeType> o0o0O0O(Object model) {
        this.model = model;
        return this;
    }

    /** load(String) */
    public o00oOo00_2<TranscodeType> o0oOoo(String string) {
        return o0o0O0O(string);
    }

    /** load(Object) */
    public o00oOo00_2<TranscodeType> oOo00OO(Object model) {
        return o0o0O0O(model);
    }

    /** load(Integer) */
    public o00oOo00_2<TranscodeType> oooo0o0o(Integer resourceId) {
        return o0o0O0O(resourceId);
    }

    /** load(Bitmap): a loaded Bitmap is not cached on disk */
    public o00oOo00_2<TranscodeType> oOO0oo00(Bitmap bitmap) {
        return o0o0O0O(bitmap).oO0O000_3(ooOO0.oO0O000(
                OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2.oO0OOOO0_4));
    }

    /** apply(options) */
    public o00oOo00_2<TranscodeType> oO0O000_3(oO0OOOO0 options) {
        return (o00oOo00_2<TranscodeType>) oO0OOOO0(options);
    }

    /** thumbnail(float) */
    public o00oOo00_2<TranscodeType> o0OOOoo(float sizeMultiplier) {
        thumbnailMultiplier = sizeMultiplier;
        return this;
    }

    /** listener(RequestListener) */
    public o00oOo00_2<TranscodeType> o0O0oOoO(OooOOO0_2 listener) {
        this.listener = listener;
        return this;
    }

    /** transition(TransitionOptions) */
    public o00oOo00_2<TranscodeType> o0OOOOO0(o0Ooo0O_2<?, ? super TranscodeType> transitionOptions) {
        this.transition = transitionOptions;
        return this;
    }

    @Override
    public o00oOo00_2<TranscodeType> oO0oo0O() {
        return (o00oOo00_2<TranscodeType>) super.oO0oo0O();
    }

    @Override
    public o00oOo00_2<TranscodeType> OooOOO0_5() {
        return (o00oOo00_2<TranscodeType>) super.OooOOO0_5();
    }

    @Override
    public o00oOo00_2<TranscodeType> oOOoOO0O(int resourceId) {
        return (o00oOo00_2<TranscodeType>) super.oOOoOO0O(resourceId);
    }

    @Override
    public o00oOo00_2<TranscodeType> o00Oo000(int resourceId) {
        return (o00oOo00_2<TranscodeType>) super.o00Oo000(resourceId);
    }

    /** The real request that these settings describe. */
    public RequestBuilder<TranscodeType> toRequest() {
        RequestBuilder<TranscodeType> builder = requestManager.builderFor(transcodeClass).load(model).apply(options);
        if (thumbnailMultiplier > 0f) {
            builder = builder.thumbnail(builder.clone().sizeMultiplier(thumbnailMultiplier));
        }
        if (listener != null) builder = builder.listener(listener);
        if (transition != null) builder = builder.transition((com.bumptech.glide.TransitionOptions) transition.transition);
        return builder;
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, TranscodeType> o0Ooooo(ImageView view) {
        return toRequest().into(view);
    }
}
