// Stands in for Glide's manager Lifecycle (com.bumptech.glide.manager.Lifecycle) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO;

import com.bumptech.glide.manager.Lifecycle;

public interface oOoOo00O_2 extends Lifecycle {
}
