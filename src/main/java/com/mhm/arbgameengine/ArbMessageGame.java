/*
 * An empty class with no fields or methods to use.
 */
package com.mhm.arbgameengine;

public class ArbMessageGame
{
}
