package com.Beldaria.USFlagZipperLock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Beldaria.iphonescreenlock.security.services.UpdateServices;

/**
 * This class acts as an entry point for the service.
 * 
 * When it is created it starts the service, completes, then exits immediately.
 * The service runs, but this app can then be closed.
 */
public class StartScreenLock extends Activity {
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The service is started before finish(), so it keeps running after this activity, which
        // shows no screen, closes.
        startService(new Intent(this, UpdateServices.class));
        
        finish();
    }
}
