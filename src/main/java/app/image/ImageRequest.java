package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One image request: the url, its options (bitmap config, size), a placeholder, centre crop or fit to the view,
 * and a tag. {@link #into} hands it to Glide and reports the outcome to the callback, if any.
 */
public final class ImageRequest {

    /** Told whether the image was shown. */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    /** Decoding options: the bitmap config and the size to resize to (both positive to resize). */
    public static final class Options {
        public Bitmap.Config config;
        public int targetWidth;
        public int targetHeight;
        public boolean centerCrop;
        public boolean centerInside;

        public void resize(int width, int height) {
            targetWidth = width;
            targetHeight = height;
        }
    }

    private final Context context;
    private final String url;
    public final Options options = new Options();
    public boolean fitToView;
    /** Shows a quarter-size version first, while the full image loads. */
    public boolean thumbnail;
    /** Crops the image to a circle (an avatar). */
    public boolean circle;
    /** Shows the image at once, without Glide's fade-in. */
    public boolean noFade;
    private int placeholderResId;
    private boolean centerCrop;
    private Object tag;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public ImageRequest placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        options.centerCrop = true;
        return this;
    }

    public void into(ImageView view, @Nullable Callback callback) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (placeholderResId != 0) {
            builder = builder.placeholder(placeholderResId);
        }
        if (centerCrop) {
            builder = builder.centerCrop();
        } else if (options.centerInside) {
            builder = builder.centerInside();
        } else if (fitToView) {
            builder = builder.fitCenter();
        }
        if (circle) {
            builder = builder.circleCrop();
        }
        if (options.targetWidth > 0 && options.targetHeight > 0) {
            builder = builder.override(options.targetWidth, options.targetHeight);
        }
        if (options.config == Bitmap.Config.RGB_565) {
            builder = builder.format(DecodeFormat.PREFER_RGB_565);
        }
        if (noFade) {
            builder = builder.dontAnimate();
        }
        if (thumbnail) {
            builder = builder.thumbnail(Glide.with(context).load(url).sizeMultiplier(0.25f));
        }
        if (callback != null) {
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    callback.onError(e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    callback.onSuccess();
                    return false;
                }
            });
        }
        builder.into(view);
    }
}
