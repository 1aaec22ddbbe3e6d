/*
 * Adds column scans after the row searches: playSelf3 and playEnemy3 call super, then look for
 * three stacked stones, while the two-stone methods only delegate.
 */
package com.meldeno.fourline;

public class AnimationVertical extends AnimationHorizontal
{
	
	private boolean play3(TypeCell typePlay) 
	{
    	// Each column is read from row 0 with rising index, and any empty cell or change of type
    	// restarts the run.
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
				if(count==3 && type==typePlay)
				{
					// The run ends at row, so stones in rows 3 to 5 try row 2 first, then row 6.
					int startRow=row-(count-1),endRow=row;
					if(moveDownCircuit(startRow-1, col)){Global.addPlay(Meg.Play006); return true;}
					if(moveDownCircuit(endRow+1, col)){Global.addPlay(Meg.Play007); return true;}
				}
        	}
    	}
		return false;
	}
	
	@Override
	public boolean playSelf3() 
	{
		if(super.playSelf3())
			return true;
		
		return play3(typeEnemy);
	}
	
	@Override
	public boolean playEnemy3() 
	{
		if(super.playEnemy3())
			return true;
		
		return play3(getTypePlay());
	}
	
	@Override
	public boolean playEnemy2() 
	{
		return super.playEnemy2();
	}
	
	@Override
	public boolean playSelf2() 
	{
		return super.playSelf2();
	}
}
