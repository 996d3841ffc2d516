/*
 * Base binding for the main screen layout. It stores the root ConstraintLayout, the toolbar and
 * title, the background, back, add-city and weather-icon images, the content and bottom
 * LinearLayouts, and a nested bar binding. Every view passed to the constructor is kept in a field
 * of the same name.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout mainLayout;

    /**
     * A separate binding for an included bar layout. Its views are reached through it, not
     * directly through this class.
     */
    public final IncludedBarBinding includedBar;

    /**
     * The background image view, distinct from ivWeatherIcon below.
     */
    public final ImageView ivWeatherBg;

    public final ImageView ivAddCity;

    public final ImageView ivBack;

    public final LinearLayout llContent;

    public final ImageView ivWeatherIcon;

    public final TextView tvTitle;

    public final Toolbar toolbar;

    public static final int layoutId = 0;

    public final LinearLayout llBottom;

    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mainLayout
        , ImageView ivWeatherBg
        , ImageView ivAddCity
        , ImageView ivBack
        , LinearLayout llContent
        , ImageView ivWeatherIcon
        , TextView tvTitle
        , Toolbar toolbar
        , LinearLayout llBottom
        , IncludedBarBinding includedBar
    ) {
        // Passes the field count to ViewDataBinding, then copies each argument into its matching
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.ivWeatherBg = ivWeatherBg;
        this.ivAddCity = ivAddCity;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.ivWeatherIcon = ivWeatherIcon;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.llBottom = llBottom;
        this.includedBar = includedBar;
    }

}
