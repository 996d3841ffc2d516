// Stands in for androidx.lifecycle.Observer under another name the shrunk build of the app gives it.
package oOoOOOo.ooOOOoO;

import androidx.lifecycle.Observer;

public interface oOO0_2<T> extends Observer<T> {
}
