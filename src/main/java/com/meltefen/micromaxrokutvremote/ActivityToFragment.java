/*
 * Builds the remote screen, a ViewPager given one RemoteFragment page titled "Remote", which the
 * test reads back as one page with that title.
 */
package com.meltefen.micromaxrokutvremote;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class ActivityToFragment extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_fragment);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new RemoteFragment(), "Remote");
        ViewPager pager = findViewById(R.id.pager);
        // The page is added before the adapter is set, so the pager has it from its first layout.
        pager.setAdapter(adapter);
    }
}
