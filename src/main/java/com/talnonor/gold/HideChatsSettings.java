/*
 * Shows only the lock-type chooser, passing true so that a chosen pattern or PIN goes on to its
 * setup screen.
 */
package com.talnonor.gold;

import android.os.Bundle;

/**
 * Hidden chats settings: the lock type is chosen, and pattern or PIN is then set up.
 */
public class HideChatsSettings extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HideChats.lockMenu(this, true);
	}
}
