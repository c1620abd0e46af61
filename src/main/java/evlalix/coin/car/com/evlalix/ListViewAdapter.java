/*
 * Feeds a list widget from a list of Model rows: the widget asks getCount for the row count and
 * getView for each row it needs, handing back an old row view when it has one to reuse. The list
 * is kept as passed, not copied, and positions index straight into it.
 */
package evlalix.coin.car.com.evlalix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Model of the list as a row with its icon, title and description.
 */
public class ListViewAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<Model> modellist;

    public ListViewAdapter(Context context, ArrayList<Model> modellist) {
        mContext = context;
        this.modellist = modellist;
    }

    @Override
    public int getCount() {
        return modellist.size();
    }

    @Override
    public Object getItem(int position) {
        return modellist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's position is its id; Model carries none.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a fresh row is inflated; a reused one has all three fields overwritten below, so
        // nothing of its former item shows.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        }
        Model model = modellist.get(position);
        ((TextView) view.findViewById(R.id.mainTitle)).setText(model.title);
        ((TextView) view.findViewById(R.id.mainDesc)).setText(model.description);
        ((ImageView) view.findViewById(R.id.mainIcon)).setImageResource(model.icon);
        return view;
    }
}
