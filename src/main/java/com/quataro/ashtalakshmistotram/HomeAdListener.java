/*
 * Carries the home interstitial's answer back to Home_main. It touches only its loadingDialog
 * field, which must already be set when either callback arrives.
 */
package com.quataro.ashtalakshmistotram;

import c.b.b.a.a.AdListener;

/**
 * Listens to the home screen's interstitial: once the ad has answered, loaded or not, the loading
 * dialog closes. The ad itself is shown on a list tap.
 */
public class HomeAdListener extends AdListener
{
	public Home_main home;

	public HomeAdListener(Home_main home)
	{
		this.home = home;
	}
	@Override
	public void onAdLoaded()
	{
		home.loadingDialog.dismiss();
	}
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		home.loadingDialog.dismiss();
	}
}
