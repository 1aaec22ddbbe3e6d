/*
 * Adds row-based move searches to Animation: each override asks super first and scans rows only
 * when that finds nothing. Every scan walks a row left to right, tracking the current run's
 * TypeCell and length; on a match it tries target cells through moveDownCircuit, and the first
 * success logs a Meg code with Global.addPlay and returns true.
 */
package com.meldeno.fourline;

public class AnimationHorizontal extends Animation
{
	private boolean play3(TypeCell typePlay) 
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
				if(count==3 && type==typePlay)
				{
						// A run of three ending at col starts at col-2, so X X X in columns 2 to 4
						// tries column 1, then column 5.
						int startCol=col-2,endCol=col;
						if(moveDownCircuit(row, startCol-1)){Global.addPlay(Meg.Play002); Global.AddMessage("row: "+Integer.toString(row)+", col: "+ Integer.toString(startCol-1)); return true;}
						if(moveDownCircuit(row, endCol+1)){Global.addPlay(Meg.Play003); Global.AddMessage("row: "+Integer.toString(row)+", col: "+ Integer.toString(endCol+1)); return true;}
				}
        	}
    	}

		// three of a kind with a single gap in between
		for (int row=0;row<cell.length;row++) 
    	{
    		// gapCol keeps one empty cell inside the run without resetting count, so X X _ X
    		// reaches count 3 at the last X and plays the gap; a second empty cell, or one met
    		// before any stone, clears all the state.
    		int count=0,gapCol=-1;
    		TypeCell type=TypeCell.None;
			for (int col=0;col<cell[0].length;col++) 
        	{
				if(cell[row][col].type==TypeCell.None&&(count<=0||gapCol!=-1))
				{
					count=0;type=TypeCell.None;gapCol=-1;
				}
				else if(cell[row][col].type==TypeCell.None)
				{
					gapCol=col;
				}
				else if(cell[row][col].type==type )
				{count++;}
				else
				{count=1;type=cell[row][col].type;}
				if(count==3 && type==typePlay && gapCol!=-1)
				{
						if(moveDownCircuit(row, gapCol)){Global.addPlay(Meg.Play010); return true;}
				}
        	}
    	}
		
		return false;
	}
	
	
	private boolean play2(TypeCell typePlay) 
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
						// startCol2 and endCol2 are the cells just outside the pair, and each is
						// played only if checkDownCircuit accepts it, the cell beyond it and the
						// opposite outer cell: a pair in columns 2 and 3 needs 0, 1 and 4 to play
						// column 1, or 5, 4 and 1 to play column 4.
						int startCol2=startCol-1,endCol2=endCol+1;
						
						if(checkDownCircuit(row, startCol2-1)&&checkDownCircuit(row, startCol2)&&checkDownCircuit(row, endCol2)
								&&moveDownCircuit(row, startCol2)){Global.addPlay(Meg.Play004); return true;}
						if(checkDownCircuit(row, endCol2+1)&&checkDownCircuit(row, endCol2)&&checkDownCircuit(row, startCol2)
								&&moveDownCircuit(row, endCol2)){Global.addPlay(Meg.Play005); return true;}
				}
        	}
    	}
		return false;
	}
	
	
	private boolean playNXNX(TypeCell typePlay) 
	{
    	for (int row=0;row<cell.length;row++) 
    	{
    		int count=0,gapCol=-1;
    		TypeCell type=TypeCell.None;
			for (int col=0;col<cell[0].length;col++) 
        	{
				// An empty cell is kept as the gap only right after exactly one stone, so this
				// matches X _ X; at the second X, startCol is the first X, and the gap is played
				// if checkDownCircuit accepts a cell just outside either end.
				if(cell[row][col].type==TypeCell.None&&(count!=1||gapCol!=-1))
				{
					count=0;type=TypeCell.None;gapCol=-1;
				}
				else if(cell[row][col].type==TypeCell.None)
				{
					gapCol=col;
				}
				else if(cell[row][col].type==type )
				{count++;}
				else
				{count=1;type=cell[row][col].type;}
				if(count==2 && type==typePlay && gapCol!=-1)
				{
						int startCol=col-2,endCol=col;
						if(checkDownCircuit(row, startCol-1)||checkDownCircuit(row, endCol+1))
						{
							if(moveDownCircuit(row, gapCol)){Global.addPlay(Meg.Play013); return true;}
						}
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
		if(super.playEnemy2())
			return true;
		
		return play2(getTypePlay());
	}
	
	@Override
	public boolean playSelf2() 
	{
		if(super.playSelf2())
			return true;
		
		return play2(typeEnemy);
	}
	
	@Override
	public boolean playSmart() 
	{
		return super.playSmart()||playNXNX(getTypePlay())||playNXNX(typeEnemy);
	}
	
}
