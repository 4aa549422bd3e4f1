package com.bralerio.poppingpetpuzzle;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class AnimatedView extends SurfaceView implements  SurfaceHolder.Callback {

	
	/**
	 * row_count bounds full-column sweeps and bomb1 resets, while show_rowc bounds the 3x3 blast
	 * rows. Both must stay within the row count of the matrices.
	 */
	static int row_count=8;
	static int  show_rowc=8;
	static int  col_count=7;
	
	
	public static int[][] 		tempGameMatrix;
	public static int[][] 		virtualmatrix;
	public static int[][] 		mainGameMatrix;	
	public static int[][]      bomb1;	
	

	public static float screenW; 
	public static float screenH;
	public static float topgap;

	
	private int powerAniFrame;
	public static boolean[] isPowerActive;

	private  int inpilashmucol;
	private  int inpilashmurow;

	private int hammerframecountslow;

	private boolean ispilashRealeased; 
	

	private int pilashframecount;
	
	private boolean  isrocketRealeased; 
	private int inrocketmurow,inrocketmucol;
	private int rocketframecount;

	
	
	int m=0;
	
	// Draws the bomb sprite over the 3x3 area around the target cell, then bursts the cells
	// it hits and any line bombs (18: whole row, 19: whole column) among them.
	private void drawBlast(Canvas c){

		 // This is the target cell's corner moved back by half a cell, plus the same
		 // screen-fraction offsets the burst rects use. Column 3, a 100 px cell and screenW 1000
		 // give 300-50+25 = 275.
		 int inX=inpilashmucol*Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2) +  (int)(screenW*0.025);
		 int inY=(int)(topgap+inpilashmurow*Images.jelly1.getHeight()-(Images.jelly1.getHeight()/2) + (int)(screenH*0.01621));

		
		// Bomb frames are one eighth of the sheet's width, and the frame height uses that same
		// width, so frames are square.
		c.drawBitmap(Images.bombsprite, new Rect((powerAniFrame)*(Images.bombsprite.getWidth()/8),0, 
				(powerAniFrame)*(Images.bombsprite.getWidth()/8) +(Images.bombsprite.getWidth()/8) , (Images.bombsprite.getWidth()/8) ),
				new Rect(inX-(int)((Images.jelly1.getHeight())*1.5),inY-(int)((Images.jelly1.getHeight())*1.5), 
						inX + (Images.jelly1.getHeight())*3,inY + (Images.jelly1.getHeight())*3 ), MainActivity.clear);

		powerAniFrame++;
		if (powerAniFrame>=8) {
			// The burst phase starts only after the 8 bomb-sprite frames. hammerframecountslow is
			// shared with drawRocket, so pilashframecount advances on every fifth call of either
			// effect.
			hammerframecountslow++;
			if (hammerframecountslow%5==0) 
				pilashframecount++;
			
			for(int ii=inpilashmurow-1;ii<=inpilashmurow+1;ii++)
		    {
		        for(int jj=inpilashmucol-1;jj<=inpilashmucol+1;jj++)
		        { 
		            // Rows are bounded by show_rowc and columns by col_count. Off-board cells and
		            // cells with any of these codes take no part in the 3x3 blast.
		            if((ii>=0 && ii<show_rowc) && ( jj>=0 && jj<col_count ) && (mainGameMatrix[ii][jj]!=4) && (virtualmatrix[ii][jj]!=5) && (tempGameMatrix[ii][jj]!=98)
		            		&& (tempGameMatrix[ii][jj]!=7) && (tempGameMatrix[ii][jj]!=11))
		            {
		            	// Bursts play while pilashframecount is 0 to 7. After that, the else
		            	// branch clears the blast state.
		            	if (pilashframecount<=7) {

		            		// The bomb power flag is cleared only once the burst phase reaches a
		            		// qualifying cell.
		            		isPowerActive[1] = false;

							if (bomb1[ii][jj]==18) {
								for(int j=0;j<col_count;j++ ){
									if (virtualmatrix[ii][jj]!=2 && (mainGameMatrix[ii][j]!=4)
											&& (mainGameMatrix[ii][j]!=98) && tempGameMatrix[ii][j]!=7
											&& tempGameMatrix[ii][j]!=11)
									{
										// The burst is a square two cells wide, centred on the
										// cell. With jelly1 at 100 px and screenW at 1000, column
										// 2 spans x 175 to 375 (100*2+25-50 to 100*2+100+25+50).
										// The vertical margin also uses the cell width.
										c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
												pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
												new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025) -(Images.jelly1.getWidth()/2) ,
														(int)(Images.jelly1.getHeight()*ii +topgap+(int)(screenH*0.01621)-(Images.jelly1.getWidth()/2)), 
														(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()+ (int)(screenW*0.025) +( Images.jelly1.getWidth())/2 ),
														(int)(Images.jelly1.getHeight()*ii + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth() )/2) ), null);
									}
									// A column bomb met while sweeping the row also bursts its
									// whole column j.
									if (bomb1[ii][j]==19){
										for(int s=0;s<row_count;s++ ){
											if(virtualmatrix[ii][jj]!=2 && (mainGameMatrix[s][j]!=4)
													&& (mainGameMatrix[s][j]!=98) && tempGameMatrix[s][j]!=7 && tempGameMatrix[s][j]!=11)
											{
												c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
														pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
														new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025) - (Images.jelly1.getWidth()/2) ,
																(int)(Images.jelly1.getHeight()*s +topgap+(int)(screenH*0.01621)-(Images.jelly1.getWidth()/2)), 
																(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()+ (int)(screenW*0.025) +( Images.jelly1.getWidth())/2 ),
																(int)(Images.jelly1.getHeight()*s + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
											}
										}
									}


								}
							}

							if (bomb1[ii][jj]==19) {
								for(int i=0;i<row_count;i++ ){
									if(virtualmatrix[ii][jj]!=2 && (mainGameMatrix[i][jj]!=4)
											&& (mainGameMatrix[i][jj]!=98) && tempGameMatrix[i][jj]!=7 && tempGameMatrix[i][jj]!=11)
									{
										// The source frame is pilashframecount times one seventh
										// of ballburst0's width. With a 700 px sheet, frame 3
										// covers x 300 to 400.
										c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
												pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
												new Rect(Images.jelly1.getWidth()*jj + (int)(screenW*0.025) -(Images.jelly1.getWidth()/2) ,
														(int)(Images.jelly1.getHeight()*i + topgap +(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
														(Images.jelly1.getWidth()*jj + Images.jelly1.getWidth() + (int)(screenW*0.025) +( Images.jelly1.getWidth())/2 ),
														(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
									}
									// A row bomb met while sweeping the column also bursts its
									// whole row i.
									if (bomb1[i][jj]==18) {
										for(int s=0;s<col_count;s++ ){
											if(virtualmatrix[ii][jj]!=2 && (mainGameMatrix[i][s]!=4)
													&& (mainGameMatrix[i][s]!=98) && tempGameMatrix[i][s]!=7 && tempGameMatrix[i][s]!=11)
											{
												c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
														pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
														new Rect(Images.jelly1.getWidth()*s + (int)(screenW*0.025) - (Images.jelly1.getWidth()/2) ,
																(int)(Images.jelly1.getHeight()*i + topgap+(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
																(Images.jelly1.getWidth()*s+Images.jelly1.getWidth()+(int)(screenW*0.025) + Images.jelly1.getWidth()/2 ),
																(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621) + Images.jelly1.getWidth()/2) ), null);
											}


										}
									}
								}
							}


							if (virtualmatrix[ii][jj]!=2 && (mainGameMatrix[ii][jj]!=4)
									&& (mainGameMatrix[ii][jj]!=98) && tempGameMatrix[ii][jj]!=7 && tempGameMatrix[ii][jj]!=11){
								c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
												pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
										new Rect(Images.jelly1.getWidth()*jj  +  (int)(screenW*0.025) -(Images.jelly1.getWidth()/2)  ,
												
												(int)(Images.jelly1.getHeight()*ii +topgap+ (int)(screenH*0.01621)-(Images.jelly1.getWidth()/2)),
												
												(Images.jelly1.getWidth()*jj+Images.jelly1.getWidth()  +  (int)(screenW*0.025)+ Images.jelly1.getWidth()/2),
												(int)(Images.jelly1.getHeight()*ii+topgap +Images.jelly1.getHeight() + (int)(screenH*0.01621)+ Images.jelly1.getWidth()/2 ) ),
								 null);
							}
							

						}
						else {
							
							ispilashRealeased=false;
							pilashframecount=0;
							powerAniFrame=0;
							
							
							// Filling bomb1 with 99 wipes every 18 and 19 mark, so no line bomb
							// can chain again after this blast.
							for (int i = 0; i < row_count; i++) 
								for (int j = 0; j < col_count; j++) 										
									bomb1[i][j]=99;

							
              }
		            	}
			
		        }
		    }
			
		}

		
	}
	
	// Bursts the target cell's column and row, plus the rows and columns of any line bombs
	// (18: whole row, 19: whole column) met on the way.
	private void drawRocket(Canvas c){
		// hammerframecountslow is also bumped by drawBlast and is never reset. rocketframecount
		// steps each time it reaches a multiple of 5, so each burst frame stays up for about five
		// calls.
		hammerframecountslow++;
		if (hammerframecountslow%5==0)
			rocketframecount++;

		for (int i = 0; i <row_count; i++) 
		{					
				// This guard reads only the target cell, so it gives the same result for every i.
				// When the target carries one of these codes, nothing is drawn and the reset below
				// never runs.
				if(( mainGameMatrix[inrocketmurow][inrocketmucol]!=4 &&
	        			virtualmatrix[inrocketmurow][inrocketmucol]!=5) && tempGameMatrix[inrocketmurow][inrocketmucol]!=98
	        			&& tempGameMatrix[inrocketmurow][inrocketmucol]!=7 && tempGameMatrix[inrocketmurow][inrocketmucol]!=11)
	        	{
	        		if (rocketframecount<=7)
	        		{
	        			// A row bomb in the target's column bursts row i, and any column bomb in
	        			// that row bursts its column in turn.
	        			if (bomb1[i][inrocketmucol]==18) {
	        				for(int j=0;j<col_count;j++ ){
	        					if(virtualmatrix[i][j]!=2 && (mainGameMatrix[i][j]!=4)
	        							&& (mainGameMatrix[i][j]!=98) && tempGameMatrix[i][j]!=7 &&
	        							tempGameMatrix[i][j]!=11)
	        					{
	        						c.drawBitmap(Images.ballburst0, 
	        								new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
	        								new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
	        										(int)(Images.jelly1.getHeight()*i +topgap+(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
	        										(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()  +  (int)(screenW*0.025)+
	        												( Images.jelly1.getWidth())/2 ),(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
	        					}
	        					
	        					if (bomb1[i][j]==19)
	        						for(int s=0;s<row_count;s++ ){
	        							if(virtualmatrix[s][j]!=2 && (mainGameMatrix[s][j]!=4)
	        									&& (mainGameMatrix[s][j]!=98) && tempGameMatrix[s][j]!=7 &&
	        									tempGameMatrix[s][j]!=11)
	        							{
	        								c.drawBitmap(Images.ballburst0, 
	        										new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
	        										new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
	        												(int)(Images.jelly1.getHeight()*s +topgap+(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
	        												(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()  +  (int)(screenW*0.025)+( Images.jelly1.getWidth())/2 ),(int)(Images.jelly1.getHeight()*s + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
	        							}
	        						}
	        				}
	        			}
	        			
	        			// Cells in the target's own column also skip virtualmatrix code 5, which
	        			// the chained row and column sweeps do not test.
	        			if (virtualmatrix[i][inrocketmucol]!=2  && virtualmatrix[i][inrocketmucol]!=5 && (mainGameMatrix[i][
	        			                                               inrocketmucol]!=4)&& (mainGameMatrix[i][inrocketmucol]!=98) 
	        			                && tempGameMatrix[i][inrocketmucol]!=7 && tempGameMatrix[i][inrocketmucol]!=11)
	        			                {
	        				c.drawBitmap(Images.ballburst0, 
	        								new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,
	        										 rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
	        								 new Rect(inrocketmucol*Images.jelly1.getWidth() + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
	        										(int)(Images.jelly1.getHeight()*i + topgap +(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
	        										 ( inrocketmucol*Images.jelly1.getWidth() + Images.jelly1.getWidth()  +  (int)(screenW*0.025)+( Images.jelly1.getWidth())/2) , (int)(Images.jelly1.getHeight()*i+ topgap   + Images.jelly1.getHeight()+(int)(screenH*0.01621) + ( Images.jelly1.getWidth())/2) ), null);
	        			
	        			}
	        		}
	        		else
	        		{
	        			rocketframecount=0;
	        			isrocketRealeased=false;
	        			// Same reset as in drawBlast: 99 removes every 18 and 19 mark before the
	        			// next effect.
	        			for (int k = 0; k < row_count; k++) 
	        				for (int j = 0; j < col_count; j++) 									 {
	        					bomb1[k][j]=99;
	        				}

	        		}
	        	}
		}
		

		

		// If the column pass reset the count in this same call, this pass sees 0 and draws frame-0
		// bursts. By then bomb1 holds only 99, so no chains fire here.
		for (int j=0;j<(col_count);j++)
		{		
			if(( mainGameMatrix[inrocketmurow][inrocketmucol]!=4 &&
        			virtualmatrix[inrocketmurow][inrocketmucol]!=5) && tempGameMatrix[inrocketmurow][inrocketmucol]!=98
        			&& tempGameMatrix[inrocketmurow][inrocketmucol]!=7 && tempGameMatrix[inrocketmurow][inrocketmucol]!=11)
			{
 					if (rocketframecount<=7)
        			{
 						// A column bomb in the target's row bursts column j, and any row bomb in
 						// that column bursts its row in turn.
 						if (bomb1[inrocketmurow][j]==19) {
 							for(int i=0;i<row_count;i++ ){
 								if(virtualmatrix[i][j]!=2 && (mainGameMatrix[i][j]!=4)
 										&& (mainGameMatrix[i][j]!=98) && tempGameMatrix[i][j]!=7 &&
 										tempGameMatrix[i][j]!=11)
 								{
 									c.drawBitmap(Images.ballburst0, 
 											new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
 											new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
 													(int)(Images.jelly1.getHeight()*i +topgap +(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
 													(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()  +  (int)(screenW*0.025)+
 															( Images.jelly1.getWidth())/2 ),(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
 								}
 								if (bomb1[i][j]==18)
 									for(int s=0;s<col_count;s++ ){
 										if(virtualmatrix[i][s]!=2 && (mainGameMatrix[i][s]!=4)
 												&& (mainGameMatrix[i][s]!=98) && tempGameMatrix[i][s]!=7 &&
 												tempGameMatrix[i][s]!=11)
 										{
 											c.drawBitmap(Images.ballburst0, 
 													new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
 													new Rect(Images.jelly1.getWidth()*s + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
 															(int)(Images.jelly1.getHeight()*i + topgap+(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
 															(Images.jelly1.getWidth()*s+  Images.jelly1.getWidth()  +  (int)(screenW*0.025)+( Images.jelly1.getWidth())/2 ),(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
 										}

 									}
 							}
 						}

 						// Cells in the target's own row skip virtualmatrix code 5 as well, unlike
 						// the chained sweeps.
 						if (virtualmatrix[inrocketmurow][j]!=2  && virtualmatrix[inrocketmurow][j]!=5 && (mainGameMatrix[inrocketmurow][
 						                                               j]!=4)&& (mainGameMatrix[inrocketmurow][j]!=98) 
 						                && tempGameMatrix[inrocketmurow][j]!=7 && tempGameMatrix[inrocketmurow][j]!=11)
 	        			{
 							c.drawBitmap(Images.ballburst0, 
 	        								new Rect(rocketframecount*(Images.ballburst0.getWidth()/7),0,rocketframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()), 
 	        								 new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025)-(Images.jelly1.getWidth()/2) , 
 	        										(int)(Images.jelly1.getHeight()*inrocketmurow + topgap +(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
 	        												
 	        										( Images.jelly1.getWidth()*j+Images.jelly1.getWidth()  +  (int)(screenW*0.025)+
 	        												( Images.jelly1.getWidth())/2 ),(int)(Images.jelly1.getHeight()*inrocketmurow+ topgap   + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
 	        			
 	        			}
        			}
        			else
        			{
        				rocketframecount=0;
        				isrocketRealeased=false;
        				for (int k = 0; k < row_count; k++) 
        					for (int m = 0; m < col_count; m++) 									{
        						bomb1[k][m]=99;
        					}

        			}
			}
		}
        
        // The rocket power flag is cleared on every call, starting with the first frame.
        isPowerActive[2]=false;

    }


}
