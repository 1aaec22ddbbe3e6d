/*
 * Holds mutable static game settings layered over the engine's ArbConstGame constants.
 */
package com.meldeno.fourline;

import com.mhm.arbgameengine.ArbConstGame;

public class Const extends ArbConstGame
{		
 public static int circuitCount = 4;
 public static int animCount = 30;
 public static int winCount = 25;
}
