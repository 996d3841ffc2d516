/*
 * A RecyclerView holder that caches child views by id and offers chained setters for text, colour,
 * click listeners and image loading. Each setter returns the holder for chaining. Every setter
 * goes through findView, so a wrong id or view class fails inside that setter.
 */
package app.ui.holder;

import app.image.ImageLoader;
import app.image.ImageRequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public View itemView;
    public SparseArray<View> views;
    public Context context;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public ItemViewHolder setText2(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public ItemViewHolder setTextColor2(int viewId, int color) {
        TextView textView = findView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * The request uses a fixed tag, RGB_565 bitmaps, a grid placeholder and centre crop.
     */
    public ItemViewHolder loadImage(int viewId, String url, int width, int height) {
        ImageView imageView = findView(viewId);
        ImageRequest mImageRequest = ImageLoader.with(context).load(url);
        mImageRequest.tag("draw_video");
        mImageRequest.options.config = Bitmap.Config.RGB_565;
        mImageRequest.placeholder(R.drawable.ttdp_grid_item_bg);
        mImageRequest.centerCrop();
        // Both dimensions must be positive to resize. A size such as 0x300 falls back to fitToView
        // instead.
        if (width > 0 && height > 0) {
            mImageRequest.options.resize(width, height);
        } else {
            mImageRequest.fitToView = true;
        }
        mImageRequest.into(imageView, null);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * A found view is cached, so later calls skip findViewById. A missing id yields null and is
     * looked up again next time. The unchecked cast means a wrong target type fails with
     * ClassCastException where the caller assigns the result.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

}
