// Stands in for androidx.recyclerview.widget.LinearLayoutManager under the name the shrunk build of the app gives
// it: built from a context (vertical), or from an orientation and whether the layout is reversed.
package o00oOo00.oooo0OOo.OooOOO0;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class oo0OooOO_2 extends LinearLayoutManager {
    public oo0OooOO_2(Context context) {
        super(context);
    }

    public oo0OooOO_2(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }
}
