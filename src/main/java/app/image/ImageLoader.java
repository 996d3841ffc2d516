package app.image;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of image loading: a request built from a context is an {@link ImageRequest}; a view gets Glide's
 * request manager, bound to the view's lifecycle.
 */
public final class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(context, url);
    }
}
