/*
 * Second settings screen that works exactly like Setting but inflates R.layout.setting2 and passes
 * its own id to AdController. It reads and writes the same preference files and keys as Setting,
 * so a change saved on either screen shows on the other. onCreate starts the ad calls, binds the
 * views, attaches the theme listener, and only then restores the saved radio index and the four
 * checkbox flags. Releasing OK commits the flags and then either opens ScreenLockActivity or
 * closes the screen.
 */
package com.Beldaria.USFlagZipperLock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mfzyzzyfnimpxdmujcwv.AdController;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Setting2 extends Activity {
	CheckBox shortcut, cb_screenlock, sound, quicklink;
	Button password, ok;

	RadioGroup theme;
	RadioButton r0, r1, r2, r3;
	RelativeLayout bgrl;
	TextView shortcuttxt, screenlocktxt, soundt;

	/**
	 * Boxed flags set only by loadSavedPreferences, and null before it runs.
	 */
	Boolean lockval, quick_val, shorcut_val, sound_val;

	/**
	 * Key of the theme index in "MY_SHARED_PREF", the same file and key that Setting uses.
	 */
	final String KEY_SAVED_RADIO_BUTTON_INDEX = "SAVED_RADIO_BUTTON_INDEX";

	/**
	 * Constructed during field initialisation with this activity, before onCreate runs the SDK
	 * init calls.
	 */
	StartAppAd startappad = new StartAppAd(this);
	private PublisherInterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID","YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.setting2);
		
		AdController ad = new AdController(this,"xxx");
		ad.loadAd();
		// The interstitial created here calls show() from its own onAdLoaded callback, so it may
		// cover the settings once it has loaded.
		InterstitialAdmob();

		AdView adView1 = (AdView) this.findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		adView1.loadAd(request);
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		startappad.showAd();
		startappad.loadAd();
	shortcuttxt = (TextView) findViewById(R.id.textView1);
	screenlocktxt = (TextView) findViewById(R.id.textView2);

	soundt = (TextView) findViewById(R.id.textView3);
		bgrl = (RelativeLayout) findViewById(R.id.bgrl);

		shortcut = (CheckBox) findViewById(R.id.shortcut);

		cb_screenlock = (CheckBox) findViewById(R.id.screen_lock);
		quicklink = (CheckBox) findViewById(R.id.quicklink);
		sound = (CheckBox) findViewById(R.id.soundcb);

		ok = (Button) findViewById(R.id.button1);

		r0 = (RadioButton) findViewById(R.id.radio0);
		r1 = (RadioButton) findViewById(R.id.radio1);

		r2 = (RadioButton) findViewById(R.id.radio2);
		r0.setTextColor(Color.WHITE);
		r1.setTextColor(Color.WHITE);
		r2.setTextColor(Color.WHITE);

		theme = (RadioGroup) findViewById(R.id.radioGroup1);
		// This listener has to be attached before LoadPreferences. Restoring the saved button then
		// runs onCheckedChanged, which repaints the screen and saves the index again. If that
		// button was already checked, nothing fires.
		theme.setOnCheckedChangeListener(radioGroupOnCheckedChangeListener);
		// Relies on theme being bound above.
		LoadPreferences();

		// Relies on the four checkboxes being bound above.
		loadSavedPreferences();
		AppLockerPreference appLockerPreference = new AppLockerPreference(
				Setting2.this);

		ok.setBackgroundResource(R.drawable.ok_button_pre);
		// Every touch event is consumed by returning true. DOWN swaps in the pressed drawable, and
		// UP restores it, saves and navigates.
		ok.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ok.setBackgroundResource(R.drawable.ok_button_selector);
					break;
				case MotionEvent.ACTION_UP:
					ok.setBackgroundResource(R.drawable.ok_button_pre);
					// Flags are committed synchronously before finish(), so they are stored before
					// the screen goes away.
					savePreferences_lock("SCREEN", cb_screenlock.isChecked());
					savePreferences_shortcut("SHORTCUT",
							shortcut.isChecked());

					savePreferences_sound("SOUND", sound.isChecked());
					savePreferences_quicklink("QUICKLINK",
							quicklink.isChecked());

					// Lock enabled opens ScreenLockActivity right away. Otherwise the screen
					// closes after the same ad back-press call onBackPressed makes.
					if (cb_screenlock.isChecked()) {

						Intent i = new Intent(Setting2.this,
								ScreenLockActivity.class);
						startActivity(i);
						finish();
					
					
					} else {
						startappad.onBackPressed();
						finish();
					}

					break;
				}

				return true;
			}
		});
	}

	/**
	 * Creates the publisher interstitial, sets its unit id and starts the load. The listener
	 * attached afterwards shows the ad from onAdLoaded once isLoaded is true.
	 */
	public void InterstitialAdmob() {
        interstitialAd = new PublisherInterstitialAd(this);

        // Interstitial Ad Unit key
        interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        // create ad request
         PublisherAdRequest adRequest = new  PublisherAdRequest.Builder().build();

        // Load Interstitial
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {

            // fire when the ad is loaded, show the interstitial
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            };
        });

    }
	
	/**
	 * All index branches do the same work, white text and background_two, so only the saved index
	 * differs. For example, choosing the second button gives idx 1, which is saved, and on the
	 * next start child 1 is checked.
	 */
	OnCheckedChangeListener radioGroupOnCheckedChangeListener = new OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			RadioButton checkedRadioButton = (RadioButton) theme
					.findViewById(checkedId);
			// position of the checked button within the group
			int idx = theme.indexOfChild(checkedRadioButton);

			if (idx == 0) {
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);

				bgrl.setBackgroundResource(R.drawable.background_two);

			} else if (idx == 1) {
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);

				bgrl.setBackgroundResource(R.drawable.background_two);
			} else if (idx == 2) {
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);

				bgrl.setBackgroundResource(R.drawable.background_two);

			} else if (idx == 3) {
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);

				bgrl.setBackgroundResource(R.drawable.background_two);
			}
			SavePreferences(KEY_SAVED_RADIO_BUTTON_INDEX, idx);

		}
	};

	/**
	 * Writes the int to "MY_SHARED_PREF" with a blocking commit.
	 */
	private void SavePreferences(String key, int value) {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();

	}

	/**
	 * A missing value falls back to 0, the first child. The saved index must be an existing
	 * position in the group, since getChildAt gives null otherwise.
	 */
	private void LoadPreferences() {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF", MODE_PRIVATE);
		// read value 0 if nothing is found
		int savedRadioIndex = sharedPreferences.getInt(
				KEY_SAVED_RADIO_BUTTON_INDEX, 0);

		((RadioButton) theme.getChildAt(savedRadioIndex)).setChecked(true);

	}

	/**
	 * Each flag has its own file holding one key, and any missing key reads as true. For example,
	 * on a fresh install all four boxes show ticked, and the SCREEN default matches the one
	 * BootCompleteReceiver uses.
	 */
	private void loadSavedPreferences() {

		SharedPreferences sharedPreferences_lock = getSharedPreferences(
				"MY_SHARED_PREF_lock", MODE_PRIVATE);
		SharedPreferences sharedPreferences_shortcut = getSharedPreferences(
				"MY_SHARED_PREF_shortcut", MODE_PRIVATE);
		SharedPreferences sharedPreferences_sound = getSharedPreferences(
				"MY_SHARED_PREF_sound", MODE_PRIVATE);
		SharedPreferences sharedPreferences_quicklink = getSharedPreferences(
				"MY_SHARED_PREF_quicklink", MODE_PRIVATE);

		lockval = sharedPreferences_lock.getBoolean("SCREEN", true);
		shorcut_val = sharedPreferences_shortcut.getBoolean("SHORTCUT", true);
		sound_val = sharedPreferences_sound.getBoolean("SOUND", true);
		quick_val = sharedPreferences_quicklink.getBoolean("QUICKLINK", true);

		if (shorcut_val) {
			shortcut.setChecked(true);

		} else {
			shortcut.setChecked(false);

		}

		if (lockval) {
			cb_screenlock.setChecked(true);

		} else {
			cb_screenlock.setChecked(false);
		}
		if (sound_val) {
			sound.setChecked(true);

		} else {
			sound.setChecked(false);
		}

		if (quick_val) {
			quicklink.setChecked(true);

		} else {
			quicklink.setChecked(false);
		}
	}

	/**
	 * Each saver targets one file. The key it receives must match the key loadSavedPreferences
	 * reads from that file.
	 */
	private void savePreferences_lock(String key, boolean value) {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF_lock", MODE_PRIVATE);

		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putBoolean(key, value);
		edit.commit();

	}

	private void savePreferences_shortcut(String key, boolean value) {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF_shortcut", MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();

	}

	private void savePreferences_sound(String key, boolean value) {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF_sound", MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();

	}

	private void savePreferences_quicklink(String key, boolean value) {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF_quicklink", MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();

	}
	
	/**
	 * Forwards the back press to the ad object before super.onBackPressed closes the activity.
	 */
	@Override
	public void onBackPressed() {
		startappad.onBackPressed();

		// and the super method should be called.
		super.onBackPressed();
		}


}
