/*
 * Holds two fixed lookup tables as static arrays, shared by every screen and listener that indexes
 * them.
 */
package com.quataro.ashtalakshmistotram;

/**
 * The home list's languages, in the order Sahasranamam_Desp maps "templeId" to them, and the
 * pictures of the gallery, in the order Photogallery and Second index them.
 */
public class AppData
{
	public static String[] names = {"Telugu", "Hindi", "English", "Tamil", "Kannada", "Gujarati"};
	/**
	 * Eight drawables, so valid positions run 0 to 7 and the counter reads 1/8 to 8/8.
	 */
	public static int[] images = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
			R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8};
}
