/*
 * Drives the game on a Robolectric Main, playing only by touching the view and by writing cells
 * straight into the board, and checks layout, pixels, drops, the computer's replies and the end
 * dialog. The frames are drawn on worker threads, so each board read or write holds the manager's
 * lock, which drawGame also holds, and await runs the main looper while polling so posted dialogs
 * appear.
 */
package com.meldeno.fourline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.meldeno.fourline.Animation.TypeCell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts Main as the app does and plays through the view's touch events.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	private ActivityController<Main> controller;
	private ViewGroup content;
	private AnimationEnd game;

	@Before
	public void start()
	{
		// setup() creates, starts, resumes and shows the activity; the await then waits until the
		// first level's set-up, which may run on its own thread, turns the frames on.
		controller=Robolectric.buildActivity(Main.class).setup();
		content=controller.get().findViewById(android.R.id.content);
		game=(AnimationEnd)Global.animation;
		await(() -> Global.isAnimation);
	}

	@After
	public void stop()
	{
		controller.pause().stop().destroy();
	}

	@Test
	public void mainDrawsANewGameAndWritesTheScreen() throws Exception
	{
		Thread.sleep(200);
		Bitmap screen;
		// Copied under the manager's lock, which drawGame holds, so the image isn't taken
		// mid-frame.
		synchronized(Global.mag){
			screen=Global.bmpDraw.copy(Bitmap.Config.ARGB_8888, false);
		}
		try(FileOutputStream out=new FileOutputStream("target/screen.png")){
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// 320x470 screen: cells of 320/7=45 px, the board centred across and two thirds down.
		assertEquals(new Rect(2, 132, 47, 177), game.cell[0][0].rectFull);
		assertEquals(new Rect(272, 357, 317, 402), game.cell[5][6].rectFull);
		assertBoard("......."
			, "......."
			, "......."
			, "......."
			, "......."
			, ".......");
		// The thrower's row is 1.1 cells, 45*11/10=49 px, above the top row's centre: 154-49=105;
		// blue must show there over the middle column only.
		int throwerY=game.cell[0][0].rectFull.centerY()-45*11/10;
		assertTrue(isBlue(screen.getPixel(game.cell[0][3].rectFull.centerX(), throwerY)));
		assertFalse(isBlue(screen.getPixel(game.cell[0][0].rectFull.centerX(), throwerY)));
		assertFalse(isBlue(screen.getPixel(game.cell[5][3].rectFull.centerX(), game.cell[5][3].rectFull.centerY())));
	}

	/**
	 * A tap on a full column changes nothing and keeps the turn; the next drop lands in the lowest
	 * free cell and the computer answers with a resting red piece.
	 */
	@Test
	public void playerDropsAndComputerAnswers()
	{
		Global.refreshRate=10;
		setBoard("R......"
			, "B......"
			, "R......"
			, "B......"
			, "R..B..."
			, "B..R...");
		tap(0);
		assertBoard("R......"
			, "B......"
			, "R......"
			, "B......"
			, "R..B..."
			, "B..R...");

		// Column 3 holds two pieces, so the blue goes to row 3, set at once though its fall is
		// still animating.
		tap(3);
		assertEquals(TypeCell.Blue, type(3, 3));
		// The board started with four red; five means the computer answered once, and landed waits
		// for its fall to end.
		await(() -> count(TypeCell.Red)==5 && landed());
		assertEquals(5, count(TypeCell.Blue));
		synchronized(Global.mag){
			for(int col=0;col<7;col++){
				for(int row=0;row<6;row++){
					if(game.cell[row][col].type==TypeCell.Red && row<5)
						assertTrue(game.cell[row+1][col].type!=TypeCell.None);
				}
			}
		}
	}

	@Test
	public void fourOfThePlayersWinsAndTheButtonStartsAnEmptyBoard()
	{
		Global.refreshRate=10;
		setBoard("......."
			, "......."
			, "......."
			, "......."
			, "RR....."
			, "BBB....");
		// Blue holds columns 0 to 2 of the bottom row, so the drop in column 3 makes four across.
		tap(3);
		AlertDialog dialog=awaitDialog();
		assertEquals(controller.get().getString(R.string.message_win), shadowOf(dialog).getMessage().toString());
		// The button restarts the level through showLevel; the await lets its set-up finish before
		// the board is counted.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> Global.isAnimation);
		assertEquals(0, count(TypeCell.Red)+count(TypeCell.Blue));
	}

	/**
	 * For a row, a column and each diagonal: the computer lines up its own fourth piece and wins,
	 * and it plays where the player's three would become four. Its own diagonal win comes before
	 * a block of the player's diagonal that is found first.
	 */
	@Test
	public void computerCompletesItsThreeAndBlocksThePlayers()
	{
		Global.refreshRate=10;
		String lose=controller.get().getString(R.string.message_lose);
		// rows 3 to 5 (or the whole board), the column the player taps, the cell the computer must
		// take; the first of each pair is the computer's own three, and the last case is a win
		Object[][] cases={
			{new String[]{".......", "BB.....", "RRR...."}, 6, 5, 3},
			{new String[]{".......", "RR.....", "BBB...."}, 6, 5, 3},
			{new String[]{"R......", "R......", "RBB...."}, 6, 2, 0},
			{new String[]{"B......", "B......", "BRR...."}, 6, 2, 0},
			{new String[]{"RR.....", "RBR....", "BRBR..."}, 6, 2, 0},
			{new String[]{"BB.....", "BRB....", "RBRB..."}, 6, 2, 0},
			{new String[]{".....RR", "....RBR", "...RBRB"}, 0, 2, 6},
			{new String[]{".....BB", "....BRB", "...BRBR"}, 0, 2, 6},
			{new String[]{".......", "......R", ".....RB", "BB..RRR", "BRB.RBR", "RBRBBBR"}, 1, 4, 3},
		};
		for(int i=0;i<cases.length;i++){
			Object[] c=cases[i];
			String[] rows=(String[])c[0];
			if(rows.length==3) rows=new String[]{".......", ".......", ".......", rows[0], rows[1], rows[2]};
			setBoard(rows);
			// The player's tap goes to the far side, at column 6 or 0, away from the pattern.
			tap((Integer)c[1]);
			int row=(Integer)c[2], col=(Integer)c[3];
			await(() -> type(row, col)==TypeCell.Red);
			// Even cases are the computer's own line, so its piece ends the game with the lose
			// message; odd ones are blocks, where play goes on until the piece lands.
			if(i%2==0){
				assertEquals(lose, shadowOf(awaitDialog()).getMessage().toString());
				ShadowDialog.reset();
			}else{
				await(this::landed);
			}
			newGame();
		}
	}

	@Test
	public void computerFallbackPlaysAFreeTopCellAndPassesTheTurn() throws Exception
	{
		Global.refreshRate=10;
		setBoard("......."
			, "RRBBRRB"
			, "BBRRBBR"
			, "RRBBRRB"
			, "BBRRBBR"
			, "RRBBRRB");
		// throwerIndex is private; reflection gives the turn to the computer without a tap.
		Field thrower=Animation.class.getDeclaredField("throwerIndex");
		thrower.setAccessible(true);
		thrower.set(game, TypeCell.Red);
		// Paused, so no frame lands the piece before downCircuit has passed the turn.
		Global.isPause=true;
		// The full rows hold 4+3+4+3+4=18 red, so one fallback piece in the free top row makes 19.
		assertTrue(game.playEnd());
		assertEquals(19, count(TypeCell.Red));
		Global.isPause=false;
		await(this::landed);
		// The fallback filled one top cell; the player takes the leftmost free one, and its blue
		// shows the turn came back.
		int free=0;
		while(type(0, free)!=TypeCell.None) free++;
		tap(free);
		assertEquals(TypeCell.Blue, type(0, free));
	}

	@Test
	public void bannerShowsTheAdUnitAndTheLogoShowsTheProMessage()
	{
		shadowOf(Looper.getMainLooper()).idle();
		// Child 0 is the game view and child 1 the banner the activity added after it.
		AdView banner=(AdView)content.getChildAt(1);
		assertEquals("Ad: YOUR_ADMOB_BANNER_ID_1", banner.getText().toString());
		assertEquals(View.VISIBLE, banner.getVisibility());

		tap(3);
		// A tap on the board opens no dialog; only the touch near the top centre, above the board,
		// brings the pro message.
		assertNull(ShadowDialog.getLatestDialog());
		touch(160, 10);
		AlertDialog dialog=(AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(controller.get().getString(R.string.message_pro), shadowOf(dialog).getMessage().toString());
	}

	private static boolean isBlue(int pixel)
	{
		return Color.blue(pixel)>Color.red(pixel)+50;
	}

	/**
	 * Rows run top to bottom, 'R' red, 'B' blue, anything else empty; each cell is cleared before
	 * its type is set, under the lock so no frame sees a half-written board.
	 */
	private void setBoard(String... rows)
	{
		synchronized(Global.mag){
			for(int row=0;row<6;row++){
				for(int col=0;col<7;col++){
					char c=rows[row].charAt(col);
					game.cell[row][col].clear();
					game.cell[row][col].type=c=='R'?TypeCell.Red:c=='B'?TypeCell.Blue:TypeCell.None;
				}
			}
		}
	}

	private void assertBoard(String... rows)
	{
		StringBuilder s=new StringBuilder();
		synchronized(Global.mag){
			for(int row=0;row<6;row++){
				for(int col=0;col<7;col++){
					TypeCell t=game.cell[row][col].type;
					s.append(t==TypeCell.Red?'R':t==TypeCell.Blue?'B':'.');
				}
				s.append('\n');
			}
		}
		assertEquals(String.join("\n", rows)+"\n", s.toString());
	}

	private TypeCell type(int row,int col)
	{
		synchronized(Global.mag){
			return game.cell[row][col].type;
		}
	}

	private int count(TypeCell type)
	{
		int n=0;
		synchronized(Global.mag){
			for(Animation.TCell[] row:game.cell){
				for(Animation.TCell c:row){
					if(c.type==type) n++;
				}
			}
		}
		return n;
	}

	/**
	 * A cell whose anim is -1 counts as at rest; any other value means a fall is still running.
	 */
	private boolean landed()
	{
		synchronized(Global.mag){
			for(Animation.TCell[] row:game.cell){
				for(Animation.TCell c:row){
					if(c.anim!=-1) return false;
				}
			}
		}
		return true;
	}

	private void tap(int col)
	{
		Rect r=game.cell[5][col].rectFull;
		touch(r.centerX(), r.centerY());
	}

	/**
	 * DOWN then UP at one point on the game view: DOWN reaches showMessagePro, and UP reaches
	 * onUpEvent only with the touch-move keyboard.
	 */
	private void touch(float x,float y)
	{
		View view=content.getChildAt(0);
		long now=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void newGame()
	{
		Global.mag.showLevel(Global.levelID);
		await(() -> Global.isAnimation);
	}

	private AlertDialog awaitDialog()
	{
		await(() -> ShadowDialog.getLatestDialog()!=null);
		return (AlertDialog)ShadowDialog.getLatestDialog();
	}

	private static void await(BooleanSupplier condition)
	{
		// Polls every 10 ms for up to 20 s, idling the main looper so runOnUiThread work runs; a
		// timeout fails with the game's log.
		long end=System.currentTimeMillis()+20000;
		while(!condition.getAsBoolean()){
			if(System.currentTimeMillis()>end) fail("timed out\n"+Global.message);
			shadowOf(Looper.getMainLooper()).idle();
			try{
				Thread.sleep(10);
			}catch(InterruptedException ex){
				throw new RuntimeException(ex);
			}
		}
	}
}
