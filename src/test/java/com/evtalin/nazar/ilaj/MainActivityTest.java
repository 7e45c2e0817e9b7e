/*
 * Robolectric tests of the launcher activity, started anew before each test through Start.launch
 * and then driven by clicks on views by id and by touch events sent to the image view. Results are
 * read back from the page label, toasts, the shown bitmap compared with the page drawables, the
 * saved file, the shadow wallpaper, the image matrix and the ad stubs' log lines.
 */
package com.evtalin.nazar.ilaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job of MainActivity, driven as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Activity activity;
	private ImageView pic;

	@Before
	public void launch() throws Exception {
		activity = Start.launch();
		pic = activity.findViewById(R.id.imageView1);
	}

	/**
	 * Idling after every click, not once at the end, lets work posted by one click (such as the
	 * interstitial stub's loaded callback) run before the next click or check.
	 */
	private void press(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private String label() {
		return ((TextView) activity.findViewById(R.id.usethis)).getText().toString();
	}

	private Bitmap shown() {
		return ((BitmapDrawable) pic.getDrawable()).getBitmap();
	}

	/**
	 * Reference colour for page N: the drawable named "page" + N (page 3 gives "page3") is decoded
	 * straight from resources and its top-left pixel returned.
	 */
	private int pageColour(int page) {
		int id = activity.getResources().getIdentifier("page" + page, "drawable",
				activity.getPackageName());
		return BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0);
	}

	/**
	 * Compares red, green and blue only, each within 7, and ignores alpha, so scaling or JPEG
	 * coding may shift colours a little: 0xFF102030 against 0xFF172030 passes (red differs by 7),
	 * against 0xFF182030 it fails.
	 */
	private static void assertColour(int expected, int actual) {
		assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
				Math.abs(Color.red(expected) - Color.red(actual)) < 8
						&& Math.abs(Color.green(expected) - Color.green(actual)) < 8
						&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
	}

	private File savedPage(int page) {
		return new File(Environment.getExternalStorageDirectory(),
				"Qurby_e-Qayyamat/Hadees-" + page + ".jpeg");
	}

	@Test
	public void startShowsPageOne() {
		assertEquals("1", label());
		assertColour(pageColour(1), shown().getPixel(0, 0));
	}

	@Test
	public void startingAgainInTheSameProcessCountsFromPageOne() throws Exception {
		press(R.id.nextmove, 2);
		// Only activity is replaced; pic still refers to the first activity's view, so the rest of
		// this test reads the label, which goes through activity.
		activity = Start.launch();
		assertEquals("1", label());
		press(R.id.nextmove, 1);
		assertEquals("2", label());
	}

	@Test
	public void nextShowsFollowingPagesStretched() {
		press(R.id.nextmove, 2);
		assertEquals("3", label());
		assertColour(pageColour(3), shown().getPixel(0, 0));
		assertEquals(750, shown().getWidth());
		assertEquals(800, shown().getHeight());
	}

	@Test
	public void backShowsPreviousPage() {
		press(R.id.nextmove, 2);
		press(R.id.back, 1);
		assertEquals("2", label());
		assertColour(pageColour(2), shown().getPixel(0, 0));
	}

	@Test
	public void backOnFirstPageStaysThere() {
		press(R.id.back, 1);
		assertEquals("Starting Page Please Click on Next", ShadowToast.getTextOfLatestToast());
		press(R.id.nextmove, 1);
		assertEquals("2", label());
	}

	@Test
	public void nextPastLastPageEndsAndBackReturnsToIt() {
		// From page 1, 77 presses reach page 78 and the 78th tries to go past it, so the end toast
		// appears while the label stays at 78.
		press(R.id.nextmove, 78);
		assertEquals("End of Page", ShadowToast.getTextOfLatestToast());
		assertEquals("78", label());
		press(R.id.back, 1);
		assertEquals("78", label());
		assertColour(pageColour(78), shown().getPixel(0, 0));
	}

	@Test
	public void saveWritesPageAsJpeg() throws Exception {
		press(R.id.nextmove, 1);
		press(R.id.save, 1);
		assertEquals("Save", ShadowToast.getTextOfLatestToast());
		byte[] jpeg = Files.readAllBytes(savedPage(2).toPath());
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(pic.getWidth(), saved.getWidth());
		assertColour(pageColour(2), saved.getPixel(10, 10));
	}

	@Test
	public void saveThatCannotWriteSaysNotSave() throws Exception {
		// A plain file put where the Qurby_e-Qayyamat folder belongs stops the save from writing;
		// the assertion also proves the folder did not exist yet.
		File folder = savedPage(1).getParentFile();
		assertTrue(folder.createNewFile());
		press(R.id.save, 1);
		assertEquals("Not Save", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallSetsPageAsWallpaperAndKeepsItOnScreen() {
		int width = pic.getWidth();
		int height = pic.getHeight();
		press(R.id.nextmove, 1);
		press(R.id.wall, 1);
		assertEquals("Wallpaper Set Successfully!!", ShadowToast.getTextOfLatestToast());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(750, wallpaper.getWidth());
		assertEquals(800, wallpaper.getHeight());
		assertColour(pageColour(2), wallpaper.getPixel(0, 0));
		assertEquals(width, pic.getWidth());
		assertEquals(height, pic.getHeight());
	}

	/**
	 * Builds one event with a pointer for each (x, y) pair, ids 0, 1, and so on:
	 * touch(ACTION_MOVE, 75, 200, 225, 200) puts pointer 0 at (75, 200) and pointer 1 at (225,
	 * 200).
	 */
	private void touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1,
				0, 0, 0, 0);
		pic.dispatchTouchEvent(event);
		event.recycle();
	}

	private float[] imageMatrix() {
		float[] values = new float[9];
		pic.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void dragPansAndPinchZoomsAboutMidpoint() {
		press(R.id.nextmove, 2);
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 130, 100);
		touch(MotionEvent.ACTION_UP, 130, 100);
		assertEquals(30f, imageMatrix()[Matrix.MTRANS_X], 0.01f);
		assertEquals(0f, imageMatrix()[Matrix.MTRANS_Y], 0.01f);

		// fingers 100 px apart about (150, 200) spread to 150 px: 1.5 times, after the 30 px pan
		touch(MotionEvent.ACTION_DOWN, 100, 200);
		// ACTION_POINTER_DOWN (5) with pointer index 1 in the index bits gives 0x105, the second
		// finger going down.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 200, 200, 200);
		touch(MotionEvent.ACTION_MOVE, 75, 200, 225, 200);
		float[] m = imageMatrix();
		assertEquals(1.5f, m[Matrix.MSCALE_X], 0.001f);
		assertEquals(1.5f, m[Matrix.MSCALE_Y], 0.001f);
		// Scaling by 1.5 about the midpoint (150, 200) maps the earlier translation (30, 0) to 1.5
		// * 30 + 150 * (1 - 1.5) = 45 - 75 = -30 in x and 0 + 200 * (1 - 1.5) = -100 in y.
		assertEquals(1.5f * 30 - 75, m[Matrix.MTRANS_X], 0.01f);
		assertEquals(-100f, m[Matrix.MTRANS_Y], 0.01f);

		press(R.id.nextmove, 1);
		assertEquals(1.5f, imageMatrix()[Matrix.MSCALE_X], 0.001f);
	}

	/**
	 * True when any line logged under the stubs' tag "Ads" equals message exactly, counting lines
	 * from launch onward.
	 */
	private boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startRequestsBanner() {
		assertTrue(logged("banner requested"));
	}

	@Test
	public void interstitialShownOnPageTenOnly() {
		// Eight presses from page 1 reach page 9 with no interstitial request; the ninth reaches
		// page 10, and since press idles the looper, anything the interstitial stub posts has run
		// by the check.
		press(R.id.nextmove, 8);
		assertFalse(logged("interstitial requested"));
		press(R.id.nextmove, 1);
		assertEquals("10", label());
		assertTrue(logged("interstitial shown"));
	}
}
