/*
 * Plays one bundled audio track (R.raw.astl) with play, pause and 5-second forward and rewind
 * controls. It also lists the AppData.names entries, and tapping one opens Sahasranamam_Desp with
 * the row position as "templeId". onCreate sets up adView and interstitialAd, shows a loading
 * dialog the user cannot cancel, wires the views and creates the MediaPlayer. play() starts the
 * UpdateSongTime runnable, which keeps copying the player position into starttime, tx1 and the
 * seek bar; forward() and rewind() seek from that copied value. onDestroy removes the runnable
 * before it releases the player.
 */
package com.quataro.ashtalakshmistotram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.b.a.a.c_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;
import c.b.b.a.a.h;

import java.util.concurrent.TimeUnit;

public class Home_main extends Activity 
{

	public e_2 adView;
	public h interstitialAd;
	public LinearLayout adContainer;
	public ProgressDialog loadingDialog;
	public ListView lst;
	public ImageView more;
	public MediaPlayer mediaplayer;	
	public SeekBar seekBar;
	public ImageButton play,pause;
	public TextView tx1,tx2;
	/**
	 * Rewind step in milliseconds, as forwardTime is the forward one; both are 5000 to match the
	 * "5 seconds" toasts.
	 */
	public int backwardTime=5000;
	/**
	 * Playback position in ms as last copied from the player; play() and UpdateSongTime refresh
	 * it, while forward() and rewind() shift it and seek to it.
	 */
	public double starttime=0;
	/**
	 * Track length in ms, read in play(); forward() refuses any jump that would land past it.
	 */
	public double finaltime = 0;
	public Handler myHandler = new Handler();
	public int forwardTime = 5000;        
	/**
	 * Set to 1 by the first play() on this screen, which gives the seek bar its max; each new
	 * instance of this screen starts at 0 and sets the max of its own seek bar.
	 */
	public int maxSet=0;
	/**
	 * Once play() posts it, this runs every 100 ms and posts itself again each time, paused or
	 * not, until onDestroy removes it.
	 */
	public Runnable UpdateSongTime = new Runnable() 
	{
		public void run() 
		{
		 starttime = mediaplayer.getCurrentPosition();
		 // Whole minutes plus leftover seconds: 125000 ms gives toMinutes 2 and 125 - 120 = 5,
		 // shown as "2 Min, 5 Sec".
		 tx1.setText(String.format("%d Min, %d Sec", 
		 TimeUnit.MILLISECONDS.toMinutes((long) starttime),
		 TimeUnit.MILLISECONDS.toSeconds((long) starttime) - 
		 TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
		 toMinutes((long) starttime)))
		 );
		 seekBar.setProgress((int)starttime);
		 myHandler.postDelayed(this, 100);
		}
	};
 @Override
 public void onCreate(Bundle savedInstanceState) 
 {
 
	super.onCreate(savedInstanceState);
	setContentView(R.layout.home_main);
	adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
		
    adView = new e_2(this);
	adView.setAdSize(d_2.a);
	adView.setAdUnitId(getString(R.string.banner_home_footer));
	adContainer.addView(adView);
		
	c_2 adRequest = new c_2.a_2().a();
	adView.a(adRequest);
  	// setCancelable(false) stops a back press from closing the dialog; within this class only
  	// onDestroy dismisses it.
  	loadingDialog=new ProgressDialog(Home_main.this);
  	loadingDialog.setMessage("Loading Ads.. Please Wait..");
  	loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
  	loadingDialog.setIndeterminate(true);
  	loadingDialog.setCancelable(false);
  	loadingDialog.show();
	interstitialAd = new h(this);
	interstitialAd.a(getString(R.string.interstitial_full_screen));
	c_2 adRequest2 = new c_2.a_2().a();
	interstitialAd.a_4.a(adRequest2.a);
	interstitialAd.a(new HomeAdListener(this));
    tx1=(TextView)findViewById(R.id.textView1);
    tx2=(TextView)findViewById(R.id.textView2);
    seekBar=(SeekBar)findViewById(R.id.seekBar1);
    play=(ImageButton) findViewById(R.id.imageButton1);
    pause=(ImageButton)findViewById(R.id.imageButton2);
    // MediaPlayer.create returns a player that is already prepared, so play() can call start() on
    // it directly.
    mediaplayer=MediaPlayer.create(this, R.raw.astl);
    seekBar.setClickable(false);
    // At first only play is enabled; play() and pause() swap the two buttons so that only the one
    // that applies is enabled.
    pause.setEnabled(false);
    lst=(ListView)findViewById(R.id.suprabatam_list);  
    more=(ImageView)findViewById(R.id.suprabatam_more);
    more.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			startActivity(new Intent(Home_main.this,More.class));
		}
	});
    TempleAdapter adapter=new TempleAdapter();
    lst.setAdapter(adapter);
    lst.setOnItemClickListener(new OnItemClickListener() 
    {
		public void onItemClick(AdapterView<?> parent, View v, int index,
				long id) 
		{	
				Intent intent=new Intent(Home_main.this,Sahasranamam_Desp.class);
				// The row position is also the id that Sahasranamam_Desp switches on, where cases
				// 0 to 5 are handled.
				intent.putExtra("templeId", index);
				startActivity(intent);
				showInterstitial();
		}
	});
  }
 /**
  * Shows the interstitial only when interstitialAd.a() returns true; otherwise the call does
  * nothing.
  */
 void showInterstitial() {
		if (interstitialAd.a()) {
			interstitialAd.a_4.b();
		} 
 }
 public void play(View view)
 {
 	Toast.makeText(getApplicationContext(),"Playing Stotram", Toast.LENGTH_SHORT).show();
 	mediaplayer.start();
 	// Duration and position are read again on every play, but the seek bar max is set only the
 	// first time.
 	finaltime = mediaplayer.getDuration();
    starttime = mediaplayer.getCurrentPosition();    
    if (maxSet == 0) {
      seekBar.setMax((int) finaltime);
      maxSet=	1;
    }
    tx2.setText(String.format("%d Min, %d Sec", 
    TimeUnit.MILLISECONDS.toMinutes((long) finaltime),
    TimeUnit.MILLISECONDS.toSeconds((long) finaltime) -
    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
	toMinutes((long) finaltime)))
	);
	tx1.setText(String.format("%d Min, %d Sec", 
	TimeUnit.MILLISECONDS.toMinutes((long) starttime),
	TimeUnit.MILLISECONDS.toSeconds((long) starttime) - 
	TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
	toMinutes((long) starttime)))
	);
    seekBar.setProgress((int)starttime);
    // Starts the 100 ms polling chain that keeps tx1 and the seek bar current.
    myHandler.postDelayed(UpdateSongTime,100);
    pause.setEnabled(true);
    play.setEnabled(false);
    }
    public void pause(View view)
    {
      Toast.makeText(getApplicationContext(),"Pausing Stotram", Toast.LENGTH_SHORT).show();
      mediaplayer.pause();
      pause.setEnabled(false);
      play.setEnabled(true);
     }
    public void forward(View view) 
    {       
      // starttime lags the player by up to 100 ms. With starttime 12000 and finaltime 60000, 17000
      // <= 60000, so the player seeks to 17000. From 57000 the target 62000 is too far, and a
      // toast is shown instead.
      int temp = (int)starttime;
      if((temp+forwardTime)<=finaltime)
      {
        starttime = starttime + forwardTime; 
        mediaplayer.seekTo((int) starttime);
      }
      else
      {
       Toast.makeText(getApplicationContext(),"Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
      }
    }
   public void rewind(View view)
   {
    int temp = (int)starttime;
    // The test is strictly greater than zero: from 12000 the player seeks to 7000, but from 5000
    // the result 0 is refused with a toast.
    if((temp-backwardTime)>0)
    {
     starttime = starttime - backwardTime; 
      mediaplayer.seekTo((int) starttime);
    }
    else
    {
     Toast.makeText(getApplicationContext(),"Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
    }
   }
   @Override
   public void onDestroy() {
     if (adView != null) {
  	   adView.a();
     }
     loadingDialog.dismiss();
     // The callbacks are removed before release(), because a pending UpdateSongTime would call
     // getCurrentPosition on a released player.
     myHandler.removeCallbacks(UpdateSongTime);
     if (mediaplayer != null) {
  	   mediaplayer.release();
     }
     super.onDestroy();
   }

   @Override
   public void onPause() {
     // adView gets a() in onDestroy, b() in onPause and c() in onResume, each behind a null check;
     // b() runs before super.onPause and c() after super.onResume.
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
/**
 * Inner adapter with one row per AppData.names entry; getItem returns null and getItemId returns
 * 0, so the click listener goes by position alone.
 */
class TempleAdapter extends BaseAdapter
{
	@Override
	public int getCount() 
	{
		return AppData.names.length;
	}
	@Override
	public Object getItem(int position) 
	{
		return null;
	}
	@Override
	public long getItemId(int position) 
	{
		return 0;
	}
	@SuppressLint({"ViewHolder", "InflateParams"})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Inflates a new row on every call and ignores convertView, so no row views are reused
		// while scrolling.
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		View v=inflater.inflate(R.layout.temples_layout, null);
		TextView txt=(TextView)v.findViewById(R.id.temple_name);
		txt.setText(AppData.names[position]);
		return v;
	}
}
}
