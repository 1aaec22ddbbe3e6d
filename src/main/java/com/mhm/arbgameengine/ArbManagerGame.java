package com.mhm.arbgameengine;

import android.content.Context;

public class ArbManagerGame
{
	ArbViewGame view;

	public ArbManagerGame(Context gameContext)
	{
	}

	/**
	 * Starts the level: the level's set-up runs on a worker thread when isLevelThread is set, and
	 * the frames stop until afterLevelThread starts them again.
	 */
	public void showLevel(final int index)
	{
		ArbGlobalGame.levelID=index;
		ArbGlobalGame.isAnimation=false;
		if(ArbTypeGame.isLevelThread){
			new Thread(){
				@Override
				public void run(){
					startLevel(index);
				}
			}.start();
		}else{
			startLevel(index);
		}
	}

	private void startLevel(int index)
	{
		try{
			ArbGlobalGame.animation.beforeLevelThread(index, false);
			ArbGlobalGame.animation.afterLevelThread(index, false);
		}catch(Exception ex){
			ArbGlobalGame.Error("030", ex);
		}
	}

	/**
	 * One frame: the UI thread, the computer's thread and the frame loop all call this, so frames
	 * are drawn one at a time.
	 */
	public synchronized void drawGame()
	{
		ArbGlobalGame.animation.drawLevel();
		view.postInvalidate();
	}
}
