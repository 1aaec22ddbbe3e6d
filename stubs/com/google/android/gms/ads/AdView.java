/*
 * Stand-in for the ad network's banner view, whose SDK can't be had here. It fetches nothing: it
 * shows, as a plain bar of text, the ad unit it was given and whether it was asked for test ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView
{
	private String adUnitId;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId=adUnitId;
	}

	public void loadAd(boolean isTest)
	{
		setText((isTest?"Test ad: ":"Ad: ")+adUnitId);
	}
}
