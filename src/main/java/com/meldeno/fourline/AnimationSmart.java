/*
 * Sits at the top of the smart search: playSmart tries row-and-column corner patterns for both
 * players, then every inherited playSmart pattern, then playSmartEnd for the enemy and last for
 * the own type.
 */
package com.meldeno.fourline;

public class AnimationSmart extends AnimationItalic{
	
	private boolean playHV(TypeCell typePlay) 
	{
				for (int row=0;row<cell.length;row++) 
	        	{
	        		int count=0;
	        		TypeCell type=TypeCell.None;
					for (int col=0;col<cell[0].length;col++) 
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
								int startCol=col-1,endCol=col;
								int startCol2=startCol-1,endCol2=endCol+1;
								
								// Both outer cells of a row pair must pass checkDownCircuit; an
								// end is then played only if the two cells below it, rows row+1
								// and row+2, hold the pair's type, e.g. a pair at columns 3 and 4
								// with matching stones at (row+1, 2) and (row+2, 2) plays (row,
								// 2).
								if(checkDownCircuit(row, startCol2) )
								if(checkDownCircuit(row, endCol2) )
								{
									if(checkCircuit(row+1, startCol2, type))
									if(checkCircuit(row+2, startCol2, type))
									if(moveDownCircuit(row, startCol2)){Global.addPlay(Meg.Play011); return true;}
									if(checkCircuit(row+1, endCol2, type))
									if(checkCircuit(row+2, endCol2, type))
									if(moveDownCircuit(row, endCol2)){Global.addPlay(Meg.Play012); return true;}
								}
						}
	            	}
	        	}	
		return false;
	}
	
	
	private boolean playSmartEnd(TypeCell typePlay) 
	{
		boolean isPlay=false;
		int maxGap=0,maxCol=-1,maxRow=-1;
    	for (int col=0;col<cell[0].length;col++) 
    	{
    		for (int row=1;row<cell.length;row++) 
        	{
    			if(cell[row][col].type==typePlay&&cell[row-1][col].type==TypeCell.None)
    			{
    				int gap=0;
    				
    				for (int row2=row-1;row2>=0;row2--) {
    					if(cell[row2][col].type==TypeCell.None)gap++;
					}
    				// gap counts every empty cell in rows row-1 down to 0, not only adjacent ones,
    				// and only a strictly larger gap replaces the best, so on ties the first cell
    				// scanned wins.
    				if(maxGap<gap){maxGap=gap;maxCol=col;maxRow=row-1;}
    			}
    		}
		} 
    	if(maxCol!=-1)
		{
			if(moveDownCircuit(maxRow, maxCol))
			{
				Global.addPlay(Meg.Play031);
				isPlay=true;
			}
		}
    	return isPlay;
	}
	
	@Override
	public boolean playSmart()
	{	
		return playHV(getTypePlay())||playHV(typeEnemy)||super.playSmart() ||playSmartEnd(typeEnemy)||playSmartEnd(getTypePlay());
	}
}
