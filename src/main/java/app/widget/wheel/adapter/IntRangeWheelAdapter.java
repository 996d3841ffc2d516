package app.widget.wheel.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** The whole numbers from min to max, both included, as a wheel's items. */
public class IntRangeWheelAdapter implements WheelAdapter<Object> {
    private final int min;
    private final int max;

    public IntRangeWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, max - min + 1);
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? min + index : 0;
    }

    @Override
    public int indexOf(Object item) {
        try {
            return (Integer) item - min;
        } catch (ClassCastException | NullPointerException e) {
            return -1;
        }
    }
}
