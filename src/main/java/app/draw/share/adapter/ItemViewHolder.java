/*
 * A ViewHolder that caches child views by id and offers chainable setters for text, text size,
 * color, visibility and image loading. Every setter goes through findViewById, which looks each id
 * up in itemView once and then serves it from the cache.
 */
package app.draw.share.adapter;

import app.image.ImageLoader;
import app.image.ImageRequest;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {


    /**
     * Maps id to view; an id not found is stored as null, so it is looked up again on the next
     * call.
     */
    public final SparseArray<View> views = new SparseArray<>();

    public AdapterItem adapterItem;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Set the text content of the textview component
     */
    public ItemViewHolder setText3(@IdRes int id, String value) {
        TextView view = findViewById(id);
        view.setText(value);
        return this;
    }

    /**
     * Set the visible of view
     */
    public ItemViewHolder setVisible(@IdRes int id, boolean visible) {
        View view = findViewById(id);
        // Hidden views use GONE, so they take no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Set the textSize content of the textview component
     */
    public ItemViewHolder setTextSize2(@IdRes int id, float size) {
        TextView view = findViewById(id);
        view.setTextSize(size);
        return this;
    }

    /**
     * Find a view by id, caching the result
     */
    public <T extends View> T findViewById(final int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked; if the caller's expected type does not match the view's class, a
        // ClassCastException is thrown at the caller's assignment.
        return (T) view;
    }

    /**
     * Set the text color of the textview component
     */
    public ItemViewHolder setTextColor3(@IdRes int id, @ColorInt int textColor) {
        TextView view = findViewById(id);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * Load an image from the given url into the ImageView
     */
    public ItemViewHolder loadImage(@IdRes int id, String url, int width, int height) {
        ImageView imageView = findViewById(id);
        ImageRequest imageRequest = ImageLoader.with(itemView.getContext()).load(url);
        imageRequest.tag("draw_video");
        // RGB_565 stores two bytes per pixel and no alpha.
        imageRequest.options.config = Bitmap.Config.RGB_565;
        imageRequest.placeholder(R.drawable.ttdp_grid_item_bg);
        imageRequest.centerCrop();
        // Resizes only when both sizes are positive; for example, 0 x 300 falls back to fitting
        // the image to the view.
        if (width > 0 && height > 0) {
            imageRequest.options.resize(width, height);
        } else {
            imageRequest.fitToView = true;
        }
        // No completion callback is passed.
        imageRequest.into(imageView, null);
        return this;
    }
}
