/*
 * Shows a sequence of page images (pages 1 to 78) in one ImageView, with back and next buttons, a
 * button that saves the visible page as a JPEG, a button that sets it as the wallpaper, and drag
 * and pinch zoom on the image. The static counter imagecount holds the page state. The back and
 * next handlers change it and call Imagemethod, which decodes the matching drawable, scales it
 * through Setkardo into the shared bmd field, installs it and refreshes the label through
 * updateNum. Four pages request an interstitial ad that shows once it has loaded. Touches go to
 * onTouch, which keeps its gesture state in fields between events and applies the resulting matrix
 * to the image.
 */
package com.evtalin.nazar.ilaj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The activity is also the image's touch listener, so the zoom fields further down are shared
 * between onTouch and the page-loading code, which can reset the scale type.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements View.OnTouchListener {
	private static final float MAX_ZOOM = 1;
	private static final float MIN_ZOOM = 1;

	/**
	 * Holds the drawable built by the latest Setkardo call; Imagemethod reads it right after that
	 * call, so the two steps must stay in that order.
	 */
	BitmapDrawable bmd;
	int imgh, imgw;
	/**
	 * Page label, written only through updateNum and the reset in onCreate.
	 */
	TextView gettext = null;
	ImageButton getback, getnext, getsave, getwall;
	/**
	 * Current page number. Pages 1 to 78 are shown; 79 marks "past the end". onCreate puts it back
	 * to 1 with the label, as the layout shows page 1.
	 */
	static int imagecount = 1;
	static ImageView sender;
	protected static final Context Context = null;
	/**
	 * Replaced by every showinterstial call; displayInterstitial always reads whichever instance
	 * was created last.
	 */
	private InterstitialAd interstitial;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById below, or the lookups return null.
		setContentView(R.layout.activity_main);

		// advertisment
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

	     adView.loadAd(adRequest);

		// The counter is static, so it outlives this instance; resetting it here keeps a recreated
		// activity from starting with an earlier page number.
		gettext = findViewById(R.id.usethis);
		gettext.setText("1");
		imagecount = 1;
		// layout Declaration
		pic = findViewById(R.id.imageView1);

		// onTouch switches the view to MATRIX scaling on the first touch, so the layout's scale
		// type only holds until the user touches the image.
		pic.setOnTouchListener(this);
		getback = findViewById(R.id.back);
		getwall = findViewById(R.id.wall);
		getsave = findViewById(R.id.save);
		getnext = findViewById(R.id.nextmove);
		getback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back acts only for counts 1 to 79. From 79, the past-the-end state, it drops to
				// 78 and reloads page 78. From 1 it reaches 0, shows the toast and restores 1
				// without reloading.
				if (imagecount >= 1 && imagecount < 80) {
					imagecount--;
					if (imagecount <= 0) {
						Toast.makeText(MainActivity.this,
								"Starting Page Please Click on Next",
								Toast.LENGTH_SHORT).show();
						imagecount = 1;
					} else
						Imagemethod(imagecount);
				}
			}
		});
		getwall.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// The cast needs the view to hold a BitmapDrawable, which is what Imagemethod
				// installs. The wallpaper gets that whole bitmap, scaled by Setkardo, and ignores
				// any pan or zoom held in the image matrix.
				Bitmap bitmap = ((BitmapDrawable) pic.getDrawable()).getBitmap();

				pic.setImageBitmap(bitmap);
				pic.setDrawingCacheEnabled(true);
				// Exact specs of 0 give a measured size of 0 by 0, so the layout call places the
				// view in an empty rectangle for this moment.
				pic.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
						0, View.MeasureSpec.EXACTLY));
				pic.layout(0, 0, pic.getMeasuredWidth(), pic.getMeasuredHeight());
				pic.buildDrawingCache(true);
				// Schedules a normal layout pass, which gives the view its real bounds again after
				// the zero-size layout above.
				pic.requestLayout();

				WallpaperManager wallManager = WallpaperManager
						.getInstance(getApplicationContext());

				try {

					// setBitmap reports failure by throwing IOException, which selects the failure
					// toast instead of the success one.
					wallManager.setBitmap(bitmap);
					Toast.makeText(MainActivity.this,
							"Wallpaper Set Successfully!!", Toast.LENGTH_SHORT)
							.show();
				} catch (IOException e) {
					Toast.makeText(MainActivity.this, "Setting WallPaper Failed!!",
							Toast.LENGTH_SHORT).show();
				}

			}

		});
		getsave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the wallpaper button, this captures what the view draws, including the
				// current pan, zoom and scale type, at the view's on-screen size. If the view has
				// not been laid out, its zero width or height makes createBitmap throw before
				// anything is written.
				Bitmap bitmap = Bitmap.createBitmap(pic.getWidth(),
						pic.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				pic.draw(canvas);

				Toast.makeText(MainActivity.this, "I enter", Toast.LENGTH_SHORT);
				String iconsStoragePath = Environment
						.getExternalStorageDirectory().toString();
				// The folder sits at the root of external storage. The mkdirs result is not
				// checked; if the folder cannot be created, opening the stream below throws and
				// lands in the catch.
				File sdIconStorageDir = new File(iconsStoragePath+"/" + "Qurby"
						+ "_e" + "-" + "Qayyamat");
				sdIconStorageDir.mkdirs();
				// One file per page number, so on page 12 the name is Hadees-12.jpeg.
				String fname = "Hadees" + "-" + imagecount
						+ "" + "."+"jpeg";
				File file = new File(sdIconStorageDir, fname);
				// Deleting the old file first means saving the same page again replaces the
				// earlier copy.
				if (file.exists()) {
					file.delete();
				}

				FileOutputStream out = null;
				try {
					out = new FileOutputStream(file);
					// JPEG quality runs from 0 to 100; 90 keeps most detail. The transparent parts
					// of the ARGB capture are not kept in JPEG.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
					// The success toast comes before flush and close. If either of them throws,
					// the catch then also shows the failure toast.
					Toast.makeText(MainActivity.this, "Save", Toast.LENGTH_SHORT)
							.show();
					out.flush();
					out.close();

				} catch (Exception e) {
					// Catches every exception, so a missing folder, denied storage access or a
					// write error all end here, and the stream is closed if it was opened.
					Toast.makeText(getApplication(), "Not Save", Toast.LENGTH_LONG).show();
					e.printStackTrace();
					if (out != null) {
						try {
							out.close();
						} catch (IOException ignored) {
						}
					}
				}
			}
		});
		getnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The counter rises before the bounds check. From 78 it becomes 79 and takes the
				// else branch. From 79 it becomes 80 and is pinned back to 79. Starting from page
				// 1 it becomes 2, so the inner else branch loads page 2.
				imagecount++;
				if (imagecount >= 0 && imagecount < 79) {
					if (imagecount == 1) {
						Imagemethod(2);
					} else {
						Imagemethod(imagecount);
					}
				} else {
					Toast.makeText(MainActivity.this, "End of Page",
							Toast.LENGTH_LONG).show();
					// Pinning at 79 instead of 78 lets one back press return to page 78, because
					// the back handler accepts 79.
					imagecount = 79;
				}
			}
		});
	}

	/**
	 * Each block matches one page number, decodes drawable pageN, scales it to 750 by 800 through
	 * Setkardo, installs bmd and updates the label. Numbers outside 1 to 78 match no block and
	 * leave the view unchanged. The parameter shadows the static counter, so this method never
	 * changes the counter itself. Pages without a scale-type call keep the current one, which
	 * after any touch is MATRIX, so the current pan and zoom carry over to the new page.
	 */
	public boolean Imagemethod(int imagecount) {
		if (imagecount == 1) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page1);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			// Pages 1, 2 and 8 go back to FIT_START, which hides the stored pan and zoom until the
			// next touch switches to MATRIX again and reapplies it.
			pic.setScaleType(ImageView.ScaleType.FIT_START);
			updateNum(imagecount);
		}
		if (imagecount == 2) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page2);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			pic.setScaleType(ImageView.ScaleType.FIT_START);
			updateNum(imagecount);
		}
		if (imagecount == 3) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page3);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 4) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page4);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 5) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page5);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 6) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page6);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);

			updateNum(imagecount);
		}
		if (imagecount == 7) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page7);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);

			updateNum(imagecount);
		}
		if (imagecount == 8) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page8);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			pic.setScaleType(ImageView.ScaleType.FIT_START);
			updateNum(imagecount);
		}
		if (imagecount == 9) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page9);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 10) {
			// Page 10 is the first of four pages (10, 28, 46, 66) that request an interstitial. It
			// runs before decoding and shows the ad later, once it loads. Reaching the page with
			// back also triggers it.
			showinterstial();
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page10);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 11) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page11);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 12) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page12);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 13) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page13);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 14) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page14);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 15) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page15);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 16) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page16);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 17) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page17);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 18) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page18);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 19) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page19);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 20) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page20);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 21) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page21);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 22) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page22);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 23) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page23);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 24) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page24);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 25) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page25);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 26) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page26);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 27) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page27);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 28) {
			// Second ad page; the behaviour is the same as on page 10.
			showinterstial();
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page28);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 29) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page29);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 30) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page30);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 31) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page31);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 32) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page32);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 33) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page33);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 34) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page34);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 35) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page35);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 36) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page36);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 37) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page37);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 38) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page38);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 39) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page39);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 40) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page40);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 41) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page41);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 42) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page42);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 43) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page43);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 44) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page44);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 45) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page45);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 46) {
			// Third ad page; the behaviour is the same as on page 10.
			showinterstial();
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page46);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 47) {

			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page47);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 48) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page48);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 49) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page49);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 50) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page50);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 51) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page51);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 52) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page52);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 53) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page53);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 54) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page54);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 55) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page55);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 56) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page56);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 57) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page57);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 58) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page58);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 59) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page59);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 60) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page60);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 61) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page61);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 62) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page62);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 63) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page63);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 64) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page64);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 65) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page65);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 66) {
			// Fourth and last ad page; the behaviour is the same as on page 10.
			showinterstial();
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page66);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 67) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page67);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 68) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page68);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 69) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page69);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 70) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page70);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 71) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page71);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 72) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page72);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 73) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page73);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 74) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page74);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 75) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page75);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}

		if (imagecount == 76) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page76);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}

		if (imagecount == 77) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page77);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}
		if (imagecount == 78) {
			Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
					R.drawable.page78);
			Setkardo(bitmapOrg);
			pic.setImageDrawable(bmd);
			updateNum(imagecount);
		}

		// The result is always true, and the shown callers ignore it.
		return true;
	}

	/**
	 * Builds a fresh ad object on each call and replaces the field. The request marks the emulator
	 * as a test device. Display happens only through the loaded callback, so the ad appears after
	 * the page is already showing. A failed load has no listener, so nothing is shown.
	 */
	public void showinterstial() {
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	/**
	 * Requires showinterstial to have run, or the field is null. If a newer request has replaced
	 * the field before it finishes loading, isLoaded is false and nothing shows.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Scales any bitmap to exactly 750 by 800 with separate factors, so the aspect ratio changes.
	 * For example, a 1500 by 1200 source gives factors 0.5 and about 0.667. The true filter flag
	 * smooths the result. A null bitmap from a failed decode throws at getWidth.
	 */
	private void Setkardo(Bitmap bitmapOrg2) {
		int width = bitmapOrg2.getWidth();
		int height = bitmapOrg2.getHeight();
		int newWidth = 750;
		int newHeight = 800;
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);
		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg2, 0, 0, width,
				height, matrix, true);
		bmd = new BitmapDrawable(resizedBitmap);

	}

	/**
	 * Writes the number in plain decimal; the shown callers run on the UI thread, as view updates
	 * require.
	 */
	public void updateNum(int imagecount) {
		gettext.setText(Integer.toString(imagecount));
	}

	/**
	 * Set in onCreate. The click handlers, Imagemethod and the wallpaper code all depend on it, so
	 * none may run before onCreate.
	 */
	ImageView pic;

	/**
	 * Gesture modes: NONE ignores moves, DRAG translates and ZOOM scales.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	/**
	 * matrix is the live transform applied to the view. savedMatrix is the snapshot taken when a
	 * gesture starts, so each move is recomputed from it instead of piling up.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	int mode = NONE;

	// Remember some things for zooming
	PointF start = new PointF();
	/**
	 * mid is the pinch centre, and oldDist is the finger spacing when the second finger came down;
	 * both stay fixed for the whole zoom.
	 */
	PointF mid = new PointF();
	float oldDist = 1f;
	private static final String TAG = "Touch";

	@Override
	@SuppressWarnings("deprecation")
	public boolean onTouch(View v, MotionEvent event) {

		// The cast relies on this listener being attached only to the ImageView in onCreate.
		ImageView view = (ImageView) v;

		// Set on every event so the view draws through the image matrix. The first touch shows the
		// stored matrix, which starts as identity: natural size, anchored top left.
		view.setScaleType(ImageView.ScaleType.MATRIX);

		// Masking removes the pointer-index bits, so a second finger's down and up events match
		// the constants below.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		// Snapshot and start point fix the reference for the whole drag.
		case MotionEvent.ACTION_DOWN:

			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			Log.d(TAG, "mode=DRAG");
			mode = DRAG;
			break;

		// Any finger lifting ends the gesture. The remaining finger's moves are then ignored until
		// a new first-finger down.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			Log.d(TAG, "mode=NONE");
			break;

		case MotionEvent.ACTION_POINTER_DOWN:

			// A spacing of 5 pixels or less is ignored, because a near-zero oldDist would make the
			// scale ratio below explode.
			oldDist = spacing(event);
			Log.d(TAG, "oldDist=" + oldDist);
			if (oldDist > 5f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = ZOOM;
				Log.d(TAG, "mode=ZOOM");
			}

			break;

		case MotionEvent.ACTION_MOVE:

			if (mode == DRAG) {

				// Restarting from the snapshot and translating by the total offset avoids piling
				// up movement. Down at (100,200) and a move to (130,180) give a shift of (30,-20).
				matrix.set(savedMatrix);

				matrix.postTranslate(event.getX() - start.x, event.getY()
						- start.y);

			}

			else if (mode == ZOOM) {


				float newDist = spacing(event);
				Log.d(TAG, "newDist=" + newDist);

				// The same 5-pixel limit as at pointer down; smaller spacings leave the matrix as
				// it was.
				if (newDist > 5f) {

					matrix.set(savedMatrix);

					// The ratio is relative to the spacing at gesture start: 100 then 150 pixels
					// gives 1.5 around mid. It is not clamped here.
					float scale = newDist / oldDist;

					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}

		// Applied after every event, including those that left the matrix unchanged.
		view.setImageMatrix(matrix);

		// Returning true consumes the event, so the later events of the same gesture keep coming
		// to this listener.
		return true;
	}

	@SuppressLint("NewApi")
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);

		return FloatMath.sqrt(x * x + y * y);

	}

	@SuppressLint("NewApi")
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);

	}

}
