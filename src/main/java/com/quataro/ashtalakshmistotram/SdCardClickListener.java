/*
 * Turns a tap into a file write. The drawable at Second's currentIndex is decoded, PNG-compressed
 * into the public pictures folder, and the outcome is reported in a toast.
 */
package com.quataro.ashtalakshmistotram;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the picture that Second shows as a PNG file in the pictures folder of external storage,
 * one file per picture, named by its 1-based position as the counter shows it.
 */
public class SdCardClickListener implements OnClickListener
{
	public Second second;

	public SdCardClickListener(Second second)
	{
		this.second = second;
	}
	@Override
	public void onClick(View v)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(second.getResources(),
				AppData.images[second.currentIndex]);
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// Its result is ignored; if the folder cannot be made, opening the stream throws and the
		// toast reports failure.
		folder.mkdirs();
		// Index 7 gives image8.png; saving the same picture again overwrites that file.
		File file = new File(folder, "image" + (second.currentIndex + 1) + ".png");
		boolean saved;
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress returns false instead of throwing when it cannot encode, so each path
			// leaves saved set.
			saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			saved = false;
		}
		Toast.makeText(second, saved ? "Saved to " + file.getPath() : "Saving the picture failed",
				Toast.LENGTH_SHORT).show();
	}
}
