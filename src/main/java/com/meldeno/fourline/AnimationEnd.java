package com.meldeno.fourline;

/**
 * Adds end-of-game fallbacks after every rule inherited from AnimationSmart.
 */
public class AnimationEnd extends AnimationSmart{
	
	private void autoPlayRandom() 
    {
    	// The loop ends once a random column with an empty cell is found, and a piece is dropped
    	// into that column.
    	boolean isSearching=true;
    	while(isSearching)
		{
    		int col=random.nextInt( cell[0].length);
	    	for (int row=0;row<cell.length;row++) 
	    	{
	    		if(cell[row][col].type==TypeCell.None)
				{
	    			isSearching=false;
	    			// The empty cell's own row is passed, with false as the third argument, so
	    			// the piece falls to the lowest free cell of the column.
	    			if(moveDownCircuit(row, col,false))
	    				return;
				}
			}
		}
    }
	
	/**
	 * Finds a vertical pair of typePlay and plays directly above it, else directly below it.
	 */
	private boolean playEnd2(TypeCell typePlay) 
	{
		for (int col=0;col<cell[0].length;col++) 
    	{
    		int count=0;
    		TypeCell type=TypeCell.None;
    		for (int row=0;row<cell.length;row++) 
        	{
				if(cell[row][col].type!=TypeCell.None)
				{
					if(cell[row][col].type==type ){count++;}
					else{count=1;type=cell[row][col].type;}
				}
				else
				{count=0;type=TypeCell.None;}
				if(count==2 && type==typePlay)
				{
						int startRow=row-(count-1),endRow=row;
						if(moveDownCircuit(startRow-1, col)){Global.addPlay(Meg.Play006); return true;}
						if(moveDownCircuit(endRow+1, col)){Global.addPlay(Meg.Play007); return true;}
				}
        	}
    	}
		return false;
	}
	
	private boolean playEnd10() 
    {
    	int countStone=0;
    	for (int col=0;col<cell[0].length;col++) 
    	{
    		for (int row=0;row<cell.length;row++) 
        	{
    			if(cell[row][col].type!=TypeCell.None)
    			{countStone++;}
    		}
		}
    	// Fires only when at most one stone is on the board.
    	if(countStone<=1)
    	{
    		autoPlayRandom();
			Global.addPlay(Meg.Play001);
			return true;
    	}
    	return false;
    }
	
	private boolean playEnd11() 
    {
    	int countNone=0;
    	for (int col=0;col<cell[0].length;col++) 
    	{
    		for (int row=0;row<cell.length;row++) 
        	{
    			if(cell[row][col].type==TypeCell.None)
    			{countNone++;}
    		}
		}
    	if(countNone>=1)
    	{
    		autoPlayRandom();
			Global.addPlay(Meg.Play000);
			return true;
    	}
    	return false;
    }
	
	@Override
	public boolean playEnd()
	{
		// The order sets priority: inherited rules, then own pairs, then the enemy's pairs, then
		// the opening move, then any random move.
		return super.playEnd()||playEnd2(getTypePlay())||playEnd2(typeEnemy)||playEnd10()||playEnd11();
	}
}
