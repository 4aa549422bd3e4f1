package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class AnimatedView  extends SurfaceView implements SurfaceHolder.Callback {

	
	GameThread thread = new GameThread();
	GameMatrix gm = new GameMatrix();
	
	Random random = new Random();
	Random rand = new Random();
	public static SurfaceHolder	mSurfaceHolder;
	
	
	public void gameLevel(){
		
		// Levels run 1 to 60; stepping past 60 starts again at level 1.
		if(levelno==61){
			levelno=1;
			}
		// Fills mainGameMatrix for this level, which the loops below copy from.
		gm.levelMatrix((short) levelno);
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				virtualmatrix[i][j] = mainGameMatrix[i][j];
				tempGameMatrix[i][j] = mainGameMatrix[i][j];		
				// Cells marked 98 or 4 become 99, the empty marker the sift checks look for. Every
				// other cell gets a random colour from 0 to 4.
				if (mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
					tempGameMatrix[i][j] = random.nextInt(5);
				} else if (mainGameMatrix[i][j] == 4 || mainGameMatrix[i][j] == 98) {
					tempGameMatrix[i][j] = 99;
				}
			}
		}
		//for adding ice text
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// Every cell marked 5 gets its own Icetext, centred on the tile and starting at
				// 15.
				if (virtualmatrix[i][j] == 5){
					// Tile origin is a 2.5% screen-width margin plus whole tile widths. Example:
					// screenW 720 and width 90 put column 2 at 18 + 180 = 198.
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top =  0 + i * Images.jelly1.getHeight() + topgap+(int)(AnimatedView.screenH*0.01621)
							;		
				
					Icetext icetext = new Icetext(i, j,left+Images.jelly1.getWidth()/2
							,top+Images.jelly1.getHeight()/2,15);
					icetextlist.add(icetext);
				}}}
		
		//place fruit tiles at random columns of the top row
		if (levelno==35){
			nofruite1=1;
			nofruite2=0;
			int count=0;
			do{
			// The bound 7 matches col_count. Levels place at most 6 fruits, so a free column
			// always remains and the loop ends.
			int k = rand.nextInt(7);
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
			}while (count!=1);
		}
		if (levelno==36 || levelno==51){
			nofruite1=1;
			nofruite2=1;
			int count=0;
			do{
			int k = rand.nextInt(7);
			// This test comes before the count == 0 branch, so the 11 is placed on a later pass.
			// The != 7 test keeps it off the column that already holds the 7.
			if (count == 1 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
			}while (count!=2);
		}
		if (levelno==37 || levelno==52){
			nofruite1=1;
			nofruite2=2;
			int count=0;
			do{
			int k = rand.nextInt(7);
			if (count == 1 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			// The 7 and 11 exclusions keep every fruit in a different top-row column, even when
			// the same k repeats.
			if (count == 2 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
				
			}while (count!=3);
		}
		if (levelno==38 || levelno==53){
			nofruite1=2;
			nofruite2=2;
			int count=0;
			do{
			int k = rand.nextInt(7);
			if (count == 2 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 3 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
			// This runs after count == 0 in the same pass. The != 7 test stops it from reusing the
			// column just filled.
			if (count == 1 && tempGameMatrix[0][k]!=7){ 
				tempGameMatrix[0][k]=7;
				count++;
				}}while (count!=4);
		}
		if (levelno==39 || levelno==54){
			nofruite1=2;
			nofruite2=3;
			int count=0;
			do{
			int k = rand.nextInt(7);
			if (count == 2 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 3 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 4 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;
				}
			if (count == 1 && tempGameMatrix[0][k]!=7){ 
				tempGameMatrix[0][k]=7;
				count++;
				}}while (count!=5);
		}
		if (levelno==40 || levelno==55){
			nofruite1=3;
			nofruite2=3;
			int count=0;
			do{
			int k = rand.nextInt(7);
			if (count == 3 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 4 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 5 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;
				}
			if (count == 1 && tempGameMatrix[0][k]!=7){ 
				tempGameMatrix[0][k]=7;
				count++;
				}
			if (count == 2 && tempGameMatrix[0][k]!=7){ 
				tempGameMatrix[0][k]=7;
				count++;
				}}while (count!=6);
		}
		
	}
	int co = 0;
	int movesleftcounter = 0;
	
	 private  double y2;
	 private  double y1;
	 private int i11;
	 private int i2;
	 private int j11;
	 private int j2;
	 private int jelly;
	 private int jelly1;
	// true when a tile can slide diagonally down to the right past a blocked cell
	private boolean hasMoreSiftright() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				// Matches a tile with an occupied cell below and an empty cell below-right. Its
				// right neighbour must be a 4 block, or a 5 cell while the tile itself is not 5.
				if (((i < 8 - 1 && j < 7 - 1) && ((
				(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j + 1] != 4
						&& tempGameMatrix[i + 1][j + 1] == 99
						&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j + 1] == 4) ||

						(tempGameMatrix[i][j] != 99
								&& tempGameMatrix[i + 1][j] != 99
								&& tempGameMatrix[i + 1][j + 1] == 99
								&& virtualmatrix[i][j] != 5
								&& virtualmatrix[i][j + 1] == 5)
				))))

				{
					return true;
				}
			}
		}
		return false;
	}

	// true when a tile can slide diagonally down to the left past a blocked cell
	private boolean hasMoreSiftleft() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				if (((i < 8 - 1 && j > 0) && ((
				(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j - 1] != 4
						&& tempGameMatrix[i + 1][j - 1] == 99
						&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j - 1] == 4) ||

						(tempGameMatrix[i][j] != 99
								&& tempGameMatrix[i + 1][j] != 99
								&& tempGameMatrix[i + 1][j - 1] == 99
								&& virtualmatrix[i][j] != 5
								&& virtualmatrix[i][j - 1] == 5)
				))))
				{
					return true;
				}
			}
		}
		return false;
	}

	private boolean hasMoreSift() {
		// Checks rows from the bottom up, one row short of the last, so i + 1 stays inside the
		// grid.
		for (int i = show_rowc - 2; i > -1; i--) {
			for (int j = 0; j < col_count; j++) {
				// A tile cannot fall into a 98 or 4 cell, and tiles sitting on 5 or 3 cells do not
				// move.
				if ((tempGameMatrix[i][j] != 99 && tempGameMatrix[i + 1][j] == 99) && mainGameMatrix[i + 1][j] != 98 && mainGameMatrix[i+1][j]!=4
										&& !(virtualmatrix[i][j] == 5 || virtualmatrix[i][j] == 3)) 
					return true;
			}
		}
		 return false;
	}

	private int counter4,counter5;
	private int delay;
	private void siftDownward(Canvas c) {
		// Right diagonal slides come first, then left ones. Straight falls happen only when no
		// diagonal slide is left.
		if (hasMoreSiftright()) {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top = 0
							+ i
							* Images.jelly1.getHeight()
							+ topgap+(int)(AnimatedView.screenH*0.01621)
							;
					if (((i < 8 - 1 && j < 7 - 1) && ((
					(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j + 1] != 4
							&& tempGameMatrix[i + 1][j + 1] == 99
							&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j + 1] == 4) ||

							(tempGameMatrix[i][j] != 99
									&& tempGameMatrix[i + 1][j] != 99
									&& tempGameMatrix[i + 1][j + 1] == 99
									&& virtualmatrix[i][j] != 5
									&& virtualmatrix[i][j + 1] == 5)
					)))) {
						// The slide moves 2.7% of screen height per frame. With screenH 1280 and
						// tile height 100, it lands on the third frame (34.56, 69.12, 103.68).
						y1 += AnimatedView.screenH*0.027;
						counter4++;
						if (counter4 == 1) {
							jelly = tempGameMatrix[i][j];
							// 90 is not 99, so the origin still matches this condition on the next
							// frames and the same slide continues.
							tempGameMatrix[i][j] = 90;
							i11 = i;
							j11 = j;

						}

						if (y1 < Images.jelly1.getHeight()) {
							c.drawBitmap(Images.ball[jelly], left
									+ (float) y1, top
									+ (float) y1, null);
						} else {

							// The tile and its bomb value move together, and the origin is set
							// back to 99.
							tempGameMatrix[i + 1][j + 1] = jelly;
							tempGameMatrix[i11][j11] = 99;
							bomb[i + 1][j + 1] = bomb[i][j];
							bomb[i11][j11] = 99;
							y1 = 0;

							counter4 = 0;

						}
					}

				}

			}
		}

		else if (hasMoreSiftleft()) {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top = 0
							+ i
							* Images.jelly1.getHeight()
							+ topgap+(int)(AnimatedView.screenH*0.01621)
							;
					if (((i < 8 - 1 && j > 0) && ((
					(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j - 1] != 4
							&& tempGameMatrix[i + 1][j - 1] == 99
							&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j - 1] == 4) ||
							(tempGameMatrix[i][j] != 99
									&& tempGameMatrix[i + 1][j] != 99
									&& tempGameMatrix[i + 1][j - 1] == 99
									&& virtualmatrix[i][j] != 5
									&& virtualmatrix[i][j - 1] == 5)
					)))) {

						counter5++;
						y2 += AnimatedView.screenH*0.027;
						if (counter5 == 1) {
							jelly1 = tempGameMatrix[i][j];
							tempGameMatrix[i][j] = 90;
							i2 = i;
							j2 = j;

						}

						if (y2 < Images.jelly1.getHeight()) {
							c.drawBitmap(Images.ball[jelly1], left
									- (float) y2, top
									+ (float) y2, null);
						} else {

							tempGameMatrix[i + 1][j - 1] = jelly1;
							tempGameMatrix[i2][j2] = 99;
							bomb[i + 1][j - 1] = bomb[i][j];
							bomb[i2][j2] = 99;
							y2 = 0;

							counter5 = 0;

						}
					}

				}

			}
		} else if (hasMoreSift()) {
			// Going bottom-up moves each tile at most one row per call. Top-down would let a tile
			// that just moved fall again in the same pass.
			for (int i = show_rowc - 2; i > -1; i--) {
				for (int j = 0; j < col_count; j++) {
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top = 0
							+ i
							* Images.jelly1.getHeight()
							+ topgap+(int)(AnimatedView.screenH*0.01621)
							;
					if ((tempGameMatrix[i][j] != 99
							&& tempGameMatrix[i + 1][j] == 99)
							&& mainGameMatrix[i + 1][j] != 98 && mainGameMatrix[i+1][j]!=4
							&& !(virtualmatrix[i][j] == 5 || virtualmatrix[i][j] == 3)) {
						tempGameMatrix[i + 1][j] = tempGameMatrix[i][j];
						tempGameMatrix[i][j] = 99;
						bomb[i + 1][j] = bomb[i][j];
						bomb[i][j] = 99;
					}
				}
			}
		}

	}
	
	public void nextLevel() {
		
		levelno++;
		
		// Raises MainActivity.gameLevel only when the player moves beyond the highest level
		// reached so far.
		if(levelno>MainActivity.gameLevel)
		{
			MainActivity.gameLevel++;
		}
		gameLevel();
		
	}
	
	private void resetGameLevel() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// gameLevel() copies mainGameMatrix back into virtualmatrix afterwards. bomb stays
				// zeroed.
				virtualmatrix[i][j] = 0;
				bomb[i][j] = 0;
			}
		}
		// Must happen before gameLevel(), which appends a fresh Icetext for every 5 cell.
		icetextlist.clear();
		gameLevel();
		basecount = 0;
		co = 0;
		nofice1 = 0;

		Drawtext.count = 0;

		nofruite11 = 0;
		nofruite22 = 0;
		mscounter = 0;
		leftmov = 0;
        // Example: screenW 720 gives 144.
        movesleftcounter = (int)(screenW/5);
		istouchdown = true;
		islevelCompleted = false;
		isLevelFailed = false;
		lockbox1.clear();
		lockbox2.clear();
		hintdialog = 0;
		up1 = true;
		hintbox = true;
		score = 0;
		delay = 0;
		rowlist.clear();
		collist.clear();
		for (int i = 0; i < 3; i++) {
			isPowerActive[i] = false;
		}
	}

	
	static int levelno = 1;
	static int row_count = 8;
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	static int col_count = 7;
	static int show_rowc = 8;

	public static float screenW, screenH;
	public float left, top;
	public static int nofice1, nofruite1, nofruite2, nofruite22, nofruite11;

	public static ArrayList<Icetext> icetextlist = new ArrayList<Icetext>();
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> lockbox2 = new ArrayList<LockCrackAnimation>();

	public static int score = 0;
	private int mscounter;
	private int leftmov;
	static int icetext = 15;
	public static boolean istouchdown = true;
	public static boolean hintbox = true;
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean islevelCompleted = false;
	static boolean isLevelFailed = false;
	public static boolean[] isPowerActive;
	public static int[][] virtualmatrix, mainGameMatrix, tempGameMatrix,
			bomb;
	public static boolean soundoff;
	public static int basecount;
	public static float topgap;
	private boolean up1 = true;
	private int hintdialog;
	
	public void cleanUp() {
		// Needs mSurfaceHolder to be set, because it is the lock object.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;

		}
	}
	
	public void shutdown() {
    	thread.setRunning(false);
   }

	public void startup() {
		
    	thread = new GameThread(getHolder(), this);
    }
	
	private void sound_ini() {	

		// Silent and vibrate modes both turn sound off. Any other ringer mode leaves soundoff as
		// it was.
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			soundoff = true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			soundoff = true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			soundoff = false;
		}

	}
	
}
