/*
 * Shows AppData.images one at a time, starting at the "ig_id" index from Photogallery. It offers
 * previous and next buttons, horizontal swipes, a 1-based position counter, a wallpaper button and
 * an sdCard button handled by SdCardClickListener. Every navigation path shares currentIndex and
 * wraps around: going below 0 lands on the last image, and going past the last lands on 0. Swipes
 * reach GestureListener through the image's touch listener, which passes every event to
 * gestureDetector. onCreate also sets up adView and interstitialAd like the other screens and
 * records the display size.
 */
package com.quataro.ashtalakshmistotram;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import c.b.b.a.a.c_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;
import c.b.b.a.a.h;

import java.io.IOException;

public class Second extends Activity {
	public int screenWidth;
	public int screenHeight;

	public ImageView image;
	public Button pre;
	public Button next;
	public h interstitialAd;
	public Bitmap bitmap;
	public ProgressDialog loadingDialog;
	public Button sdCard, wallPaper, counter;
	public WallpaperManager manager;
	public e_2 adView;
	public LinearLayout adContainer;
	public DisplayMetrics metrics;
	/**
	 * Created during field initialization; GestureListener is the inner class below, so it can
	 * change currentIndex and the views directly.
	 */
	public GestureDetector gestureDetector = new GestureDetector(new GestureListener());
	/**
	 * Index into AppData.images of the image on screen; the buttons, the swipe handler and the
	 * wallpaper button all read or change it.
	 */
	public int currentIndex;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
		adView = new e_2(this);
		adView.setAdSize(d_2.a);
		adView.setAdUnitId(getString(R.string.banner_home_footer));
		adContainer.addView(adView);
		c_2 adRequest = new c_2.a_2().a();
		adView.a(adRequest);
		loadingDialog = new ProgressDialog(Second.this);
		loadingDialog.setMessage("Loading Ads.. Please Wait..");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setIndeterminate(true);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.interstitial_full_screen));
		c_2 adRequest2 = new c_2.a_2().a();
		interstitialAd.a_4.a(adRequest2.a);
		interstitialAd.a(new SecondAdListener(this));
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		image = (ImageView) findViewById(R.id.lrg_image);
		pre = (Button) findViewById(R.id.prvs_btn);
		next = (Button) findViewById(R.id.nxt_btn);
		counter = (Button) findViewById(R.id.valu_btn);
		sdCard = (Button) findViewById(R.id.sd_card_btn);
		wallPaper = (Button) findViewById(R.id.set_wall_btn);
		Intent intent = getIntent();
		currentIndex = intent.getIntExtra("ig_id", 0);
		// Sets the image and counter for the starting index: with ig_id 2 and 8 images, it shows
		// the third image and "3/8".
		for (int i = 0; i <= AppData.images.length; i++) {
			if (i == currentIndex) {
				image.setImageResource(AppData.images[currentIndex]);
				counter.setText(i + 1 + "/" + AppData.images.length);
			}

		}

		pre.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Wraps below 0 to the last index: with 8 images, going back from 0 gives -1,
				// which becomes 7 and shows "8/8".
				currentIndex -= 1;

				for (int i = 0; i < AppData.images.length; i++) {
					if (currentIndex < 0) {
						currentIndex = AppData.images.length - 1;
					}
					if (i == currentIndex) {
						image.setImageResource(AppData.images[currentIndex]);
						counter.setText(i + 1 + "/" + AppData.images.length);

					}

				}

			}

		});
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Wraps at the length back to 0: with 8 images, going forward from 7 gives 8,
				// which becomes 0 and shows "1/8".
				currentIndex += 1;
				for (int i = 0; i <= AppData.images.length; i++) {
					if (currentIndex == AppData.images.length) {
						currentIndex = 0;
					}
					if (i == currentIndex) {
						image.setImageResource(AppData.images[currentIndex]);
						counter.setText(i + 1 + "/" + AppData.images.length);

					}
				}

			}
		});

		image.setOnTouchListener(new OnTouchListener() {
			@SuppressWarnings("deprecation")
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector != null)
					gestureDetector.onTouchEvent(event);
				// Returning true claims the touch stream, so the move and up events that make up a
				// fling keep reaching the detector.
				return true;
			}
		});

		// The handler is a separate class that receives this activity.
		sdCard.setOnClickListener(new SdCardClickListener(this));


		wallPaper.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Decodes the current image at full resource size and sets it as the system
				// wallpaper; an IOException is logged and told in a toast.
				manager = WallpaperManager.getInstance(getApplicationContext());
				// The bitmap is decoded anew on each press, from the resource at currentIndex at
				// the moment of the press.
				bitmap = BitmapFactory.decodeResource(getResources(),
						AppData.images[currentIndex]);
				try {
					manager.setBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Setting the wallpaper failed", Toast.LENGTH_SHORT).show();
				}

			}

		});

	}

	/**
	 * Shows the interstitial only when interstitialAd.a() returns true.
	 */
	void showInterstitial() {
		if (interstitialAd.a()) {
			interstitialAd.a_4.b();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.a();
		}
		// Dismisses the loading dialog after calling adView.a() and before super.onDestroy.
		loadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.b();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.c();
		}
	}


	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		/**
		 * A fling must move more than 100 pixels horizontally, and its horizontal speed must
		 * exceed 100 (GestureDetector reports velocity in pixels per second).
		 */
		public int minDistance = 100;
		public int minVelocity = 100;

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2,
				float velocityX, float velocityY) {
			try {

				// The test below needs the horizontal movement to dominate.
				float deltaY = event2.getY() - event1.getY();
				float deltaX = event2.getX() - event1.getX();

				// a horizontal swipe to the right shows the previous image, to the left the next one
				if (Math.abs(deltaX) > Math.abs(deltaY)) {
					// velocityX is the horizontal speed, matching deltaX.
					if ((Math.abs(deltaX) > minDistance)
							&& (Math.abs(velocityX) > minVelocity)) {

						// Example: deltaX = 250, deltaY = 40 and velocityX = 900. Horizontal
						// movement dominates, both thresholds pass, and the positive deltaX steps
						// back one image.
						if (deltaX > 0) {

							currentIndex--;
							for (int i = 0; i < AppData.images.length; i++) {
								if (currentIndex < 0) {
									currentIndex = AppData.images.length - 1;
								}
								if (i == currentIndex) {
									image.setImageResource(AppData.images[currentIndex]);
									counter.setText(i + 1 + "/" + AppData.images.length);
									// The break stops the scan once the image is shown; the wrap
									// test inside the loop can only fire on its first pass.
									break;
								}

							}

						} else {

							// A leftward fling (negative deltaX) goes forward, with the same wrap
							// from the length back to 0 as the next button.
							currentIndex++;
							for (int i = 0; i <= AppData.images.length; i++) {
								if (currentIndex == AppData.images.length) {
									currentIndex = 0;
								}
								if (i == currentIndex) {
									image.setImageResource(AppData.images[currentIndex]);
									counter.setText(i + 1 + "/" + AppData.images.length);

								}
							}
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This result is returned by gestureDetector.onTouchEvent, whose return value the
			// touch listener ignores.
			return false;
		}
	}
}
