/*
 * Checks GoldInfo's folder names, storage paths, named preference files, branding text, links and
 * icon arrays against fixed values. It also checks how GoldInfo.developer and the default locale
 * change those values, and how Gold.getBool reads non-boolean values. Static state that one test
 * changes is put back after every test.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.adMods.Url;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * GoldInfo as the app calls it, with Gold's context handed in by the app at start.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same default store Gold reads, so a value committed here is what getNIcon and getBool
     * see.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @After
    public void restore() {
        // developer and the default locale are static, so without this reset a test that switches
        // them would change what the later tests see.
        GoldInfo.developer = "dara";
        Locale.setDefault(Locale.US);
    }

    private int drawable(String name) {
        // Looked up in the package the app's resources use. A result of 0 means no drawable of
        // that name, and the assert message names it.
        int id = context.getResources().getIdentifier(name, "drawable", "com.melvara");
        assertNotEquals(name, 0, id);
        return id;
    }

    @Test
    public void namesAndPathsFollowThePackage() {
        // Expected paths are built from whatever external storage root Robolectric reports, not
        // from a fixed root.
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertEquals("KQBackup", GoldInfo.backupFolder());
        assertEquals("MelvaRa", GoldInfo.waFolder());
        assertEquals("MelvaRa", GoldInfo.waSharedPrefs());
        assertEquals(storage + "/Android/media/com.melvara/MelvaRa", GoldInfo.getWAFolderPath());
        assertEquals(storage + "/MelvaRa/KQBackup/com.melvara", GoldInfo.getOldBackupDataPath());
        assertTrue(GoldInfo.getThemesFolderPath().endsWith("/KQThemes/"));
        // commit writes synchronously, so the reads through getSharedPreferences right after see
        // the values. These reads confirm the files' names: startup_prefs and the package name
        // plus _preferences_light.
        GoldInfo.startup_prefs().edit().putBoolean("seen", true).commit();
        GoldInfo.stockPrefsLight().edit().putBoolean("light", true).commit();
        assertTrue(context.getSharedPreferences("startup_prefs", 0).getBoolean("seen", false));
        assertTrue(context.getSharedPreferences("com.melvara_preferences_light", 0).getBoolean("light", false));
    }

    @Test
    public void brandingNamesTheBuildAndItsLinks() {
        assertEquals("MELvara", GoldInfo.AppNameSettings());
        assertEquals("Noam Veltri", GoldInfo.modBy());
        assertEquals(Url.A00, GoldInfo.Download_LINK());
        assertEquals(Url.A01, GoldInfo.Telegram());
        assertEquals("Get the latest version: " + Url.A00, GoldInfo.downloadMsg());
        // fe reverses its argument: "abc" gives "cba".
        assertEquals("cba", GoldInfo.fe("abc"));
    }

    @Test
    public void iconsAndTheirArraysResolveToDrawables() {
        // With no NotificationIcon stored, getNIcon falls back to the yo_notifybar6 drawable.
        // defaultIcon "82" points at icon_82, which is also the settings icon.
        assertEquals(drawable("yo_notifybar6"), GoldInfo.getNIcon());
        assertEquals("82", GoldInfo.defaultIcon());
        assertEquals(drawable("icon_82"), shadowOf(GoldInfo.settingsIcon()).getCreatedFromResId());

        // The label array, the value array and the typed drawable array must line up index by
        // index. The value at index i names the drawable icon_ plus that value, so a value of "82"
        // pairs with icon_82.
        String[] values = GoldInfo.iconArrayV();
        TypedArray icons = context.getResources().obtainTypedArray(GoldInfo.iconArrayI());
        assertEquals(GoldInfo.iconArray().length, values.length);
        assertEquals(values.length, icons.length());
        for (int i = 0; i < values.length; i++) {
            assertEquals(drawable("icon_" + values[i]), icons.getResourceId(i, 0));
        }
        // A stored notification icon number picks the icon the arrays show for it.
        values = GoldInfo.notificationArrayV();
        icons = context.getResources().obtainTypedArray(GoldInfo.notificationArrayI());
        assertEquals(GoldInfo.notificationArray().length, values.length);
        assertEquals(values.length, icons.length());
        for (int i = 0; i < values.length; i++) {
            // Each value is stored as a number, and getNIcon must return the drawable at the same
            // index of the typed array.
            prefs.edit().putInt("NotificationIcon", Integer.parseInt(values[i])).commit();
            assertEquals(icons.getResourceId(i, 0), GoldInfo.getNIcon());
        }
        // Pins one known entry, so a reordered array would fail here even if the loop above still
        // passed.
        assertEquals(drawable("ag_notifybar_2"), icons.getResourceId(1, 0));
    }

    @Test
    public void anotherDeveloperSwitchesNamesIconsAndCredit() {
        // Another developer value switches the default notification icon to yo_notifybar_12 and
        // "76" and reads the notification drawables from the gb_niconsi array.
        GoldInfo.developer = "lumo";
        assertEquals("GBWhatsApp", GoldInfo.insideMedia());
        assertEquals("76", GoldInfo.defaultIcon());
        assertEquals(drawable("yo_notifybar_12"), GoldInfo.getNIcon());
        prefs.edit().putInt("NotificationIcon", 2).commit();
        assertEquals(drawable("yo_notifybar_2"), GoldInfo.getNIcon());
        assertEquals(Gold.getID("gb_niconsi", "array", context), GoldInfo.notificationArrayI());
        assertEquals("Noam Veltri", GoldInfo.modBy());
        // The credit follows the default locale: under English it stays the first name, and under
        // French it changes.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("Lumo", GoldInfo.modBy());
    }

    @Test
    public void getBoolTakesAnyOtherValueAsSet() {
        // Traced through getBool: absent gives false, false gives false, true gives true, and an
        // int colour gives true.
        assertFalse(Gold.getBool("HomeBarText"));
        prefs.edit().putBoolean("HomeBarText", false).commit();
        assertFalse(Gold.getBool("HomeBarText"));
        prefs.edit().putBoolean("HomeBarText", true).commit();
        assertTrue(Gold.getBool("HomeBarText"));
        prefs.edit().putInt("HomeBarText", 0xff336699).commit();
        assertTrue(Gold.getBool("HomeBarText"));
    }
}
