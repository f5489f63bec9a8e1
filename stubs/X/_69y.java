package X;

/**
 * Stand-in for the messenger app that loads this add-on: a row of the contact picker, holding a contact or none.
 */
public class _69y {
    final _3ep contact;

    public _69y(_3ep contact) {
        this.contact = contact;
    }

    public _3ep getContact() {
        return contact;
    }
}
