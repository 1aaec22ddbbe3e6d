package com.mhm.arbgameengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

public class ArbGlobalGame
{
	public static String message="";
	public static int refreshRate=50;
	public static boolean isPause=false;
	public static boolean isAnimation=false;
	public static boolean isDeveloper=false;
	public static int scoreLevel=0;
	public static int scoreBest=0;
	public static int levelID=0;
	public static Bitmap bmpDraw;
	public static ArbManagerGame mag;
	public static ArbAnimationEnemy animation;
	public static ArbActivityGame act;

	/**
	 * The game's log: each line is kept in message and written to the system log.
	 */
	public static void AddMessage(String text)
	{
		message=message+text+"\n";
		Log.i("ArbGame", text);
	}

	public static void Error(String code,Exception ex)
	{
		AddMessage("Error "+code+": "+Log.getStackTraceString(ex));
	}

	public static boolean checkRect(Rect rect,float x,float y)
	{
		return rect.left<=x && x<rect.right && rect.top<=y && y<rect.bottom;
	}

	/**
	 * Packs a row and a column into one number; decodeNumber with isCol gives the column back,
	 * without it the row.
	 */
	public static int encodeNumber(int row,int col)
	{
		return row*1000+col;
	}

	public static int decodeNumber(int index,boolean isCol)
	{
		if(isCol) return index%1000;
		return index/1000;
	}
}
