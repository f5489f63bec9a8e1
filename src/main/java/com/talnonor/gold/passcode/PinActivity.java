/*
 * Writes the text of one field to the default preferences under HiddenPin when save is pressed,
 * then closes the screen.
 */
package com.talnonor.gold.passcode;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.talnonor.gold.BaseActivity;
import com.talnonor.gold.Gold;

/**
 * Sets up the hidden chats PIN. An empty PIN is not stored.
 */
public class PinActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Gold.getID("pin_activity", "layout", this));
		final EditText pin = findViewById(Gold.getID("pin", "id", this));
		findViewById(Gold.getID("save", "id", this)).setOnClickListener(v -> {
			// With an empty field nothing is written and the screen stays open. Any text is stored
			// exactly as typed, so "2580" is stored as "2580".
			if (pin.length() > 0) {
				PreferenceManager.getDefaultSharedPreferences(this).edit().putString("HiddenPin", pin.getText().toString()).apply();
				finish();
			}
		});
	}
}
