/*
 * Stand-in for the phone's IR emitter, a device: a Robolectric shadow of ConsumerIrManager that
 * has an emitter unless told otherwise and records what the app transmits.
 */
package com.meltefen.micromaxrokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    boolean hasIrEmitter = true;
    int carrierFrequency;
    /**
     * The last pattern sent, null until something is.
     */
    int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        this.carrierFrequency = carrierFrequency;
        // Keeps the array instead of sending it, whereas the real ConsumerIrManager transmits
        // through the IR hardware.
        this.pattern = pattern;
    }
}
