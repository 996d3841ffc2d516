// Stand-in for the picker library (com.bigkoo.pickerview), which no registry here serves.
// Shared part of the two pickers: the custom layout laid over the activity's content, with the
// wheels put into its "timepicker"/"optionspicker" group (or at its end when there is none).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import app.picker.builder.listener.AdListener;

public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout overlay;
    private final View content;
    private final LinearLayout wheelGroup;

    protected BasePickerView(Context context, int layoutRes, AdListener customListener, String groupName) {
        this.context = context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismissPicker());
        if (layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(layoutRes, overlay, false);
        } else {
            LinearLayout plain = new LinearLayout(context);
            plain.setOrientation(LinearLayout.VERTICAL);
            plain.setBackgroundColor(Color.WHITE);
            content = plain;
        }
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);

        int groupId = context.getResources().getIdentifier(groupName, "id", context.getPackageName());
        View found = groupId != 0 ? content.findViewById(groupId) : null;
        if (found instanceof LinearLayout) {
            wheelGroup = (LinearLayout) found;
        } else {
            wheelGroup = new LinearLayout(context);
            if (found instanceof ViewGroup) {
                ((ViewGroup) found).addView(wheelGroup);
            } else if (content instanceof ViewGroup) {
                ((ViewGroup) content).addView(wheelGroup);
            }
        }
        wheelGroup.setOrientation(LinearLayout.HORIZONTAL);
        if (customListener != null) {
            customListener.bind(content);
        }
    }

    /** Adds one wheel, sharing the row's width equally. */
    protected WheelView addWheel(int textSize, float lineSpacing, int visibleCount) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(textSize);
        wheel.setLineSpacingMultiplier(lineSpacing);
        wheel.setItemsVisibleCount(visibleCount);
        wheelGroup.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        Activity activity = activity(context);
        if (activity == null || overlay.getParent() != null) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismissPicker() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Hands the current selection to the select listener (the picker stays open). */
    public abstract void submitSelection();

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
