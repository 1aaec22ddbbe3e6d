/*
 * Declares no members, so it holds nothing and does nothing.
 */
package com.mhm.arbgameengine;

public class ArbConstGame
{
}
