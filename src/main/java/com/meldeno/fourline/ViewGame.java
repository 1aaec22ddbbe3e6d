/*
 * Game view whose startViewGame hook installs fresh Mang and AnimationEnd objects into shared
 * ArbGlobalGame fields.
 */
package com.meldeno.fourline;

import android.content.Context;

import com.mhm.arbgameengine.ArbGlobalGame;
import com.mhm.arbgameengine.ArbViewGame;

public class ViewGame extends ArbViewGame {
    public ViewGame(Context context){
        super(context);
    }

    @Override
    public void startViewGame(Context context) {
        // Each call replaces any earlier instances.
        ArbGlobalGame.mag = new Mang(context);
        ArbGlobalGame.animation = new AnimationEnd();
    }
}
