package com.bralerio.poppingpetpuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Game surface that draws the puzzle board each frame. Board and level state live in static
 * fields, so they are shared across instances.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
	int bombcounter = 0;
	int m = 0;

	int x = 0;

	int w;
	int y;
	public static boolean istouchdown = true;

	
	
	public static boolean ballburst = false;

	public static boolean islinemove;

	Rect rect;
	Random random = new Random();
	private boolean movehammerpower;
	private int movehammerx = 0;
	private int movehammery = 0;
	public static LockCrackAnimation lockbox = null;
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();

	public static ArrayList<Integer> collist = new ArrayList<Integer>();

	static Context ctx;
	public static float screenW;
	public static float screenH;
	public static float topgap;
	static int levelno = 1;
	static int row_count = 8;
	static int col_count = 7;

	LevelComplete lco = new LevelComplete();
	private LevelFailed lfo = new LevelFailed();

	Paint paint = new Paint();
	Paint paint2 = new Paint();

	Drawtext dt = new Drawtext();

	public static int score = 0;

	public static int target = 0;

	public static boolean hintbox = true;

	public  static float advHeight;

	BackPress bpo = new BackPress();

	// For back press.
	static boolean backbuttonpress = false;
	
	static boolean islevelCompleted = false, isLevelFailed = false;

	private boolean ishammerRealeased;

	public static int basecount = 0;

	private boolean isrocketRealeased;

	private boolean ispilashRealeased;

	

	boolean horizontalpawer, verticalpawer;

	private boolean verticalpawer13, verticalpawer16, verticalpawer19, verticalpawer22;

	boolean pawerotation;

	private int rotationrow, rotationcol, rotationrow10, rotationcol10;

	private int rotationrow13, rotationcol13, rotationrow16, rotationcol16;

	private int rotationrow19, rotationcol19, rotationrow22, rotationcol22;

	

	static int nofice;

	public static int nofice1 = 0;

	public static int noofbase = 0;

	public static int nofruite1;

	public static int nofruite11;

	public static int nofruite2;

	public static int nofruite22;

	private boolean ispetlocksprite = false;

	

	private int petlockcounterslow;

	

	private int mscounter;

	

	private int textrow;

	private int textcol;

	

	private int petlockframecount;

	private boolean isstonesprite;

	private boolean base1stonesprite, base2stonesprite;

	private int stonesprite;

	public static int leftmoves = 0;

	public static boolean soundoff = false;

	private int counterplay;

	private boolean up;

	private int leftmov;

	private int hintdialog;

	private int delay;

	/**
	 * Sized once from row_count when the class loads, and indexed by row.
	 */
	public static int[] addvalue = new int[row_count];

	private boolean hammersound, rocketsound, pilashsound;
	
	public static int[][] addrandomvalue;

	public static int[][] bomb;

	public static int[][] tempGameMatrix;

	public static int[][] virtualmatrix;

	public static int[][] mainGameMatrix;

	public float left;

	public float top;

	private int i1;

	private int i2;

	private int powerAniFrame;

	private int randomrow;
	private int randomcol;
	
	private boolean up1=true;

	public static boolean[] isPowerActive;
	
	private int glowframecount;
	
	private int glowframecountslow;
	
	public static ArrayList<Integer> stonerowlist = new ArrayList<Integer>();

	public static ArrayList<Integer> stonecollist = new ArrayList<Integer>();
	
	public static ArrayList<Icetext>icetextlist = new ArrayList<Icetext>();
	
	private int soundcount;
	
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();

	public static ArrayList<LockCrackAnimation> lockbox2 = new ArrayList<LockCrackAnimation>();

	public static ArrayList<Integer> base1rowlist = new ArrayList<Integer>();

	public static ArrayList<Integer> base1collist = new ArrayList<Integer>();

	public static ArrayList<Integer> base2rowlist = new ArrayList<Integer>();

	public static ArrayList<Integer> base2collist = new ArrayList<Integer>();

	

	private boolean movepilashpower;

	private int movepilashx;

	private int movepilashy;

	private boolean moverocketpower;

	private int moverocketx;

	private int moverockety;

	
	public static Points points =new Points();

	
	
	// Draws one frame of the board, the power-ups and overlays, and checks the level end conditions.
	public void gamePlay(Canvas c) {
		// Draw back ground.
	
    	HomePage.iamge_drw(0, 0, screenW,screenH+advHeight, c, Images.gamebg);
    	
    	c.drawBitmap(Images.header, (float) (screenW * 0.0),
    			(float) (screenH * 0.0), paint);// moves and levels
    	
    	// These score-target levels show two header boxes; the levels in the next check show only
    	// the target box.
    	if ((levelno >= 1 && levelno <= 5) || (levelno >= 10 && levelno <= 15) || (levelno >= 21 && levelno < 25) || (levelno >=59 && levelno <=60)) {
    		c.drawBitmap(Images.box, (float) (screenW * 0.1),
        			(float) (screenH * 0.0), paint);
    		c.drawBitmap(Images.box, (float) (screenW * 0.65),
        			(float) (screenH * 0.0), paint);// target
    	}
    	
    	if ((levelno >= 44 && levelno <= 50) || (levelno >= 51 && levelno <= 55)) {
    		c.drawBitmap(Images.box, (float) (screenW * 0.65),
        			(float) (screenH * 0.0), paint);// target
    	}
    

		c.drawBitmap(Images.footer, (float) (screenW * 0.0),
				(float) (screenH * 0.880),
				paint);

		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				// Cell origin: left = j*cellW + 2.5% of screenW, and top = i*cellH + topgap +
				// 1.621% of screenH. With cellW 90 and screenW 720, column 3 starts at 270 + 18 =
				// 288.
				left = (int) (j * Images.jelly1.getWidth() + (int) (screenW * 0.025));
				top = (float) (i * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
				if(mainGameMatrix[i][j] != 98){
					
				}

				// Jelly layers come first: 1 draws one layer and 2 draws two. A stone (4) is drawn
				// only on cells without jelly.
				if (virtualmatrix[i][j] == 1) {
					c.drawBitmap(Images.jelly1, left, top, MainActivity.clear);
				} else if (virtualmatrix[i][j] == 2) {
					c.drawBitmap(Images.jelly1, left, top, MainActivity.clear);
					c.drawBitmap(Images.jelly2, left, top, MainActivity.clear);
				}
				else if(mainGameMatrix[i][j] == 4){
					c.drawBitmap(Images.staticstone, left, top, MainActivity.clear);
				}
			}// col
		}// row

		// New balls drop only while no burst or power release is playing.
		if (!ballburst && !isrocketRealeased && !ishammerRealeased && !ispilashRealeased) {
			
			siftDownward(c);

			// They also wait until all down, left and right shifts have settled.
			if (!(hasMoreSiftright()) && !(hasMoreSiftleft()) && !(hasMoreSift())) {

				for (int i = 0; i < row_count; i++) {
					for (int j = 0; j < col_count; j++) {
				
						left = (int) (j * Images.jelly1.getWidth()
								+ (int) (screenW * 0.025));
	
						// 99 marks an empty cell to refill; 98 and stone cells (4) never receive a
						// ball.
						if (tempGameMatrix[i][j] == 99 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4)// 4-stone
						{
	
							x = j;
							w = i;
	
	                      // x and w hold the current column and row when stonechecking() runs; a
	                      // cell it reports true gets no new ball this frame.
	                      if(!stonechecking()){
							addvalue[i] = i;
							// Max ends as either addvalue[0] or the current row i, because the
							// loop only ever copies addvalue[i], which was just set to i.
							int Max = addvalue[0];
	
							for (int ma = 1; ma < addvalue.length; ma++) {
								if (addvalue[ma] > Max) {
									Max = addvalue[i];
	
								}
							}
	
							// y is shared by every empty cell and grows once per empty cell each
							// frame, so with more holes the new balls fall faster.
							y++;
	
								// The drop ends when the ball's top, y + i*cellH, reaches its
								// cell. With Max equal to i, topgap 100 and screenH 800, the limit
								// is 100 + 12 = 112, which puts the ball at the cell's real top.
								if (y < ((topgap + (i - Max) * Images.jelly1.getHeight()) + (int) (screenH * 0.01621))) {
									if (addrandomvalue[i][j] == 0) {
										// The source rect is the first of two frames, the left
										// half of the sprite sheet; the target is one cell wide at
										// column left.
										c.drawBitmap(Images.ballsprite0, new Rect(0
												* (Images.ballsprite0.getWidth() / 2), 0,
												0 * (Images.ballsprite0.getWidth() / 2)
														+ (Images.ballsprite0.getWidth() / 2),
												Images.ballsprite0.getHeight()), new Rect(
												(int) left, 0 + y
														+ i * Images.jelly1.getHeight(),
												(int) left + Images.jelly1.getWidth(),
												y + Images.jelly1.getHeight() + i
														* Images.jelly1.getHeight()),MainActivity.clear);
									}
									if (addrandomvalue[i][j] == 1) {
										c.drawBitmap(Images.ballsprite1, new Rect(0
												* (Images.ballsprite1.getWidth() / 2), 0,
												0 * (Images.ballsprite1.getWidth() / 2)
														+ (Images.ballsprite1.getWidth() / 2),
												Images.ballsprite1.getHeight()), new Rect(
												(int) left, 0 + y
														+ i * Images.jelly1.getHeight(),
												(int) left + Images.jelly1.getWidth(),
												y + Images.jelly1.getHeight() + i
														* Images.jelly1.getHeight()),MainActivity.clear);
	
	
									}
									if (addrandomvalue[i][j] == 2) {
										c.drawBitmap(Images.ballsprite2, new Rect(0
												* (Images.ballsprite2.getWidth() / 2), 0,
												0 * (Images.ballsprite2.getWidth() / 2)
														+ (Images.ballsprite2.getWidth() / 2),
												Images.ballsprite2.getHeight()), new Rect(
												(int) left, 0 + y
														+ i * Images.jelly1.getHeight(),
												(int) left + Images.jelly1.getWidth(),
												y + Images.jelly1.getHeight() + i
														* Images.jelly1.getHeight()),MainActivity.clear);
	
	
									}
									if (addrandomvalue[i][j] == 3) {
										c.drawBitmap(Images.ballsprite3, new Rect(0
												* (Images.ballsprite3.getWidth() / 2), 0,
												0 * (Images.ballsprite3.getWidth() / 2)
														+ (Images.ballsprite3.getWidth() / 2),
												Images.ballsprite3.getHeight()), new Rect(
												(int) left, 0 + y
														+ i * Images.jelly1.getHeight(),
												(int) left + Images.jelly1.getWidth(),
												y + Images.jelly1.getHeight() + i
														* Images.jelly1.getHeight()) ,MainActivity.clear);
	
									}
									if (addrandomvalue[i][j] == 4) {
										c.drawBitmap(Images.ballsprite4, new Rect(0
												* (Images.ballsprite4.getWidth() / 2), 0,
												0 * (Images.ballsprite4.getWidth() / 2)
														+ (Images.ballsprite4.getWidth() / 2),
												Images.ballsprite4.getHeight()), new Rect(
												(int) left, 0 + y
														+ i * Images.jelly1.getHeight(),
												(int) left + Images.jelly1.getWidth(),
												y + Images.jelly1.getHeight() + i
														* Images.jelly1.getHeight()) ,MainActivity.clear);
	
									}
	
								} else {
									// Once past the limit, the falling value is committed to the
									// board and any pending power is placed.
									tempGameMatrix[i][j] = addrandomvalue[i][j];
	
									// Each pending power tries one random cell per frame and keeps
									// its flag until the pick is eligible, so placement can take
									// several frames. The 8 and 7 match the default row_count and
									// col_count.
									if (horizontalpawer) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										// Cells are skipped if they hold fruit (7, 11), a 98 or 99
										// marker, a stone, a pet lock, or an existing power.
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											// 18 marks a horizontal power; every vertical flag
											// places 19.
											bomb[randomrow][randomcol] = 18;
											horizontalpawer = false;
										}
									}
	
									if (verticalpawer) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											bomb[randomrow][randomcol] = 19;
											verticalpawer = false;
										}
									}
	
									if (verticalpawer13) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											bomb[randomrow][randomcol] = 19;
											verticalpawer13 = false;
										}
									}
	
									if (verticalpawer16) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											bomb[randomrow][randomcol] = 19;
											verticalpawer16 = false;
										}
									}
	
									if (verticalpawer19) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											bomb[randomrow][randomcol] = 19;
											verticalpawer19 = false;
										}
									}
	
									if (verticalpawer22) {
										randomrow = random.nextInt(8);
										randomcol = random.nextInt(7);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											bomb[randomrow][randomcol] = 19;
											verticalpawer22 = false;
										}
									}
								}
							}
						}
	
					}
				}// sift down
			}
		}

		if (islinemove && rowlist.size() > 1) {// to draw a line !

			drawline(c);
		}

		for (int i = 0; i < row_count; i++) {// row 8
			for (int j = 0; j < col_count; j++) {// col 7
	
				left = (int) (j * Images.jelly1.getWidth() + (int) (screenW * 0.025));
				top = (float) (i * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
				
				
				// 7 and 11 are the two fruit types; 0 to 4 are ball colours that index
				// Images.ball.
				if (tempGameMatrix[i][j] == 7) {
					c.drawBitmap(Images.fruite1, left, top, MainActivity.clear);
				}
				if (tempGameMatrix[i][j] == 11) {
					c.drawBitmap(Images.fruite2, left, top, MainActivity.clear);
				}
				if (tempGameMatrix[i][j] >= 0 && tempGameMatrix[i][j] <= 4
						&& !jellyhide(i, j)) {
	
					if (tempGameMatrix[i][j] == 0) {
						c.drawBitmap(Images.ball[0], left, top, MainActivity.clear);
					}
					if (tempGameMatrix[i][j] == 1) {
						c.drawBitmap(Images.ball[1], left, top, MainActivity.clear);
					}
					if (tempGameMatrix[i][j] == 2) {
						c.drawBitmap(Images.ball[2], left, top, MainActivity.clear);
					}
					if (tempGameMatrix[i][j] == 3) {
						c.drawBitmap(Images.ball[3], left, top, MainActivity.clear);
					}
					if (tempGameMatrix[i][j] == 4) {
						c.drawBitmap(Images.ball[4], left, top, MainActivity.clear);
					}
	
	
				}
	
				if (virtualmatrix[i][j] == 3) {//stone
					c.drawBitmap(Images.stone, left, top, MainActivity.clear);
				}
				if (virtualmatrix[i][j] == 5) {//pet lock
					c.drawBitmap(Images.petlock, left, top, MainActivity.clear);
				}
	
				// counterplay and up are shared by every bomb cell, so each bomb drawn in a frame
				// moves the pulse one more step. The pulse swings between half and just over full
				// pawer height.
				if (bomb[i][j] == 18) {
					// drawing bomb
	
					if (up) {
						if (counterplay <= Images.pawer.getHeight()) {
							counterplay++;
						} else {
							up = false;
						}
					}
	
					if (!up) {
						if (counterplay >= Images.pawer.getHeight() / 2) {
							counterplay--;
						} else {
							up = true;
						}
					}
	
					// The horizontal power stretches by counterplay sideways and by a third of it
					// vertically.
					c.drawBitmap(
							Images.pawer,
							new Rect(0, 0, Images.pawer.getWidth(), Images.pawer
									.getHeight()),
							new Rect((int) (left - counterplay),
									(int) (top - counterplay / 3), (int) left
											+ Images.jelly1.getWidth() + counterplay,
									(int) top + Images.jelly1.getHeight()
											+ counterplay / 3),MainActivity.clear);
	
				}
	
				if (bomb[i][j] == 19) {
					// drawing bomb
	
					if (up) {
						if (counterplay <= Images.pawer.getHeight()) {
							counterplay++;
						} else {
							up = false;
						}
					}
	
					if (!up) {
						if (counterplay >= Images.pawer.getHeight() / 2) {
							counterplay--;
						} else {
							up = true;
						}
					}
	
					// The vertical power stretches the other way round.
					c.drawBitmap(
							Images.pawerverti,
							new Rect(0, 0, Images.pawerverti.getWidth(),
									Images.pawerverti.getHeight()),
							new Rect((int) (left - counterplay / 3), (int) (top
									- counterplay),
									(int) left + Images.jelly1.getWidth()
											+ counterplay / 3, (int) top
											+ Images.jelly1.getHeight() + counterplay),MainActivity.clear);
	
				}
	
	
			}
		}
		for (int i = 0; i < lockbox1.size(); i++) {
			if (lockbox1.get(i) != null) {
				lockbox1.get(i).paintBox1(c);
			}
		}
		for (int i = 0; i < lockbox2.size(); i++) {
			if (lockbox2.get(i) != null) {
				lockbox2.get(i).paintBox2(c);
			}
		}
		if (islinemove && rowlist.size() > 1 && collist.size() > 1) {// to draw a
																		// jelly
			jellysprite(c);
		}
		// While no chain is being dragged, a running burst blocks touch. Otherwise the chain lists
		// and soundcount are reset and touch is enabled again.
		if (!islinemove) {
			if (ballburst) {
	
				istouchdown = false;
				jellyburstsprite(c);
				
			} else {
				if (!ballburst) {
	
					rowlist.clear();
					collist.clear();
					soundcount =0;
				}
				istouchdown = true;
			}
		}
	
		// Each chain length of 7, 10, 13, 16, 19 and 22 adds one more spinning icon. Every icon
		// drawn adds 5 degrees to bombcounter, so longer chains spin faster.
		if (pawerotation) {
			if (rowlist.size() >= 7) {
	
				bombcounter = bombcounter + 5;
	
				// save and restore keep the rotation from carrying over to later drawing.
				c.save();
				// The pivot is the centre of the cell at rotationrow, rotationcol.
				c.rotate(
						bombcounter,
						(int) (rotationcol * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
			if (rowlist.size() >= 10) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol10 * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow10 * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol10 * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow10 * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
	
			if (rowlist.size() >= 13) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol13 * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow13 * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol13 * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow13 * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
			if (rowlist.size() >= 16) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol16 * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow16 * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol16 * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow16 * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
	
			if (rowlist.size() >= 19) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol19 * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow19 * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol19 * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow19 * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
	
			if (rowlist.size() >= 22) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol22 * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow22 * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				c.drawBitmap(
						Images.pawerotation,
						(int) (rotationcol22 * Images.jelly1.getWidth()
								- (int) (screenW * 0.02083) + (int) (screenW * 0.025))
								- Images.jelly1.getWidth() / 2,
						(topgap + rotationrow22 * Images.jelly1.getHeight()
								- (int) (screenH * 0.0135) + (int) (screenH * 0.01621))
								- Images.jelly1.getHeight() / 2 ,MainActivity.clear);
	
				c.restore();
			}
		}
		
		dt.drawlevelandmovetext(c);
		
		// ======for stone seting
		if (isstonesprite) {
	
			for (int i = 0; i < stonerowlist.size(); i++) {
				stonesprite(stonerowlist.get(i), stonecollist.get(i), c);
			}
		}
	
		// ====for top ice seting
		if (base1stonesprite) {
			
			// Each listed top-ice cell spawns one crack animation. The flag and both lists are
			// cleared afterwards, so the same cells are not added again next frame. The row and
			// column lists are read in step and must be the same length.
			for (int i = 0; i < base1rowlist.size(); i++) {
				
				 int cellOffset = base1collist.get(i) * Images.jelly1.getWidth();
					
					int boxX = (int) (cellOffset + (int) (screenW * 0.025));
					        
					int boxY = (int) ((base1rowlist.get(i)) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
					
				
					LockCrackAnimation newBox1 = new LockCrackAnimation(boxX, boxY);
					lockbox1.add(newBox1);
					
				
			}
			
			base1stonesprite = false;
			base1rowlist.clear();
			base1collist.clear();
		}
		if (base2stonesprite) {
			
			for (int i = 0; i < base2rowlist.size(); i++) {
				
				 int cellOffset = base2collist.get(i) * Images.jelly1.getWidth();
					
					int boxX = (int) (cellOffset + (int) (screenW * 0.025));
					        
					int boxY = (int) ((base2rowlist.get(i)) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
					
				
					LockCrackAnimation newBox2 = new LockCrackAnimation(boxX, boxY);
					lockbox2.add(newBox2);
					
				
			}
			base2stonesprite = false;
			base2rowlist.clear();
			base2collist.clear();
		}

		
		// glowframecountslow is shared by all three glow effects, so with more than one active the
		// frames advance faster.
		if(isPowerActive[0]){
			glowframecountslow++;
			// Advance one frame every 10 calls; the sheet is 5 frames wide.
			if(glowframecountslow%10==0){
				glowframecount++;
			}

			if(glowframecount>=5){
				glowframecount=0;
			}

			c.drawBitmap(Images.glowsprite, new Rect(
					glowframecount
							* (Images.glowsprite.getWidth() / 5),
					0,
					glowframecount
							* (Images.glowsprite.getWidth() / 5)
							+ (Images.glowsprite.getWidth() / 5),
					Images.glowsprite.getHeight()), new Rect((int) ((int) screenW/2-Images.jelly1.getWidth()+screenW*0.01f),(int)(screenH/1.12),
					(int) ((int) screenW/2+Images.jelly1.getWidth()/2+screenW*0.01f),
					(int)(screenH/1.12) + Images.jelly1.getHeight() + (int) (screenH * 0.01621)), null);
		}
		if(isPowerActive[1]){

			glowframecountslow++;
			if(glowframecountslow%15==0){
				glowframecount++;
			}

			if(glowframecount>=5){
				glowframecount=0;
			}

			c.drawBitmap(Images.glowsprite, new Rect(
					glowframecount
							* (Images.glowsprite.getWidth() / 5),
					0,
					glowframecount
							* (Images.glowsprite.getWidth() / 5)
							+ (Images.glowsprite.getWidth() / 5),
					Images.glowsprite.getHeight()), new Rect((int) (screenW/1.73),(int)(screenH/1.12),
					(int) (screenW/1.73+Images.jelly1.getWidth()+screenW*0.06f),
					(int)(screenH/1.12) + Images.jelly1.getHeight() + (int) (screenH * 0.01621)), null);
		}
		if(isPowerActive[2]){

			glowframecountslow++;
			if(glowframecountslow%5==0){
				glowframecount++;
			}

			if(glowframecount>=10){
				glowframecount=0;
			}

			c.drawBitmap(Images.glowsprite, new Rect(
					glowframecount
							* (Images.glowsprite.getWidth() / 5),
					0,
					glowframecount
							* (Images.glowsprite.getWidth() / 5)
							+ (Images.glowsprite.getWidth() / 5),
					Images.glowsprite.getHeight()), new Rect((int) (screenW/1.32),(int)(screenH/1.12),
					(int) (screenW/1.32+Images.jelly1.getWidth()+screenW*0.06f),
					(int)(screenH/1.12) + Images.jelly1.getHeight() + (int) (screenH * 0.01621)), null);
		}
		// Only one release animation runs at a time: rocket first, then hammer, then blast.
		if (isrocketRealeased) {
	
			drawRocket(c);
			
			// The sound flag is cleared after playing, so the sound starts once per release.
			// Stopping first restarts it if it is still playing.
			if(!soundoff && rocketsound){
	
				Sound.stopSound(16);
				Sound.playSound(16);
				rocketsound = false;
			}

		} else if (ishammerRealeased) {
	
			drawHammer(c);
			if(!soundoff && hammersound){
				Sound.stopSound(14);
				Sound.playSound(14);
				hammersound = false;
			}

		} else if (ispilashRealeased) {
			drawBlast(c);
			if(!soundoff && pilashsound){
				Sound.stopSound(15);
				Sound.playSound(15);
				pilashsound =false;
			}
			
		}
		
		if(moverocketpower){
	
			// The dragged power icon is centred on the touch point.
			c.drawBitmap(Images.squarebomb, moverocketx - Images.jelly1.getWidth()/2, moverockety - Images.jelly1.getHeight()/2, MainActivity.clear );
		}else if(movehammerpower){
	
			// Hammer frames are square, each a quarter of the sheet width. They are drawn at two
			// thirds of that size, centred on the touch point.
			c.drawBitmap(Images.hamersprite, new Rect(
					powerAniFrame
							* (Images.hamersprite.getWidth() / 4),
					0,
					powerAniFrame
							* (Images.hamersprite.getWidth() / 4)
							+ (Images.hamersprite.getWidth() / 4),
					Images.hamersprite.getWidth() / 4), new Rect(movehammerx - Images.hamersprite.getWidth()/12, movehammery - Images.hamersprite.getWidth()/12,
							movehammerx - Images.hamersprite.getWidth()/12 + Images.hamersprite.getWidth()/6, movehammery - Images.hamersprite.getWidth()/12 + Images.hamersprite.getWidth()/6), MainActivity.clear);
			
		}else if(movepilashpower){
	
			c.drawBitmap(Images.bomb, movepilashx - Images.jelly1.getWidth()/2, movepilashy - Images.jelly1.getHeight()/2, MainActivity.clear );
		}

		// The score popup is hidden while an end dialog or the back menu is up.
		if (points.isVisible() && !islevelCompleted && !isLevelFailed && !backbuttonpress) {

			points.paint(c);

		}
		
		
		if(levelno==25|| levelno == 26 || levelno == 27 || levelno == 41 || levelno == 42 || levelno == 43 || levelno == 56){
			
			for(int i = 0; i<icetextlist.size(); i++ ){
			
	if(icetextlist.get(i).totalcount>0){
		icetextlist.get(i).drawicetext(c);
	}else{
		// A counter at zero on a cell that still holds a pet lock (5) breaks the lock. Both
		// matrices are set to 99 so this runs once per lock, nofice1 counts it, and a crack
		// animation starts at that cell.
		if(virtualmatrix[icetextlist.get(i).row][icetextlist.get(i).col] == 5){
			//here we have to show pet lock lock break animation
			
			textrow = icetextlist.get(i).row;
			textcol = icetextlist.get(i).col;
			//removed those pet locks from the tempmatrix
			tempGameMatrix[icetextlist.get(i).row][icetextlist.get(i).col] = 99;
			//removed those pet locks from the virtual matrix
			virtualmatrix[icetextlist.get(i).row][icetextlist.get(i).col] = 99;
			ispetlocksprite = true;
			nofice1++;
			lockbox = new LockCrackAnimation((int)(textcol
					* Images.jelly1.getWidth() + (int)(screenW*0.025)), (int)(textrow* Images.jelly1
					.getHeight()+ topgap + (int)(screenH*0.01621)));
		}
		// The break sprite advances one frame every 10 calls. It is drawn three cells wide,
		// reaching one cell beyond each side of the locked cell.
		petlockcounterslow++;
		if (petlockcounterslow % 10 == 0) {
			petlockframecount++;
		}
		
		if(petlockframecount<=6 && ispetlocksprite){

			c.drawBitmap(Images.petlocksprite, new Rect(
					petlockframecount
							* (Images.petlocksprite.getWidth() / 4),
					0,
					petlockframecount
							* (Images.petlocksprite.getWidth() / 4)
							+ (Images.petlocksprite.getWidth() / 4),
					Images.petlocksprite.getHeight()), new Rect(
							(int) (textcol
					* Images.jelly1.getWidth()
					+ (int) (screenW * 0.025) - Images.jelly1.getWidth()),
	
			 (int) (textrow * Images.jelly1.getHeight()
					+ topgap
					+ (int) (screenH * 0.01621)- Images.jelly1.getHeight()),
	
			 (int) (textcol
					* Images.jelly1.getWidth() + Images.jelly1.getWidth() + (
							int) (screenW * 0.025) + Images.jelly1.getWidth()),
	
			(int) (textrow * Images.jelly1.getHeight()
					+ topgap + Images.jelly1.getHeight()
					+ (int) (screenH * 0.01621) + Images.jelly1.getHeight())), null);// lock
		}else{
			// Past frame 6 the sprite stops and the frame count resets for the next lock.
			ispetlocksprite = false;
			 petlockframecount = 0; 
		}
	}
	
	
	
			}
			// Ice levels complete when every lock is broken and no burst is running; otherwise
			// they fail when moves reach zero.
			if(nofice == nofice1 && !ballburst){
				islevelCompleted = true;
				
			}else if(leftmoves == 0 && !islevelCompleted){
	       				
				isLevelFailed = true;			
			}
		}
		// Score levels are the same set that shows both header boxes. They complete as soon as
		// score reaches target, even with moves left.
		if ((levelno >= 1 && levelno <= 5) || (levelno >= 10 && levelno <= 15) || (levelno >= 21 && levelno <= 24) || (levelno >= 10 && levelno <= 15) || (levelno >=59 && levelno <=60)) {
			if (score >= target){
				
				
				islevelCompleted = true;
				
			}else if(score < target && leftmoves == 0){
				
				isLevelFailed = true;			
			}
		}else if((levelno >= 6 && levelno <= 9) || (levelno >= 16 && levelno <= 20) || (levelno >= 28 && levelno <= 34) ||  levelno == 58 || levelno == 57){
	
			// Base levels complete when basecount reaches noofbase and no burst is running.
			if(basecount == noofbase && !ballburst){
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		
		}else if(levelno >= 44 && levelno <= 50){
			// These levels need both the score target and all bases.
			if(score >= target && basecount == noofbase && !ballburst){
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		}
	
		if(levelno>=35&&levelno<=40){
	
			// Fruit that reaches row 7, the bottom row of the 8-row board, is removed and counted.
			for (int i = 0; i < col_count; i++) {
	
				if (tempGameMatrix[7][i] == 7) {
					tempGameMatrix[7][i] = 99;
					nofruite11++;
				}
				if (tempGameMatrix[7][i] == 11) {
					tempGameMatrix[7][i] = 99;
					nofruite22++;
				}
			}
	
	      if(nofruite1 == nofruite11 && nofruite2 == nofruite22){
				
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		}
		
		if(levelno >= 51 && levelno <= 55){
			
			for (int i = 0; i < col_count; i++) {
				
				if (tempGameMatrix[7][i] == 7) {
					tempGameMatrix[7][i] = 99;
					nofruite11++;
				}
				if (tempGameMatrix[7][i] == 11) {
					tempGameMatrix[7][i] = 99;
					nofruite22++;
				}
			}
			
			// Here both fruit totals must be zero and the score target must be met.
			if(nofruite1 == 0 && nofruite2 == 0 && score >= target){
				
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		}
	
		if (islevelCompleted == true) {// level is complete here
			
			
			lco.onlevelcompleted(c);
			// The dialog is drawn every frame, but its sound plays only when mscounter first
			// reaches 1.
			mscounter++;
			if(mscounter==1&&!soundoff){
				Sound.stopSound(1);
				Sound.playSound(1);
			}
			
	
		} else if (isLevelFailed == true) {
			lfo.onlevelFailed(c);
			mscounter++;
			if(mscounter==1&&!soundoff){
				Sound.stopSound(0);
				Sound.playSound(0);
			}
		
		}
	
		// The warning shows while exactly 5 moves remain; its sound plays only on the first such
		// frame.
		if (leftmoves == 5 && !islevelCompleted && !backbuttonpress) {
			
			movesleft(c);
			leftmov++;
			if(leftmov==1&&!soundoff){
				Sound.stopSound(13);
				Sound.playSound(13);
			}
		}
		if(hintbox){
			
			if (up1) {
				// The hint box slides down by about 4% of screen height per frame until it is past
				// the middle. It waits until delay reaches 4% of screenH, then slides back up and
				// hides once above -screenH/2. With screenH 800, each step is 32 px and the wait
				// is 32 frames. Sliding pauses while the back menu is shown.
				if (hintdialog <= (screenH / 2f)) {
					if(!backbuttonpress)
					hintdialog = (int) (hintdialog + screenH*0.04054);
				} else {
					delay++;
					if(delay>=(screenH*0.04))
					up1 = false;
				}
			}
	
			if (!up1) {
				if (hintdialog >= (-screenH / 2f)) {
					if(!backbuttonpress)
					hintdialog = (int) (hintdialog - screenH*0.04054);
				} else {
					hintbox = false;
				}
			}
	
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2f);
			paint.setTypeface(MainActivity.levelCompletetext);
			paint.setColor(Color.WHITE);
			paint.setTextSize(screenW/20f);
			
			paint2.setTextSize(screenW/20f);
			paint2.setAntiAlias(true);
			paint2.setSubpixelText(true);
			paint2.setTypeface(MainActivity.levelCompletetext);
			paint2.setColor(ctx.getResources().getColor(R.color.yellow));
	
			if(levelno==1){
				c.drawBitmap(Images.hintdialogbox, (float) (screenW * 0.08333), 0 - Images.hintdialogbox.getHeight() / 2 + hintdialog,MainActivity.clear);
				
				
				// Hint strings use "9" as the line break; each line is drawn 8% of screen height
				// below the one before.
				String linenum1[] = ctx.getString(R.string.hinttext).split("9");
				for (int i = 0; i < linenum1.length; i++) {
					
					// Each line is drawn twice at the same centred spot: the white stroke outline
					// first, then the yellow text over it.
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint);
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint2.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint2);
				
					
				}
			}
	
			if(levelno==6){
				c.drawBitmap(Images.hintdialogbox, (float) (screenW * 0.08333), 0 - Images.hintdialogbox.getHeight() / 2 + hintdialog,MainActivity.clear);
				
				
				String linenum1[] = ctx.getString(R.string.hinttext2).split("9");
				for (int i = 0; i < linenum1.length; i++) {
					
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint);
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint2.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint2);
				
					
				}
			}
			
			if(levelno==25){
				c.drawBitmap(Images.hintdialogbox, (float) (screenW * 0.08333), 0 - Images.hintdialogbox.getHeight() / 2 + hintdialog,MainActivity.clear);
				
				
				String linenum1[] = ctx.getString(R.string.hinttext3).split("9");
				for (int i = 0; i < linenum1.length; i++) {
					
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint);
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint2.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint2);
				
					
				}
			}
			if(levelno==35){
				c.drawBitmap(Images.hintdialogbox, (float) (screenW * 0.08333), 0 - Images.hintdialogbox.getHeight() / 2 + hintdialog,MainActivity.clear);
				
				
				String linenum1[] = ctx.getString(R.string.hinttext4).split("9");
				for (int i = 0; i < linenum1.length; i++) {
					
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint);
					c.drawText(linenum1[i], (float)(screenW * 0.5) - paint2.measureText(linenum1[i]) * 0.5f, hintdialog+i*screenH*0.08f, paint2);
				
					
				}
			}
			
		}// hintbox 
	
		if (backbuttonpress == true) {
			
			paint.setColor(Color.BLACK);
			paint.setAlpha(150);
			// A black rect at alpha 150 goes over the board, then the back-press buttons are drawn
			// on top.
			c.drawRect(0, 0, screenW, screenH, paint);
			bpo.drawbutton(c);
		}
		
	}//draw
	}
