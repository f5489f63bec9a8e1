/*
 * Opens the hidden chats screen, its options menu and the lock-type chooser, and reads the results
 * from the default preferences and from the activities each action starts. Helpers build a menu
 * outside any action bar, take the next started activity and click an item in the latest dialog.
 * The last tests run the pattern and PIN setup screens against an empty save and then a filled
 * one.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvara.HomeActivity;
import com.melvara.conversationslist.ArchivedConversationsActivity;
import com.melvara.conversationslist.HideFrag;
import com.talnonor.Pattern.simple.app.PatternLockActivity;
import com.talnonor.gold.passcode.PinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The hidden chats screen, its lock choice and the PIN and pattern setup.
 */
@RunWith(RobolectricTestRunner.class)
public class HideChatsTest {
    /**
     * The store HideChats, PatternLockActivity and PinActivity all write, read here after each
     * action.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private HideChats open() {
        HideChats activity = Robolectric.buildActivity(HideChats.class).setup().get();
        // Runs work that was posted to the main looper during setup, so the fragment and Gold's
        // fields are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RoboMenu menu(Activity activity) {
        RoboMenu menu = new RoboMenu(activity);
        // RoboMenu lets the test read back the items and icons onCreateOptionsMenu adds without a
        // real action bar.
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private static String started(Activity activity) {
        // Each call takes the next queued start, so a second call returns null unless something
        // new was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void pick(int item) {
        // Always clicks in the most recently shown dialog, so it must follow the call that opened
        // the chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void screenShowsHiddenChatsWithItsActions() {
        HideChats activity = open();
        // While the screen is open, bg reads "b", Gold's context is the screen itself, and the
        // container holds HideFrag.
        assertEquals("b", Gold.bg);
        assertEquals(activity, Gold.mContext);
        assertTrue(activity.getFragmentManager().findFragmentById(Gold.container()) instanceof HideFrag);

        RoboMenu menu = menu(activity);
        // -1 is 0xffffffff, opaque white: the tint when no HomeBarText colour is stored.
        PorterDuffColorFilter white = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        for (int id : new int[]{33, 34, 45}) {
            assertEquals(white, menu.findItem(id).getIcon().getColorFilter());
        }
        // 45 opens the archived list and leaves this screen open. 34 opens the chooser, where item
        // 1 stores "lockedpn" and starts nothing. 33 opens the settings screen and closes this
        // one.
        activity.onOptionsItemSelected(menu.findItem(45));
        assertEquals(ArchivedConversationsActivity.class.getName(), started(activity));
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(menu.findItem(34));
        pick(1);
        assertEquals("lockedpn", prefs.getString("HiddenLockType", null));
        assertNull(started(activity));
        activity.onOptionsItemSelected(menu.findItem(33));
        assertEquals(HideChatsSettings.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedBarColourTintsTheIcons() {
        // A stored HomeBarText colour replaces the white tint on all three icons.
        prefs.edit().putInt("HomeBarText", 0xff336699).commit();
        RoboMenu menu = menu(open());
        PorterDuffColorFilter bar = new PorterDuffColorFilter(0xff336699, PorterDuff.Mode.SRC_ATOP);
        for (int id : new int[]{33, 34, 45}) {
            assertEquals(bar, menu.findItem(id).getIcon().getColorFilter());
        }
    }

    @Test
    public void backGoesHome() {
        HideChats activity = open();
        // Back resets bg to "a", starts HomeActivity and finishes this screen.
        activity.onBackPressed();
        assertEquals("a", Gold.bg);
        assertEquals(HomeActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockMenuStoresTheTypeAndOpensItsSetup() {
        // HideChatsSettings shows the chooser as soon as it is created, so pick can click it
        // directly.
        Activity activity = Robolectric.buildActivity(HideChatsSettings.class).setup().get();
        pick(0);
        assertEquals("locked", prefs.getString("HiddenLockType", null));
        Intent pattern = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternLockActivity.class.getName(), pattern.getComponent().getClassName());
        // The setup intent carries the y555(225) key with that same string as its value, plus "r"
        // mapped to "r".
        assertEquals(Gold.y555(225), pattern.getStringExtra(Gold.y555(225)));
        assertEquals("r", pattern.getStringExtra("r"));
        // With true, item 1 stores "lockedpn" and opens PinActivity, and item 2 stores "lockedfp"
        // and opens nothing.
        HideChats.lockMenu(activity, true);
        pick(1);
        assertEquals("lockedpn", prefs.getString("HiddenLockType", null));
        assertEquals(PinActivity.class.getName(), started(activity));
        HideChats.lockMenu(activity, true);
        pick(2);
        assertEquals("lockedfp", prefs.getString("HiddenLockType", null));
        assertNull(started(activity));
        // With false, the type is still stored, but no setup screen is started.
        HideChats.lockMenu(activity, false);
        pick(0);
        assertEquals("locked", prefs.getString("HiddenLockType", null));
        assertNull(started(activity));
    }

    @Test
    public void patternIsStoredInTheOrderTapped() {
        // Without the y555(225) extra, PatternLockActivity would finish in onCreate before any
        // grid exists.
        Intent setup = new Intent(RuntimeEnvironment.getApplication(), PatternLockActivity.class)
                .putExtra(Gold.y555(225), Gold.y555(225)).putExtra("r", "r");
        Activity activity = Robolectric.buildActivity(PatternLockActivity.class, setup).setup().get();
        activity.findViewById(Gold.getid("save")).performClick();
        assertFalse(prefs.contains("HiddenPattern"));
        ViewGroup grid = activity.findViewById(Gold.getid("grid"));
        assertEquals(9, grid.getChildCount());
        // Children 0, 4, 8 and 5 carry the labels 1, 5, 9 and 6, so the stored pattern is "1596".
        for (int cell : new int[]{0, 4, 8, 5}) {
            grid.getChildAt(cell).performClick();
        }
        // A tapped cell stays disabled, so it cannot add its digit twice.
        assertFalse(grid.getChildAt(4).isEnabled());
        activity.findViewById(Gold.getid("save")).performClick();
        assertEquals("1596", prefs.getString("HiddenPattern", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinIsStoredWhenNotEmpty() {
        Activity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        // Saving an empty field writes nothing and keeps the screen open; the filled save after it
        // both stores the PIN and finishes.
        activity.findViewById(Gold.getid("save")).performClick();
        assertFalse(prefs.contains("HiddenPin"));
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(Gold.getid("pin"))).setText("2580");
        activity.findViewById(Gold.getid("save")).performClick();
        assertEquals("2580", prefs.getString("HiddenPin", null));
        assertTrue(activity.isFinishing());
    }
}
