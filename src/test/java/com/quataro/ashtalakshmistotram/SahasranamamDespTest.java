/*
 * Opens the text screen by tapping a home-list row, then checks that the row's position arrives as
 * templeId and selects the title, text and font. Row 0 is Telugu and row 2 English, as
 * AppData.names orders them.
 */
package com.quataro.ashtalakshmistotram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import c.b.b.a.a.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text screen, reached by a tap on a row of the home list. */
@RunWith(RobolectricTestRunner.class)
public class SahasranamamDespTest
{
	static Sahasranamam_Desp open(int row) throws Exception
	{
		Home_main home = (Home_main) AppStart.launch();
		home.lst.performItemClick(home.lst.getAdapter().getView(row, null, home.lst), row, 0);
		Sahasranamam_Desp desp = AppStart.follow(home, Sahasranamam_Desp.class);
		// The row position itself is the extra, so list order decides which language opens.
		assertEquals(row, desp.getIntent().getIntExtra("templeId", -1));
		return desp;
	}

	@Test
	public void teluguRowShowsTitleAndVerseInTheTeluguFont() throws Exception
	{
		Sahasranamam_Desp desp = open(0);
		assertFalse(desp.loadingDialog.isShowing());
		assertEquals(desp.getString(R.string.telugu_title), desp.title.getText().toString());
		assertEquals(desp.getString(R.string.Telugu), desp.desc_text.getText().toString());
		Typeface telugu = Typeface.createFromAsset(desp.getAssets(), "fonts/godavari.ttf");
		assertEquals(telugu, desp.title.getTypeface());
		assertEquals(telugu, desp.desc_text.getTypeface());
	}

	@Test
	public void englishRowKeepsTheDefaultFont() throws Exception
	{
		Sahasranamam_Desp desp = open(2);
		assertEquals(desp.getString(R.string.eng_title), desp.title.getText().toString());
		// Only the opening words are checked, so the rest of the English text can change without
		// breaking this.
		assertTrue(desp.desc_text.getText().toString().startsWith("Sumanasa vandita"));
		// A new plain TextView's typeface gives the default to compare against.
		assertEquals(new TextView(desp).getTypeface(), desp.desc_text.getTypeface());
	}

	@Test
	public void aLoadedAdIsShown() throws Exception
	{
		Sahasranamam_Desp desp = open(1);
		final boolean[] asked = {false};
		// Replaced after open, so only the listener path below can reach it; returning false keeps
		// anything from being shown.
		desp.interstitialAd = new h(desp) {
			@Override
			public boolean a()
			{
				asked[0] = true;
				return false;
			}
		};
		// Called directly, since the stub never reports a loaded ad; the assertion expects
		// showInterstitial to call a().
		new DespAdListener(desp).onAdLoaded();
		assertTrue(asked[0]);
	}
}
