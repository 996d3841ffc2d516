/*
 * Abstract data binding base for a screen whose views and nested bindings are held in public final
 * fields fixed at construction. Three fields are themselves bindings, so the screen's included
 * parts are reached through them. For instance stickerSlot is typed as ChangeBgTabBaseBinding, the
 * base type that ThumbnailTabBinding in this document extends.
 */
package app.feature.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final ChangeBgTabBaseBinding stickerSlot;
    public final ChangeBgPartBinding tabHolder;
    public final ChangeBgShareBaseBinding sliderHolder;
    public final AppCompatImageView imageView;
    public final StickerView stickerView;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final TextView titleView;

    /**
     * obj, view and i go to ViewDataBinding unchanged. Each stored view comes from the argument of
     * matching type in the same relative position, so firstPanel, secondPanel and thirdPanel are
     * the first three LinearLayout arguments in order, and the nested bindings follow the order
     * stickerSlot, tabHolder, sliderHolder.
     */
    public HomeBinding(Object obj, View view, int i, AutoInsetView autoInsetView, AppCompatImageButton appCompatImageButton, ChangeBgTabBaseBinding changeBgTabBaseBinding, ChangeBgPartBinding changeBgPartBinding, ChangeBgShareBaseBinding changeBgShareBaseBinding, AppCompatImageView appCompatImageView, StickerView stickerView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView) {
        super(obj, view, i);
        this.closeButton = appCompatImageButton;
        this.stickerSlot = changeBgTabBaseBinding;
        this.tabHolder = changeBgPartBinding;
        this.sliderHolder = changeBgShareBaseBinding;
        this.imageView = appCompatImageView;
        this.stickerView = stickerView;
        this.firstPanel = linearLayout;
        this.secondPanel = linearLayout2;
        this.thirdPanel = linearLayout3;
        this.titleView = textView;
    }
}
