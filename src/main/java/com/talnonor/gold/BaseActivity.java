package com.talnonor.gold;

import android.app.Activity;

/**
 * The activity the add-on's screens extend.
 */
public class BaseActivity extends Activity {
}
