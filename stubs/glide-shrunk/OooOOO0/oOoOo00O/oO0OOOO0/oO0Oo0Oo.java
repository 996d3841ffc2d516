// Stands in for Glide's Priority (com.bumptech.glide.Priority) under its shrunk name: a holder of the real value.
package OooOOO0.oOoOo00O.oO0OOOO0;

import com.bumptech.glide.Priority;

public final class oO0Oo0Oo {
    public final Priority priority;

    public oO0Oo0Oo(Priority priority) {
        this.priority = priority;
    }
}
