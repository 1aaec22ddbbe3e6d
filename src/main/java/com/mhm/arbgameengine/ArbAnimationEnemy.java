package com.mhm.arbgameengine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import java.util.Random;

/**
 * The game's hooks: the engine calls them to lay out, start, draw and end a level.
 */
public class ArbAnimationEnemy
{
	public Rect rectMain;
	public Random random=new Random();
	public int holdLevel;
	private Bitmap bmpBackground;

	public void startMath()
	{
	}

	public void beforeLevelThread(int level,boolean isPlayNext)
	{
	}

	public void afterLevelThread(int level,boolean isPlayNext)
	{
	}

	/**
	 * Paints the level's background once; drawLevel copies it into every frame.
	 */
	public void setLevelBackground(int level)
	{
		Bitmap b=Bitmap.createBitmap(rectMain.width(), rectMain.height(), Bitmap.Config.ARGB_8888);
		setLevelBackground(new Canvas(b), level);
		bmpBackground=b;
	}

	public void setLevelBackground(Canvas c,int level)
	{
		c.drawColor(Color.rgb(255, 248, 225));
	}

	public void drawLevel()
	{
		new Canvas(ArbGlobalGame.bmpDraw).drawBitmap(bmpBackground, 0, 0, null);
	}

	public void setVisibilityAds(final boolean isVisible)
	{
		final ArbActivityGame act=ArbGlobalGame.act;
		if(act.adView==null) return;
		act.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				act.adView.setVisibility(isVisible?View.VISIBLE:View.GONE);
			}
		});
	}

	/**
	 * The player won the game.
	 */
	public void showNextLevel()
	{
		showEndLevel(R.string.message_win);
	}

	/**
	 * The computer won the game.
	 */
	public void showFaildLevel()
	{
		showEndLevel(R.string.message_lose);
	}

	/**
	 * Stops the frames and tells the player how the game ended; the button starts the level again.
	 */
	private void showEndLevel(final int message)
	{
		ArbGlobalGame.isAnimation=false;
		final ArbActivityGame act=ArbGlobalGame.act;
		act.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				new AlertDialog.Builder(act).setMessage(message).setCancelable(false)
					.setPositiveButton(R.string.new_game, new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog,int which){
							ArbGlobalGame.mag.showLevel(ArbGlobalGame.levelID);
						}
					}).show();
			}
		});
	}

	public void onMoveEvent(float x,float y)
	{
	}

	public void onUpEvent(float x,float y)
	{
	}

	public void showMessagePro(int x,int y)
	{
	}
}
