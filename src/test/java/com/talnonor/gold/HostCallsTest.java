/*
 * Drives the pieces the messenger calls into: SelectAll over the contact picker, the restore
 * button, the date picker fragment and the group fragment. Each runs on a HomeActivity the way the
 * messenger's own screens would. SelectAll runs as a task that the test waits on and then lets
 * finish on the main looper. The test checks what it selected, which mode each contact got, and on
 * which thread the rows were read.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X._3ep;
import X._5tR;
import X._69y;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import com.melvara.HomeActivity;
import com.melvara.companionmode.registration.RegisterAsCompanionActivity;
import com.melvara.contact.picker.ContactPickerFragment;
import com.melvara.yo.autoschedreply.DatePickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pieces the messenger calls from its own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HostCallsTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * Contact ids; "1@c" sits in row 0, which SelectAll skips when the list has no header.
     */
    private final _3ep first = new _3ep("1@c"), ann = new _3ep("2@c"), bob = new _3ep("3@c");

    private boolean rowReadOnMainThread;

    /**
     * Every contact read records whether it happened on the main thread. The |= keeps the flag
     * true once any row was read there.
     */
    private _69y row(_3ep contact) {
        return new _69y(contact) {
            @Override
            public _3ep getContact() {
                rowReadOnMainThread |= Looper.getMainLooper().isCurrentThread();
                return super.getContact();
            }
        };
    }

    /**
     * flag goes into A3C and map into the task; header adds one header view so list positions
     * shift by one.
     */
    private ContactPickerFragment selectAll(boolean flag, Map map, boolean header) throws Exception {
        ContactPickerFragment picker = new ContactPickerFragment();
        // commitNow attaches the picker at once, so it has its activity before the task runs.
        activity.getFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        picker.A3C = flag;
        picker.A0L = new ListView(activity);
        if (header) {
            picker.A0L.addHeaderView(new View(activity));
        }
        // Rows: first, ann, a row with no contact, a contact with a null id, and bob. The last two
        // show that empty rows are skipped.
        picker.A0L.setAdapter(new _5tR(activity, Arrays.asList(row(first), row(ann),
                row(null), row(new _3ep(null)), row(bob))));
        // get() blocks until the background work ends, and idle() then runs the main-thread finish
        // that dismisses the progress dialog.
        new SelectAll(picker, map).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        return picker;
    }

    private static Map<_3ep, String> selected(String how, _3ep... contacts) {
        Map<_3ep, String> expected = new LinkedHashMap<>();
        for (_3ep contact : contacts) {
            expected.put(contact, how);
        }
        return expected;
    }

    @Test
    public void selectAllSelectsTheContactsFromRowOne() throws Exception {
        // An empty map with a false flag marks contacts "A2G". A non-empty map or a true flag
        // marks them "A1n". Rows without a contact or id are left out.
        assertEquals(selected("A2G", ann, bob), selectAll(false, Collections.emptyMap(), false).selected);
        assertEquals(selected("A1n", ann, bob), selectAll(false, Collections.singletonMap("k", "v"), false).selected);
        assertEquals(selected("A1n", ann, bob), selectAll(true, Collections.emptyMap(), false).selected);
        // A header view takes list position 0, so position 1 is the first row.
        assertEquals(selected("A2G", first, ann), selectAll(false, Collections.emptyMap(), true).selected);
        // The rows are walked on the task's thread, so a long list leaves the screen free.
        assertFalse(rowReadOnMainThread);
    }

    @Test
    public void restoreButtonOpensCompanionOrRestoresBackup() throws Exception {
        RestoreDatabtn enable = new RestoreDatabtn(activity);
        // The enable_gold id makes the click start companion registration instead of restoring.
        enable.setId(Gold.getid("enable_gold"));
        enable.performClick();
        assertEquals(RegisterAsCompanionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Builds a backup with a nested file and a file that already exists in the data folder, so
        // the click must create a subfolder and overwrite the existing file.
        File backup = new File(GoldInfo.getOldBackupDataPath());
        File data = new File(activity.getApplicationInfo().dataDir);
        new File(backup, "shared_prefs").mkdirs();
        Files.writeString(new File(backup, "shared_prefs/settings.xml").toPath(), "prefs");
        Files.writeString(new File(backup, "msgstore.db").toPath(), "backup");
        data.mkdirs();
        Files.writeString(new File(data, "msgstore.db").toPath(), "old");
        new RestoreDatabtn(activity).performClick();
        assertEquals("prefs", Files.readString(new File(data, "shared_prefs/settings.xml").toPath()));
        assertEquals("backup", Files.readString(new File(data, "msgstore.db").toPath()));
    }

    @Test
    public void datePickerOpensOnTheDateAndReportsTheChoice() {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle date = new Bundle();
        date.putInt("year", 2026);
        // Months count from 0, so 11 is December, and the picker must open on 16 December 2026.
        date.putInt("month", 11);
        date.putInt("day", 16);
        fragment.setArguments(date);
        int[] chosen = new int[3];
        fragment.setCallBack((view, year, month, day) -> chosen[0] = year * 10000 + month * 100 + day);
        fragment.show(activity.getFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        DatePicker picker = dialog.getDatePicker();
        assertEquals(Arrays.asList(2026, 11, 16), Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
        picker.updateDate(2027, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The callback encodes year * 10000 + month * 100 + day: 2027, 0, 5 gives 20270005.
        assertEquals(20270005, chosen[0]);
    }

    @Test
    public void groupFragmentShowsTheConversationsList() {
        Fragment groups = new Hilt_GroupFragment();
        // Added to the activity's content view so the asserts can check the fragment's view is a
        // shown ListView.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        assertTrue(groups.getView() instanceof ListView);
        assertTrue(groups.getView().isShown());
    }
}
