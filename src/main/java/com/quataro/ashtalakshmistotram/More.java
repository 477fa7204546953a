/*
 * Screen with a gallery button that opens Photogallery and a home image that finishes it. Around
 * them it repeats the adView setup and lifecycle calls used by the other screens.
 */
package com.quataro.ashtalakshmistotram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.b.b.a.a.c_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;

/**
 * The activity is its own click listener, so one onClick that switches on the view id serves both
 * controls.
 */
public class More extends Activity implements OnClickListener{
	public e_2 adView;
	public LinearLayout adContainer;
	public Button gallery;
	public ImageView home;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		  adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
		
		   adView = new e_2(this);
		adView.setAdSize(d_2.a);
		adView.setAdUnitId(getString(R.string.banner_home_footer));
		adContainer.addView(adView);
		
		// The view joins adContainer before the request is passed to adView.a(), the same order
		// every screen here follows.
		c_2 adRequest = new c_2.a_2().a();
		adView.a(adRequest);
		gallery=(Button)findViewById(R.id.btn_gallery);
		gallery.setOnClickListener(this);
		home=(ImageView)findViewById(R.id.home_iv);
		home.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// The gallery button opens Photogallery; the home image closes this screen, back to
		// Home_main, which opened it.
		switch (v.getId()) {
		case R.id.btn_gallery:
			Intent i=new Intent(More.this,Photogallery.class);
			startActivity(i);
			
			break;
		case R.id.home_iv:
			finish();
			break;
		default:
			break;
		}
		
	}
	 @Override
	  public void onDestroy() {
	    if (adView != null) {
	  	  adView.a();
	    }
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {
	    // b() runs before super.onPause and c() after super.onResume, in mirrored order.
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
