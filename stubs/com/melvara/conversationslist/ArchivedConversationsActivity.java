package com.melvara.conversationslist;

import android.app.Activity;

/**
 * Stand-in for the messenger app that loads this add-on: an empty screen.
 */
public class ArchivedConversationsActivity extends Activity {
}
