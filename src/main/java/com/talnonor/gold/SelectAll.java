/*
 * Selects up to 500 contacts in a ContactPickerFragment from a background task. onPreExecute shows
 * a horizontal progress dialog. doInBackground walks the picker's rows and posts each selection to
 * the UI thread. onProgressUpdate moves the bar, and onPostExecute dismisses the dialog.
 */
package com.talnonor.gold;

import X._3ep;
import X._69y;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.melvara.contact.picker.ContactPickerFragment;

import java.util.List;
import java.util.Map;

public class SelectAll extends AsyncTask<Void, Integer, Void> {
				ContactPickerFragment picker;
				Map m;
				ProgressDialog mProgressDialog;
				public SelectAll(ContactPickerFragment picker, Map m) {
					this.picker = picker;
					this.m = m;
				}
				@Override
				protected Void doInBackground(Void... params) {
					// The rows are walked here, off the UI thread; each selection is posted to the UI thread.
							final List rows = Gold.m1a(picker.A0L).A02;
							for (int i=0; i < rows.size(); i++) {
								// Row 0 is skipped and the loop stops once i passes 500, so at
								// most rows 1 to 500 are handled. With 800 rows that is 500, and
								// with 100 rows it is 99, matching the dialog maximum min(size -
								// 1, 500).
								if (i != 0) {
								if (i > 500) {
									break;
								} else {
									_3ep selectedContact = ((_69y) rows.get(Gold.a(picker.A0L, i))).getContact();
									// continue also skips publishProgress, so rows without a
									// contact leave the bar where it was.
									if (selectedContact == null || selectedContact.A09() == null) {
										continue;
									}
									picker.A0Q().runOnUiThread(new Runnable() {
									@Override
									public void run() {
									// The flags and m are read when the Runnable runs on the UI
									// thread, not when it is posted.
									if (picker.A3B || picker.A3C || !m.isEmpty()) {
										picker.A1n(picker.A0L, selectedContact);
									} else {
										picker.A2G(null, selectedContact, 0);
									}
									}});
								}
								}
								publishProgress(i);
							}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					mProgressDialog.dismiss();
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					mProgressDialog = new ProgressDialog(picker.A0Q());
					mProgressDialog.setMessage("Selecting");
					mProgressDialog.setIndeterminate(false);
					mProgressDialog.setMax(Math.min(Gold.m1a(picker.A0L).A02.size() - 1, 500));
					mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					mProgressDialog.setCancelable(true);
					mProgressDialog.show();

				}

				@Override
				protected void onProgressUpdate(Integer... values) {
					super.onProgressUpdate(values);
					// Update progress
					mProgressDialog.setProgress(values[0]);
				}
			}
