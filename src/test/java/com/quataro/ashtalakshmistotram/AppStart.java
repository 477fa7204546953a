/*
 * Helpers that drive the app as a user would. launch resolves the launcher activity from the
 * manifest and registers the track's length with the shadow media player. follow and start open
 * whatever activity the previous one asked for, and every start drains the main looper so posted
 * work has run. This includes the ad stub's no-fill answer that closes the loading dialogs. The
 * start test only writes a screenshot and asserts nothing.
 */
package com.quataro.ashtalakshmistotram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric, its host here, as a device would: the launcher activity is
 * found from the manifest through the package manager, the media player learns the length of
 * R.raw.astl (the part a device's decoder plays), and a PNG of the window goes to target/home.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart
{
	/** The length of the placeholder R.raw.astl: 65 s. */
	static final int ASTL_MS = 65000;

	static Activity launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Registered before any activity is built, so a player preparing this source reports 65000
		// ms with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ context.getPackageName() + "/" + R.raw.astl), new ShadowMediaPlayer.MediaInfo(ASTL_MS, 0));
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
		return start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent);
	}

	/** Starts the activity that {@code from} last asked for, once it is checked to be the expected one. */
	static <T extends Activity> T follow(Activity from, Class<T> expected)
	{
		// Pops the intent, so each started activity can be followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return start(expected, intent);
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent)
	{
		// setup runs create, start, post-create, resume and visible, so the window is laid out
		// before tests read it.
		T started = Robolectric.buildActivity(activity, intent).setup().get();
		// This is when the interstitial stub's posted failure reaches the listener and dismisses
		// the loading dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return started;
	}

	@Test
	public void start() throws Exception
	{
		View window = launch().getWindow().getDecorView();
		// Relies on the decor view having been laid out; a width or height of 0 makes createBitmap
		// throw.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
