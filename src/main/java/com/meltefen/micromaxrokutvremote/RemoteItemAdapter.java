package com.meltefen.micromaxrokutvremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A basic item adapter to display the menu items
 */
public class RemoteItemAdapter extends ArrayAdapter<RemoteKey> implements Filterable {

    /**
     * Resource id of the row layout, inflated in getView; the super constructor gets 0 because
     * ArrayAdapter's own inflation is never used.
     */
    private int layoutResId;
    /**
     * visibleItems is what getCount, getItem and getView serve; allItems is the unfiltered
     * snapshot, null until the first filter runs.
     */
    public ArrayList<RemoteKey> visibleItems,allItems;

    public RemoteItemAdapter(Context context, ArrayList<RemoteKey> remoteObjects, int layoutResId) {
        super(context, 0, remoteObjects);
        this.layoutResId = layoutResId;
        // This is the caller's own list, not a copy, until the first filter result is published.
        visibleItems=remoteObjects;
    }
    public RemoteKey getItem(int i){
        return visibleItems.get(i);
    }
    public int getCount()
    {
        return visibleItems.size();
    }
    public Filter getFilter(){

        // Create a new Filter object and define a custom filter method
        Filter myFilter=new Filter() {

            // implement custom filter that looks for items that
            // start with the filter query
            protected FilterResults performFiltering(CharSequence filterQuery) {
                FilterResults filteredResults = new FilterResults();
                    ArrayList<RemoteKey> queryResults = new ArrayList<RemoteKey>();

                // The snapshot is taken once, on the first filter, so items added to the list
                // later are never matched by any filter.
                if (allItems == null) {
                    allItems = new ArrayList<RemoteKey>(visibleItems);
                }


                    // No need to filter if the filterQuery string is empty
                    if (filterQuery == null || filterQuery.length() == 0) {

                        // Return all the objects (unfiltered)
                        filteredResults.count = allItems.size();
                        // The snapshot itself is returned, so after an empty query visibleItems
                        // and allItems are the same list object.
                        filteredResults.values = allItems;
                    } else {
                        // Make everything lower case
                        Locale loc = Locale.getDefault();
                        // Both sides are lowercased in the same default locale, so matching
                        // ignores case.
                        String filterString = filterQuery.toString().toLowerCase(loc);

                        RemoteKey keyItem;
                        // Loop through the eligible options and see if any of
                        // them match the filter string.
                        for (int i = 0; i < allItems.size(); i++) {
                            keyItem = allItems.get(i);
                            // Prefix match only: "vo" matches "Volume Up" but not "Mute Volume". A
                            // null label throws here.
                            if (keyItem.getLabel().toLowerCase(loc).startsWith(filterString)) {
                                // We found a keyItem that starts with
                                // the query, save to the results
                                queryResults.add(keyItem);
                            }
                        }

                        filteredResults.count = queryResults.size();
                        filteredResults.values = queryResults;
                    }

                    return filteredResults;


            }

            protected void publishResults(CharSequence filterQuery,
                                          FilterResults filterResults) {
                // Set the visible items to the filtered results and
                // update the screen with the new values
                visibleItems = (ArrayList<RemoteKey>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        // Return the filter
        return myFilter;
    }

    /**
     * The id is the position, so it refers to a different key after each filter.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled rows keep old content, so every view that exists is written on every call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        RemoteKey key = getItem(position);

        // Each view is null-checked so one adapter serves layouts that lack some of these ids.
        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null) {
            textView.setText(key.getLabel());
        }

        ImageView imageView = convertView.findViewById(R.id.image);
        if (imageView != null) {
            // Visibility is set in both branches so a recycled row that showed an icon does not
            // keep it.
            if (key.hasIcon()) {
                imageView.setImageResource(key.getIconRes());
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if (imageView1 != null) {
                imageView1.setImageResource(key.getIconRes());
        }
        TextView textView1 = convertView.findViewById(R.id.txt_pdt_name);
        if (textView1 != null) {
            textView1.setText(key.getLabel());
        }

        return convertView;
    }


}
