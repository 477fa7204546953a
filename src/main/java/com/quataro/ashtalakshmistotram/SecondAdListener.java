/*
 * Carries the picture screen's interstitial answer back to Second by reading its fields directly.
 * Second's loadingDialog must already be set when either callback arrives.
 */
package com.quataro.ashtalakshmistotram;

import c.b.b.a.a.AdListener;

/**
 * Listens to the picture screen's interstitial: once the ad has answered the loading dialog
 * closes, and a loaded ad is shown.
 */
public class SecondAdListener extends AdListener
{
	public Second second;

	public SecondAdListener(Second second)
	{
		this.second = second;
	}
	@Override
	public void onAdLoaded()
	{
		second.loadingDialog.dismiss();
		second.showInterstitial();
	}
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		second.loadingDialog.dismiss();
	}
}
