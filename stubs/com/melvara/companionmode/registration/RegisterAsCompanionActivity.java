package com.melvara.companionmode.registration;

import android.app.Activity;

/**
 * Stand-in for the messenger app that loads this add-on: an empty screen.
 */
public class RegisterAsCompanionActivity extends Activity {
}
