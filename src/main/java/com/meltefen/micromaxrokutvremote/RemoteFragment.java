/*
 * Inflates the remote layout, fetches the IR system service and details of the host activity, runs
 * IrRemoteSetup, then attaches one IrButtonListener to each button. Every listener gets the same
 * root view, application context, IR manager, activity and flag, plus its own view id, the shared
 * number 36364 and a literal string of comma-separated integers. The flag must be computed before
 * the listeners are built, because each listener receives its value at construction.
 */
package com.meltefen.micromaxrokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

/**
 * Keeps only the fields set in onCreateView; every listener is wired each time the view is
 * created.
 */
public class RemoteFragment extends Fragment {

    /**
     * Set to the freshly inflated layout on each onCreateView call and returned from it; the setup
     * object and every listener receive this same view.
     */
    View rootView;
    /**
     * Shared by all listeners built in onCreateView.
     */
    private ConsumerIrManager irManager;
    /**
     * Derived from the activity's base context, so the listeners hold the application context
     * rather than the activity as their context.
     */
    Context appContext;
    /**
     * Simple class name of the host activity, used both as an argument to IrRemoteSetup and in the
     * exact-match test that sets isActivityToFragment.
     */
    String activityName;
    /**
     * Boxed flag that starts false and is only ever set to true; once set, it stays true for this
     * fragment instance, even across later onCreateView calls.
     */
    Boolean isActivityToFragment=false;

    /**
     * Builds a new set of listeners on every call, so nothing from an earlier view is reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_micromax, container, false);
        // requireNonNull throws here if getActivity() returns null; the next calls to getActivity() are unchecked and
        // rely on this.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so renaming the host activity class changes this string
        // and the test below.
        activityName=getActivity().getClass().getSimpleName();
        // Fetched once and passed to both the setup object and every listener, so all of them
        // share the same activity reference.
        FragmentActivity activity=getActivity();
        // Runs before isActivityToFragment is computed, so setup learns about the host only
        // through activityName and this fragment.
        new IrRemoteSetup(rootView, activityName, this, activity).setUp();
        // Case-sensitive exact comparison; a host named, for example, MainActivity leaves the flag
        // at false.
        if(activityName.equals("ActivityToFragment")){
            isActivityToFragment=true;
        }

        // Each line looks up a view by id and passes the same id to its listener, so the two must
        // match. findViewById returns null if the layout lacks the id, and setOnClickListener
        // would then throw a NullPointerException.
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        // The number 36364 is identical for every button and only the string differs; the string
        // is passed in as text, and nothing in this method checks its format.
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        // Each listener is independent of the others, so the order of these lines has no effect
        // and they can be reordered freely.
        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Input, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 36364, "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 1701, 1701, 87858", irManager, activity, isActivityToFragment));
        // From here, three strings use 1728 where the lines above use 1701; copy values exactly
        // when editing, since this code passes them through unchanged.
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 36364, "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 36364, "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 36364, "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 1728, 864, 864, 87858", irManager, activity, isActivityToFragment));
        // Strings from this line on begin with a long value rather than 864, 864; this method
        // treats them the same way as the ones above.
        rootView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Play, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 1701, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Display).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Display, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 1701, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 864, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Fast_Forward).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Fast_Forward, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 864, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 864, 1701, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Rewind, 36364, "1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 1701, 864, 86994", irManager, activity, isActivityToFragment));
        // These last two strings use 1728 in place of 1701, like the zero, four and Power lines.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 36364, "1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 864, 864, 87858", irManager, activity, isActivityToFragment));
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 36364, "1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 1728, 1728, 87858", irManager, activity, isActivityToFragment));
        // Returns the view also kept in rootView, so the field and the displayed view are the same
        // object.
        return rootView;
    }

}
