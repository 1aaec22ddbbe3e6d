package com.mhm.arbgameengine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.InputStream;
import java.util.Locale;

public class ArbDrawGame
{
	/**
	 * The art file of that name, a PNG in the app's assets.
	 */
	public static Bitmap getFileBitmap(String name)
	{
		try{
			InputStream in=ArbGlobalGame.act.getAssets().open(name+".png");
			Bitmap b=BitmapFactory.decodeStream(in);
			in.close();
			return b;
		}catch(Exception ex){
			ArbGlobalGame.Error("032", ex);
			return null;
		}
	}

	/**
	 * Cuts a sheet into cols x rows frames, row by row.
	 */
	public static void getFileBitmap(String name,Bitmap[] bmp,int cols,int rows)
	{
		Bitmap sheet=getFileBitmap(name);
		int w=sheet.getWidth()/cols;
		int h=sheet.getHeight()/rows;
		for(int row=0;row<rows;row++){
			for(int col=0;col<cols;col++){
				bmp[row*cols+col]=Bitmap.createBitmap(sheet, col*w, row*h, w, h);
			}
		}
	}

	public static void inflateRect(Rect r,int d)
	{
		inflateRect(r, d, d);
	}

	/**
	 * Grows each side by dx or dy; a negative value shrinks the rect.
	 */
	public static void inflateRect(Rect r,int dx,int dy)
	{
		r.left=r.left-dx;
		r.right=r.right+dx;
		r.top=r.top-dy;
		r.bottom=r.bottom+dy;
	}

	/**
	 * Writes the text and the value padded with zeros to digits places, as large as the rect
	 * holds; align 0 puts it at the left, 1 in the middle and 2 at the right.
	 */
	public static void drawText(Canvas c,Rect r,String text,int value,int digits,int align)
	{
		String s=text+String.format(Locale.US, "%0"+digits+"d", value);
		Paint p=new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.BLACK);
		p.setTextSize(r.height()*0.8f);
		float w=p.measureText(s);
		if(w>r.width()){
			p.setTextSize(p.getTextSize()*r.width()/w);
			w=r.width();
		}
		float x=r.left+(r.width()-w)*align/2f;
		float y=r.exactCenterY()-(p.descent()+p.ascent())/2;
		c.drawText(s, x, y, p);
	}
}
