// Stands in for com.drakeet.multitype.Types under the name the shrunk build of the app gives it.
package OooOOO0.oooooOOO.oO0OOOO0;

import com.drakeet.multitype.Types;

public interface o0Ooo0O_2 extends Types {
}
