package support.databinding;

import androidx.databinding.DataBindingComponent;

/** The data-binding component under the name the first commit's bindings take (none is set: it stays null). */
public interface BindingComponent extends DataBindingComponent {
}
