/*
 * Base activity for each game: onCreate registers it as the shared activity, requests portrait
 * when the settings ask for a vertical screen, has the subclass build its content, then, for
 * always-shown ads, adds a full-width banner on top of that content.
 */
package com.mhm.arbgameengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public abstract class ArbActivityGame extends Activity
{
	AdView adView;

	public abstract void startActivityGame();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ArbGlobalGame.act=this;
		if(ArbTypeGame.screenType==ArbTypeGame.ScreenType.Vertical)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Runs before addContentView, so the game's view is the content's first child and the
		// banner lies over it.
		startActivityGame();

		if(ArbTypeGame.typeAdmob==ArbTypeGame.TypeAdmob.AlwaysShow){
			adView=new AdView(this);
			adView.setAdUnitId(ArbTypeGame.adsID);
			adView.loadAd(ArbTypeGame.isAdsTest);
			adView.setVisibility(View.GONE);
			FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			if(ArbTypeGame.wayAdmob==ArbTypeGame.WayAdmob.Top) params.gravity=Gravity.TOP;
			addContentView(adView, params);
		}
	}

	public void showMessagePro()
	{
		new AlertDialog.Builder(this).setMessage(R.string.message_pro).setPositiveButton(android.R.string.ok, null).show();
	}
}
