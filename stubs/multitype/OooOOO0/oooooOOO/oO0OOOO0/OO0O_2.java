// Stands in for com.drakeet.multitype.MutableTypes under the name the shrunk build of the app gives it.
package OooOOO0.oooooOOO.oO0OOOO0;

import com.drakeet.multitype.MutableTypes;

import java.util.ArrayList;

public class OO0O_2 extends MutableTypes implements o0Ooo0O_2 {
    public OO0O_2(int initialCapacity) {
        super(initialCapacity, new ArrayList<>(initialCapacity));
    }
}
