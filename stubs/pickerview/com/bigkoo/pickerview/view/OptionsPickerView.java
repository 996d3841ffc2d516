// Stand-in for the picker library (com.bigkoo.pickerview), which no registry here serves.
// Up to three linked wheels of options: the second and third lists follow the choices before them.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

import app.picker.builder.listener.AdListener;
import app.picker.view.listener.OptionSelectListener;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OptionSelectListener listener, int layoutRes, AdListener customListener,
                             int textSize, float lineSpacing, int visibleCount) {
        super(context, layoutRes, customListener, "optionspicker");
        this.listener = listener;
        wheel1 = addWheel(textSize, lineSpacing, visibleCount);
        wheel2 = addWheel(textSize, lineSpacing, visibleCount);
        wheel3 = addWheel(textSize, lineSpacing, visibleCount);
        wheel1.setOnItemSelectedListener(i -> follow());
        wheel2.setOnItemSelectedListener(i -> follow());
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setAdapter(new Items<>(options1));
        wheel1.setCurrentItem(0);
        follow();
    }

    private void follow() {
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        List<T> second = options2 != null && i1 < options2.size() ? options2.get(i1) : null;
        wheel2.setAdapter(new Items<>(second));
        wheel2.setVisibility(second == null ? android.view.View.GONE : android.view.View.VISIBLE);
        List<T> third = options3 != null && i1 < options3.size() && options3.get(i1) != null
                && i2 < options3.get(i1).size() ? options3.get(i1).get(i2) : null;
        wheel3.setAdapter(new Items<>(third));
        wheel3.setVisibility(third == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
        follow();
    }

    @Override
    public void submitSelection() {
        if (listener != null) {
            listener.onOptionSelected(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
        }
    }

    private static final class Items<T> implements WheelAdapter<T> {
        private final List<T> items;

        Items(List<T> items) {
            this.items = items != null ? items : Collections.emptyList();
        }

        @Override public int getItemsCount() { return items.size(); }
        @Override public T getItem(int index) { return items.get(index); }
        @Override public int indexOf(T item) { return items.indexOf(item); }
    }
}
