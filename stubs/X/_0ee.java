package X;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Stand-in for the messenger app that loads this add-on: a fragment transaction; A09 puts a fragment in a view, A01 commits.
 */
public class _0ee {
    final FragmentTransaction transaction;

    _0ee(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void A09(Fragment fragment, int id) {
        transaction.add(id, fragment);
    }

    public void A01() {
        transaction.commit();
    }
}
