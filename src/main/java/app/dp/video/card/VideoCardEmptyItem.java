/*
 * Creates the fixed-size placeholder cells of the horizontal video card list, for PlaceholderModel
 * entries, which need no binding. createItem inflates the empty layout and sizes it with calcWidth
 * and calcHeight. These two call each other but never loop: with sceneType 3 and a positive
 * cardHeight the height is fixed and the width derived from it; otherwise the width comes from the
 * screen and the height from the width.
 */
package app.dp.video.card;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import solvevik.utils.SolveVikUtils;
import app.video.model.PlaceholderModel;
import app.ui.support.DisplayUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

public class VideoCardEmptyItem extends ItemTypeDelegate {

    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams cardParams;
    public int cardType;

    @Override
    public Object createItem() {
        // Needs cardParams set first. Inflating against recyclerView without attaching gives the
        // view parent-made layout params; with a null recyclerView, lp is null and the size is
        // left unchanged.
        View itemView = LayoutInflater.from(SolveVikUtils.appContext).inflate(R.layout.ttdp_video_card_empty_item, recyclerView, false);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.width = calcWidth(cardType, cardParams.mCardHeight);
            lp.height = calcHeight(cardType, cardParams.mCardHeight);
            itemView.setLayoutParams(lp);
        }
        return itemView;
    }

    @Override
    public boolean matches(Object data, int position) {
        return data instanceof PlaceholderModel;
    }

    @Override
    public void bind(ItemViewHolder itemHolder, Object model, int position) {

    }

    /**
     * Example on a 1080 px wide screen: sceneType 2 gives (int)(1080 / 2.586207) = 417 wide and
     * 565 high; sceneType 1 gives 711 wide and 964 high.
     */
    public static int calcWidth(int sceneType, int cardHeight) {
        float ratio = sceneType == 2 ? 2.586207f : 1.5182186f;
        return (int) (sceneType == 3 && cardHeight > 0 ? calcHeight(sceneType, cardHeight) / 1.3562753f
                : DisplayUtils.getScreenWidth(SolveVikUtils.appContext) / ratio);
    }

    public static int calcHeight(int sceneType, int cardHeight) {
        return sceneType == 3 && cardHeight > 0 ? DisplayUtils.dp2px((float) cardHeight) : (int) (calcWidth(sceneType, cardHeight) * 1.3562753f);
    }
}
