/*
 * Shows one language version of a text, chosen by the "templeId" extra that Home_main sets to the
 * tapped row position. onCreate sets up adView and interstitialAd the way Home_main does and shows
 * a loading dialog the user cannot cancel. It then fills title and desc_text from string
 * resources. For every language except English it also applies a font loaded from assets to both
 * views. onDestroy dismisses the dialog after calling adView.a().
 */
package com.quataro.ashtalakshmistotram;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b.b.a.a.c_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;
import c.b.b.a.a.h;

public class Sahasranamam_Desp extends Activity
{
	public e_2 adView;
	public TextView desc_text,title;
	public Resources res;
	public h interstitialAd;
	public LinearLayout adContainer;
	public ProgressDialog loadingDialog;
	/**
	 * Row index from Home_main; when the extra is missing it defaults to 0, which selects the
	 * Telugu case.
	 */
	public int temple_id;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suprabatam_desp);
		  adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
		
		   adView = new e_2(this);
		adView.setAdSize(d_2.a);
		adView.setAdUnitId(getString(R.string.banner_home_footer));
		adContainer.addView(adView);
		
		c_2 adRequest = new c_2.a_2().a();
		adView.a(adRequest);
		  	loadingDialog=new ProgressDialog(Sahasranamam_Desp.this);
		  	loadingDialog.setMessage("Loading Ads.. Please Wait..");
		  	loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		  	loadingDialog.setIndeterminate(true);
		  	loadingDialog.setCancelable(false);
		  	loadingDialog.show();
			interstitialAd = new h(this);
			interstitialAd.a(getString(R.string.interstitial_full_screen));
			c_2 adRequest2 = new c_2.a_2().a();
			interstitialAd.a_4.a(adRequest2.a);
			interstitialAd.a(new DespAdListener(this));
		res=getResources();
		Intent i=getIntent();
		 temple_id=i.getIntExtra("templeId", 0);
		desc_text=(TextView)findViewById(R.id.suprabatam_descp_text);
		title=(TextView)findViewById(R.id.suprabatam_title);
		// Cases 0 to 5 map to the Telugu, Hindi, English, Tamil, Kannada and Gujarati strings. Any
		// other id falls to default and leaves both views with whatever the layout gave them.
		switch (temple_id) 
		{
		case 0:
		{
			String telugu_desc=res.getString(R.string.Telugu);
			String telugu_title=res.getString(R.string.telugu_title);
			desc_text.setText(telugu_desc);
			title.setText(telugu_title);
			// The same typeface is applied to the title and the text so both render the script
			// alike; the font file is loaded again on each visit.
			Typeface ff = Typeface.createFromAsset( getAssets(),"fonts/godavari.ttf");
			desc_text.setTypeface(ff);
			title.setTypeface(ff);	
		}break;
		case 1:
		{
			String hindi_desc=res.getString(R.string.Hindi);
			String hindi_title=res.getString(R.string.hindi_title);
			desc_text.setText(hindi_desc);
			title.setText(hindi_title);
			Typeface ff1 = Typeface.createFromAsset( getAssets(),"fonts/Lohithindi.ttf");
			desc_text.setTypeface(ff1);
			title.setTypeface(ff1);	
		}break;
		case 2:
		{	String english_desc=res.getString(R.string.English);
			String english_title=res.getString(R.string.eng_title);
			desc_text.setText(english_desc);
			title.setText(english_title);	
		}
		break;
		case 3:
		{
			String tamil_Desc=res.getString(R.string.Tamil);
			String tamil_title=res.getString(R.string.tamil_title);
			desc_text.setText(tamil_Desc);
			title.setText(tamil_title);
			Typeface ft = Typeface.createFromAsset( getAssets(),"fonts/lohittamil.ttf");
			desc_text.setTypeface(ft);
			title.setTypeface(ft);	
		}	
		
		break;
		case 4:
		{
		String kannada_Desc=res.getString(R.string.Kannada);
		String kannada_title=res.getString(R.string.kannada_title);
		desc_text.setText(kannada_Desc);
		title.setText(kannada_title);
		Typeface fk = Typeface.createFromAsset( getAssets(),"fonts/lohitkannada.ttf");
		desc_text.setTypeface(fk);
		title.setTypeface(fk);	
		}
		break;
		case 5:
		{
		String gujarati_Desc=res.getString(R.string.gujarati);
		String gujarati_title=res.getString(R.string.gujarati_title);
		desc_text.setText(gujarati_Desc);
		title.setText(gujarati_title);
		Typeface fg = Typeface.createFromAsset( getAssets(),"fonts/shruti.ttf");
		desc_text.setTypeface(fg);
		title.setTypeface(fg);	
		}
		break;
		default:
			break;
		}
	}
	/**
	 * Shows the interstitial only when interstitialAd.a() returns true; otherwise nothing happens.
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
	     // Dismissed here so the dialog does not outlive the activity's window; the call comes
	     // before super.onDestroy.
	     loadingDialog.dismiss();
	     super.onDestroy();
	   }

	   @Override
	   public void onPause() {
	     // b() runs before super.onPause and c() after super.onResume, the same pattern as the
	     // other screens.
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
}
