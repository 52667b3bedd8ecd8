/*
 * Checks once whether the phone can send IR and warns with a long toast if it cannot. The keys
 * still check for an emitter on every click.
 */
package com.meltefen.micromaxrokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class IrRemoteSetup {

    /**
     * Needed both to look up the IR service and as the toast's context.
     */
    private FragmentActivity activity;

    public IrRemoteSetup(View rootView, String activityName, Fragment fragment, FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells the user once when this phone has no IR emitter; the keys then send nothing.
     */
    public void setUp() {
        // The lookup can give null, so null is treated the same as a manager without an emitter.
        ConsumerIrManager irManager = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(activity, "This phone has no IR emitter", Toast.LENGTH_LONG).show();
        }
    }
}
