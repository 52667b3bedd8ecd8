/*
 * Sends one fixed IR code on each click. The constructor parses a comma-separated string of
 * microsecond on and off times into an int array once. Each click then transmits that array at the
 * stored carrier frequency, but only when a manager exists and reports an emitter.
 */
package com.meltefen.micromaxrokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class IrButtonListener implements View.OnClickListener {

    private int frequency;
    /**
     * On and off times in microseconds, sent as they are.
     */
    private int[] pattern;
    private ConsumerIrManager irManager;

    public IrButtonListener(View rootView, Context appContext, int viewId, int frequency, String pattern,
                            ConsumerIrManager irManager, FragmentActivity activity, Boolean isActivityToFragment) {
        this.frequency = frequency;
        String[] values = pattern.split(",");
        this.pattern = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            // Trimming allows spaces after commas, so "864, 1728" gives {864, 1728}; a value that
            // is not a number throws NumberFormatException while the listener is built.
            this.pattern[i] = Integer.parseInt(values[i].trim());
        }
        this.irManager = irManager;
    }

    @Override
    public void onClick(View view) {
        // A phone without an IR service has no manager at all.
        if (irManager != null && irManager.hasIrEmitter()) {
            // The array parsed at construction is passed on every click, so each press sends the
            // same code.
            irManager.transmit(frequency, pattern);
        }
    }
}
