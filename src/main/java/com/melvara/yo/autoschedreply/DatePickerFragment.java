/*
 * Shows a date picker preset to a year, month and day taken from the fragment's argument bundle,
 * and passes the chosen date to a listener the caller supplies. setArguments copies the three
 * values into fields and setCallBack stores the listener; onCreateDialog later builds the dialog
 * from whatever those fields hold at that moment. Each method runs its steps inside a loop that
 * switches on a string's hash, so the string values, not the source order, decide which statements
 * run and in what order.
 */
package com.melvara.yo.autoschedreply;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class DatePickerFragment extends DialogFragment {

    /**
     * Package-private so code in the same package can set it directly. It stays null until
     * setCallBack assigns it.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * year, month and day stay 0 unless setArguments stores values. month goes unchanged to
     * DatePickerDialog, which counts months from 0 for January.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Overridden so the preset date is read from the bundle when the arguments are attached, not
     * when the dialog is created.
     */
    @Override
    public void setArguments(Bundle bundle) {
        // State machine keyed on the string's hash; each case picks the next state.
        String str = "\u06ec\u06d7\u06e0\u06e4\u06e0\u06e2\u06df\u06e2\u06e2\u06e2\u06da\u06e0\u06e0\u06e2\u06d8\u06d9\u06d8\u06d8\u06e4\u06da\u06e8\u06d8\u06e7\u06d6\u06e5\u06d8";
        while (true) {
            // Case labels match the hash only after it is XORed with both constants. The loop ends
            // only through a case that returns.
            switch (str.hashCode() ^ 0x274 ^ 0xc3723f77) {
                case -1623445172:
                    // Bundle.getInt returns 0 when the key is missing, so a bundle without "year"
                    // gives year 0.
                    year = bundle.getInt("year");
                    str = "\u06ec\u06e7\u06d6\u06d8\u06d8\u06e0\u06dc\u06e1\u06df\u06e5\u06d8\u06da\u06db\u06dc\u06e4\u06e6\u06eb\u06d8\u06e5\u06d6\u06e4\u06ec\u06d9\u06d9\u06d6\u06d8\u06e2\u06e7\u06df";
                    break;
                case -1516708064:
                    str = "\u06d6\u06e6\u06e1\u06d8\u06e1\u06e1\u06d8\u06da\u06dc\u06e6\u06d6\u06ec\u06db\u06eb\u06e7\u06e2\u06d7\u06db\u06df\u06d7\u06da\u06e0\u06e7\u06e6\u06d8\u06e1\u06df\u06e0";
                    break;
                case -1269990426:
                    str = "\u06d6\u06e7\u06d8\u06d8\u06e6\u06d7\u06e6\u06e7\u06d8\u06eb\u06dc\u06e0\u06da\u06da\u06e8\u06e6\u06df\u06df\u06db";
                    break;
                case 171131832:
                    day = bundle.getInt("day");
                    str = "\u06ec\u06df\u06e4\u06e5\u06da\u06da\u06d9\u06eb\u06d9\u06e7\u06e0\u06df\u06e5\u06d9\u06e6";
                    break;
                case 179907388:
                    // Passing the bundle to the superclass keeps it available through
                    // getArguments.
                    super.setArguments(bundle);
                    str = "\u06e0\u06db\u06e1\u06d8\u06df\u06e8\u06e4\u06dc\u06d8\u06d8\u06d8\u06db\u06e5\u06e2\u06eb\u06dc\u06e2\u06e0\u06e0\u06dc\u06d7\u06d7\u06e6\u06d8\u06e0\u06e1\u06e7\u06da\u06d6\u06e1";
                    break;
                case 1926118556:
                    return;
                case 1960165950:
                    // Read under the key "month" with the same default of 0.
                    month = bundle.getInt("month");
                    str = "\u06e4\u06d8\u06e1\u06d8\u06e2\u06dc\u06e8\u06d8\u06ec\u06d9\u06df\u06d8\u06e6\u06d6\u06e2\u06d7\u06e8\u06ec\u06df";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String str = "\u06dc\u06d8\u06db\u06d7\u06e6\u06e7\u06db\u06e7\u06e0\u06ec\u06dc\u06d8\u06e8\u06ec\u06dc\u06dc\u06d6\u06d8\u06d6\u06d6\u06ec";
        while (true) {
            // The same dispatch as in setArguments, but with its own pair of XOR constants.
            switch (str.hashCode() ^ 0x326 ^ 0x484505a1) {
                case -720455913:
                    // Uses the host activity as the context. If no listener was set, picking a
                    // date notifies nobody.
                    return new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
                case -605306772:
                    str = "\u06df\u06d9\u06e8\u06eb\u06e5\u06d6\u06d8\u06e0\u06e0\u06d6\u06e5\u06da\u06e4\u06e0\u06df\u06e2\u06e1\u06d6\u06d8\u06d7\u06d7\u06e1\u06d8\u06e1\u06df\u06e8";
                    break;
                case -522010754:
                    str = "\u06e8\u06e4\u06d6\u06d8\u06d6\u06ec\u06d8\u06d8\u06e5\u06eb\u06e8\u06e5\u06d9\u06e1\u06d8\u06e8\u06d9\u06e8\u06d8\u06db\u06da\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
        String str = "\u06e6\u06e6\u06d9\u06e1\u06e7\u06e1\u06e2\u06e6\u06d8\u06d8\u06e6\u06e6\u06d8\u06da\u06e5\u06e8";
        while (true) {
            switch (str.hashCode() ^ 0x174 ^ 0x59431917) {
                case -1429833976:
                    str = "\u06da\u06e1\u06d9\u06d9\u06e7\u06e8\u06db\u06d8\u06d8\u06e5\u06dc\u06e8\u06d8\u06d7\u06da\u06e1\u06d8";
                    break;
                case -946286684:
                    return;
                case -869007849:
                    // Takes effect only for dialogs built by onCreateDialog after this assignment.
                    dateSetListener = onDate;
                    str = "\u06eb\u06e5\u06d9\u06e8\u06e7\u06da\u06da\u06d7\u06df\u06e2\u06e7\u06e4\u06dc\u06d8\u06e8\u06d9\u06d8\u06d8\u06db\u06df\u06d7\u06e8\u06ec\u06d8";
                    break;
                case 1738085815:
                    str = "\u06d6\u06e1\u06d7\u06e4\u06d6\u06e2\u06e7\u06d9\u06ec\u06e2\u06d7\u06e8\u06e1\u06e8\u06d6\u06d8\u06e6\u06e8\u06dc";
                    break;
                default:
                    break;
            }
        }
    }
}
