/*
 * Finds resources by name and reads and writes the default shared preferences, mostly through one
 * static Context that must be set before any helper without a Context argument runs; until then
 * those helpers throw NullPointerException. Pattern, PIN and lock-type settings all land in the
 * same preference store, so HideChats, PatternLockActivity and PinActivity meet there. Two helpers
 * let callers reach the contact picker's adapter and rows when the list has header views. Another
 * copies an old backup tree over the app's data folder.
 */
package com.talnonor.gold;

import X._5tR;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * Static helpers the add-on works through. Resources are found by name, and settings live in the
 * app's default shared preferences.
 */
public class Gold {
    /**
     * Handed in by the app at start; HideChats sets it to itself while it is open.
     */
    public static Context mContext;
    /**
     * HideChatsTest checks that this reads "b" while HideChats is open and "a" again after back is
     * pressed.
     */
    public static String bg = "a";
    public static String IsGB = "GB";

    /**
     * Null until App.onCreate assigns mContext, so GBWA1, getid, getString and the preference
     * helpers that use it fail if they are called earlier.
     */
    public static Context getContext() {
        return mContext;
    }

    public static String GBWA1() {
        return getContext().getPackageName();
    }

    /**
     * Returns 0 when no resource has that name and type.
     */
    public static int getID(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getid(String name) {
        return getID(name, "id", getContext());
    }

    public static int getdrawable(String name, Context context) {
        return getID(name, "drawable", context);
    }

    public static String getString(String name) {
        // A missing string name gives id 0 from getID, and Context.getString(0) throws
        // Resources.NotFoundException rather than returning null.
        return getContext().getString(getID(name, "string", getContext()));
    }

    public static int archived_conversations() {
        return getID("archived_conversations", "layout", getContext());
    }

    public static int container() {
        return getid("container");
    }

    public static int settings_general() {
        return getID("settings_general", "string", getContext());
    }

    public static int ic_backup_settings() {
        return getdrawable("ic_backup_settings", getContext());
    }

    /**
     * NEW_TASK is added because the Context given may not be an Activity.
     */
    public static void startActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The same store PatternLockActivity and PinActivity write with PreferenceManager, so
     * HiddenLockType, HiddenPattern and HiddenPin sit side by side.
     */
    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A key that holds a value of another type, such as the "HomeBarText" colour, counts as set.
     */
    public static boolean getBool(String key) {
        Object value = prefs(getContext()).getAll().get(key);
        // Traced: an absent key gives null, so false; a stored Boolean false gives false; a stored
        // int, even 0, gives true.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public static int getIntfromKey(Context context, String key) {
        // Absent gives 0; a stored value of another type makes SharedPreferences.getInt throw
        // ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    public static void setHiddenLockType(String type) {
        prefs(getContext()).edit().putString("HiddenLockType", type).apply();
    }

    /**
     * -1 when no notification icon has been stored.
     */
    public static int GetPrefsIcon(Context context) {
        return prefs(context).getInt("NotificationIcon", -1);
    }

    public static boolean getLanguage() {
        // Compares only the language code, so en_US and en_GB both give true, and fr_FR gives
        // false.
        return Locale.getDefault().getLanguage().equals("en");
    }

    public static String c5(Context context) {
        return GoldInfo.Download_LINK();
    }

    /**
     * The key for a hidden string, made from its number alone, so whoever writes and whoever
     * reads with the same number meet under one key.
     */
    public static String y555(int i) {
        // y555(225) gives "y555_225". PatternLockActivity needs an extra under that key before it
        // opens.
        return "y555_" + i;
    }

    /**
     * The holder of the picker's rows, also when the list wraps it for its header views.
     */
    public static _5tR m1a(ListView list) {
        // With header views, ListView hands out a HeaderViewListAdapter, so the picker's own
        // adapter sits one level down.
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // A null adapter gives null. Any adapter that is not a _5tR makes this cast throw
        // ClassCastException.
        return (_5tR) adapter;
    }

    /**
     * Turns a list position into a row index: header views take the first positions.
     */
    public static int a(ListView list, int i) {
        // With one header view, position 1 becomes row 0. Without headers the position is returned
        // unchanged. Header positions give negative results.
        return i - list.getHeaderViewsCount();
    }

    /**
     * Restores an old backup: every file under GoldInfo.getOldBackupDataPath() is copied into the
     * app's data folder under the same relative path, overwriting what is there.
     */
    public static void g(Context context) {
        Path from = Paths.get(GoldInfo.getOldBackupDataPath());
        Path to = Paths.get(context.getApplicationInfo().dataDir);
        // try-with-resources closes the directory walk, which holds open directory handles until
        // then.
        try (Stream<Path> files = Files.walk(from)) {
            // The for loop over an iterator, rather than forEach with a lambda, lets the checked
            // IOException from the copy leave the loop and reach the catch.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // backup/shared_prefs/settings.xml relativizes to shared_prefs/settings.xml and
                // lands at dataDir/shared_prefs/settings.xml.
                Path target = to.resolve(from.relativize(file));
                // Needed for files in subfolders that do not yet exist in the data folder;
                // otherwise the copy fails.
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            // A missing backup folder or a failed copy stops the walk here. Files copied before
            // the failure stay in place.
            Log.e("Gold", "restore failed", e);
        }
    }
}
