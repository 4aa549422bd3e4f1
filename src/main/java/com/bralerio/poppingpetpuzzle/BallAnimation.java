/*
 * Moves one particle along a ballistic arc. The constructor picks a random launch angle, and each
 * projectile_loop call advances the position one step and lowers the vertical speed by gravity.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Bitmap;

import java.util.Random;

public class BallAnimation {
	private int power=5;
	 public int animx;
	 public int animy;
	
	
	 private float  velocity_x;
	 private float  velocity_y;  
	 private  int angle;
	 private  float theta1;
	 private float Scale_x;
	 private float Scale_y;
	 public Bitmap img;
	 public float currX ;
	 public float currY;
	 int counter= 0;
	 
	static Random ranNo=new Random();
	public static boolean isAnimation;
	
	 
	 BallAnimation(int xloc,int yloc,int i){
		 	isAnimation=true;
		 	valuesformation(xloc,yloc);
			animx = xloc;
			animy = yloc;	
	 }
	 public void valuesformation(int x,int y){
			
			
			currX = x;
			currY = y;
			// Angles 0 to 179 degrees give launches that are level or upward; for example, 90
			// gives a velocity of (0, 5).
			angle = ranNo.nextInt(180);	
			theta1 = (float) ((angle * Math.PI)/180);
			Scale_x = (float) Math.cos(theta1);
			Scale_y = (float) Math.sin(theta1);
			
					
			velocity_x = Scale_x * power;		
			velocity_y = Scale_y * power;	
		
		}
	 public void projectile_loop()
		{
		 counter++;
			animx = (int) (currX + velocity_x);
			// Screen y grows downward, so a positive velocity_y moves the particle up. Positions
			// are truncated to int at each step.
			animy = (int) (currY - velocity_y);
			currX = animx;
			currY = animy;
			
			velocity_y = (float) (velocity_y - 1.5);
			
		}

}
