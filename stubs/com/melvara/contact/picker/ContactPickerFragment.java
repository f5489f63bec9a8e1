package com.melvara.contact.picker;

import X._3ep;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the messenger app that loads this add-on: the contact picker. Each contact
 * selected is kept in selected with the name of the method that selected it.
 */
public class ContactPickerFragment extends Fragment {
    public ListView A0L;
    public boolean A3B;
    public boolean A3C;
    public final Map<_3ep, String> selected = new LinkedHashMap<>();

    public Activity A0Q() {
        return getActivity();
    }

    public void A1n(ListView list, _3ep contact) {
        selected.put(contact, "A1n");
    }

    public void A2G(View view, _3ep contact, int position) {
        selected.put(contact, "A2G");
    }
}
