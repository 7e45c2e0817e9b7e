/*
 * Starts the app through its manifest's launcher entry and lets the main looper settle; launch is
 * shared by MainActivityTest's setup, and the start test then renders the whole window into a PNG.
 */
package com.evtalin.nazar.ilaj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host, Robolectric, as a launcher does (the manifest's MAIN/LAUNCHER
 * intent), lets it lay out and draw, and writes the screen to target/start.png. Not part of the plain
 * test run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Starts the activity that the manifest names for the launcher intent and lays it out. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The activity class comes from the launcher intent, not a name written here, so it
		// follows the manifest; with no launcher entry this intent is null and the next line
		// fails.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, intent).setup().get();
		// setup has taken the activity through create to resume and made it visible; idling then
		// runs posted layout and callbacks before callers read views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws Exception {
		View screen = launch().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File png = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png);
	}
}
