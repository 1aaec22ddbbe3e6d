/*
 * Game manager built from an Android Context; showLevel only forwards to ArbManagerGame.
 */
package com.meldeno.fourline;

import android.content.Context;

import com.mhm.arbgameengine.ArbManagerGame;

public class Mang extends ArbManagerGame
{

	public Mang(Context gameContext) 
	{
		super(gameContext);
	}

	
	@Override
	public void showLevel(int index)
	{
		super.showLevel(index);
	}
	
}
