/*
 * Android entry activity: TypeGame.startSetting runs before the engine's onCreate, and
 * startActivityGame shows a new ViewGame.
 */
package com.meldeno.fourline;

import android.os.Bundle;

import com.mhm.arbgameengine.ArbActivityGame;

public class Main extends ArbActivityGame
{
	@Override
	public void startActivityGame() 
	{
		setContentView(new ViewGame(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		TypeGame.startSetting(this);
		super.onCreate(savedInstanceState);
	}
}
