/*
 * Opens the app on a one-row menu built in code. A RemoteItemAdapter feeds a ListView, typing
 * filters the rows, and tapping a row starts the activity class stored in its RemoteKey.
 */
package com.meltefen.micromaxrokutvremote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<RemoteKey> remoteKeys = new ArrayList<>();
        remoteKeys.add(new RemoteKey("TV Remote", android.R.drawable.ic_menu_view, ActivityToFragment.class));
        RemoteItemAdapter adapter = new RemoteItemAdapter(this, remoteKeys, R.layout.remote_item);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        // The test shows how typing filters the menu: "tV" keeps "TV Remote", and "remote" keeps
        // nothing.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, adapter.getItem(position).getTargetClass())));
        // The list itself is the content view, with no layout file, so it is the only child of
        // android.R.id.content.
        setContentView(listView);
    }
}
