package com.Beldaria.USFlagZipperLock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * The lock screen: only pulling the zipper to its end unlocks it.
 */
public class ScreenLockActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same file and key as the settings screens write; unset reads as on.
		if (!getSharedPreferences("MY_SHARED_PREF_lock", MODE_PRIVATE).getBoolean("SCREEN", true)) {
			finish();
			return;
		}
		setContentView(R.layout.lock_screen);

		((SeekBar) findViewById(R.id.zipper)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar zipper) {
				// Let go before the end, the zipper springs back and the screen stays locked.
				if (zipper.getProgress() == zipper.getMax()) {
					finish();
				} else {
					zipper.setProgress(0);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar zipper) {
			}

			@Override
			public void onProgressChanged(SeekBar zipper, int progress, boolean fromUser) {
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The back key does not unlock.
	}
}
