// Stands in for the data-binding adapters' R.id under the name the shrunk build of the app gives it: the view tag
// under which TextViewBindingAdapter keeps a text view's installed watcher.
package o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO;

public final class oOOOO {
    public static final int textWatcher = cn.roandroidqc.dllctsaio.R.id.textWatcher;
}
