package app.number.anim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw feed's item source: the pager's items, and the base of the holders that show them (each
 * gives its layout, builds its views once and binds each item it is handed). A page whose item has
 * no holder is an empty frame.
 */
public abstract class AdParam extends PagerAdapter {

    public Context context;
    public final List<Object> dataList = new ArrayList<>();
    /** The holders of the pages the pager holds now. */
    public final List<AdListener> holders = new ArrayList<>();

    public AdParam(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    /** null outside the list. */
    public Object getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void appendItems(List<?> items) {
        if (items != null && !items.isEmpty()) {
            dataList.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** Drops count items from start on; a range past the end is cut to the list. */
    public void removeRange(int start, int count) {
        int end = Math.min(dataList.size(), start + count);
        if (start >= 0 && start < end) {
            dataList.subList(start, end).clear();
            notifyItemRangeRemoved(start, end - start);
        }
    }

    public void notifyItemRangeRemoved(int start, int count) {
        notifyDataSetChanged();
    }

    /** The holder that shows this item; none by default. */
    public AdListener createHolder(Object item, int position) {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = getItem(position);
        AdListener holder = createHolder(item, position);
        View view;
        if (holder == null) {
            view = new FrameLayout(container.getContext());
        } else {
            Object layout = holder.getLayoutId();
            view = layout instanceof View ? (View) layout
                    : LayoutInflater.from(container.getContext()).inflate((Integer) layout, container, false);
            holder.position = position;
            holder.initViews(item, position, view);
            holder.bindData(true, item, position, view);
            view.setTag(holder);
            holders.add(holder);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (view.getTag() instanceof AdListener) {
            AdListener holder = (AdListener) view.getTag();
            holder.onRecycle();
            holders.remove(holder);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** The pages are built again after each change of the list. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public abstract static class AdListener<DT> {

        /** The page of the item this holder shows. */
        public int position;

        /** The layout: a layout resource id, or the view itself. */
        public abstract Object getLayoutId();

        /** Holders written in the other form override bindViews and onBindData instead. */
        public void initViews(Object entity, int position, View container) {
            bindViews(entity, position, container);
        }

        public void bindViews(Object itemData, int position, View itemView) {
        }

        public void bindData(boolean isFirst, Object entity, int position, View container) {
            onBindData(isFirst, entity, position, container);
        }

        public void onBindData(boolean isFirst, Object itemData, int position, View itemView) {
        }

        public void onRecycle() {
        }

        public void release() {
        }
    }
}
