/*
 * Each test launches the app fresh through AppStart and works the home screen through its exposed
 * fields. It covers the six-row language list, the player's buttons and time labels, the 5-second
 * jumps, and what recreation does to the player. Times are checked against the 65000 ms that
 * AppStart registers for the track.
 */
package com.quataro.ashtalakshmistotram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the app starts it: its list, its player and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTest
{
	Home_main home;

	@Before
	public void launch() throws Exception
	{
		home = (Home_main) AppStart.launch();
	}

	void click(String label)
	{
		ArrayList<View> found = new ArrayList<>();
		// Matches visible text, so the labels passed in must appear on screen; get(0) throws if
		// none matches.
		home.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// Lets anything the click posted run before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheLanguagesAndTheBannerOnceTheAdHasAnswered()
	{
		assertFalse(home.loadingDialog.isShowing());
		// One child, the banner view, which is added even though no ad loads.
		assertEquals(1, home.adContainer.getChildCount());
		assertEquals(6, home.lst.getCount());
		// Row 5 is AppData.names' last entry.
		TextView row = (TextView) home.lst.getAdapter().getView(5, null, home.lst);
		assertEquals("Gujarati", row.getText().toString());
		assertTrue(home.play.isEnabled());
		assertFalse(home.pause.isEnabled());
	}

	@Test
	public void playShowsTheTimesAndOnlyPauseThenOnlyPlayIsEnabled()
	{
		home.play.performClick();
		assertEquals("Playing Stotram", ShadowToast.getTextOfLatestToast());
		assertTrue(home.mediaplayer.isPlaying());
		// 65000 ms splits as 1 whole minute (60000) plus 5000 ms, giving 1 Min, 5 Sec.
		assertEquals("1 Min, 5 Sec", home.tx2.getText().toString());
		assertEquals("0 Min, 0 Sec", home.tx1.getText().toString());
		assertEquals(AppStart.ASTL_MS, home.seekBar.getMax());
		assertTrue(home.pause.isEnabled());
		assertFalse(home.play.isEnabled());

		home.pause.performClick();
		assertEquals("Pausing Stotram", ShadowToast.getTextOfLatestToast());
		assertFalse(home.mediaplayer.isPlaying());
		assertTrue(home.play.isEnabled());
		assertFalse(home.pause.isEnabled());
	}

	@Test
	public void forwardAndRewindJumpFiveSecondsInsideTheTrackOnly()
	{
		home.play.performClick();
		click("Rewind 5s");
		// At position 0 a rewind is refused, since 0 - 5000 would fall before the start.
		assertEquals("Cannot jump backward 5 seconds", ShadowToast.getTextOfLatestToast());
		assertEquals(0, (int) home.starttime);

		click("Forward 5s");
		click("Forward 5s");
		// The 100 ms delta tolerates drift in the position the player reports.
		assertEquals(10000, home.mediaplayer.getCurrentPosition(), 100);
		click("Rewind 5s");
		assertEquals(5000, home.mediaplayer.getCurrentPosition(), 100);
		// exactly 5000 ms in, the rewind is refused rather than landing on 0
		click("Rewind 5s");
		assertEquals(5000, (int) home.starttime);

		// the twelfth jump lands on the end itself; the thirteenth is refused
		for (int i = 0; i < 13; i++) {
			click("Forward 5s");
		}
		// From 5000 ms, twelve jumps of 5000 reach exactly 65000, the track length; a thirteenth
		// would pass it.
		assertEquals(AppStart.ASTL_MS, (int) home.starttime);
		assertEquals("Cannot jump forward 5 seconds", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSecondHomeScreenGivesItsOwnSeekBarTheTrackLength() throws Exception
	{
		home.play.performClick();
		// The first screen stays alive and playing while the second is built.
		Home_main again = (Home_main) AppStart.launch();
		again.play.performClick();
		assertEquals(AppStart.ASTL_MS, again.seekBar.getMax());
	}

	@Test
	public void rotatingTheScreenStopsTheTrackAndItsTimer()
	{
		home.play.performClick();
		MediaPlayer player = home.mediaplayer;
		// recreate destroys this instance and builds a new one; idling lets the destruction
		// finish.
		home.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isDestroyed());
		// END is the state after release, so the old player was released and not just stopped.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// No pending UpdateSongTime runnable is left to touch the destroyed screen.
		assertFalse(home.myHandler.hasCallbacks(home.UpdateSongTime));
	}
}
