package app.ui.recycler.callback;

/**
 * 点击每一项的响应
 */

public interface ItemCallback<T> {}
