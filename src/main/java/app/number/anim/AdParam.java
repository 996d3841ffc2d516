package app.number.anim;

import android.view.View;

/**
 * The draw feed's item source: how many items it holds, and the base of the holders that show its items (each
 * gives its layout, builds its views once and binds each item it is handed).
 */
public abstract class AdParam {

    public abstract int getCount();

    public abstract static class AdListener<DT> {

        /** The layout: a layout resource id, or the view itself. */
        public abstract Object getLayoutId();

        public void initViews(Object entity, int position, View container) {
        }

        public void bindViews(Object itemData, int position, View itemView) {
        }

        public void bindData(boolean isFirst, Object entity, int position, View container) {
        }

        public void onBindData(boolean isFirst, Object itemData, int position, View itemView) {
        }

        public void onRecycle() {
        }

        public void release() {
        }
    }
}
