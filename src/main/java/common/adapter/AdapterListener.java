package common.adapter;

/**
 * A listener that the draw screen's pager adapter is handed; it declares no calls of its own.
 */
public interface AdapterListener {
}
