/*
 * Passes a click on a list row to CityPickerActivity.selectCity, along with the adapter's item at
 * the stored position.
 */
package app.ui.recycler;

import android.view.View;

import app.model.city.CityModel;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemCallback != null) {
            // The position is fixed when the listener is made, so a click selects whatever now
            // sits at that index; the casts require a CityPickerActivity callback and a CityModel
            // item.
            Object item = adapter.data.get(position);
            ((CityPickerActivity) adapter.itemCallback).selectCity((CityModel) item);
        }
    }
}
