/*
 * Turns each real size of the view into a fresh game: the animation gets a matching rect, a new
 * shared bitmap is made, startMath and the current level run, and one frame thread starts. That
 * thread draws through the manager while a level animates unpaused; onDraw only copies the shared
 * bitmap, and touches go to the animation.
 */
package com.mhm.arbgameengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public abstract class ArbViewGame extends View
{
	private Thread frameLoop;
	private volatile boolean isFrameLoop=false;

	public ArbViewGame(Context context)
	{
		super(context);
		startViewGame(context);
		// startViewGame must have set the shared manager, or this throws.
		ArbGlobalGame.mag.view=this;
	}

	/**
	 * Creates the game's manager and animation.
	 */
	public abstract void startViewGame(Context context);

	@Override
	protected void onSizeChanged(int w,int h,int oldw,int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// createBitmap rejects a zero width or height, so a size of zero waits for a real one.
		if(w==0 || h==0) return;
		ArbGlobalGame.animation.rectMain=new Rect(0, 0, w, h);
		ArbGlobalGame.bmpDraw=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		ArbGlobalGame.animation.startMath();
		ArbGlobalGame.mag.showLevel(ArbGlobalGame.levelID);
		// Later size changes keep the running thread instead of starting another.
		if(frameLoop==null) startFrameLoop();
	}

	/**
	 * Draws a frame every refreshRate milliseconds while the level plays, until the view leaves
	 * its window.
	 */
	private void startFrameLoop()
	{
		isFrameLoop=true;
		frameLoop=new Thread(){
			@Override
			public void run(){
				while(isFrameLoop){
					try{
						if(ArbGlobalGame.isAnimation && !ArbGlobalGame.isPause) ArbGlobalGame.mag.drawGame();
						// Sleeps even when not drawing, so a paused or ended level doesn't spin
						// the thread.
						Thread.sleep(ArbGlobalGame.refreshRate);
					}catch(Exception ex){
						ArbGlobalGame.Error("031", ex);
					}
				}
			}
		};
		frameLoop.start();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		isFrameLoop=false;
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(ArbGlobalGame.bmpDraw!=null) canvas.drawBitmap(ArbGlobalGame.bmpDraw, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x=event.getX();
		float y=event.getY();
		boolean isTouchMove=ArbTypeGame.typeKeyboard==ArbTypeGame.TypeKeyboard.TouchMove;
		switch(event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
				ArbGlobalGame.animation.showMessagePro((int)x, (int)y);
				break;
			case MotionEvent.ACTION_MOVE:
				if(isTouchMove) ArbGlobalGame.animation.onMoveEvent(x, y);
				break;
			case MotionEvent.ACTION_UP:
				if(isTouchMove) ArbGlobalGame.animation.onUpEvent(x, y);
				break;
		}
		return true;
	}
}
