/*
 * Adds logging helpers over ArbGlobalGame: addPlay prefixes a move code with "autoPlay: ", and
 * addPos emits one AddMessage per coordinate.
 */
package com.meldeno.fourline;

import com.mhm.arbgameengine.ArbGlobalGame;

public class Global extends ArbGlobalGame
{
	public static void addPlay(String play)
	{
		AddMessage("autoPlay: "+play);
	}
	public static void addPos(int startRow,int endRow,int startCol,int endCol)
	{
		AddMessage("startRow: "+Integer.toString(startRow));
		AddMessage("endRow: "+Integer.toString(endRow));
		AddMessage("startCol: "+Integer.toString(startCol));
		AddMessage("endCol: "+Integer.toString(endCol));
	}
	
}
