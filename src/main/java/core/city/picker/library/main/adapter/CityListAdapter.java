package core.city.picker.library.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.city.CityModel;
import app.ui.recycler.ItemViewHolder;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;
import core.city.picker.library.main.LayoutIds;
import core.city.picker.library.main.ViewIds;

/** The picker's city list: one row a city, with its index letter above the first city of each letter. */
public class CityListAdapter extends SimpleBaseAdapter<CityModel> {
    private final Context context;
    private final int letterColor;

    public CityListAdapter(Context context, int letterColor) {
        this.context = context;
        this.letterColor = letterColor;
    }

    @Override
    public ItemViewHolder<CityModel> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(parent);
    }

    class CityHolder extends ItemViewHolder<CityModel> {
        CityHolder(ViewGroup parent) {
            super(parent, LayoutIds.city_picker_item);
        }

        @Override
        public void bind(CityModel city, int position) {
            super.bind(city, position);
            TextView letter = itemView.findViewById(ViewIds.city_item_letter);
            boolean first = position == 0 || !TextUtils.equals(data.get(position - 1).letter, city.letter);
            letter.setVisibility(first ? View.VISIBLE : View.GONE);
            letter.setText(city.letter);
            letter.setTextColor(letterColor);
            ((TextView) itemView.findViewById(ViewIds.city_item_name)).setText(city.name);
        }
    }
}
