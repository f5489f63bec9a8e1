package X;

import android.app.Activity;

/**
 * Stand-in for the messenger app that loads this add-on: begins a fragment transaction on an activity.
 */
public class _0yO {
    public static _0ee A0G(Activity activity) {
        return new _0ee(activity.getFragmentManager().beginTransaction());
    }
}
