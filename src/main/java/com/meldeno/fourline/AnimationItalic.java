/*
 * Adds diagonal searches on top of the row and column ones: each override asks super first, and
 * playSmart then tries diagonal pair patterns. Diagonals are walked from every start cell,
 * down-right with row and col rising or down-left with col falling, carrying the same run state as
 * the row scans, so a run is seen by every walk that passes through it.
 */
package com.meldeno.fourline;

public class AnimationItalic extends AnimationVertical
{

	private boolean play3(TypeCell typePlay) 
	{
		try {
			for (int row1=0;row1<cell.length;row1++) 
        	{
				for (int col1=0;col1<cell[0].length;col1++) 
				{
					int row=row1,col=col1;
	        		int count=0;
	        		TypeCell type=TypeCell.None;
					while(row<cell.length&&col<cell[0].length) 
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
							// On a down-right run of three ending at (row, col), the first try is
							// the cell before its start, (row-3, col-3), then the cell after its
							// end, (row+1, col+1).
							int startRow=row-2,endRow=row;
							int startCol=col-2,endCol=col;
							if(moveDownCircuit(startRow-1, startCol-1)){Global.addPlay(Meg.Play016);  return true;}
							if(moveDownCircuit(endRow+1, endCol+1)){Global.addPlay(Meg.Play017);  return true;}
						}
						
						row++;
						col++;
	            	}
				}
        	}
			for (int row1=0;row1<cell.length;row1++) 
        	{
				for (int col1=cell[0].length-1;col1>=0;col1--) 
				{
					int row=row1,col=col1;
	        		int count=0;
	        		TypeCell type=TypeCell.None;
					while(row<cell.length&&col>=0) 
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
							// On a down-left run the start lies up and to the right, so startCol
							// is col+2; this walk tries the cell past the lower end first, (row+1,
							// col-1), then the one before the upper start, (row-3, col+3).
							int startRow=row-2,endRow=row;
							int startCol=col+2,endCol=col;
							if(moveDownCircuit(endRow+1, endCol-1)){Global.addPlay(Meg.Play020);  return true;}
							if(moveDownCircuit(startRow-1, startCol+1)){Global.addPlay(Meg.Play021);  return true;}
						}
						
						row++;
						col--;
	            	}
				}
        	}
			
			for (int row1=0;row1<cell.length;row1++) 
        	{
				for (int col1=0;col1<cell[0].length;col1++) 
				{
        		// gapRow and gapCol record the one empty cell allowed inside a diagonal run, under
        		// the same rules as the row gap scan, so X X _ X along the diagonal plays that
        		// empty cell.
        		int row=row1,col=col1,count=0,gapCol=-1,gapRow=-1;
        		TypeCell type=TypeCell.None;
				while(row<cell.length&&col<cell[0].length)
            	{
					if(cell[row][col].type==TypeCell.None&&(count<=0||gapCol!=-1))
					{
						// A run already completed around a gap is tried once more at that gap
						// before this empty cell resets the state.
						if(count==3&&type==typePlay&&gapCol!=-1)
						{
							if(moveDownCircuit(gapRow, gapCol)){Global.addPlay(Meg.Play024); return true;}
						}
						count=0;type=TypeCell.None;gapCol=-1;
					}
					else if(cell[row][col].type==TypeCell.None)
					{
						gapCol=col;
						gapRow=row;
					}
					else if(cell[row][col].type==type )
					{count++;}
					else
					{count=1;type=cell[row][col].type;}
					
					if(count==3 && type==typePlay && gapCol!=-1)
					{
							if(moveDownCircuit(gapRow, gapCol)){Global.addPlay(Meg.Play025); return true;}
					}
					row++;
					col++;
            	}
				}
        	}
			for (int row1=0;row1<cell.length;row1++) 
        	{
				for (int col1=cell[0].length-1;col1>=0;col1--) 
				{
        		int row=row1,col=col1,count=0,gapCol=-1,gapRow=-1;
        		TypeCell type=TypeCell.None;
				while(row<cell.length&&col>=0)
            	{
					if(cell[row][col].type==TypeCell.None&&(count<=0||gapCol!=-1))
					{
						if(count==3&&type==typePlay&&gapCol!=-1)
						{
							if(moveDownCircuit(gapRow, gapCol)){Global.addPlay(Meg.Play026); return true;}
						}
						count=0;type=TypeCell.None;gapCol=-1;
					}
					else if(cell[row][col].type==TypeCell.None)
					{
						gapCol=col;
						gapRow=row;
					}
					else if(cell[row][col].type==type )
					{count++;}
					else
					{count=1;type=cell[row][col].type;}
					
					if(count==3 && type==typePlay && gapCol!=-1)
					{
							if(moveDownCircuit(gapRow, gapCol)){Global.addPlay(Meg.Play027); return true;}
					}
					row++;
					col--;
            	}
				}
        	}
		} catch (Exception e) {
			// Any exception raised during the four walks ends them; it is passed to Global.Error
			// and the method returns false.
			Global.Error(Meg.Error029, e);
		}
		return false;
	}
	
	private boolean playNXXN(TypeCell typePlay) 
	{
		for (int row1=0;row1<cell.length;row1++) 
    	{
			for (int col1=cell[0].length-1;col1>=0;col1--) 
			{
				int row=row1,col=col1;
        		int count=0;
        		TypeCell type=TypeCell.None;
				while(row<cell.length&&col>=0) 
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
						int startRow=row-1,endRow=row;
						int startCol=col+1,endCol=col;
						// A down-left pair is played only when the cells extending it at both
						// ends, up-right of its start and down-left of its end, both pass
						// checkCircuit with TypeCell.None; the upper one is tried first, and
						// either logs Play030.
						if(checkCircuit(startRow-1, startCol+1, TypeCell.None)
								&&checkCircuit(endRow+1, endCol-1, TypeCell.None))
						{
							if(moveDownCircuit(startRow-1, startCol+1)){Global.addPlay(Meg.Play030);  return true;}
							if(moveDownCircuit(endRow+1, endCol-1)){Global.addPlay(Meg.Play030);  return true;}
						}
					}
					row++;
					col--;
            	}
			}
    	}
		return false;
	}
	
	private boolean playXXNN(TypeCell typePlay) 
	{
		for (int row1=0;row1<cell.length;row1++) 
    	{
			for (int col1=cell[0].length-1;col1>=0;col1--) 
			{
				int row=row1,col=col1;
        		int count=0;
        		TypeCell type=TypeCell.None;
				while(row<cell.length&&col>=0) 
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
						// Only the up-right extension is tried: a pair at (3,2) and (4,1) ends at
						// row 4, col 1, so startRow is 3, startCol is 2 and the target is (2,3).
						int startRow=row-1;
						int startCol=col+1;
						if(moveDownCircuit(startRow-1, startCol+1)){Global.addPlay(Meg.Play032);  return true;}
					}
					row++;
					col--;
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
	public boolean playSelf2() 
	{
		return super.playSelf2();
	}
	
	@Override
	public boolean playEnemy2() 
	{
		return super.playEnemy2();
	}
	
	@Override
	public boolean playSmart() 
	{
		// playNXXN tries the own type before the enemy's, and playXXNN is tried for the enemy type
		// only.
		return super.playSmart()||playNXXN(getTypePlay())||playNXXN(typeEnemy)||playXXNN(typeEnemy);
	}
	
	
}
