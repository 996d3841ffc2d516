package support.observe;

import androidx.lifecycle.Observer;

/** An observer of live data whose values it takes untyped. */
public interface ChangeListener extends Observer<Object> {
}
