/*
 * An activity that lists hidden chats, plus a static dialog for choosing how they are locked.
 * onCreate writes shared state into Gold: bg becomes "b" and mContext becomes this activity. It
 * adds HideFrag only when the build flag is "GB". onBackPressed sets bg back to "a" and returns to
 * HomeActivity. The three toolbar items lead to the archive, to HideChatsSettings, or to lockMenu
 * without a setup screen.
 */
package com.talnonor.gold;

import X._0ee;
import X._0yO;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.talnonor.Pattern.simple.app.PatternLockActivity;
import com.talnonor.gold.passcode.PinActivity;
import com.melvara.HomeActivity;
import com.melvara.conversationslist.ArchivedConversationsActivity;
import com.melvara.conversationslist.HideFrag;

public class HideChats extends BaseActivity {

	/**
	 * Item order (pattern, PIN, fingerprint) maps to which = 0, 1, 2. The lock type is stored
	 * before any setup screen starts, so it is saved even if setup is abandoned. With asklock
	 * false, only the type is stored. Fingerprint never opens a setup screen.
	 */
	public static void lockMenu(Context context, boolean asklock) {
		String[] items = new String[]{Gold.getString("hidden_chats_lock_type_pattern"), Gold.getString("hidden_chats_lock_type_pin"), Gold.getString("hidden_chats_lock_type_finger")};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case 0:
						Gold.setHiddenLockType("locked");
						if (asklock) {
							Intent pattern = new Intent(context, PatternLockActivity.class);
							// NEW_TASK lets startActivity succeed when context is not an activity.
							pattern.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							pattern.putExtra(Gold.y555(225), Gold.y555(225));
							pattern.putExtra("r", "r");
							context.startActivity(pattern);
						}
						break;
					case 1:
						Gold.setHiddenLockType("lockedpn");
						if (asklock) {
							Intent pin = new Intent(context, PinActivity.class);
							pin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(pin);
						}
						break;
					case 2:
						Gold.setHiddenLockType("lockedfp");
						break;
					default:
						break;
				}
			}
		});
		builder.create();
		builder.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Gold.bg = "a";
		this.startActivity(new Intent(HideChats.this, HomeActivity.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Gold.archived_conversations());
		Gold.bg = "b";
		// A shared static context; it points at this activity until other code replaces it.
		Gold.mContext = this;
		if (Gold.IsGB.equals("GB")) {
			_0ee transaction = _0yO.A0G(this);
			transaction.A09(new HideFrag(), Gold.container());
			transaction.A01();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Ids 33, 34 and 45 must match onOptionsItemSelected. mutate keeps the tint from changing
		// other users of the same drawable.
		MenuItem settings = menu.add(0, 33, 0, Gold.settings_general()).setIcon(Gold.ic_backup_settings());
		settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		settings.getIcon().mutate();

		if (Gold.getBool("HomeBarText")) {
			// When the "HomeBarText" flag is true, the icon takes the colour stored under that
			// key; otherwise it is tinted white. The other two items follow the same rule.
			settings.getIcon().setColorFilter(Gold.getIntfromKey(this, "HomeBarText"), PorterDuff.Mode.SRC_ATOP);
		} else {
			settings.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		}


		MenuItem passcode = menu.add(0, 34, 0, Gold.settings_general()).setIcon(Gold.getdrawable("yo_ic_key", this));
		passcode.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		passcode.getIcon().mutate();

		if (Gold.getBool("HomeBarText")) {
			passcode.getIcon().setColorFilter(Gold.getIntfromKey(this, "HomeBarText"), PorterDuff.Mode.SRC_ATOP);
		} else {
			passcode.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		}

		MenuItem archive = menu.add(0, 45, 0, Gold.settings_general()).setIcon(Gold.getdrawable("ic_action_archive", this));
		archive.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		archive.getIcon().mutate();

		if (Gold.getBool("HomeBarText")) {
			archive.getIcon().setColorFilter(Gold.getIntfromKey(this, "HomeBarText"), PorterDuff.Mode.SRC_ATOP);
		} else {
			archive.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		}

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 45) {
			startActivity(new Intent(HideChats.this, ArchivedConversationsActivity.class));
			return true;
		}
		// This item finishes the screen after starting HideChatsSettings, while the archive item
		// keeps it on the back stack.
		if (item.getItemId() == 33) {
			final Intent settings = new Intent(HideChats.this, HideChatsSettings.class);
			startActivity(settings);
			finish();
			return true;
		}
		// With asklock false, only the lock type changes and no setup screen opens. This branch
		// then falls through to super instead of returning true.
		if (item.getItemId() == 34) {
			lockMenu(this, false);
		}
		return super.onOptionsItemSelected(item);
	}
}
