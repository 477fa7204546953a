/*
 * Every test starts on the picture screen showing the last of the eight pictures, reached by real
 * clicks from the home screen through More and the gallery. The tests check the counter,
 * wraparound, swipes, the wallpaper and saving, all through the fields Second exposes.
 */
package com.quataro.ashtalakshmistotram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The gallery, reached from the home screen through More, and the picture screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
	Second second;

	@Before
	public void openTheLastPicture() throws Exception
	{
		Home_main home = (Home_main) AppStart.launch();
		home.more.performClick();
		More more = AppStart.follow(home, More.class);
		more.gallery.performClick();
		Photogallery gallery = AppStart.follow(more, Photogallery.class);
		// Matches AppData.images' eight entries, so position 7 is the last picture.
		assertEquals(8, gallery.grid.getCount());
		// Position 7 must reach Second as the ig_id extra, which the first test checks.
		gallery.grid.performItemClick(gallery.grid.getAdapter().getView(7, null, gallery.grid), 7, 0);
		second = AppStart.follow(gallery, Second.class);
	}

	void assertShown(int index)
	{
		// Index, the 1-based counter text and the drawable's resource id must move together; index
		// 0 reads 1/8.
		assertEquals(index, second.currentIndex);
		assertEquals((index + 1) + "/8", second.counter.getText().toString());
		assertEquals(AppData.images[index], shadowOf(second.image.getDrawable()).getCreatedFromResId());
	}

	static Bitmap decode(File file) throws Exception
	{
		// The file is read back and decoded so that real PNG content is checked; undecodable bytes
		// give null and fail at getWidth.
		byte[] png = Files.readAllBytes(file.toPath());
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	void swipe(float fromX, float toX)
	{
		// All three events share down time t and step 10 ms apart along y=100, so they form one
		// continuous gesture.
		long t = SystemClock.uptimeMillis();
		second.image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		second.image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		second.image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void theTappedPictureShowsWithItsCounterOnceTheAdHasAnswered()
	{
		assertEquals(7, second.getIntent().getIntExtra("ig_id", -1));
		// Closed only because AppStart.start idled the looper after the stub answered no fill.
		assertFalse(second.loadingDialog.isShowing());
		assertShown(7);
	}

	@Test
	public void buttonsAndSwipesWrapAroundTheEnds()
	{
		// From the last picture, next wraps to index 0 and previous wraps back to 7.
		second.next.performClick();
		assertShown(0);
		second.pre.performClick();
		assertShown(7);
		// A 200 px leftward drag moves forward like next, and a rightward one moves backward.
		swipe(250, 50);
		assertShown(0);
		swipe(50, 250);
		assertShown(7);
		// a short drag is no swipe
		swipe(100, 60);
		// Still 7 after a 40 px drag, so the swipe threshold lies above 40 px and at most 200 px.
		assertShown(7);
	}

	@Test
	public void theWallpaperButtonSetsTheShownPicture()
	{
		second.wallPaper.performClick();
		// Proves only that some bitmap reached the system wallpaper, not which one.
		assertNotNull(shadowOf(WallpaperManager.getInstance(second)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theSdCardButtonSavesEachPictureToItsOwnFile() throws Exception
	{
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		second.sdCard.performClick();
		File last = new File(pictures, "image8.png");
		// The toast carries the path, so index 7 was saved under its 1-based name image8.png.
		assertEquals("Saved to " + last.getPath(), ShadowToast.getTextOfLatestToast());
		// Decoding the file back proves real PNG bytes were written, which this method's native
		// graphics mode allows.
		assertEquals(130, decode(last).getWidth());

		// After wrapping to index 0 the save goes to image1.png, a separate file from image8.png.
		second.next.performClick();
		second.sdCard.performClick();
		assertEquals(130, decode(new File(pictures, "image1.png")).getWidth());
	}

	@Test
	public void aWriteThatFailsSaysSo()
	{
		// a folder where the picture's file should be: it cannot be written
		new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image8.png").mkdirs();
		// Opening an output stream on a directory throws, and the listener turns that into the
		// failure toast.
		second.sdCard.performClick();
		assertEquals("Saving the picture failed", ShadowToast.getTextOfLatestToast());
	}
}
