// Stands in for Glide's TransitionOptions (com.bumptech.glide.TransitionOptions) under its shrunk name: a holder
// of the real transition options.
package OooOOO0.oOoOo00O.oO0OOOO0;

import com.bumptech.glide.TransitionOptions;

public class o0Ooo0O_2<CHILD, TranscodeType> {
    public final TransitionOptions<?, ? super TranscodeType> transition;

    public o0Ooo0O_2(TransitionOptions<?, ? super TranscodeType> transition) {
        this.transition = transition;
    }
}
