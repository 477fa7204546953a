/*
 * Carries the text screen's interstitial answer back to Sahasranamam_Desp by reading its fields
 * directly. The activity's loadingDialog must already be set when either callback arrives.
 */
package com.quataro.ashtalakshmistotram;

import c.b.b.a.a.AdListener;

/**
 * Listens to the text screen's interstitial: once the ad has answered the loading dialog closes,
 * and a loaded ad is shown.
 */
public class DespAdListener extends AdListener
{
	public Sahasranamam_Desp desp;

	public DespAdListener(Sahasranamam_Desp desp)
	{
		this.desp = desp;
	}
	@Override
	public void onAdLoaded()
	{
		desp.loadingDialog.dismiss();
		desp.showInterstitial();
	}
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		desp.loadingDialog.dismiss();
	}
}
