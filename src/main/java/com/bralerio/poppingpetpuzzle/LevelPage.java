/*
 * Draws the level-select screen as four pages of 15 levels, showing unlocked levels with their
 * numbers and locked ones as padlocks, and maps taps to starting a level or turning the page.
 * Level_Canvas calls getLevelNo each frame to raise the unlock count and set up the text paints,
 * then lays the grid out. onTouchEvent records arrow presses on ACTION_DOWN and, on ACTION_UP,
 * tries Get_Level before paging. The grid geometry in Level_Canvas and Get_Level must stay
 * identical, or taps will miss the drawn buttons.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class LevelPage {
	boolean leftclick=false;
	boolean rightclick=false;
	/**
	 * Static page index 0–3; the page's first level is flag*15+1, e.g. page 2 starts at level 31.
	 */
	public static  int flag=0;
	float width;
	Paint withoutStroke=new Paint();
	Paint withoutStroke1=new Paint();
	int lcounter=0,cfn=0,cfb=0;
	Rect left,right;
	 RotateBug rotateBug=new RotateBug();
	private Paint p1=new Paint();
	 RotateBug rotator=new RotateBug();
	public void getLevelNo()
	{
		// gameLevel is only ever raised here, never lowered.
		if(AnimatedView.levelno>=MainActivity.gameLevel)
			MainActivity.gameLevel=AnimatedView.levelno;
	
		withoutStroke.setTextSize(AnimatedView.screenH/50f);
		withoutStroke.setAntiAlias(true);
		withoutStroke.setSubpixelText(true);
		withoutStroke.setTypeface(Typeface.DEFAULT_BOLD);
		withoutStroke.setColor(Color.BLACK);
		
		withoutStroke1.setTextSize(AnimatedView.screenH/15f);
		withoutStroke1.setAntiAlias(true);
		withoutStroke1.setSubpixelText(true);
		withoutStroke1.setTypeface(Typeface.DEFAULT_BOLD);
		withoutStroke1.setColor(Color.WHITE);
		
		
	}

	public void Level_Canvas(Canvas canvas) {
		getLevelNo();
		// Counts the levels before this page, so on page 1 it starts at 15 and the first cell
		// shows 16.
		lcounter=flag*15;
	
		HomePage.image_draw(0, 0, AnimatedView.screenW,AnimatedView.screenH+AnimatedView.advHeight, canvas,
				Images.levelpage);
		
		width = Images.unlock_level.getWidth();
		 height = Images.unlock_level.getHeight();
		
		p1.setStrokeWidth(5);
		p1.setColor(Color.YELLOW);
		p1.setStyle(Paint.Style.STROKE);
		p1.setAntiAlias(true);
		p1.setFilterBitmap(true);
		// Level buttons sit on the odd rows and odd columns of a 10 x 7 grid
		for (int i = 0; i < 10; i++) {
			// Odd i gives 5 rows and odd j gives 3 columns, 15 cells in all; a cell's centre x is
			// j*width and its top y is i*height/1.4-height/1.65.
			for (int j = 0; j <7; j++) {
				if(i%2!=0 && j%2!=0)
				{
					// lcounter advances only on unlocked cells, so once one locked cell is drawn,
					// every later cell on the page is locked too.
					if(lcounter<MainActivity.gameLevel)
					{
						

						// Only the highest unlocked level gets drawlevelback.
						if(lcounter==MainActivity.gameLevel-1){
							
							drawlevelback(canvas, 
									(int)(j * width-Images.unlock_level.getWidth()/2), 
									(int) (i * height/1.4 -height/1.65 +height/2-Images.unlock_level.getHeight()/2));
							
						}
						canvas.drawBitmap(Images.unlock_level, j * width-(int)(width/2),
								(int) (i * height/1.4 -height/1.65), MainActivity.clear);
						
						// lcounter is zero-based, so the label shows lcounter+1, centred on the
						// cell.
						canvas.drawText(String.valueOf(lcounter+1),
								(width * j)-withoutStroke.measureText(String.valueOf(lcounter+1))/2,
								(int) ((int) (i * height/1.4 -height/1.65)+height/1.1),
								withoutStroke);
						
							lcounter++;
					}
					else{
						canvas.drawBitmap(Images.levellock, j * width-width/2,
								(int) (i * height/1.4 -height/1.65), MainActivity.clear);
					}
				}
			}
		}
	
		withoutStroke.setColor(Color.BLACK);
	
		// 1-based page number centred at 95% of the screen height.
		canvas.drawText(String.valueOf(flag+1)
				,
				AnimatedView.screenW/2f-withoutStroke1.measureText(String.valueOf(flag+1))/2f,
				(float) (AnimatedView.screenH*0.95),
				withoutStroke1);
		// The left arrow is drawn unrotated at x=3, the right arrow is the same bitmap turned
		// 180°, both at 86% height; rectangle() must match these positions.
		if(leftclick){
				canvas.drawBitmap(rotator.getOrientedPhoto(Images.left, 0), 3, (int) (AnimatedView.screenH*(86*0.01)), MainActivity.clear);}
			else
				canvas.drawBitmap(rotator.getOrientedPhoto(Images.left, 0), 3, (int) (AnimatedView.screenH*(86*0.01)), MainActivity.clear);	
		if(rightclick){
			canvas.drawBitmap(rotator.getOrientedPhoto(Images.left, 180), (int) (AnimatedView.screenW*(73*0.01)), (int) (AnimatedView.screenH*(86*0.01)), MainActivity.clear);}
		else
			canvas.drawBitmap(rotator.getOrientedPhoto(Images.left, 180), (int) (AnimatedView.screenW*(73*0.01)), (int) (AnimatedView.screenH*(86*0.01)), MainActivity.clear);
	}
	Paint p=new Paint();
	float height;
	private void drawlevelback(Canvas c,int left,int top){
		
		
		
		p.setAntiAlias(true);
		p.setFilterBitmap(true);
		
	}
	float lx, ly;
	public boolean onTouchEvent(MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			lx = (int) event.getX();
			ly = (int) event.getY();
		
			// Rectangles are rebuilt on each press so they follow the current screen size.
			rectangle();
			if (left.contains((int) lx, (int) ly)) {
				leftclick = true;

			} else if (right.contains((int) lx, (int) ly)) {
				rightclick = true;

			}
			break;

		case MotionEvent.ACTION_UP:
			lx = (int) event.getX();
			ly = (int) event.getY();
		
			// Runs on every release, before paging; the release position chooses the level.
			Get_Level();

			// Paging uses the flags set on ACTION_DOWN and wraps around, 0 to 3 going left and 3
			// to 0 going right.
			if (leftclick) {
				if (flag == 0)
					flag = 3;
				else
					flag--;
				
				leftclick = false;
			} else if (rightclick) {
				if (flag == 3)
					flag = 0;
				else
					flag++;
				
				rightclick = false;
			}

			break;
		}

		return true;
	}

	public void rectangle() {
		
		left = new Rect(3, (int) (AnimatedView.screenH * 0.86), Images.left
				.getWidth(), (int) (AnimatedView.screenH * 0.86)
				+ Images.left.getHeight());
		right = new Rect((int) (AnimatedView.screenW * 0.73),
				(int) (AnimatedView.screenH * 0.86), (int) (AnimatedView.screenW * 0.73)
						+ Images.left.getWidth(), (int) (AnimatedView.screenH * 0.86)
						+ Images.left.getHeight());
	}
	private void Get_Level() {
		
		// 1-based number of the cell being tested, starting at this page's first level.
		int levelcount=(flag*15)+1;
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j <7; j++) {
				
				if(i%2!=0 && j%2!=0)
				{
					// A hit needs x within width/2 of the column centre, y between the cell top
					// and i*height/1.4+height/1.65, and an unlocked level; e.g. with gameLevel 3
					// on page 0, tapping the 4th cell does nothing.
					if ((lx >= (j * width- width/2)) && (lx <= (j * width+ width/2)) && (ly >= (int) (i * height/1.4 -height/1.65 ))
							&& (ly <= (int) (i * height/1.4 +height/1.65)) && levelcount<=MainActivity.gameLevel) {
						
						AnimatedView.levelno=levelcount;
				
						AnimatedView.isPageLevel=false;
						AnimatedView.isPlayingMode=true;
						
						// Zeroing lx and ly stops any later cell in the loop from matching, since
						// x=0 lies left of every odd column's box.
						lx = 0;
						ly = 0;
						
						levelcount = 0;
						lcounter = 0;
					}
					else{
							// Advances only on cells that did not match.
							levelcount++;
					}
				}
			}
		}
	}
	


}
