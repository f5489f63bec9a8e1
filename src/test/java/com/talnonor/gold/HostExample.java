/*
 * Drives each piece once the way the messenger's screens would and prints what happened instead of
 * asserting. It opens HideChats and lists its menu, runs SelectAll over four picker rows, clicks
 * the restore button under the enable_gold id, and opens and confirms the date picker. The output
 * shows what each call produces for a reader of the README.
 */
package com.talnonor.gold;

import static org.robolectric.Shadows.shadowOf;

import X._3ep;
import X._5tR;
import X._69y;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.ListView;

import com.melvara.HomeActivity;
import com.melvara.contact.picker.ContactPickerFragment;
import com.melvara.yo.autoschedreply.DatePickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The README's start: does the messenger's part once, as its own screens would, and prints what
 * each piece did. Run with -Dtest=HostExample; it is no part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        HideChats hideChats = Robolectric.buildActivity(HideChats.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The container is read after idle(), once the fragment transaction posted during setup
        // has run.
        System.out.println("HideChats: container holds " + hideChats.getFragmentManager().findFragmentById(Gold.container()).getClass().getName());
        RoboMenu menu = new RoboMenu(hideChats);
        hideChats.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The icon is named by the resource id the shadow saw the drawable created from,
            // giving its entry name rather than an object dump.
            System.out.println("HideChats: menu item " + item.getItemId() + " \"" + item.getTitle() + "\" icon " + hideChats.getResources().getResourceEntryName(shadowOf(item.getIcon()).getCreatedFromResId()));
        }

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContactPickerFragment picker = new ContactPickerFragment();
        home.getFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        picker.A0L = new ListView(home);
        // With an empty map, SelectAll skips row 0 and the row with no contact, so only ann@c and
        // bob@c should print.
        picker.A0L.setAdapter(new _5tR(home, Arrays.asList(new _69y(new _3ep("me@c")), new _69y(new _3ep("ann@c")),
                new _69y(null), new _69y(new _3ep("bob@c")))));
        new SelectAll(picker, new HashMap()).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // SelectAll fills selected only on the main-thread finish, so this loop must come after
        // idle().
        for (_3ep contact : picker.selected.keySet()) {
            System.out.println("SelectAll: selected " + contact.A09() + " through " + picker.selected.get(contact));
        }

        RestoreDatabtn button = new RestoreDatabtn(home);
        button.setId(Gold.getid("enable_gold"));
        button.performClick();
        System.out.println("RestoreDatabtn enable_gold: started " + shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        DatePickerFragment datePicker = new DatePickerFragment();
        Bundle date = new Bundle();
        date.putInt("year", 2026);
        date.putInt("month", 11);
        date.putInt("day", 16);
        datePicker.setArguments(date);
        // month is zero-based, hence the + 1 in the printed text.
        datePicker.setCallBack((view, year, month, day) -> System.out.println("DatePickerFragment: chose " + year + "-" + (month + 1) + "-" + day));
        datePicker.show(home.getFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();
        DatePicker shown = ((DatePickerDialog) datePicker.getDialog()).getDatePicker();
        // Should print 2026-12-16. The positive-button click after it fires the callback with the
        // date unchanged.
        System.out.println("DatePickerFragment: opened on " + shown.getYear() + "-" + (shown.getMonth() + 1) + "-" + shown.getDayOfMonth());
        ((DatePickerDialog) datePicker.getDialog()).onClick(datePicker.getDialog(), DatePickerDialog.BUTTON_POSITIVE);
    }
}
