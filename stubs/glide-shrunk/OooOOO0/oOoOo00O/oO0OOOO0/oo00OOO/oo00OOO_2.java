// Stands in for Glide's RequestManagerTreeNode (com.bumptech.glide.manager) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface oo00OOO_2 extends RequestManagerTreeNode {
}
