/*
 * Launches through main, which hands the one test method start to JUnit so the Robolectric runner
 * can build its Android environment first. start builds the activity from a launcher intent, runs
 * every service start it queued, then draws the decor view into a bitmap and writes a PNG. Drawing
 * comes last, so the picture shows the screen after the activity and its services have run.
 */
package com.Beldaria.USFlagZipperLock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, Android's host here: the launcher entry StartScreenLock, or the activity named
 * by -Dactivity=NAME; runs each service that it starts; saves the screen that shows as target/NAME.png.
 * The host's part only, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
	/**
	 * The exit code is 0 only when start passed, and each failure's stack trace goes to standard
	 * error.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The name is taken relative to the app package: -Dactivity=Setting gives the package plus
		// ".Setting", and with no property the launcher entry is used.
		String name = app.getPackageName() + "." + System.getProperty("activity", "StartScreenLock");
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name);
		// setup() runs create, start, postCreate, resume and visible, so the window is laid out
		// before it is drawn.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
		// Each getNextStartedService call removes one recorded intent, so the loop ends once every
		// queued start has been run.
		for (Intent started; (started = shadowOf(app).getNextStartedService()) != null;) {
			Class<? extends Service> service = Class.forName(started.getComponent().getClassName())
					.asSubclass(Service.class);
			// startCommand(0, 1) passes no flags and start id 1, as for a first start.
			Robolectric.buildService(service, started).create().startCommand(0, 1);
			System.out.println("started service " + service.getName());
		}

		View screen = activity.getWindow().getDecorView();
		// The @Config qualifiers set the screen to 360 by 640 dp at xhdpi, which is twice the base
		// density, so 720 by 1280 pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Only the simple class name is kept, so a name ending in ".Setting" becomes
		// target/Setting.png; the target directory must already exist or FileOutputStream throws.
		String png = "target/" + name.substring(name.lastIndexOf('.') + 1) + ".png";
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// An activity that called finish during setup is reported as finished, although its last
		// frame was still saved.
		System.out.println((activity.isFinishing() ? "finished " : "showing ") + name + ", screen saved as " + png);
	}
}
