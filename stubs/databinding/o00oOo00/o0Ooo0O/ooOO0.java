// Stands in for androidx.databinding.DataBindingComponent under the name the shrunk build of the app gives it.
package o00oOo00.o0Ooo0O;

public interface ooOO0 extends androidx.databinding.DataBindingComponent {
}
