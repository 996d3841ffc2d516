package com.photo.magic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the face scan's loading dialog (photo_magic_dialog_loading_result), as LoadingResultDialog and its
 * progress observer read it: back button, title, the scanned picture with its moving scan icon, progress and ad frame.
 */
public abstract class PhotoMagicDialogLoadingResultBinding extends ViewDataBinding {
    public final ImageView exitButton;

    public final TextView titleView;

    public final ImageView imageView;

    public final ImageView iconView;

    public final TextView tvProgress;

    public final ProgressBar progressBar;

    public final FrameLayout adContainer;

    protected PhotoMagicDialogLoadingResultBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView exitButton, TextView titleView, ImageView imageView, ImageView iconView, TextView tvProgress,
            ProgressBar progressBar, FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.exitButton = exitButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.tvProgress = tvProgress;
        this.progressBar = progressBar;
        this.adContainer = adContainer;
    }

    public static PhotoMagicDialogLoadingResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_magic_dialog_loading_result, root, attachToRoot);
    }
}
