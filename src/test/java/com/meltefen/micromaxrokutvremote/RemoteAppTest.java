/*
 * Robolectric tests that drive the app the way a user would. Each test gets a fresh MainActivity
 * and its ListView, then filters the list, builds rows directly, or clicks the row and presses
 * keys on ActivityToFragment. ShadowConsumerIrManager stands for the IR device, and its recorded
 * frequency and pattern show what a key sent. Filtering finishes on a worker thread, so type waits
 * for the adapter to publish before the count is checked.
 */
package com.meltefen.micromaxrokutvremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteAppTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from its own menu.
     */
    private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * MainActivity sets the ListView directly as content, so it is child 0 of the content frame.
     */
    private final ListView list = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void startsOnTheMenu() {
        // Idling runs pending layout so the list has a row view to read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("TV Remote", ((TextView) row.findViewById(R.id.default_text_view)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void typingFiltersTheMenuByPrefixIgnoringCase() throws InterruptedException {
        // Checks the filter with three inputs: "tV" matches the start of "TV Remote" whatever the
        // case, so 1 row; "remote" is not a prefix, so 0; clearing brings back 1.
        type("tV");
        assertEquals(1, list.getCount());
        type("remote");
        assertEquals(0, list.getCount());
        type("");
        assertEquals(1, list.getCount());
    }

    @Test
    public void recycledRowWithoutIconHidesTheImage() {
        ArrayList<RemoteKey> keys = new ArrayList<>(Arrays.asList(
                new RemoteKey("TV Remote", android.R.drawable.ic_menu_view, null), new RemoteKey("Mute", -1, null)));
        RemoteItemAdapter adapter = new RemoteItemAdapter(menu, keys, R.layout.remote_item);
        // Row 0 has an icon and its view is passed back as convertView for row 1, so the -1 icon
        // must hide an image that was visible.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        assertEquals(View.GONE, row.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void clickingTheRowOpensTheRemoteInATab() {
        ActivityToFragment remote = openRemote().setup().get();
        ViewPager pager = remote.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Remote", pager.getAdapter().getPageTitle(0));
        assertTrue(remote.findViewById(R.id.Power).isShown());
    }

    @Test
    public void keysSendTheirPatterns() {
        ActivityToFragment remote = openRemote().setup().get();
        ShadowConsumerIrManager ir = Shadow.extract(remote.getSystemService(Context.CONSUMER_IR_SERVICE));
        // The shadow reports an emitter by default, so no warning is expected.
        assertNull(ShadowToast.getLatestToast());
        remote.findViewById(R.id.Power).performClick();
        // The carrier frequency and the on and off times must come through unchanged from parsing
        // to transmit.
        assertEquals(36364, ir.carrierFrequency);
        assertArrayEquals(new int[]{864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864,
                1728, 864, 864, 1728, 864, 864, 87858}, ir.pattern);
        remote.findViewById(R.id.zero).performClick();
        assertArrayEquals(new int[]{864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864,
                864, 864, 864, 864, 864, 864, 864, 864, 87858}, ir.pattern);
    }

    @Test
    public void phoneWithoutEmitterIsToldAndSendsNothing() {
        // Only create runs at first, so the emitter can be switched off before the later lifecycle
        // steps, during which the warning appears.
        ActivityController<ActivityToFragment> controller = openRemote().create();
        ShadowConsumerIrManager ir = Shadow.extract(controller.get().getSystemService(Context.CONSUMER_IR_SERVICE));
        ir.hasIrEmitter = false;
        ActivityToFragment remote = controller.start().resume().visible().get();
        // Runs pending main-thread work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This phone has no IR emitter", ShadowToast.getTextOfLatestToast());
        remote.findViewById(R.id.Power).performClick();
        // Still null because the listener checks hasIrEmitter before it transmits.
        assertNull(ir.pattern);
    }

    private ActivityController<ActivityToFragment> openRemote() {
        // Clicks row 0 and takes the Intent the menu started instead of launching the activity
        // directly, so each test also proves where the row leads.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityToFragment.class.getName(), intent.getComponent().getClassName());
        // Returned before any lifecycle step so that each caller chooses how far to drive it.
        return Robolectric.buildActivity(ActivityToFragment.class, intent);
    }

    /**
     * Types into the list's text filter, then waits for the filter's worker thread to publish.
     */
    private void type(String text) throws InterruptedException {
        // A one-element array lets the anonymous observer change the count.
        int[] published = {0};
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                published[0]++;
            }
        };
        list.getAdapter().registerDataSetObserver(observer);
        if (text.isEmpty()) {
            list.clearTextFilter();
        } else {
            list.setFilterText(text);
        }
        // Polls up to 500 times at 10 ms, about 5 s. Each round idles the main looper so that a
        // result posted by the worker is delivered; on timeout the loop just ends and the caller's
        // assertion decides.
        for (int i = 0; i < 500 && published[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unregistered so that the next call counts only its own publish.
        list.getAdapter().unregisterDataSetObserver(observer);
    }
}
