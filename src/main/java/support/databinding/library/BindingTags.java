package support.databinding.library;

/** The view tag under which a root view keeps its binding (the data-binding library's R.id.dataBinding). */
public final class BindingTags {
    private BindingTags() {
    }

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
