/*
 * Abstract data-binding base that keeps a header image, header text, login Button and RecyclerView
 * as public final fields; the constructor passes the component, root and local field count to
 * ViewDataBinding and stores only these four of its view arguments.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MineBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final Button loginButton;

  public final TextView headerText;

  public final RecyclerView recyclerView;

  public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoInsetView headerInset, ImageView headerImage, Button loginButton, TextView headerText,
      ConstraintLayout mineHeaderLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.loginButton = loginButton;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }
}
