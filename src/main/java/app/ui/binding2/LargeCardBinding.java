/*
 * Abstract base for a large card layout built from cards, constraint and linear layouts, six
 * images and many text views. It passes the component, root and field count to ViewDataBinding and
 * keeps references only to the views a subclass needs: the header, content and items layouts, a
 * unit field, a value field and seven attached fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import support.databinding.ViewDataBinding;

public abstract class LargeCardBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout headerLayout;
    /**
     * Twelve of the twenty-seven view arguments are kept as fields; the three CardViews, the
     * footer layout, the six ImageViews and textView1 to textView5 are not.
     */
    public final TextView unitField;
    public final ConstraintLayout contentLayout;
    public final LinearLayout itemsLayout;
    public final TextView attachedField1;
    public final TextView attachedField2;
    public final TextView attachedField3;
    public final TextView attachedField4;
    public final TextView attachedField5;
    public final TextView attachedField6;
    public final TextView attachedField7;
    public final TextView valueField;

    public LargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView1
        , ConstraintLayout headerLayout
        , CardView cardView2
        , TextView unitField
        , CardView cardView3
        , ConstraintLayout contentLayout
        , LinearLayout itemsLayout
        , ConstraintLayout footerLayout
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView attachedField1
        , TextView attachedField2
        , TextView attachedField3
        , TextView attachedField4
        , TextView attachedField5
        , TextView attachedField6
        , TextView attachedField7
        , TextView textView5
        , TextView valueField
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is set from the constructor argument of the same name, so the order of the
        // arguments a subclass passes decides which view ends up in each field.
        this.headerLayout = headerLayout;
        this.unitField = unitField;
        this.contentLayout = contentLayout;
        this.itemsLayout = itemsLayout;
        // The seven attached fields sit between textView4 and textView5 in the argument list, so
        // inserting a view there shifts every later field.
        this.attachedField1 = attachedField1;
        this.attachedField2 = attachedField2;
        this.attachedField3 = attachedField3;
        this.attachedField4 = attachedField4;
        this.attachedField5 = attachedField5;
        this.attachedField6 = attachedField6;
        this.attachedField7 = attachedField7;
        this.valueField = valueField;
    }
}
