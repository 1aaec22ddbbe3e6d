package com.mhm.arbgameengine;

import android.content.pm.ApplicationInfo;

/**
 * The game's settings, assigned by the game before the activity starts.
 */
public class ArbTypeGame
{
	public enum TypeAdmob { AlwaysShow }
	public enum WayAdmob { Top }
	public enum TypeDeveloper { GoldenGames, DreamGames }
	public enum TypeKeyboard { TouchMove }
	public enum ScreenType { Vertical }

	public static TypeAdmob typeAdmob;
	public static WayAdmob wayAdmob;
	public static String adsID;
	public static String adsInterstitialID;
	public static boolean isAdsTest=false;
	public static TypeDeveloper typeDeveloper;
	public static int pageCountlevel;
	public static TypeKeyboard typeKeyboard;
	public static boolean isInfoScore;
	public static boolean isLevelThread;
	public static String pathFile;
	public static boolean isMenuPlay2;
	public static boolean isLevel2;
	public static ScreenType screenType;
	public static int scoreLevel3;
	public static int scoreLevel2;
	public static int timeLevel3;
	public static int timeLevel2;

	/**
	 * A debuggable build asks the ad network for test ads; the ad ids stay as they are.
	 */
	public static void adsTest(ArbActivityGame activity)
	{
		isAdsTest=(activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)!=0;
	}
}
