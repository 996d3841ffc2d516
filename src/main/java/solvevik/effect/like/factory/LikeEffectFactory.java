package solvevik.effect.like.factory;

import android.app.Activity;

import solvevik.core.content.impl.ui.widget.like.LikeEffect;

/** Makes the like button's effect for a page. */
public final class LikeEffectFactory {
    private LikeEffectFactory() {
    }

    public static LikeEffect create(Activity activity) {
        return new LikeEffect(activity);
    }
}
