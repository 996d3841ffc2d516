package app.toast;

import java.util.Comparator;

/**
 * Compares two DpToast instances; any other argument type fails with ClassCastException.
 */
public class ToastComparator implements Comparator {
    public ToastComparator(ToastManager n) {
    }
    
    @Override
    public int compare(Object lhs, Object rhs) {
        DpToast LHS = (DpToast) lhs;
        DpToast RHS = (DpToast) rhs;
        // a toast on the right that is already showing sorts ahead of the left one
        if (RHS.isViewShowing()) {
            return 1;
        }
        if (LHS.timeMillis == RHS.timeMillis) {
            return 0;
        }
        // Otherwise the earlier timeMillis sorts first, and equal times compare as 0.
        return LHS.timeMillis < RHS.timeMillis ? -1 : 1;
    }
}
