/*
 * Fills the static game settings inherited from ArbTypeGame for one activity: ad mode and IDs
 * picked by the app's package name, level page count, refresh rate, touch input, vertical screen
 * and score and time thresholds. It ends by passing the activity to adsTest.
 */
package com.meldeno.fourline;

import com.mhm.arbgameengine.ArbActivityGame;
import com.mhm.arbgameengine.ArbTypeGame;

public class TypeGame extends ArbTypeGame {
    public static void startSetting(ArbActivityGame activity){
        String packageName = activity.getPackageName();

        //ads
        typeAdmob = TypeAdmob.AlwaysShow; wayAdmob = WayAdmob.Top;
        // Only a package listed here gets ad IDs and a developer type; any other package leaves
        // adsID, adsInterstitialID and typeDeveloper at their earlier values.
        if(packageName.equals("com.meldeno.fourline")) {adsID = "YOUR_ADMOB_BANNER_ID_1"; adsInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID_1"; typeDeveloper = TypeDeveloper.GoldenGames;}
        else if(packageName.equals("com.dreamgames.fourline")) {adsID = "YOUR_ADMOB_BANNER_ID_2"; adsInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID_2"; typeDeveloper = TypeDeveloper.DreamGames;}
        else if(packageName.equals("com.goldengames.fourline2")) {adsID = "YOUR_ADMOB_BANNER_ID_3"; adsInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID_3"; typeDeveloper = TypeDeveloper.GoldenGames;}
        else if(packageName.equals("com.dreamgames.fourline2")) {adsID = "YOUR_ADMOB_BANNER_ID_4"; adsInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID_4"; typeDeveloper = TypeDeveloper.DreamGames;}

        //page
        pageCountlevel = 6;

        //refreshRate
        Global.refreshRate = 50;

        //keyboard
        typeKeyboard = TypeKeyboard.TouchMove;

        //On Off
        isInfoScore = false; isLevelThread = true;
        pathFile = "FourLine";
        isMenuPlay2 = true; isLevel2 = false;

        //screen
        screenType = ScreenType.Vertical;

        //level thresholds
        scoreLevel3 = 2500; scoreLevel2 = 2000;
        timeLevel3 = 5000; timeLevel2 = 4000;

        // Called last, so it runs after the ad IDs for this package have been set.
        adsTest(activity);
    }
}
