// Stands in for the data-binding library's R.id under the name the shrunk build of the app gives it.
package o00oOo00.o0Ooo0O.oOO0oOOo;

public final class oO0OOOO0 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
