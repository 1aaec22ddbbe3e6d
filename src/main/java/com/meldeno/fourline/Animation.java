/*
 * Runs a drop-four game on a grid of six rows and seven columns, built on the engine's enemy
 * animation base class. startMath lays out the board, the thrower above it and the score panels
 * once from the screen size. beforeLevelThread resets the grid, and afterLevelThread starts the
 * round and calls autoPlay when the enemy colour holds the thrower. Touch events move the thrower
 * and drop a disc into the lowest free row. drawLevel then animates the fall frame by frame, runs
 * checkWin once the disc lands, and either blinks the winning line before ending the level or
 * passes the turn. isAnimPlay and isAutoPlay block touch input while a disc falls or the auto-play
 * thread runs.
 */
package com.meldeno.fourline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.mhm.arbgameengine.ArbAnimationEnemy;
import com.mhm.arbgameengine.ArbDrawGame;

public class Animation extends ArbAnimationEnemy{
	private Bitmap bmpBackValue;
	private Bitmap bmpPlay;
	private Bitmap bmpLogoAds;
	private Bitmap bmpBestValues;
	private Bitmap bmpScoreValues;
	private Bitmap bmpThrower;
	private Bitmap[] bmpCircuit;
	private Rect rectBackValue;
	private Rect rectPlay;
	private Rect rectLogoAds;
	private Rect rectBestValues;
	private Rect rectScoreValues;
	/**
	 * Indexed as cell[row][col], with row 0 at the top of the board; every loop and hit test
	 * relies on this order.
	 */
	public TCell[][] cell;
	private Rect rectValue;
	private Rect rectThrower;
	private Rect rectBestValuesText;
	private Rect rectScoreValuesText;
	private Rect rectThrowerBack;
	/**
	 * Set only by autoPlayThread, before its thread starts, so touches are refused from that
	 * moment; it is cleared when autoPlay returns without throwing.
	 */
	private boolean isAutoPlay=false;
	/**
	 * Set when a disc is dropped and cleared in drawLevel once that disc lands without a win, so
	 * only one disc can fall at a time.
	 */
	private boolean isAnimPlay=false;
	
	public TypeCell typeEnemy=TypeCell.Red;
	
	private TypeCell throwerIndex=TypeCell.Blue;
	/**
	 * Frames left in the win blink; while it is above zero, drawLevel shows the blink instead of
	 * the fall animation.
	 */
	private int indexWin=0;
	/**
	 * Column the thrower is drawn above; it is also the start point for the stepping in
	 * moveDownCircuitThread.
	 */
	private int throwerCol=0;

	
	@Override
	public void startMath(){
		try{
		Global.message="";
		
		cell=new TCell[6][7];
		
		bmpPlay=ArbDrawGame.getFileBitmap("back_play");
		bmpBackValue=ArbDrawGame.getFileBitmap("back_value");
		bmpLogoAds=ArbDrawGame.getFileBitmap("logo_ads");
		
		bmpBestValues=ArbDrawGame.getFileBitmap("best_values");
		bmpScoreValues=ArbDrawGame.getFileBitmap("score_values");
		
		bmpThrower=ArbDrawGame.getFileBitmap("thrower");
		
		bmpCircuit=new Bitmap[Const.circuitCount];
		ArbDrawGame.getFileBitmap("circuit",bmpCircuit,2, 2);

		// Rounds the board width down to a multiple of seven so every cell is a whole square; e.g.
		// a width of 1080 gives w=1078, left=1 and h=924, and a height of 1920 gives k=332 and a
		// board from 664 to 1588.
		int w=rectMain.width()/7;
		w=w*7;
		int left=(rectMain.width()-w)/2;
		int right=left+w;
		int h=(w/7)*6;
		int k=(rectMain.height()-h)/3;
		int top=k*2;
		int bottom=top+h;
		rectPlay=new Rect(left, top, right, bottom);
		
		top=(int)(top/1.5);
		rectLogoAds=new Rect(0,0,rectMain.width(),k);
		
		rectBackValue=new Rect(0, rectPlay.bottom, rectMain.width(), rectMain.height());
		
		w=rectPlay.width()/7;
		// Each disc is drawn inset by a fifth of the cell side (30px for a 154px cell), while
		// rectFull keeps the whole square for hit tests.
		k=w/5;		
		for (int x=0;x<cell[0].length;x++){			
			for(int y=0;y<cell.length;y++){
				cell[y][x]=new TCell();
				left=rectPlay.left+(x*w);
				right=left+w;
				top=rectPlay.top+(y*w);
				bottom=top+w;
				Rect r=new Rect(left, top, right, bottom);			
				cell[y][x].rectFull=new Rect(r);			
				ArbDrawGame.inflateRect(r, k*-1);
				cell[y][x].rect=r;
			}
		}
		
		// The thrower is the top-left cell moved up by 1.1 cell sides; drawThrower later shifts it
		// sideways onto the chosen column.
		rectThrower=new Rect(cell[0][0].rectFull);
		rectThrower.top=(int)(rectThrower.top-w*1.1);
		rectThrower.bottom=(int)(rectThrower.bottom-w*1.1);
		
		rectValue=new Rect(rectBackValue);
		ArbDrawGame.inflateRect(rectValue, (rectBackValue.width()/-25), (rectBackValue.height()/-10));
		
		top=rectValue.top;
		left=rectValue.left;
		w=rectValue.width()/2;
		h=rectValue.height();		
		rectBestValues=new Rect(left, top, left+w, top+h);
		
		left=rectValue.left+(rectValue.width()/2);
		right=rectValue.right;
		rectScoreValues=new Rect(left, top, right, top+h);
		
		rectBestValuesText=new Rect(rectBestValues);
		// The text boxes sit inside their panels, with a wider margin on the inner side of each
		// half (two fifths) than on the outer side (one fifth).
		k=rectBestValuesText.width()/5;
		int t=(int)(rectBestValuesText.height()/3.8);
		rectBestValuesText.left=rectBestValuesText.left+k;
		rectBestValuesText.right=rectBestValuesText.right-(k*2);
		rectBestValuesText.top=rectBestValuesText.top+t;
		rectBestValuesText.bottom=rectBestValuesText.bottom-t;		
		
		rectScoreValuesText=new Rect(rectScoreValues);
		rectScoreValuesText.left=rectScoreValuesText.left+(k*2);
		rectScoreValuesText.right=rectScoreValuesText.right-k;
		rectScoreValuesText.top=rectScoreValuesText.top+t;
		rectScoreValuesText.bottom=rectScoreValuesText.bottom-t;
		
		rectThrowerBack=new Rect(0, rectLogoAds.bottom, rectMain.width(), rectPlay.top);
		
		throwerIndex=TypeCell.Blue;
		
		super.startMath();

		}catch(Exception ex){
			Global.Error(Meg.Error002, ex);
		}
	}
	
	/**
	 * Clears every cell's colour, animation and win flag and unlocks input before a new round.
	 */
	private void clearCell(){
		for (int x=0;x<cell[0].length;x++){			
			for(int y=0;y<cell.length;y++){
				cell[y][x].clear();
			}
		}
		
		isAutoPlay=false;
		isAnimPlay=false;
		
		if(random.nextInt(2)==1){
			typeEnemy=TypeCell.Blue;
		}else{
			typeEnemy=TypeCell.Red;
		}
		
		if(random.nextInt(2)==1){
			throwerIndex=TypeCell.Blue;
		}else{
			throwerIndex=TypeCell.Red;
		}	
		
		typeEnemy=TypeCell.Red;
		throwerIndex=TypeCell.Blue;		
		// Column 3 is the middle of the seven columns.
		throwerCol=3;
	}
		
	@Override
	public void beforeLevelThread(int level,boolean isPlayNext){		
		super.beforeLevelThread(level, isPlayNext);
		try{						
			
			holdLevel=level;
			setLevelBackground(level);
			Global.scoreLevel=0;
									
			clearCell();
						
		}catch(Exception ex){
			Global.Error(Meg.Error004, ex);
		}
	}
	

	@Override
	public void afterLevelThread(int level,boolean isPlayNext){
		super.afterLevelThread(level, isPlayNext);
		try{
			Global.isPause=false;
			Global.isAnimation=true;
			setVisibilityAds(true);
			// If the enemy holds the thrower at the start, the enemy moves before any touch is
			// accepted.
			if(throwerIndex==typeEnemy){
				autoPlay();
			}
			startTest();
			
		}catch(Exception ex){
			Global.Error(Meg.Error005, ex);
		}
	}
	
	@Override
	public void setLevelBackground(Canvas c,int level){
		super.setLevelBackground(c, level);
		try{
			c.drawBitmap(bmpBackValue, null, rectBackValue, null);
			c.drawBitmap(bmpLogoAds, null, rectLogoAds, null);
			
			c.drawBitmap(bmpBestValues, null, rectBestValues, null);
			c.drawBitmap(bmpScoreValues, null, rectScoreValues, null);
		}catch(Exception ex){
			Global.Error(Meg.Error008, ex);
		}
		
	}
	
	
	/**
	 * Developer overlay: the board in red, the band above it in blue, each disc area and the score
	 * area in green.
	 */
	private void drawPath(Canvas c){
		try{
			
			Paint p=new Paint();
			p.setStyle(Paint.Style.FILL);
			p.setColor(Color.RED);
			
			c.drawRect(rectPlay, p);

			p.setColor(Color.BLUE);
			
			c.drawRect(rectThrowerBack, p);
			
			p.setColor(Color.GREEN);
			
			for (int x=0;x<cell[0].length;x++){
				
				for(int y=0;y<cell.length;y++){
					c.drawRect(cell[y][x].rect, p);
				}
			}
			
			c.drawRect(rectValue, p);
		}catch(Exception ex){
			Global.Error(Meg.Error012, ex);
		}
	}
	
	private void drawPlay(Canvas c){
		c.drawBitmap(bmpPlay, null, rectPlay, null);
	}
	
	private void drawThrower(Canvas c){
		// The thrower is hidden when no colour holds it.
		if(throwerIndex==TypeCell.None) return;
		
		rectThrower.left=cell[0][throwerCol].rectFull.left;
		rectThrower.right=cell[0][throwerCol].rectFull.right;
		Rect r=new Rect(rectThrower);
		// Draws the next disc in the current player's colour, inset by a fifth, and then draws the
		// thrower bitmap over it.
		Bitmap b=bmpCircuit[typeToInt(throwerIndex)];
		ArbDrawGame.inflateRect(r, (rectThrower.width()/-5));
		c.drawBitmap(b, null,r,null);
		c.drawBitmap(bmpThrower,null,rectThrower,null);
	}
	
	private void clearWin(){
		for (int col=0;col<cell[0].length;col++){			
			for(int row=0;row<cell.length;row++){
				cell[row][col].isWin=false;
			}
		}
	}
	/**
	 * Scans columns, rows and both diagonal directions and counts runs of one colour in w. When a
	 * run starts, clearWin is called, so on a true result the isWin flags mark exactly the run
	 * that reached four. For example, Blue in rows 2 to 5 of a column counts w=1..4, and the
	 * end-of-column check returns with those four cells flagged. After a false result, flags from
	 * the last partial run may remain set; they are read only after a true result.
	 */
	private boolean checkWin(){
		int w;
		TypeCell tc;
		int countWin=4;
		
		//columns
		for (int col=0;col<cell[0].length;col++){					
			w=0;
			tc=TypeCell.None;
			clearWin();
			for(int row=0;row<cell.length;row++){
				if(cell[row][col].type != TypeCell.None){
					if(cell[row][col].type==tc){
						w=w+1;
						cell[row][col].isWin=true;
					}else{
						if(w>=countWin){
							Global.AddMessage("checkWin: "+"01");
							return true;
						}
						w=1;
						tc=cell[row][col].type;
						clearWin();
						cell[row][col].isWin=true;
					}
				}else{
					if(w>=countWin){
						Global.AddMessage("checkWin: "+"02");
						return true;
					}
					w=0;
					tc=TypeCell.None;
					clearWin();
				}
			}
			if(w>=countWin){
				Global.AddMessage("checkWin: "+"03");
				return true;
			}			
		}
		
		//rows
		for (int row=0;row<cell.length;row++){
			w=0;
			tc=TypeCell.None;
			clearWin();
			for(int col=0;col<cell[0].length;col++){
				if(cell[row][col].type != TypeCell.None){
					if(cell[row][col].type==tc){
						w=w+1;
						cell[row][col].isWin=true;
					}else{
						if(w>=countWin){
							Global.AddMessage("checkWin: "+"04");
							return true;
						}
						w=1;
						tc=cell[row][col].type;
						clearWin();
						cell[row][col].isWin=true;
					}
				}else{
					if(w>=countWin){
						Global.AddMessage("checkWin: "+"05");
						return true;
					}
					w=0;
					tc=TypeCell.None;
					clearWin();
				}
			}
			if(w>=countWin){
				Global.AddMessage("checkWin: "+"06");
				return true;
			}
		}
		
		//diagonals going down to the right
		for (int startRow=0;startRow<cell.length;startRow++){
			// Every cell is tried as a start, so each diagonal of four or more is reached from its
			// first cell.
			for (int startCol=0;startCol<cell[0].length;startCol++){
				int row=startRow;
				int col=startCol;
				w=0;
				tc=TypeCell.None;
				clearWin();
				while(row<cell.length && col<cell[0].length){
					if(cell[row][col].type != TypeCell.None){
						if(cell[row][col].type==tc){
							w=w+1;
							cell[row][col].isWin=true;
						}else{
							if(w>=countWin){
								Global.AddMessage("checkWin: "+"07");
								return true;
							}
							w=1;
							tc=cell[row][col].type;
							clearWin();
							cell[row][col].isWin=true;
						}
					}else{
						if(w>=countWin){
							Global.AddMessage("checkWin: "+"08");
							return true;
						}
						w=0;
						tc=TypeCell.None;
						clearWin();
					}
					row++;
					col++;
					// Checked after each step, so a diagonal returns as soon as its fourth
					// matching cell is counted.
					if(w>=countWin){
						Global.AddMessage("checkWin: "+"09");
						return true;
					}
				}
			}
		}
		
		//diagonals going down to the left
		for (int startRow=0;startRow<cell.length;startRow++){
			for (int startCol=cell[0].length-1;startCol>=0;startCol--){
				int row=startRow;
				int col=startCol;
				w=0;
				tc=TypeCell.None;
				clearWin();
				while(row<cell.length && col>=0){
					if(cell[row][col].type != TypeCell.None){
						if(cell[row][col].type==tc){
							w=w+1;
							cell[row][col].isWin=true;
						}else{
							if(w>=countWin){
								Global.AddMessage("checkWin: "+"10");
								return true;
							}
							w=1;
							tc=cell[row][col].type;
							clearWin();
							cell[row][col].isWin=true;
						}
					}else{
						if(w>=countWin){
							Global.AddMessage("checkWin: "+"11");
							return true;
						}
						w=0;
						tc=TypeCell.None;
						clearWin();
					}
					row++;
					col--;
					if(w>=countWin){
						Global.AddMessage("checkWin: "+"12");
						return true;
					}
				}
			}
		}

	   return false;
	}
	
	/**
	 * Maps Blue to bitmap 0 and Red to 2, and anything else to 0. drawLevel adds 1 for the
	 * highlighted frame, so bmpCircuit indexes 0 to 3 are used.
	 */
	public int typeToInt(TypeCell t){
		int result=0;
		if(t==TypeCell.Red) result= 2;
			
		return result;		
	}
	
	@Override
	public void drawLevel(){
		super.drawLevel();
		Canvas c=new Canvas(Global.bmpDraw);
		try{
			Rect r;
			if(Global.isDeveloper) drawPath(c);
			
			// Win blink: on even remaining frames, the winning cells swap to their highlighted
			// bitmap.
			if(indexWin>0){
				indexWin--;
				for (int x=0;x<cell[0].length;x++){
					for(int y=0;y<cell.length;y++){
						if(cell[y][x].type!=TypeCell.None){							
							int t=typeToInt(cell[y][x].type);
							Bitmap b=bmpCircuit[t];
							
							//blink the winning line
							if(indexWin%2==0){
								if(cell[y][x].isWin){
									t=t+1;
									b=bmpCircuit[t];
								}
							}
							c.drawBitmap(b, null, cell[y][x].rect, null);
						}
					}
				}
				
				// When the blink ends, the level is won only if no flagged winning cell has the
				// enemy colour.
				if(indexWin==0){
					boolean isWin=true;
					for (int x=0;x<cell[0].length;x++){
						for(int y=0;y<cell.length;y++){
							if(cell[y][x].isWin){
								if(cell[y][x].type==typeEnemy){
									isWin=false;
								}
							}
						}
					}
					
					if(isWin){
						showNextLevel();
					}else{
						showFaildLevel();
					}
				}
			}else{
							
				int i;
				for (int x=0;x<cell[0].length;x++){
					for(int y=0;y<cell.length;y++){
						if(cell[y][x].type!=TypeCell.None){				
							// anim counts down from Const.animCount to -1. Above 10, the disc
							// falls from the top row. From 10 to 6 it rises toward the cell above
							// its target, and from 5 to 0 it drops back onto the target. The disc
							// is drawn at its final rect only once anim is negative.
							if(cell[y][x].anim>=0){								
								if(y>0){
									i=cell[y][x].anim;
									cell[y][x].anim--;
									if(i>10){
										int c1=(y+1)*2;
										
										r=new Rect(cell[0][x].rect);
										// The offset works out to about distance*(animCount-i)/20,
										// so the disc reaches its row after roughly 20 frames;
										// both divisions are integer divisions.
										float nn=(cell[y][x].rect.top-r.top)/c1;
										int k=(Const.animCount-i)*c1/20;
										nn=nn*k;
										r.top=(int)(r.top+nn);
										r.bottom=(int)(r.bottom+nn);
										c.drawBitmap(bmpCircuit[typeToInt(cell[y][x].type)],null,r,null);
										
									}else{
										if(y>0){
											//bounce on the cell below the landing spot
											if(i>5){												
												r=new Rect(cell[y-1][x].rect);
												// n is a fifth of the gap to the cell above. At i=10
												// the offset is the full gap (on target), at i=6 it
												// is one fifth, then it grows again from 0 at i=5 to
												// the full gap at i=0.
												float n=(cell[y][x].rect.top-r.top)/5;
												int k=5;
												n=n*(i-k);
												r.top=(int)(r.top+n);
												r.bottom=(int)(r.bottom+n);
												c.drawBitmap(bmpCircuit[typeToInt(cell[y][x].type)],null,r,null);	
											}else{												
												r=new Rect(cell[y-1][x].rect);
												float n=(cell[y][x].rect.top-r.top)/5;
												int k=5;
												n=n*(k-i);
												r.top=(int)(r.top+n);
												r.bottom=(int)(r.bottom+n);
												c.drawBitmap(bmpCircuit[typeToInt(cell[y][x].type)],null,r,null);
											}
										}
																						
									}
								}else{
									// A disc in the top row has no fall to show and counts as
									// landed at once.
									cell[y][x].anim=-1;
								}
							
								// anim reaches -1 only in this frame, so checkWin runs once per
								// dropped disc.
								if(cell[y][x].anim==-1){
									if(checkWin()){										
										indexWin=Const.winCount;
									}else{																			
										isAnimPlay=false;									
										if(throwerIndex==typeEnemy){
											autoPlayThread();
										}
									}
								}
							}else{
								c.drawBitmap(bmpCircuit[typeToInt(cell[y][x].type)],null, cell[y][x].rect,null);
							}							
						} 
					}
				}			
			}
			
			drawPlay(c);
			
			drawThrower(c);
			
			ArbDrawGame.drawText(c, rectBestValuesText, "", Global.scoreBest,7,1);
			
			ArbDrawGame.drawText(c, rectScoreValuesText, "", Global.scoreLevel,7,1);
			
		}catch(Exception ex){
			Global.Error(Meg.Error009, ex);
		}
	}
	
	/**
	 * Hit test against each full cell square; the position is packed with Global.encodeNumber, or
	 * -1 when the point is off the board.
	 */
	private int getCell(float x,float y){
		for (int col=0;col<cell[0].length;col++){
			for(int row=0;row<cell.length;row++){
				if(Global.checkRect(cell[row][col].rectFull, x, y)){
					return Global.encodeNumber(row, col);
				}
			}
		}
		return -1;
	}
	
	
	/**
	 * A negative row means the column is already full; onUpEvent passes y-1 when the top cell is
	 * occupied. Otherwise the disc takes the current colour, starts its animation and hands the
	 * thrower to the other colour.
	 */
	public void downCircuit(int row,int col){		
		if(isAnimPlay) return;
		
		if(row <0 ) return;
		if(col <0) return;
		isAnimPlay=true;
		
		cell[row][col].anim=Const.animCount;
		cell[row][col].type=throwerIndex;
		//сменить игрока
		if(throwerIndex==TypeCell.Blue){
			throwerIndex=TypeCell.Red;
		}else{
			throwerIndex=TypeCell.Blue;
		}
	}
	
	public void moveThrower(int col){
		throwerCol=col;
	}
	
	@Override
	public void onMoveEvent(float mx, float my){
		super.onMoveEvent(mx, my);
		// Touch is ignored during auto play, during a fall, and when the enemy holds the thrower
		// on level 0.
		if(isAutoPlay || isAnimPlay || (throwerIndex==typeEnemy && Global.levelID==0)) return;
		
		int index=getCell(mx, my);
		if(index==-1) return;
		
		int y=Global.decodeNumber(index, false);
		int x=Global.decodeNumber(index, true);
		
		
		if(Global.checkRect(cell[y][x].rectFull,mx,my)){
		
			moveThrower(x);
			Global.mag.drawGame();
		}
	}
	
	
	@Override
	public void onUpEvent(float mx, float my){
		super.onUpEvent(mx, my);
		if(isAutoPlay || isAnimPlay || (throwerIndex==typeEnemy && Global.levelID==0)) return;
		try{
			
			int index=getCell(mx, my);
			if(index==-1) return;
												
			int x=Global.decodeNumber(index, true);
			
			moveThrower(x);
			// The first occupied cell from the top marks the landing row just above it; an empty
			// column lands in the bottom row.
			for (int y=0;y<=cell.length-1;y++){
				if(cell[y][x].type!=TypeCell.None){
					downCircuit(y-1, x);
					return;
				}
			}
			
			downCircuit(cell.length-1, x);
			
		}catch(Exception ex){
			Global.Error(Meg.Error026, ex);
		}
	}
	
	
	public  class TCell{
		public int anim=-1;
		public Rect rect;
		public Rect rectFull;
		public TypeCell type=TypeCell.None;
		public boolean isWin=false;
		public void clear(){
			anim=-1;
			
			type=TypeCell.None;
			isWin=false;
		}
	}
	
	public enum TypeCell {
		None, 
		Red,
		Blue		
	}
	
	
	/**
	 * Out-of-range positions count as not matching, so callers may probe neighbours without their
	 * own bounds checks.
	 */
	public boolean checkCircuit(int row,int col,TypeCell typeCell){
		boolean b=false;
		if(col<0 || row<0) return b;
		if(col>=cell[0].length) return b;	
		if(row>=cell.length) return b;	
		
		if(cell[row][col].type==typeCell) b=true;
		
		return b;
	}
	
	public boolean checkDownCircuit(int row,int col){
		return checkDownCircuit(row,col,true);
	}	
	/**
	 * With isNotNext, a cell counts as playable only when it is empty and the cell below is filled
	 * or it is the bottom row, so a disc would land there now.
	 */
	public boolean checkDownCircuit(int row,int col,boolean isNotNext){
		boolean b=false;
		if(col<0 || row<0) return b;
		if(col>=cell[0].length) return b;	
		if(row>=cell.length) return b;	
		if(isNotNext){
			if(row+1<cell.length){
				if(cell[row+1][col].type==TypeCell.None) return b;
			}
		}
		if(cell[row][col].type==TypeCell.None) b=true;
		
		return b;
	}
	
	
	public boolean moveDownCircuit(int row,int col){
		return moveDownCircuit(row,col,true);
	}	
	/**
	 * The landing row is found again from the top of the column, so the row passed in only decides
	 * whether the move is allowed.
	 */
	public boolean moveDownCircuit(int row,int col,boolean isNotNext){
		boolean b=false;
		if(checkDownCircuit(row,col,isNotNext)){
			b=true;
			for (int y=0;y<=cell.length-1;y++){
				if(cell[y][col].type!=TypeCell.None){
					this.moveDownCircuitThread(y-1,col);
					return b;
				}
			}
			this.moveDownCircuitThread(cell.length-1,col);	
		}
		return b;
	}	
	
	/**
	 * Steps the thrower one column at a time, redrawing and sleeping 50ms per step, then drops the
	 * disc; it blocks the thread that calls it.
	 */
	private void moveDownCircuitThread(int y,int x){
		try{
			if(throwerCol<x){

				for(int i=throwerCol;i<=x;i++){
					throwerCol=i;
					Global.mag.drawGame();
					Thread.sleep(50);							
				}
			}else{
				for(int i=throwerCol;i>=x;i--){
					throwerCol=i;
					Global.mag.drawGame();
					Thread.sleep(50);							
				}
			}
			moveThrower(x);
			
			downCircuit(y,x);
		
		}catch(Exception ex){
			Global.Error(Meg.Error027, ex);
		}
	}
	/**
	 * The player's colour is always the opposite of typeEnemy.
	 */
	public TypeCell getTypePlay(){
		if(typeEnemy==TypeCell.Red){
			return TypeCell.Blue;
		}else{
			return TypeCell.Red;
		}
	}
	
	
	public boolean playEnemy3(){
		boolean b=false;
		return b;
	}
	
	public boolean playSelf3(){
		boolean b=false;
		return b;
	}
	
	public boolean playEnemy2(){
		boolean b=false;
		
			
		return b;
	}
	public boolean playSelf2(){
		boolean b=false;
		
			
		return b;
	}
	
	public boolean playSmart(){
		boolean b=false;
		return b;
	}
	
	public boolean playEnd(){
		boolean b=false;
		return b;
	}
	
	
	private void autoPlay(){	
		try{
			boolean b=
					 playSelf3()	 
					 ||
					 playEnemy3()	
					 ||		
					 playEnemy2()
					 ||
					 playSelf2()
					 ||
					playSmart()	   
					 ||
				   !playEnd();
			if(b){
			
			}
		}catch(Exception ex){
			Global.Error(Meg.Error028, ex);
		}
	}
	
	/**
	 * isAutoPlay is set before the thread starts, so touches that arrive before autoPlay runs are
	 * already refused.
	 */
	private void autoPlayThread(){	
		isAutoPlay=true;
		Thread t=new Thread(){
			@Override
			public void run(){
				try{
					autoPlay();
					isAutoPlay=false;
				}catch(Exception ex){
					Global.Error(Meg.Error027, ex);
				}

			}
		};  
		t.start();
	}

	@Override
	public void showMessagePro(int x,int y){	
		
		super.showMessagePro(x, y);
		// A tap inside the top logo band opens the activity's pro message.
		if(Global.checkRect(rectLogoAds,x,y)){
			Global.act.showMessagePro();
		}
	}
	
	private void startTest(){
		
	}
	
	
}
