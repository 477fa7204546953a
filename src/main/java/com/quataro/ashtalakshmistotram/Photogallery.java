/*
 * Shows AppData.images as a grid of scaled thumbnails; tapping one opens Second with the tapped
 * position as "ig_id", which Second uses as its starting index. onCreate sets up adView the way
 * the other screens do, then binds GalleryAdapter to the grid. The lifecycle methods pass through
 * to adView's a(), b() and c().
 */
package com.quataro.ashtalakshmistotram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.b.b.a.a.c_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;

public class Photogallery extends Activity
{
    public e_2 adView;
    public LinearLayout adContainer;
	public GridView grid;
	@Override
	@SuppressLint("ResourceType")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photogallery);
		  adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
		
		   adView = new e_2(this);
		adView.setAdSize(d_2.a);
		adView.setAdUnitId(getString(R.string.banner_home_footer));
		adContainer.addView(adView);
		
		c_2 adRequest = new c_2.a_2().a();
		adView.a(adRequest);
		grid=(GridView)findViewById(R.id.grid_gallery);
		GalleryAdapter adapter=new GalleryAdapter();
		grid.setAdapter(adapter);
		// A transparent selector removes the default highlight drawn over a tapped cell.
		grid.setSelector(android.R.color.transparent);
		grid.setOnItemClickListener(new OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int pos,long id) 
			{
				Intent i=new Intent(Photogallery.this,Second.class);
				// Position 0 is the first image; Second shows the counter as position + 1.
				i.putExtra("ig_id", pos);
				startActivity(i);
			}
		});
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
	 * Inner adapter sized by AppData.images.length; getItem and getItemId carry no data, so only
	 * the position identifies an image.
	 */
	class GalleryAdapter extends BaseAdapter
	{

		@Override
		public int getCount() 
		{
			return AppData.images.length;
		}

		@Override
		public Object getItem(int position) 
		{
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// A new ImageView on every call, with convertView unused; each call decodes the full
			// resource and then scales it, so scrolling back decodes the images again.
			ImageView imageView=new ImageView(getApplication());
			// Cells are fixed at 260 by 355 pixels, the same size the bitmap is scaled to below.
			imageView.setLayoutParams(new GridView.LayoutParams(260, 355));
			Bitmap bmImg;
			bmImg =BitmapFactory.decodeResource(getResources(),AppData.images[position]);
			// If decoding returns null, the ImageView comes back empty and without padding,
			// leaving a blank cell.
			if(bmImg!=null)
			{
				Bitmap bImageScaled=Bitmap.createScaledBitmap(bmImg, 260, 355, true);
				imageView.setImageBitmap(bImageScaled);
				imageView.setPadding(5, 5, 5, 5);
			
			}
			return imageView;
		}
	}
}
