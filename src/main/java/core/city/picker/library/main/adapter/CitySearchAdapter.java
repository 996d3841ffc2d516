package core.city.picker.library.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.city.CityDbHelper;
import app.model.city.CityModel;

/**
 * The search box's suggestions: the cities whose name or pinyin starts with the typed text. The cities are the
 * list the picker read from its database.
 */
public class CitySearchAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<CityModel> cities;
    private List<CityModel> matches = new ArrayList<>();

    public CitySearchAdapter(Context context, List<CityModel> cities, CityDbHelper cityDao) {
        this.context = context;
        this.cities = cities == null ? new ArrayList<>() : cities;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public CityModel getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        view.setText(getItem(position).name);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CityModel> found = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    String key = constraint.toString().toLowerCase(Locale.ROOT);
                    for (CityModel city : cities) {
                        if ((city.name != null && city.name.toLowerCase(Locale.ROOT).startsWith(key))
                                || (city.pinyin != null && city.pinyin.toLowerCase(Locale.ROOT).startsWith(key))) {
                            found.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                matches = (List<CityModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((CityModel) resultValue).name;
            }
        };
    }
}
