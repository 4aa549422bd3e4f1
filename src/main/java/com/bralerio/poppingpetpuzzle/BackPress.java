/*
 * Shows the pause overlay and turns touches on it into game-state changes. drawbutton dims the
 * screen, then draws the dialog and the home and resume buttons. backtouch builds the two hit
 * rectangles on each press and records which one was hit. On release it acts on the rectangle that
 * holds the lift point, writing AnimatedView's static flags directly.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class BackPress {
	static Rect home,resume;
	RectF rectBack;
	Paint pp = new Paint();
	Paint wspp = new Paint();
	
	Paint ppaint = new Paint();

	Paint stpaint = new Paint();
	
	Paint paint = new Paint();
	
	Paint withoutStroke = new Paint();
	boolean isHomeBtnPressed = false;
	boolean isResumeBtnPressed = false;

	int px=0,py=0;
	
	public void drawbutton(Canvas can) {
		
		
		paint.setColor(Color.BLACK);//to draw pause rect
		paint.setAlpha(150);
		ppaint.setColor(Color.BLACK);
		ppaint.setAlpha(150);
		stpaint.setStyle(Paint.Style.STROKE);
		
		// Resume is drawn at 0.3H plus one and a half button heights, below home's 0.5H. backtouch
		// recomputes these positions for hit-testing.
		int homex=(int) (AnimatedView.screenW*0.3-Images.home.getWidth()/2);
		int homey=(int) (0.5*AnimatedView.screenH);
		
		int resumex = (int) (AnimatedView.screenW*0.70-Images.resume.getWidth()/2);
		int resumey = (int) (0.3*AnimatedView.screenH);
		
		int gap =Images.home.getHeight()/2;
		int buttonh=Images.home.getHeight();
		
		rectBack = new RectF(0, 0,AnimatedView.screenW, AnimatedView.screenH);
		
		rectBack = new RectF(0, 0,AnimatedView.screenW, AnimatedView.screenH);
		

		// Black at alpha 150 dims the game beneath while leaving it visible.
		can.drawRect(rectBack , paint);
		can.drawRect(rectBack , stpaint);
		
		can.drawBitmap(Images.pauseddilog, (float)(AnimatedView.screenW*0.1),(float)(AnimatedView.screenH*0.2), null);
		
		
		//---------------- for home button
		
		if (!isHomeBtnPressed) {
			can.drawBitmap(Images.home, homex, homey, MainActivity.clear);
		} else {
			can.drawBitmap(Images.home, homex, homey, MainActivity.clear);
		}
		
		//---------------- for resume button
		
		if (!isResumeBtnPressed) {
			can.drawBitmap(Images.resume, resumex, resumey+buttonh+gap, MainActivity.clear);
		} else {
			can.drawBitmap(Images.resume, resumex, resumey+buttonh+gap, MainActivity.clear);
		}
	

	

	}
	
	
	public boolean backtouch(MotionEvent event) {
		
		
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			px = (int) event.getX();
			py = (int) event.getY();
			
			int homex=(int) (AnimatedView.screenW*0.3-Images.home.getWidth()/2);
			int homey=(int) (0.5*AnimatedView.screenH);
			
			int resumex = (int) (AnimatedView.screenW*0.7-Images.home.getWidth()/2);
			int resumey = (int) (0.3*AnimatedView.screenH);
			
			int width = Images.home.getWidth();
			int height = Images.home.getHeight();
			
			int gap =Images.home.getHeight()/2;
			
			// With a 480x800 screen and a 100x80 home bitmap, home spans x 94 to 194 and y 400 to
			// 480. Resume spans x 286 to 386 and y 360 to 440.
			home = new Rect(homex, homey, homex+width,homey+height);
			
			resume = new Rect(resumex, resumey+height+gap, resumex+width, resumey+height*2+gap);
			
			// Resume is tested first, so it wins where the rectangles overlap.
			if (resume.contains(px, py)) {
				isResumeBtnPressed = true;
			} else if (home.contains(px, py)) {
				isHomeBtnPressed = true;
			}
		}
	
		if (event.getAction() == MotionEvent.ACTION_UP) {
			
			px = (int) event.getX();
			py = (int) event.getY();
			
			if (isHomeBtnPressed) {
				isHomeBtnPressed = false;
			} else if (isResumeBtnPressed) {
				isResumeBtnPressed = false;
			}
			
			// The release is tested against the rectangles built on the last ACTION_DOWN, so a
			// press must come first. Lifting outside both only clears the pressed flag.
			if (resume.contains(px, py)) {
				
				AnimatedView.backbuttonpress = false;
				AnimatedView.ispaused=false;
				

			} else if (home.contains(px, py)) {
				
				
				// Home resets the level and leaves play for the home page, also clearing the pause
				// and back flags.
				AnimatedView.islevelCompleted = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.backbuttonpress = false;
				AnimatedView.isPlayingMode = false;
				
				AnimatedView.ishomepage = true;
				AnimatedView.backmove = false;
				AnimatedView.ispaused = false;
				
			}
			
		
		}
		
		// The event is always reported as consumed.
		return true;
	}
	
}
