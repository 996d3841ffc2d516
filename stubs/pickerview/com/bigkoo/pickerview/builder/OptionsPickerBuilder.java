// Stand-in for the picker library (com.bigkoo.pickerview), which no registry here serves.
// Collects an options picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.picker.builder.listener.AdListener;
import app.picker.view.listener.OptionSelectListener;

public class OptionsPickerBuilder {
    private final Context context;
    private final OptionSelectListener listener;
    private int layoutRes;
    private AdListener customListener;

    public OptionsPickerBuilder(Context context, OptionSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, AdListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, layoutRes, customListener, 18, 1.6f, 7);
    }
}
