package X;

/**
 * Stand-in for the messenger app that loads this add-on: a contact; A09() is its id, null for a contact without one.
 */
public class _3ep {
    final String id;

    public _3ep(String id) {
        this.id = id;
    }

    public String A09() {
        return id;
    }
}
