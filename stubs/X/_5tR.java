package X;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Stand-in for the messenger app that loads this add-on: the contact picker's adapter, which holds its rows in A02.
 */
public class _5tR extends ArrayAdapter<_69y> {
    public final List<_69y> A02;

    public _5tR(Context context, List<_69y> rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
        A02 = rows;
    }
}
