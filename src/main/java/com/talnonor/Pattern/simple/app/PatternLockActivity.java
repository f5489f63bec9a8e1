/*
 * Builds nine numbered buttons into the layout's grid at run time and records taps in one builder
 * that every button's listener shares. Each tap appends that button's digit and disables the
 * button. Save then writes the builder to the default preferences under HiddenPattern and closes
 * the screen.
 */
package com.talnonor.Pattern.simple.app;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.GridLayout;

import com.talnonor.gold.BaseActivity;
import com.talnonor.gold.Gold;

/**
 * Sets up the hidden chats pattern on a 3x3 grid: cells 1 to 9 are tapped in order, each once,
 * and the order is stored. An empty pattern is not stored. HideChats.lockMenu starts it for setup
 * with the Gold.y555(225) extra; without it there is nothing to set up.
 */
public class PatternLockActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only whether the extra is present matters here; its value is never read, and without it
		// the screen closes before any layout is set.
		if (getIntent().getStringExtra(Gold.y555(225)) == null) {
			finish();
			return;
		}
		setContentView(Gold.getID("pattern_lock_activity", "layout", this));
		// The listeners below outlive onCreate and all append to this builder, so it holds the
		// whole tapped sequence for as long as the screen is open.
		final StringBuilder pattern = new StringBuilder();
		GridLayout grid = findViewById(Gold.getID("grid", "id", this));
		for (int i = 1; i <= 9; i++) {
			final Button cell = new Button(this);
			cell.setText(String.valueOf(i));
			cell.setOnClickListener(v -> {
				// The stored text is the button's label, not its grid index: tapping grid children
				// 0, 4, 8 and 5 gives "1596". Disabling the button means each digit appears at
				// most once, so a pattern is one to nine digits long.
				pattern.append(cell.getText());
				cell.setEnabled(false);
			});
			grid.addView(cell);
		}
		findViewById(Gold.getID("save", "id", this)).setOnClickListener(v -> {
			// When nothing has been tapped, save does nothing and the screen stays open.
			if (pattern.length() > 0) {
				PreferenceManager.getDefaultSharedPreferences(this).edit().putString("HiddenPattern", pattern.toString()).apply();
				finish();
			}
		});
	}
}
