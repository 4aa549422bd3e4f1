/*
 * Runs a tile-chaining puzzle on a SurfaceView whose current page is picked from static flags in
 * both onDraw and onTouchEvent. During play, touch-down and move build a chain of same-valued
 * neighbouring cells in rowlist and collist through CheckMatch. Touch-up empties those cells (99
 * in tempGameMatrix), peels overlay layers in virtualmatrix, fires row and column bombs and
 * updates score and moves. Each gamePlay frame slides and drops tiles into empty cells, refills
 * from the top, draws the board and animations and tests the level's win or fail rule. State is
 * mostly static and shared, so flags a touch sets are consumed and cleared by later frames.
 */
package com.bralerio.poppingpetpuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class AnimatedView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Pixel x and y of the cell currently being drawn. Every board loop recomputes them as column
	 * times tile width plus 2.5% of screenW, and row times tile height plus topgap plus
	 * (int)(1.621% of screenH), so they carry no meaning between loops.
	 */
	public float top;
	public float left;

	// World and Screen Dimensions
	public static float screenW;
	/**
	 * Play-area height in pixels. The constructor subtracts the 40 dp ad strip from the display
	 * height, so every fraction of screenH used for layout below is taken of the reduced value.
	 */
	public static float screenH;
	/**
	 * Height left below the header band, screenH minus mat_height, fixed once in the constructor.
	 */
	public static float matrixheight;
	/**
	 * Pixel gap above the first board row, 17% of screenH; each row origin adds a further
	 * (int)(1.621% of screenH) to it.
	 */
	public static float topgap;

	private float with;
	public static boolean horizontaline;
	/**
	 * Header band height: topgap plus the row margin plus 9.054% of screenH.
	 */
	public static float mat_height;

	/**
	 * Placeholder thread object; surfaceCreated and startup both replace it with a thread bound to
	 * this view's holder.
	 */
	GameThread thread = new GameThread();
	/**
	 * cleanUp synchronizes on this holder, so it must be non-null by the time cleanUp runs.
	 */
	public static SurfaceHolder mSurfaceHolder;

	/**
	 * Last ACTION_MOVE y coordinate; its partner movex sits with the other touch coordinates.
	 */
	static int movey;
	static int newy;

	LevelComplete lco = new LevelComplete();
	private LevelFailed lfo = new LevelFailed();

	/**
	 * Parallel lists of the chain's cells: entry i of rowlist and entry i of collist form one
	 * cell, in drag order. Their size is the chain length that decides bombs, power-ups, pet-lock
	 * damage and the line drawing.
	 */
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	/**
	 * Cell under the latest ACTION_MOVE over the board. The rocket also takes its target from
	 * current_row and current_col, so it uses the last board cell a move reached, not the drop
	 * point.
	 */
	public static int current_row, current_col, initx, inity;

	/**
	 * True while a chain drag is in progress; it enables the line and squeeze sprites and keeps
	 * gamePlay from clearing the chain lists.
	 */
	public static boolean islinemove;
	static int newx = 0;
	Paint paint = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();

	/**
	 * Current level. gameLevel wraps 61 back to 1, and the header boxes, the win rule and the hint
	 * text are all chosen by ranges of this number.
	 */
	static int levelno = 1;
	/**
	 * The board has 8 rows. show_rowc bounds the row range of the 3 by 3 neighbourhood checks and
	 * of the straight-fall scan; icetext is 15, the same starting count gameLevel gives each pet
	 * lock.
	 */
	static int row_count = 8, show_rowc = 8, icetext = 15;
	/**
	 * Seven columns. The static board arrays below are sized from row_count and col_count when the
	 * class loads, so changing these values afterwards does not resize them.
	 */
	static int col_count = 7;

	/**
	 * Raw touch coordinates in pixels; reset() zeroes the down and up pairs after every release.
	 */
	static int downX = 0, downY = 0, upX = 0, upY = 0, movex = 0;

	/**
	 * Score earned on this level and the score to reach; resetGameLevel sets score back to 0.
	 */
	public static int score = 0, target = 0;

	public static boolean isTouchEnable = true;
	/**
	 * False while a burst animation runs, which blocks starting or extending a chain; gamePlay
	 * sets it back once the burst ends.
	 */
	public static boolean istouchdown = true;
	/**
	 * Shows the sliding hint box; touching the board or the box leaving the top of the screen
	 * turns it off.
	 */
	public static boolean hintbox = true;

	BackPress bpo = new BackPress();
	Drawtext dt = new Drawtext();

	static boolean backmove = false;

	/**
	 * goToNextLevel is checked right after the completion dialog's touch-up; isexitpage draws the
	 * exit dialog over any page and takes every touch first.
	 */
	static boolean isResetButton = false, goToNextLevel = false,
			isexitpage = false;

	static boolean backbuttonpress = false;

	static boolean isReset = false, ishomepage = false;

	/**
	 * Set to request a level reload; onDraw clears it and calls resetGameLevel just before drawing
	 * the next play frame.
	 */
	static boolean resetGameLevel = false;

	/**
	 * isPlayingMode selects the game page; islevelCompleted and isLevelFailed stop board and power
	 * input and draw the end dialogs.
	 */
	static boolean isPlayingMode = false, isPageLevel = false,
			islevelCompleted = false, isLevelFailed = false, ispaused = false;

	static boolean isNextBtnPressed = false, isMenuBtnPressed = false,
			isRetryBtnPressed = false;

	/**
	 * Context kept statically for resources, strings and the sound helper.
	 */
	static Context ctx;

	public int counter;
	/**
	 * selectedvalue is the tile value of the chain's first cell, and CheckMatch accepts only cells
	 * holding the same value; w is the row that stonechecking tests against.
	 */
	int w, selectedvalue;
	public int counter1;
	public static float advHeight;
	public static float advtop;

	int touchcount = 0;
	boolean match_H = false;
	boolean match_V = false;
	boolean match_DL = false;
	boolean match_DR = false;
	RotateBug iro = new RotateBug();
	LevelComplete lc = new LevelComplete();
	Canvas can = new Canvas();
	GameMatrix gm = new GameMatrix();
	HomePage hp = new HomePage();
	LevelPage lp = new LevelPage();
	dialogexit deo = new dialogexit();
	/**
	 * random picks refill values, starting tiles and bomb cells; rand picks fruit columns in
	 * gameLevel.
	 */
	Random random = new Random();
	Random rand = new Random();
	BackPress bp = new BackPress();
	SettingPage sp = new SettingPage();
	private LevelFailed lf = new LevelFailed();
	/**
	 * Chain length while dragging, and the stamp written into countselectedarray for each new
	 * cell; it is set back to 0 on release.
	 */
	int ball_count = 0;
	int jellycounter = 0;
	/**
	 * Rotation angle in degrees for the spinning chain markers. Every marker drawn adds 5, so with
	 * three markers on the board the angle grows by 15 per frame.
	 */
	int bombcounter = 0;
	/**
	 * Row and column of the chain's last cell, the one the next cell has to neighbour.
	 */
	int temp_r = 0;
	int temp_c = 0;
	/**
	 * Counts cells without a 1, 2 or 3 overlay after a release; it restarts at 0 on touch-down and
	 * on every move.
	 */
	int co = 0;
	/**
	 * Visible width in pixels of the sliding moves-left banner; it starts at a fifth of screenW.
	 */
	int movesleftcounter = 0;
	/**
	 * Frame, 0 or 1, of the two-frame squeeze sprite drawn on chain cells.
	 */
	public int framecount = 0;
	/**
	 * Frame 0 to 6 of the seven-frame burst sprite; touch-down on the board sets it back to 0.
	 */
	public int framecount1 = 0;
	public int framecount2 = 0;
	boolean cross = false;
	boolean color = false;
	boolean sqr = false;
	int m = 0;
	int n = 0;
	/**
	 * Column that stonechecking tests, set together with w before each call.
	 */
	int x = 0;
	/**
	 * Cleared cells counted for score during one release. Its running value times 10 labels each
	 * popup, the total is added to score, and it is then zeroed.
	 */
	int ballcount2 = 0;

	/**
	 * Stores the context statically, registers this view for surface callbacks and loads sounds
	 * before any layout is computed.
	 */
	public AnimatedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ctx = context;

		// Registering the callback is what makes surfaceCreated start the game thread once the
		// surface exists.
		getHolder().addCallback(this);
		setFocusable(true);
		// Raw display size in pixels; screenH is trimmed for the ad strip a few steps later.
		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		// The sound helper is prepared in this order, getInstance, initSounds, loadSounds, before
		// sound_ini reads the ringer mode.
		Sound.getInstance();
		Sound.initSounds(ctx);
		Sound.loadSounds();
		   sound_ini() ;
		// 40 dp in pixels for this display, for example 120 at a density of 3.
		advHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        ishomepage = true;
        // Example: a 1920 px display minus 120 leaves screenH 1800, so topgap is 306, mat_height
        // is 306 + 29 + 162.972 = 497.972 and matrixheight is about 1302.
        screenH = screenH - advHeight;
        localAd = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.addimagebottom);
        // The banner starts a fifth of the width in, for example 216 px on a 1080 px wide screen.
        movesleftcounter = (int) screenW / 5;
        topgap = (float) (screenH * 0.17);
        mat_height = (float) (topgap + (int) (screenH * 0.01621) + screenH * 0.09054);
        matrixheight = screenH - mat_height;
        // The instance is not kept; onDraw shows AnimateLogo.VLogoShow until
        // AnimateLogo.Bmp_Load_Complete turns true.
        new AnimateLogo(context);
	}

	/**
	 * Size changes are not handled; all geometry stays as the constructor computed it.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Java Thread cannot be started twice, so each new surface gets a new GameThread.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	/**
	 * Paints one frame of whichever page is current.
	 */
	@Override
	protected void onDraw(Canvas can) {
		super.onDraw(can);
		try {
			// Pages are drawn only after the bitmaps are loaded; until then the logo animation
			// fills the frame.
			if (AnimateLogo.Bmp_Load_Complete) {
				// Settings wins over home, home over level select, and level select over play, so
				// exactly one page paints.
				if (settingpage) {
					sp.settingpageDraw(can);
				} else if (ishomepage) {
					hp.homepagedraw(can);
				} else if (isPageLevel) {
					lp.Level_Canvas(can);
				} else if (isPlayingMode) {
					// The reload requested elsewhere runs here on the drawing path, right before
					// the first frame of the new board, and any exception while drawing is caught
					// so the frame just ends.
					if (resetGameLevel) {
						resetGameLevel = false;
						resetGameLevel();
					}
					gamePlay(can);
				} 
				// The exit dialog is drawn on top of whatever page was painted.
				if (isexitpage) {
					deo.dialog_Canvas(can);
				}
			} else {
				AnimateLogo.VLogoShow(can);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Pet-lock targets of the level and locks broken so far; pet-lock levels are won when nofice1
	 * reaches nofice.
	 */
	static int nofice;
	public  static  int nofice1=0;
	/**
	 * Overlay layers fully removed, that is taken from 1 to 0; layer levels compare it with
	 * noofbase.
	 */
	public  static  int basecount=0;
	/**
	 * nofruite1 and nofruite2 are how many fruits valued 7 and 11 the level places; nofruite11 and
	 * nofruite22 count those that reached the bottom row.
	 */
	public static  int nofruite1 = 0;
	public static  int nofruite11 = 0;
	public static  int nofruite22 = 0;
	public static boolean fruite;
	/**
	 * Crack animation built for the most recent pet lock that broke.
	 */
	public static  LockCrackAnimation lockbox;
	/**
	 * One counter per pet-lock cell, starting at 15. A chain through the lock subtracts its
	 * length, each bomb blast across it subtracts 5, and the lock breaks once the count is 0 or
	 * less.
	 */
	public static ArrayList<Icetext> icetextlist=new ArrayList<Icetext>();
	/**
	 * Crack animations for cells whose overlay went from 1 to 0 (lockbox1) or 2 to 1 (lockbox2);
	 * gamePlay builds them from the base lists and every touch-down clears them.
	 */
	public static ArrayList<LockCrackAnimation> lockbox1=new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> lockbox2=new ArrayList<LockCrackAnimation>();
	/**
	 * Cells whose stone overlay just dropped from 3 to 2, animated by stonesprite until it clears
	 * these lists.
	 */
	public static ArrayList<Integer> stonerowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> stonecollist =new ArrayList<Integer>();
	/**
	 * Cells whose overlay went from 1 to 0 (base1) or from 2 to 1 (base2) in the last release;
	 * gamePlay turns each entry into one crack animation and then clears the lists.
	 */
	public static ArrayList<Integer> base1rowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> base1collist =new ArrayList<Integer>();
	public static ArrayList<Integer> base2rowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> base2collist =new ArrayList<Integer>();
	public static  int nofruite2=0;
	/**
	 * True from a release with a chain of two or more until the seven burst frames finish; while
	 * set, refills wait and no chain can start.
	 */
	public static boolean ballburst = false;
	public static boolean balldown = false;
	public static boolean down = false;
	public static boolean isjellysprite=false;
	/**
	 * Refill support: addrandomvalue holds the value each empty cell will receive and is redrawn
	 * for every cell on each release with a chain of two or more.
	 */
	public static int[] addvalue = new int[row_count];
	public static int[][] addrandomvalue = new int[row_count][col_count];
	/**
	 * Which power buttons are lit: 0 hammer, 1 pilash, 2 rocket. Chains of 10, 13 and 16 turn them
	 * on, and each is turned off by its own animation.
	 */
	public static boolean isPowerActive[] = new boolean[3];
	public static Points points = new Points();
	/**
	 * Hit areas of the three power buttons and of the board, rebuilt by pawerrect on every touch
	 * event.
	 */
	private static Rect rocket_rect;
	private static Rect pilash_rect;
	private static Rect hammer_rect;
	static Rect board_rect;
	/**
	 * Cell of the touch-down and of the latest move over the board.
	 */
	static int downcurrent_row, downcurrent_col, movecurrent_row,
		movecurrent_col;
	/**
	 * Number of removed layers needed to win the layer levels.
	 */
	public static int noofbase;
	/**
	 * Bomb per cell: 18 clears the whole row, 19 the whole column, and any other value means no
	 * bomb. Bombs move with their tile whenever it slides or falls.
	 */
	public static int[][] bomb = new int[row_count][col_count];
	/**
	 * Copy of the bomb values of cells cleared by the last release; the burst animations read it
	 * to draw row and column blasts, then set every cell back to 99.
	 */
	public static int[][] bomb1 = new int[row_count][col_count];
	/**
	 * Live tile per cell: 0 to 4 are the five ball values, 7 and 11 are fruits, 99 is an empty
	 * cell waiting for a tile, and 90 marks a tile in the middle of a diagonal slide.
	 */
	public static int[][] tempGameMatrix = new int[row_count][col_count];
	/**
	 * Overlay per cell, first copied from the level layout: 1 and 2 are layers drawn with jelly1
	 * and with jelly1 plus jelly2, 3 is a stone and 5 a pet lock. Each hit lowers a layer by one.
	 */
	public static int[][] virtualmatrix = new int[row_count][col_count];
	/**
	 * Position, counted from 1, of each cell in the current chain, or 0 for cells not in it;
	 * CheckMatch uses it to detect and undo backtracking.
	 */
	public static int[][] countselectedarray = new int[row_count][col_count];
	/**
	 * Level layout from GameMatrix: 4 marks a fixed stone and 98 a cell that never takes a tile;
	 * play does not change it.
	 */
	public static int[][] mainGameMatrix = new int[row_count][col_count];
	/**
	 * Moves left. Only a release with a chain of two or more uses one, and at 0 the level fails
	 * unless it is already won.
	 */
	public static int leftmoves = 0;

	public static boolean settingpage = false;
	public static boolean siftdown = true;
	/**
	 * True when sound is off; sound_ini sets it from the ringer mode and every playSound call here
	 * checks it first.
	 */
	public static boolean soundoff = false;

	protected int inbcol;
	protected int inbrow;
	private int hammercoun;
	private int inrocketmurow;
	private int inrocketmucol;
	private int inpilashmurow;
	private int inpilashmucol;
	private int inhammermurow;
	private int inhammermucol;
	private boolean hammerhorizontalbomb;
	private boolean hammerverticalbomb;
	private boolean hammerrotationbomb;
	/**
	 * True while the pet-lock crack sprite is playing.
	 */
	private boolean ispetlocksprite;
	private int petlockcounterslow;
	/**
	 * Slow tick shared by drawHammer, drawBlast and drawRocket; each of their burst frames
	 * advances once every 5 ticks.
	 */
	private int hammerframecountslow;
	private int movebombx;
	private int movebomby;
	Bitmap ad;
	private int adh;
	private int adw;
	private boolean bombhorizontal;
	private boolean bombvertical;
	/**
	 * Set when a power is dropped on a valid cell and cleared when its animation ends; while any
	 * of them is set the board does not refill.
	 */
	private boolean ishammerReleased;
	private boolean ispilashReleased;
	private boolean isrocketReleased;
	private boolean ispilashbomb;
	private boolean issquarebomb;
	private boolean isstonesprite;
	private int stonesprite;
	private int stonespriteslow;
	private int stonesprite1;
	private int stonespriteslow1;
	private int stonespriteslow2;
	/**
	 * Set while a power icon is being dragged from its button; release clears it whether or not
	 * the drop hit a valid cell.
	 */
	private boolean movehammerpower;
	private int movehammerx;
	private int movehammery;
	private int movepilashx;
	private boolean pilashsound;
	private int i1;
	/**
	 * i11 and j11 hold the source cell of the right-diagonal slide in progress; i2 and j2 do the
	 * same for the left slide.
	 */
	private int i11;
	private int i2;
	private int j1;
	private int j11;
	private int j2;
	/**
	 * Pulse size in pixels of the bomb icons; it swings between half and just over the full height
	 * of the bomb image.
	 */
	private int counterplay;
	private boolean hammersound;
	private boolean movepilashpower;
	private int movepilashy;
	/**
	 * Burst frame of the pilash blast, 0 to 7; frame 8 ends it.
	 */
	private int pilashframecount;
	/**
	 * Frames since the level ended; the end sound plays only on the first.
	 */
	private int mscounter;
	private boolean moverocketpower;
	private int moverocketx;
	private boolean rocketsound;
	private int moverockety;
	private int rocketframecount;
	/**
	 * Frame 0 to 4 of the glow sprite behind the lit power buttons, shared by all three glows.
	 */
	private int glowframecount;
	private int hammerframecount;
	private int hammerframecount1;
	private int petlockframecount;
	private int glowframecountslow;
	private int soundcount;
	private int countextzero;
	/**
	 * Tile value carried by the left-diagonal slide while its source cell holds 90.
	 */
	private int jelly1;
	private boolean destroysinglejelly;
	Rect rect;
	/**
	 * Direction of the bomb pulse: true grows, false shrinks.
	 */
	private boolean up;
	/**
	 * True while the hint box slides down, false once it heads back up.
	 */
	private boolean up1 = true;
	private boolean uper = true;
	private int countertext4;
	/**
	 * Vertical offset of the hint box in pixels, starting at 0.
	 */
	private int hintdialog;
	private int counter4;
	private int counter3;
	private int counter5;
	/**
	 * Frames the moves-left banner has shown; its warning sound plays on the first.
	 */
	private int leftmov;
	/**
	 * Cell of the pet lock whose crack sprite is playing.
	 */
	private int textcol;
	private int textrow;
	int value;
	int y;
	/**
	 * Pixel distance travelled so far by the current right (y1) and left (y2) diagonal slide.
	 */
	private double y1;
	private double y2;

	private int base1framecount;
	private boolean base1stonesprite;
	private int base2framecount;
	private boolean base2stonesprite;

	private int y3;
	public float lefts=0;
	public float tops=0;
	Bitmap localAd;
	/**
	 * Cells where the chain reached lengths 7, 10, 13, 16, 19 and 22; a spinning marker is drawn
	 * on each of them while the chain lasts.
	 */
	private int rotationcol;
	private int rotationrow;
	private int rotationcol10;
	private int rotationrow10;
	private int rotationrow13;
	private int rotationcol13;
	private int rotationcol16;
	private int rotationrow16;
	private int rotationcol19;
	private int rotationrow19;
	private int rotationcol22;
	private int rotationrow22;
	/**
	 * Tile value carried by the right-diagonal slide while its source cell holds 90.
	 */
	private int jelly;
	private int jelly2;
	private int framecounter4;
	private int counthamer;
	/**
	 * Column bombs queued by chains of 13, 16, 19 and 22, placed when a refill finds a free cell.
	 */
	private boolean verticalpawer13;
	private boolean verticalpawer16;
	private boolean verticalpawer19;
	private boolean verticalpawer22;
	private int uperx;
	private int ouper;
	/**
	 * Frame of the hammer swing (4 frames) or pilash drop (8 frames), reset when those animations
	 * end.
	 */
	private int powerAniFrame;
	private int powerAniFramecounter;
	/**
	 * Frames the hint box has waited at its lowest point.
	 */
	private int delay;
	/**
	 * pawerotation runs from the chain reaching 7 until release; horizontalpawer queues a row bomb
	 * for chains of 7 or more and verticalpawer a column bomb for 10 or more.
	 */
	boolean pawerotation ;
	boolean horizontalpawer ;
	boolean verticalpawer ;

	/**
	 * Last random cell tried while placing a queued bomb.
	 */
	private int randomcol;
	private int randomrow;

	// Draws one frame of the board, the power-ups and overlays, and checks the level end conditions.
	public void gamePlay(Canvas c) {
		// Draw back ground.
	
    	HomePage.image_draw(0, 0, screenW,screenH+advHeight, c, Images.gamebg);
    	
    	// Header across the top; Drawtext writes the level and move text over it later in the
    	// frame.
    	c.drawBitmap(Images.header, (float) (screenW * 0.0),
    			(float) (screenH * 0.0), paint);// moves and levels
    	
    	// Score-target levels get both boxes; these are the same level ranges the score rule near
    	// the end of this method checks.
    	if ((levelno >= 1 && levelno <= 5) || (levelno >= 10 && levelno <= 15) || (levelno >= 21 && levelno < 25) || (levelno >=59 && levelno <=60)) {
    		c.drawBitmap(Images.box, (float) (screenW * 0.1),
        			(float) (screenH * 0.0), paint);
    		c.drawBitmap(Images.box, (float) (screenW * 0.65),
        			(float) (screenH * 0.0), paint);// target
    	}
    	
    	// Levels 44 to 55 show only the right-hand box.
    	if ((levelno >= 44 && levelno <= 50) || (levelno >= 51 && levelno <= 55)) {
    		c.drawBitmap(Images.box, (float) (screenW * 0.65),
        			(float) (screenH * 0.0), paint);// target
    	}
    

		// Footer at 88% of the play height; the power buttons and their glows sit inside it.
		c.drawBitmap(Images.footer, (float) (screenW * 0.0),
				(float) (screenH * 0.880),
				paint);

		// First pass draws what lies under the tiles: one or two layer images where the overlay is
		// 1 or 2, or the fixed stone image where the layout holds 4.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				// Cell origin example with 140 px tiles on a 1080 by 1800 play area: column 2
				// gives left 280 + 27 = 307, and row 3 gives top 420 + 306 + 29 = 755.
				left = (int) (j * Images.jelly1.getWidth() + (int) (screenW * 0.025));
				top = (float) (i * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
				if(mainGameMatrix[i][j] != 98){
					
				}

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

		// Falling and refilling wait until the burst and any power animation have finished, so
		// cleared cells stay empty while those play.
		if (!ballburst && !isrocketReleased && !ishammerReleased && !ispilashReleased) {
			
			// Moves at most one diagonal slide step, or one round of straight falls, per frame.
			siftDownward(c);

			// New tiles come in only once nothing can slide or fall any more.
			if (!(hasMoreSiftright()) && !(hasMoreSiftleft()) && !(hasMoreSift())) {

				for (int i = 0; i < row_count; i++) {
					for (int j = 0; j < col_count; j++) {
				
						left = (int) (j * Images.jelly1.getWidth()
								+ (int) (screenW * 0.025));
	
						// Cells still empty after settling, other than layout 98 and fixed-stone
						// cells, are fed a new tile.
						if (tempGameMatrix[i][j] == 99 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4)// 4-stone
						{
	
							// x and w are the column and row stonechecking reads.
							x = j;
							w = i;
	
	                      // A cell below a pet lock or stone in its column is not fed from the
	                      // top.
	                      if(!stonechecking()){
							addvalue[i] = i;
							int Max = addvalue[0];
	
							for (int ma = 1; ma < addvalue.length; ma++) {
								if (addvalue[ma] > Max) {
									Max = addvalue[i];
	
								}
							}
	
							// y is one offset shared by all empty cells and grows once per empty
							// cell per frame, so more empty cells make the drop run faster; each
							// release with a chain resets it to topgap.
							y++;
	
								// While the offset is short of this cell's target, its incoming
								// tile is drawn falling at y plus the row offset; once it passes,
								// the value is committed.
								if (y < ((topgap + (i - Max) * Images.jelly1.getHeight()) + (int) (screenH * 0.01621))) {
									// Each new tile is drawn with frame 0 of its two-frame sprite
									// sheet, stretched to one tile.
									if (addrandomvalue[i][j] == 0) {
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
									// The cell now holds its new value, so a queued bomb may land
									// on it or on any other eligible cell.
									tempGameMatrix[i][j] = addrandomvalue[i][j];
	
									// Each pending power tries one random cell per frame and keeps
									// its flag until the pick is eligible, so placement can take
									// several frames.
									if (horizontalpawer) {
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											// A queued row bomb lands here and its flag clears;
											// the test rejects fruits, empty and layout 98 cells,
											// fixed and overlay stones, pet locks and cells
											// already holding a bomb.
											bomb[randomrow][randomcol] = 18;
											horizontalpawer = false;
										}
									}
	
									if (verticalpawer) {
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
										if (tempGameMatrix[randomrow][randomcol] != 7
												&& tempGameMatrix[randomrow][randomcol] != 11
												&& tempGameMatrix[randomrow][randomcol] != 98
												&& tempGameMatrix[randomrow][randomcol] != 99
												&& mainGameMatrix[randomrow][randomcol] != 4
												&& virtualmatrix[randomrow][randomcol] != 3//stone
												&& virtualmatrix[randomrow][randomcol] != 5
										&& bomb[randomrow][randomcol] != 18
												&& bomb[randomrow][randomcol] != 19) {
											// A queued column bomb is 19, and so are the ones
											// queued for chains of 13 and longer below.
											bomb[randomrow][randomcol] = 19;
											verticalpawer = false;
										}
									}
	
									// Attempts happen only while a cell is being committed, so a
									// flag still set when the board is full waits for a later
									// refill; touch-down on the board clears horizontalpawer and
									// verticalpawer but not these.
									if (verticalpawer13) {
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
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
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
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
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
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
										randomrow = random.nextInt(row_count);
										randomcol = random.nextInt(col_count);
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

		// The line is drawn before the tiles, so the tiles paint over its ends.
		if (islinemove && rowlist.size() > 1) {// to draw a line !

			drawline(c);
		}

		for (int i = 0; i < row_count; i++) {// row 8
			for (int j = 0; j < col_count; j++) {// col 7
	
				// Same cell origin as the first pass.
				left = (int) (j * Images.jelly1.getWidth() + (int) (screenW * 0.025));
				top = (float) (i * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
				
				
				// Fruits are always drawn, even when a chain is being dragged.
				if (tempGameMatrix[i][j] == 7) {
					c.drawBitmap(Images.fruite1, left, top, MainActivity.clear);
				}
				if (tempGameMatrix[i][j] == 11) {
					c.drawBitmap(Images.fruite2, left, top, MainActivity.clear);
				}
				// Ball values 0 to 4 are skipped for cells in the chain lists, because jellysprite
				// or the burst draws those instead.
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
	
				// The row bomb icon grows and shrinks through counterplay. Every bomb on the board
				// steps the same counter each frame, so the pulse speeds up with more bombs.
				if (bomb[i][j] == 18) {
					// drawing bomb
	
					if (up) {
						// With a 60 px bomb image the counter climbs to 61, then falls to 29 and
						// climbs again.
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
	
					// The icon is stretched sideways by counterplay and up and down by a third of
					// it.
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
	
				// Column bomb: the stretch is turned, a third of counterplay sideways and the full
				// value up and down.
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
		// Crack animations for removed layers, painted every frame until the next touch-down
		// empties both lists.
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
		// The squeeze sprite runs only while dragging a chain of at least two cells.
		if (islinemove && rowlist.size() > 1 && collist.size() > 1) {// to draw a
																		// jelly
			jellysprite(c);
		}
		// After release the chain lists stay intact while the burst plays, because the burst reads
		// them; they are cleared on the first frame after it ends, which also lets touches start
		// chains again.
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
	
		// Markers spin only between the chain reaching 7 and the release.
		if (pawerotation) {
			// One marker per length reached; rotating around the cell centre and restoring the
			// canvas afterwards keeps the rotation from tilting anything drawn later.
			if (rowlist.size() >= 7) {
	
				bombcounter = bombcounter + 5;
	
				c.save();
				c.rotate(
						bombcounter,
						(int) (rotationcol * Images.jelly1.getWidth() + (int) (screenW * 0.025))
								+ Images.jelly1.getWidth() / 2,
						(rotationrow * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621))
								+ Images.jelly1.getHeight() / 2);
	
				// The marker bitmap is placed half a tile up and left of the cell, less a small
				// fraction of the screen, so it surrounds the cell.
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
		
		// Level and move text go over the header after the board is drawn.
		dt.drawlevelandmovetext(c);
		
		// ======for stone seting
		if (isstonesprite) {
	
			// stonesprite advances its shared counters once per call, so several stones cracking
			// at once also speed that animation up.
			for (int i = 0; i < stonerowlist.size(); i++) {
				stonesprite(stonerowlist.get(i), stonecollist.get(i), c);
			}
		}
	
		// ====for top ice seting
		if (base1stonesprite) {
			
			// Each freshly removed layer gets a crack animation anchored at its cell's origin.
			for (int i = 0; i < base1rowlist.size(); i++) {
				
				 int cellOffset = base1collist.get(i) * Images.jelly1.getWidth();
					
					int boxX = (int) (cellOffset + (int) (screenW * 0.025));
					        
					int boxY = (int) ((base1rowlist.get(i)) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621));
					
				
					LockCrackAnimation newBox1 = new LockCrackAnimation(boxX, boxY);
					lockbox1.add(newBox1);
					
				
			}
			
			// The lists are cleared so each cell's animation is created only once.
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

		
		// Glow for the lit hammer button; its frame steps every 10 ticks and wraps at 5. The three
		// glows share one tick and one frame, so with several lit the frame steps faster.
		if(isPowerActive[0]){
			glowframecountslow++;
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
		// Pilash glow, stepping every 15 ticks.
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
		// Rocket glow, stepping every 5 ticks.
		if(isPowerActive[2]){

			glowframecountslow++;
			if(glowframecountslow%5==0){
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
					Images.glowsprite.getHeight()), new Rect((int) (screenW/1.32),(int)(screenH/1.12),
					(int) (screenW/1.32+Images.jelly1.getWidth()+screenW*0.06f),
					(int)(screenH/1.12) + Images.jelly1.getHeight() + (int) (screenH * 0.01621)), null);
		}
		// Only one release animation is drawn per frame, checked in the order rocket, hammer,
		// pilash.
		if (isrocketReleased) {
	
			drawRocket(c);
			
			if(!soundoff && rocketsound){
	
				// The sound flag is set on release, so the sound starts once; stopping first
				// restarts it if it was still playing.
				Sound.stopSound(16);
				Sound.playSound(16);
				rocketsound = false;
			}

		} else if (ishammerReleased) {
	
			drawHammer(c);
			if(!soundoff && hammersound){
				Sound.stopSound(14);
				Sound.playSound(14);
				hammersound = false;
			}

		} else if (ispilashReleased) {
			drawBlast(c);
			if(!soundoff && pilashsound){
				Sound.stopSound(15);
				Sound.playSound(15);
				pilashsound =false;
			}
			
		}
		
		// While dragging a power, its icon follows the finger, centred on the touch point.
		if(moverocketpower){
	
			c.drawBitmap(Images.squarebomb, moverocketx - Images.jelly1.getWidth()/2, moverockety - Images.jelly1.getHeight()/2, MainActivity.clear );
		}else if(movehammerpower){
	
			// The hammer icon shows the current frame of its four-frame sheet, with a square
			// source one quarter of the sheet width high.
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

		// Score popups are hidden under the end dialogs and the back dialog.
		if (points.isVisible() && !islevelCompleted && !isLevelFailed && !backbuttonpress) {

			points.paint(c);

		}
		
		
		// Pet-lock levels. Each counter above 0 draws its number; one at 0 or less breaks its
		// lock.
		if(levelno==25|| levelno == 26 || levelno == 27 || levelno == 41 || levelno == 42 || levelno == 43 || levelno == 56){
			
			for(int i = 0; i<icetextlist.size(); i++ ){
			
	if(icetextlist.get(i).totalcount>0){
		icetextlist.get(i).drawicetext(c);
	}else{
		// The lock breaks only once: the cell becomes empty in both matrices so it refills, and
		// the broken count goes up.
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
		// The crack sprite advances once every 10 ticks, and the tick runs once per finished
		// counter per frame.
		petlockcounterslow++;
		if (petlockcounterslow % 10 == 0) {
			petlockframecount++;
		}
		
		// Four frames over a three-tile square centred on the lock.
		if(petlockframecount<=3 && ispetlocksprite){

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
			// Past frame 3 the sprite stops and the frame count resets for the next lock.
			ispetlocksprite = false;
			 petlockframecount = 0; 
		}
	}
	
	
	
			}
			// Won when every lock is broken and no burst is playing; otherwise lost once no moves
			// remain.
			if(nofice == nofice1 && !ballburst){
				islevelCompleted = true;
				
			}else if(leftmoves == 0 && !islevelCompleted){
	       				
				isLevelFailed = true;			
			}
		}
		// Score levels are won as soon as the score reaches the target; with no moves left and the
		// score short, the level fails.
		if ((levelno >= 1 && levelno <= 5) || (levelno >= 10 && levelno <= 15) || (levelno >= 21 && levelno <= 24) || (levelno >= 10 && levelno <= 15) || (levelno >=59 && levelno <=60)) {
			if (score >= target){
				
				
				islevelCompleted = true;
				
			}else if(score < target && leftmoves == 0){
				
				isLevelFailed = true;			
			}
		}else if((levelno >= 6 && levelno <= 9) || (levelno >= 16 && levelno <= 20) || (levelno >= 28 && levelno <= 34) ||  levelno == 58 || levelno == 57){
	
			// Layer levels need every counted layer removed, checked only once the burst has
			// finished.
			if(basecount == noofbase && !ballburst){
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		
		}else if(levelno >= 44 && levelno <= 50){
			// Levels 44 to 50 need both the score target and all the layers.
			if(score >= target && basecount == noofbase && !ballburst){
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		}
	
		// Fruit levels: a fruit that reaches the bottom row, index 7, is removed and counted, and
		// the level is won when both fruit counts match their targets.
		if(levelno>=35&&levelno<=40){
	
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
			
			// Same bottom-row fruit collection as on levels 35 to 40.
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
			
			// Here every fruit must be collected, as on levels 35 to 40, and the score target met.
			if(nofruite1 == nofruite11 && nofruite2 == nofruite22 && score >= target){
				
				
				islevelCompleted = true;
			}else if(leftmoves == 0 && !islevelCompleted){
				
				isLevelFailed = true;
			}
		}
	
		// The end dialog is drawn every frame; mscounter makes the end sound play on the first
		// frame only.
		if (islevelCompleted == true) {// level is complete here
			
			
			lco.onlevelcompleted(c);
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
	
		// The banner and its warning sound appear while exactly 5 moves remain and the level is
		// not won.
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
				// The hint box slides down 4.054% of screenH per frame until past half the height;
				// with screenH 1800 the steps are 72 px and it stops at 936 after 13 frames.
				if (hintdialog <= (screenH / 2f)) {
					if(!backbuttonpress)
					hintdialog = (int) (hintdialog + screenH*0.04054);
				} else {
					// It then waits 4% of screenH in frames, 72 at that height, before sliding
					// back up.
					delay++;
					if(delay>=(screenH*0.04))
					up1 = false;
				}
			}
	
			// It slides up by the same step until above minus half the height, then hides; while
			// the back dialog is shown the slide pauses.
			if (!up1) {
				if (hintdialog >= (-screenH / 2f)) {
					if(!backbuttonpress)
					hintdialog = (int) (hintdialog - screenH*0.04054);
				} else {
					hintbox = false;
				}
			}
	
			// Text is drawn twice, a white stroke outline and then a yellow fill on top of it.
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2f);
			paint.setTypeface(MainActivity.textTypeface);
			paint.setColor(Color.WHITE);
			paint.setTextSize(screenW/20f);
			
			paint2.setTextSize(screenW/20f);
			paint2.setAntiAlias(true);
			paint2.setSubpixelText(true);
			paint2.setTypeface(MainActivity.textTypeface);
			paint2.setColor(ctx.getResources().getColor(R.color.yellow));
	
			if(levelno==1){
				c.drawBitmap(Images.hintdialogbox, (float) (screenW * 0.08333), 0 - Images.hintdialogbox.getHeight() / 2 + hintdialog,MainActivity.clear);
				
				
				// The hint string is split on the character 9 into lines, each centred and 8% of
				// screenH below the last.
				String linenum1[] = ctx.getString(R.string.hinttext).split("9");
				for (int i = 0; i < linenum1.length; i++) {
					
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
	
		// Dims the board with black at alpha 150 under the back dialog; alpha goes back to 255 for
		// its buttons.
		if (backbuttonpress == true) {
			
			paint.setColor(Color.BLACK);
			paint.setAlpha(150);
			paint.setStyle(Paint.Style.FILL);
			c.drawRect(0, 0, screenW, screenH, paint);
			paint.setAlpha(255);
			bpo.drawbutton(c);
		}
		
	}//draw

	/**
	 * Routes every touch to the current page; in play it runs the chain, power and end-dialog
	 * logic.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (AnimateLogo.Bmp_Load_Complete) {
			// Hit rectangles are rebuilt from the loaded bitmap sizes on every event.
			pawerrect();
			
			// Pages are tried in this order; the back dialog is checked before play, so it takes
			// every touch while shown.
			if (isexitpage) {
				deo.onTouchEvent(event);

			} else if (settingpage) {
				sp.settingtouch(event);

			} else if (ishomepage) {
				hp.hometouch(event);

			} else if (isPageLevel) {
				lp.onTouchEvent(event);

			}
			else if(backbuttonpress)
			{
				bp.backtouch(event);
			}
		

			else if (isPlayingMode) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					// Touch-down records the point and clears the crack animations of the last
					// move.
					downX = (int) event.getX();
					downY = (int) event.getY();
					co=0;
					lockbox1.clear();
					lockbox2.clear();
					// hammer touchedown..........

					if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
						
						// A power is picked up only if its button is lit; the drag then moves its
						// icon.
						if (hammer_rect.contains(downX, downY)) {
							if (isPowerActive[0]) 
								movehammerpower = true;
						}

						// pilash touch down...................

						else if (pilash_rect.contains(downX, downY)) {
							if (isPowerActive[1])
								movepilashpower = true;
							// The swing frame is reset for the pilash button even when it is not
							// lit.
							powerAniFrame=0;
						}

						// rocket sprite down...............

						else if (rocket_rect.contains(downX, downY)) {
							if(isPowerActive[2])
							moverocketpower = true;
						}
						// ----------------------------------------------------------------------------

						if (istouchdown) {
							// A chain can start only on the board and only while no burst is
							// running.
							if (board_rect.contains(downX, downY)) {

							
								// Starting a chain cancels the hint and any queued row and column
								// bombs.
								framecount1=0;
								counter = 0;
								counter1 = 0;
								countertext4 = 0;
								hintbox = false;
								sqr = false;
								color = false;
								cross = false;
								horizontalpawer = false;
								verticalpawer = false;
								
								bombhorizontal = false;
								bombvertical = false;

								// Touch to cell: with topgap 306, margin 29 and 140 px tiles, y
								// 900 gives row (900 - 335) / 140 = 4, and x 500 gives column (500
								// - 27) / 140 = 3.
								downcurrent_row = (int) ((downY - (topgap + (int) (screenH * .01621))) / Images.jelly1
										.getHeight());
								downcurrent_col = (downX - (int) (screenW * .025))
										/ Images.jelly1.getWidth();
								
								// Stones cannot start a chain, and only values below 6 can, which
								// leaves out fruits and empty cells; a pet-lock cell may start
								// one.
								if (virtualmatrix[downcurrent_row][downcurrent_col] != 3) {
									if (tempGameMatrix[downcurrent_row][downcurrent_col] < 6 && tempGameMatrix[downcurrent_row][downcurrent_col] != 99) {
									rowlist.add(downcurrent_row);
									collist.add(downcurrent_col);
									
									// The first cell gets stamp 1 and fixes the value the rest of
									// the chain must match.
									ball_count++;
									islinemove = true;
									countselectedarray[downcurrent_row][downcurrent_col] = ball_count;
									selectedvalue = tempGameMatrix[downcurrent_row][downcurrent_col];
									temp_r = downcurrent_row;
									temp_c = downcurrent_col;
									}
								}

							}
							
						}
					}

					// End dialogs get the touch-down for their buttons.
					if (islevelCompleted) {
						lc.onTouchDown(downX, downY);
					} else if (isLevelFailed) {
						lf.onTouchDown(downX, downY);
					}
					break;

				case MotionEvent.ACTION_UP:
					upX = (int) event.getX();
					upY = (int) event.getY();
					
					// Release stops the rotation markers and ends the drag.
					pawerotation = false;

					islinemove = false;
						if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
							// rocket ...........................................
							if (moverocketpower) {
								// The drop point only has to be on the board; the rocket's target
								// is current_row and current_col, the last board cell a move
								// reached.
								if (board_rect.contains(moverocketx, moverockety)) {

									inrocketmucol = current_col;
									inrocketmurow = current_row;

									// Dropping on a fixed stone, a pet lock or an empty cell does
									// nothing; otherwise the rocket clears the target's column and
									// then its row.
									if (mainGameMatrix[inrocketmurow][inrocketmucol] != 4 && virtualmatrix[inrocketmurow][inrocketmucol] != 5 && tempGameMatrix[inrocketmurow][inrocketmucol] != 99) {
										isrocketReleased = true;

										// Column pass: each cell that is not fixed stone, pet
										// lock, empty, 98 or fruit loses its tile unless
										// stone-covered, and loses one overlay layer.
										for (int i = 0; i < row_count; i++) {

											if (mainGameMatrix[i][inrocketmucol] != 4 && virtualmatrix[i][inrocketmucol] != 5 && tempGameMatrix[i][inrocketmucol] != 98 && tempGameMatrix[i][inrocketmucol] != 99 && tempGameMatrix[i][inrocketmucol] != 7 && tempGameMatrix[i][inrocketmucol] != 11) {
												
												if (virtualmatrix[i][inrocketmucol] != 3 && virtualmatrix[i][inrocketmucol] != 5 && tempGameMatrix[i][inrocketmucol] != 7 && tempGameMatrix[i][inrocketmucol] != 11)
													tempGameMatrix[i][inrocketmucol] = 99;

												// Layer checks run 1, then 2, then 3, so each hit
												// removes exactly one layer: a 2 becomes 1 and is
												// not also taken to 0 here. Only 1 to 0 counts
												// toward basecount.
												if (virtualmatrix[i][inrocketmucol] == 1) {
													virtualmatrix[i][inrocketmucol] = 0;
													base1stonesprite = true;
													base1rowlist.add(i);
													base1collist.add(inrocketmucol);
													basecount++;
												}

												if (virtualmatrix[i][inrocketmucol] == 2) {
													virtualmatrix[i][inrocketmucol] = 1;
													base2stonesprite = true;
													base2rowlist.add(i);
													base2collist.add(inrocketmucol);

												}
												if (virtualmatrix[i][inrocketmucol] == 3) {
													virtualmatrix[i][inrocketmucol] = 2;
													isstonesprite = true;
													stonerowlist.add(i);
													stonecollist.add(inrocketmucol);
												}
												// horizontal Bomb :-

												if (bomb[i][inrocketmucol] == 18) {

													// A row bomb in the column fires its whole row; each
													// cell's bomb is copied into bomb1 first so the
													// burst can draw it, then cleared to 99.
													for (int j = 0; j < col_count; j++) {

														if (virtualmatrix[i][j] != 3
																&& virtualmatrix[i][j] != 5
																&& tempGameMatrix[i][j] != 7 && tempGameMatrix[i][j] != 11) {
															tempGameMatrix[i][j] = 99;
															bomb1[i][j] = bomb[i][j];
														}

														// A pet lock in the blasted row loses 5 from its
														// counter and keeps its tile.
														if (virtualmatrix[i][j] == 5) {
															for (int d = 0; d < icetextlist
																	.size(); d++) {
																if (icetextlist
																		.get(d).row == i
																		&& j == icetextlist
																				.get(d).col) {

																	icetextlist.get(d).totalcount -= 5;

																}

															}
														}

														// A column bomb in that row fires its own column in
														// turn, one level of chaining deep.
														if (bomb[i][j] == 19) {

															for (int k = 0; k < row_count; k++) {

																if (virtualmatrix[k][j] != 3
																		&& virtualmatrix[k][j] != 5
																		&& tempGameMatrix[k][j] != 7 && tempGameMatrix[k][j] != 11) {
																	tempGameMatrix[k][j] = 99;
																	bomb1[k][j] = bomb[k][j];
																}

																if (virtualmatrix[k][j] == 1) {
																	virtualmatrix[k][j] = 0;
																	base1stonesprite = true;
																	base1rowlist
																			.add(k);
																	base1collist
																			.add(j);
																	basecount++;
																}

																if (virtualmatrix[k][j] == 2) {
																	virtualmatrix[k][j] = 1;
																	base2stonesprite = true;
																	base2rowlist
																			.add(k);
																	base2collist
																			.add(j);

																}
																if (virtualmatrix[k][j] == 3) {
																	virtualmatrix[k][j] = 2;
																	isstonesprite = true;
																	stonerowlist
																			.add(k);
																	stonecollist
																			.add(j);
																}

															}

														}

														bomb[i][j] = 99;

														if (virtualmatrix[i][j] == 1) {
															virtualmatrix[i][j] = 0;
															base1stonesprite = true;
															base1rowlist.add(i);
															base1collist
																	.add(j);
															basecount++;
														}

														if (virtualmatrix[i][j] == 2) {
															virtualmatrix[i][j] = 1;
															base2stonesprite = true;
															base2rowlist.add(i);
															base2collist
																	.add(j);

														}
														if (virtualmatrix[i][j] == 3) {
															virtualmatrix[i][j] = 2;
															isstonesprite = true;
															stonerowlist.add(i);
															stonecollist
																	.add(j);
														}
													}

												}

												// Vertical Bomb :-
												if (bomb[i][inrocketmucol] == 19) {

													// A column bomb in the rocket's own column is simply
													// removed, since that column is cleared anyway.
													bomb[i][inrocketmucol] = 99;
												}

											}
										}

										// Row pass, the mirror of the column pass: column bombs in
										// the target row fire their columns.
										for (int j = 0; j < col_count; j++) {
											if (mainGameMatrix[inrocketmurow][j] != 4 && virtualmatrix[inrocketmurow][j] != 5 && tempGameMatrix[inrocketmurow][j] != 98 && tempGameMatrix[inrocketmurow][j] != 99 && tempGameMatrix[inrocketmurow][j] != 7 && tempGameMatrix[inrocketmurow][j] != 11) {
												
											if (virtualmatrix[inrocketmurow][j] != 3 && virtualmatrix[inrocketmurow][j] != 5 && tempGameMatrix[inrocketmurow][j] != 7 && tempGameMatrix[inrocketmurow][j] != 11)
													tempGameMatrix[inrocketmurow][j] = 99;

												if (virtualmatrix[inrocketmurow][j] == 1) {
													virtualmatrix[inrocketmurow][j] = 0;
													base1stonesprite = true;
													base1rowlist.add(inrocketmurow);
													base1collist.add(j);
													basecount++;
												}

												if (virtualmatrix[inrocketmurow][j] == 2) {
													virtualmatrix[inrocketmurow][j] = 1;
													base2stonesprite = true;
													base2rowlist.add(inrocketmurow);
													base2collist.add(j);

												}
												if (virtualmatrix[inrocketmurow][j] == 3) {
													virtualmatrix[inrocketmurow][j] = 2;
													isstonesprite = true;
													stonerowlist.add(inrocketmurow);
													stonecollist.add(j);
												}
												// Vertical Bomb:-
												if (bomb[inrocketmurow][j] == 19) {
													for (int i = 0; i < row_count; i++) {

														if (virtualmatrix[i][j] != 5
																&& tempGameMatrix[i][j] != 7 && tempGameMatrix[i][j] != 11) {
															tempGameMatrix[i][j] = 99;
															bomb1[i][j] = bomb[i][j];
														}

														if (virtualmatrix[i][j] == 5) {
															for (int d = 0; d < icetextlist
																	.size(); d++) {
																if (icetextlist
																		.get(d).row == i
																		&& j == icetextlist
																				.get(d).col) {
																	icetextlist.get(d).totalcount -= 5;

																}

															}
														}

														if (bomb[i][j] == 18) {

															for (int k = 0; k < col_count; k++) {

																if (virtualmatrix[i][k] != 5
																		&& tempGameMatrix[i][k] != 7 && tempGameMatrix[i][k] != 11) {
																	tempGameMatrix[i][k] = 99;
																	bomb1[i][k] = bomb[i][k];
																}

																if (virtualmatrix[i][k] == 1) {
																	virtualmatrix[i][k] = 0;
																	base1stonesprite = true;
																	base1rowlist
																			.add(i);
																	base1collist
																			.add(k);
																	basecount++;
																}

																if (virtualmatrix[i][k] == 2) {
																	virtualmatrix[i][k] = 1;
																	base2stonesprite = true;
																	base2rowlist
																			.add(i);
																	base2collist
																			.add(k);

																}
																if (virtualmatrix[i][k] == 3) {
																	virtualmatrix[i][k] = 2;
																	isstonesprite = true;
																	stonerowlist
																			.add(i);
																	stonecollist
																			.add(k);
																}

															}

														}

														bomb[i][j] = 99;

														if (virtualmatrix[i][j] == 1) {
															virtualmatrix[i][j] = 0;
															base1stonesprite = true;
															base1rowlist.add(i);
															base1collist
																	.add(j);
															basecount++;
														}

														if (virtualmatrix[i][j] == 2) {
															virtualmatrix[i][j] = 1;
															base2stonesprite = true;
															base2rowlist.add(i);
															base2collist
																	.add(j);

														}
														if (virtualmatrix[i][j] == 3) {
															virtualmatrix[i][j] = 2;
															isstonesprite = true;
															stonerowlist.add(i);
															stonecollist
																	.add(j);
														}
													}
												}

												// horizontal bomb:-
												if (bomb[inrocketmurow][j] == 18) {
													// Row bombs in the rocket's own row are removed
													// without firing.
													bomb[inrocketmurow][j] = 99;
												}

											}
										}
										rocketsound = true;
										
									// On score levels each empty cell, other than stone-covered
									// and layout cells, adds one to ballcount2 and shows a popup
									// with the running value times 10.
									if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
												&& levelno <= 15)
												|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
												&& levelno <= 55)|| (levelno >= 59 && levelno <= 60)){

										for (int i = 0; i < row_count; i++) {
											for (int j = 0; j < col_count; j++) {

												if(tempGameMatrix[i][j]==99){
												if (virtualmatrix[i][j] != 3 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
													ballcount2++;

													Vector<String> v = new Vector<String>();

													int score1 = ballcount2 * 10;
												

													// Splits the number into digits lowest first, and
													// the loop below reverses them: ballcount2 12 gives
													// 120, stored as 0, 2, 1 and reversed to 1, 2, 0.
													while (score1 > 0) {
														int temp = score1 % 10;

														v.addElement(temp + "");

														score1 = score1 / 10;
													}

													int arr[] = new int[v.size()];

													int cm = 0;
													for (int f = v.size() - 1; f >= 0; f--) {

														arr[cm] = Integer.parseInt(v.elementAt(f).toString());

														cm++;
													}

													points.setPoints(j * Images.jelly1.getWidth(), (int) (topgap + (int) (screenH * .01621) + i * Images.jelly1.getHeight()),arr, true);
												}
												
												}
											}
										}
									}

									}

								}
								// The pick-up ends on release whether the drop hit a valid cell or
								// not.
								moverocketpower = false;
							}

							// Hammer Sprite.................................

							else if (movehammerpower) {

								// Unlike the rocket, the hammer finds its cell from the drop point
								// itself.
								if (board_rect.contains(movehammerx,movehammery)) {

									inhammermucol = (movehammerx- (int) (screenW * .025))/ Images.jelly1.getWidth();
									inhammermurow = (movehammery - (int) (topgap + (int) (screenH * .01621))) / Images.jelly1.getHeight();

									// Besides fixed stone, pet lock and empty cells, fruits are
									// refused as hammer targets.
									if (mainGameMatrix[inhammermurow][inhammermucol] != 4
											&& virtualmatrix[inhammermurow][inhammermucol] != 5
											&& tempGameMatrix[inhammermurow][inhammermucol] != 99
											&& tempGameMatrix[inhammermurow][inhammermucol] != 7
											&& tempGameMatrix[inhammermurow][inhammermucol] != 11) {
										ishammerReleased = true;

										// A stone-covered cell keeps its tile and only loses a
										// layer.
										if (virtualmatrix[inhammermurow][inhammermucol] != 3)
											tempGameMatrix[inhammermurow][inhammermucol] = 99;

										if (virtualmatrix[inhammermurow][inhammermucol] == 1) {
											virtualmatrix[inhammermurow][inhammermucol] = 0;
											base1stonesprite = true;
											base1rowlist.add(inhammermurow);
											base1collist.add(inhammermucol);
											basecount++;
										}

										if (virtualmatrix[inhammermurow][inhammermucol] == 2) {
											virtualmatrix[inhammermurow][inhammermucol] = 1;
											base2stonesprite = true;
											base2rowlist.add(inhammermurow);
											base2collist.add(inhammermucol);

										}
										if (virtualmatrix[inhammermurow][inhammermucol] == 3) {
											virtualmatrix[inhammermurow][inhammermucol] = 2;
											isstonesprite = true;
											stonerowlist.add(inhammermurow);
											stonecollist.add(inhammermucol);
										}

										// horizontal Bomb
										// ........................

										if (bomb[inhammermurow][inhammermucol] == 18) {

											// A row bomb on the target fires its row, and column
											// bombs found there fire their columns.
											for (int j = 0; j < col_count; j++) {

												if (virtualmatrix[inhammermurow][j] != 3
														&& virtualmatrix[inhammermurow][j] != 5
														&& tempGameMatrix[inhammermurow][j] != 7 && tempGameMatrix[inhammermurow][j] != 11) {
													tempGameMatrix[inhammermurow][j] = 99;
													bomb1[inhammermurow][j] = bomb[inhammermurow][j];
												}

												if (virtualmatrix[inhammermurow][j] == 5) {
													for (int d = 0; d < icetextlist
															.size(); d++) {
														if (icetextlist.get(d).row == inhammermurow
																&& j == icetextlist
																		.get(d).col) {
															icetextlist.get(d).totalcount -= 5;

														}

													}
												}
												if (bomb[inhammermurow][j] == 19) {

													for (int k = 0; k < row_count; k++) {

														if (virtualmatrix[k][j] != 5
																&& tempGameMatrix[k][j] != 7 && tempGameMatrix[k][j] != 11) {
															tempGameMatrix[k][j] = 99;
															bomb1[k][j] = bomb[k][j];
														}

														if (virtualmatrix[k][j] == 1) {
															virtualmatrix[k][j] = 0;
															base1stonesprite = true;
															base1rowlist.add(k);
															base1collist.add(j);
															basecount++;
														}

														if (virtualmatrix[k][j] == 2) {
															virtualmatrix[k][j] = 1;
															base2stonesprite = true;
															base2rowlist.add(k);
															base2collist.add(j);

														}
														if (virtualmatrix[k][j] == 3) {
															virtualmatrix[k][j] = 2;
															isstonesprite = true;
															stonerowlist.add(k);
															stonecollist.add(j);
														}

													}

												}
												bomb[inhammermurow][j] = 99;
												if (virtualmatrix[inhammermurow][j] == 1) {
													virtualmatrix[inhammermurow][j] = 0;
													base1stonesprite = true;
													base1rowlist
															.add(inhammermurow);
													base1collist.add(j);
													basecount++;
												}

												if (virtualmatrix[inhammermurow][j] == 2) {
													virtualmatrix[inhammermurow][j] = 1;
													base2stonesprite = true;
													base2rowlist
															.add(inhammermurow);
													base2collist.add(j);

												}
												if (virtualmatrix[inhammermurow][j] == 3) {
													virtualmatrix[inhammermurow][j] = 2;
													isstonesprite = true;
													stonerowlist
															.add(inhammermurow);
													stonecollist.add(j);
												}
											}

										}

										// Vertical Bomb
										// .................................

										if (bomb[inhammermurow][inhammermucol] == 19) {

											// A column bomb on the target fires its column, and
											// row bombs found there fire their rows.
											for (int i = 0; i < row_count; i++) {

												if (virtualmatrix[i][inhammermucol] != 3
														&& virtualmatrix[i][inhammermucol] != 5
														&& tempGameMatrix[i][inhammermucol] != 7 && tempGameMatrix[i][inhammermucol] != 11) {
													tempGameMatrix[i][inhammermucol] = 99;
													bomb1[i][inhammermucol] = bomb[i][inhammermucol];
												}

												if (virtualmatrix[i][inhammermucol] == 5) {
													for (int d = 0; d < icetextlist
															.size(); d++) {
														if (icetextlist.get(d).row == i
																&& inhammermucol == icetextlist
																		.get(d).col) {
															icetextlist.get(d).totalcount -= 5;

														}

													}
												}

												if (bomb[i][inhammermucol] == 18) {

													for (int k = 0; k < col_count; k++) {

														if (virtualmatrix[i][k] != 5
																&& tempGameMatrix[i][k] != 7 && tempGameMatrix[i][k] != 11) {
															tempGameMatrix[i][k] = 99;
															bomb1[i][k] = bomb[i][k];
														}

														if (virtualmatrix[i][k] == 1) {
															virtualmatrix[i][k] = 0;
															base1stonesprite = true;
															base1rowlist.add(i);
															base1collist.add(k);
															basecount++;
														}

														if (virtualmatrix[i][k] == 2) {
															virtualmatrix[i][k] = 1;
															base2stonesprite = true;
															base2rowlist.add(i);
															base2collist.add(k);

														}
														if (virtualmatrix[i][k] == 3) {
															virtualmatrix[i][k] = 2;
															isstonesprite = true;
															stonerowlist.add(i);
															stonecollist.add(k);
														}

													}

												}
												bomb[i][inhammermucol] = 99;
												if (virtualmatrix[i][inhammermucol] == 1) {
													virtualmatrix[i][inhammermucol] = 0;
													base1stonesprite = true;
													base1rowlist.add(i);
													base1collist
															.add(inhammermucol);
													basecount++;
												}

												if (virtualmatrix[i][inhammermucol] == 2) {
													virtualmatrix[i][inhammermucol] = 1;
													base2stonesprite = true;
													base2rowlist.add(i);
													base2collist
															.add(inhammermucol);

												}
												if (virtualmatrix[i][inhammermucol] == 3) {
													virtualmatrix[i][inhammermucol] = 2;
													isstonesprite = true;
													stonerowlist.add(i);
													stonecollist
															.add(inhammermucol);
												}
											}
										}

										hammersound = true;
										
										if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
												&& levelno <= 15)
												|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
												&& levelno <= 55)|| (levelno >= 59 && levelno <= 60)){
										
										
										for (int i = 0; i < row_count; i++) {
											for (int j = 0; j < col_count; j++) {

												if(tempGameMatrix[i][j]==99){
												if (virtualmatrix[i][j] != 3 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
													ballcount2++;

													Vector<String> v = new Vector<String>();

													int score1 = ballcount2 * 10;
												

													while (score1 > 0) {
														int temp = score1 % 10;

														v.addElement(temp + "");

														score1 = score1 / 10;
													}

													int arr[] = new int[v.size()];

													int cm = 0;
													for (int f = v.size() - 1; f >= 0; f--) {

														arr[cm] = Integer.parseInt(v.elementAt(f).toString());

														cm++;
													}

													points.setPoints(j * Images.jelly1.getWidth(), (int) (topgap + (int) (screenH * .01621) + i * Images.jelly1.getHeight()),arr, true);
												}
												
												}
											}
										}
									}

									}

								}
								movehammerpower = false;
							}

							// pilash function below..................

							else if (movepilashpower) {

								// The pilash finds its centre cell from the drop point and blasts
								// the 3 by 3 block around it.
								if (board_rect.contains(movepilashx,movepilashy)) {
									inpilashmucol = (movepilashx	- (int) (screenW * .025)) / Images.jelly1.getWidth();

									inpilashmurow = ((movepilashy- (int) (topgap + (int) (screenH * .01621)))/ Images.jelly1.getHeight());

									if (mainGameMatrix[inpilashmurow][inpilashmucol] != 4
											&& virtualmatrix[inpilashmurow][inpilashmucol] != 5
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 99
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 7
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 11) {

										ispilashReleased = true;

										// Neighbours outside the board are skipped: at cell (0, 6)
										// only (0, 5), (0, 6), (1, 5) and (1, 6) remain.
										for (int i = inpilashmurow - 1; i <= inpilashmurow + 1; i++) {
											for (int j = inpilashmucol - 1; j <= inpilashmucol + 1; j++) {

												if (i >= 0 && i < show_rowc
														&& j >= 0
														&& j < col_count) {

													// Each cell of the block is tested on its own, so
													// empty or locked neighbours are skipped while the
													// rest are blasted.
													if (mainGameMatrix[i][j] != 4
															&& virtualmatrix[i][j] != 5
															&& tempGameMatrix[i][j] != 98
															&& tempGameMatrix[i][j] != 99
															&& tempGameMatrix[i][j] != 7 && tempGameMatrix[i][j] != 11) {

														if (virtualmatrix[i][j] != 3 && virtualmatrix[i][j] != 5 && tempGameMatrix[i][j] != 7 && tempGameMatrix[i][j] != 11)
															tempGameMatrix[i][j] = 99;

														if (virtualmatrix[i][j] == 1) {
															virtualmatrix[i][j] = 0;
															base1stonesprite = true;
															base1rowlist.add(i);
															base1collist.add(j);
															basecount++;
														}

														if (virtualmatrix[i][j] == 2) {
															virtualmatrix[i][j] = 1;
															base2stonesprite = true;
															base2rowlist.add(i);
															base2collist.add(j);

														}
														if (virtualmatrix[i][j] == 3) {
															virtualmatrix[i][j] = 2;
															isstonesprite = true;
															stonerowlist.add(i);
															stonecollist.add(j);
														}

														// horizontal Bomb
														// ........................

														if (bomb[i][j] == 18) {

															// A row bomb in the block fires its row, chaining
															// into column bombs found in that row.
															for (int k = 0; k < col_count; k++) {

																if (virtualmatrix[i][k] != 5
																		&& tempGameMatrix[i][k] != 7 && tempGameMatrix[i][k] != 11) {
																	tempGameMatrix[i][k] = 99;
																	bomb1[i][k] = bomb[i][k];
																}

																if (virtualmatrix[i][k] == 5) {
																	for (int d = 0; d < icetextlist
																			.size(); d++) {
																		if (icetextlist
																				.get(d).row == i
																				&& k == icetextlist
																						.get(d).col) {
																			icetextlist
																					.get(d).totalcount -= 5;

																		}

																	}
																}

																if (bomb[i][k] == 19) {

																	for (int p = 0; p < row_count; p++) {

																		if (virtualmatrix[p][k] != 5
																				&& tempGameMatrix[p][k] != 7 && tempGameMatrix[p][k] != 11) {
																			tempGameMatrix[p][k] = 99;
																			bomb1[p][k] = bomb[p][k];
																		}

																		if (virtualmatrix[p][k] == 1) {
																			virtualmatrix[p][k] = 0;
																			base1stonesprite = true;
																			base1rowlist
																					.add(p);
																			base1collist
																					.add(k);
																			basecount++;
																		}

																		if (virtualmatrix[p][k] == 2) {
																			virtualmatrix[p][k] = 1;
																			base2stonesprite = true;
																			base2rowlist
																					.add(p);
																			base2collist
																					.add(k);

																		}
																		if (virtualmatrix[p][k] == 3) {
																			virtualmatrix[p][k] = 2;
																			isstonesprite = true;
																			stonerowlist
																					.add(p);
																			stonecollist
																					.add(k);
																		}

																	}

																}
																bomb[i][k] = 99;
																if (virtualmatrix[i][k] == 1) {
																	virtualmatrix[i][k] = 0;
																	base1stonesprite = true;
																	base1rowlist
																			.add(i);
																	base1collist
																			.add(k);
																	basecount++;
																}

																if (virtualmatrix[i][k] == 2) {
																	virtualmatrix[i][k] = 1;
																	base2stonesprite = true;
																	base2rowlist
																			.add(i);
																	base2collist
																			.add(k);

																}
																if (virtualmatrix[i][k] == 3) {
																	virtualmatrix[i][k] = 2;
																	isstonesprite = true;
																	stonerowlist
																			.add(i);
																	stonecollist
																			.add(k);
																}

															}

														}
														// A column bomb in the block fires its column,
														// chaining into row bombs found in that column.
														if (bomb[i][j] == 19) {

															for (int k = 0; k < row_count; k++) {

																if (virtualmatrix[k][j] != 3
																		&& virtualmatrix[k][j] != 5
																		&& tempGameMatrix[k][j] != 7 && tempGameMatrix[k][j] != 11) {
																	tempGameMatrix[k][j] = 99;
																	bomb1[k][j] = bomb[k][j];
																}

																if (virtualmatrix[k][j] == 5) {
																	for (int d = 0; d < icetextlist
																			.size(); d++) {
																		if (icetextlist
																				.get(d).row == k
																				&& j == icetextlist
																						.get(d).col) {
																			icetextlist
																					.get(d).totalcount -= 5;

																		}

																	}
																}

																if (bomb[k][j] == 18) {

																	for (int p = 0; p < col_count; p++) {

																		if (virtualmatrix[k][p] != 5
																				&& tempGameMatrix[k][p] != 7 && tempGameMatrix[k][p] != 11) {
																			tempGameMatrix[k][p] = 99;
																			bomb1[k][p] = bomb[k][p];
																		}

																		if (virtualmatrix[k][p] == 1) {
																			virtualmatrix[k][p] = 0;
																			base1stonesprite = true;
																			base1rowlist
																					.add(k);
																			base1collist
																					.add(p);
																			basecount++;
																		}

																		if (virtualmatrix[k][p] == 2) {
																			virtualmatrix[k][p] = 1;
																			base2stonesprite = true;
																			base2rowlist
																					.add(k);
																			base2collist
																					.add(p);

																		}
																		if (virtualmatrix[k][p] == 3) {
																			virtualmatrix[k][p] = 2;
																			isstonesprite = true;
																			stonerowlist
																					.add(k);
																			stonecollist
																					.add(p);
																		}

																	}

																}

																bomb[k][j] = 99;
																if (virtualmatrix[k][j] == 1) {
																	virtualmatrix[k][j] = 0;
																	base1stonesprite = true;
																	base1rowlist
																			.add(k);
																	base1collist
																			.add(j);
																	basecount++;
																}

																if (virtualmatrix[k][j] == 2) {
																	virtualmatrix[k][j] = 1;
																	base2stonesprite = true;
																	base2rowlist
																			.add(k);
																	base2collist
																			.add(j);

																}
																if (virtualmatrix[k][j] == 3) {
																	virtualmatrix[k][j] = 2;
																	isstonesprite = true;
																	stonerowlist
																			.add(k);
																	stonecollist
																			.add(j);
																}

															}

														}

													}

												}
											}
										}

										pilashsound = true;
										
										if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
												&& levelno <= 15)
												|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
												&& levelno <= 55)|| (levelno >= 59 && levelno <= 60)){
										
										for (int i = 0; i < row_count; i++) {
											for (int j = 0; j < col_count; j++) {

												if(tempGameMatrix[i][j]==99){
												if (virtualmatrix[i][j] != 3 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
													ballcount2++;

													Vector<String> v = new Vector<String>();

													int score1 = ballcount2 * 10;
												

													while (score1 > 0) {
														int temp = score1 % 10;

														v.addElement(temp + "");

														score1 = score1 / 10;
													}

													int arr[] = new int[v.size()];

													int cm = 0;
													for (int f = v.size() - 1; f >= 0; f--) {

														arr[cm] = Integer.parseInt(v.elementAt(f).toString());

														cm++;
													}

													points.setPoints(j * Images.jelly1.getWidth(), (int) (topgap + (int) (screenH * .01621) + i * Images.jelly1.getHeight()),arr, true);
												}
												
												}
											}
										}
									}

									}

								}
								movepilashpower = false;
							}

							// Explosion Animation Start...........

							if (rowlist.size() > 1) {
								// A chain of two or more starts the burst animation, which also
								// blocks new chains until it ends.
								ballburst = true;
							}

							// New refill values are drawn for every cell and the shared drop
							// offset restarts at topgap; a power used without a chain keeps the
							// previous values.
							if (istouchdown && rowlist.size() > 1) {
								for (int i = 0; i < row_count; i++) {
									for (int j = 0; j < col_count; j++) {
										addrandomvalue[i][j] = random
												.nextInt(5);
									}
								}
								
								y = (int) topgap;
							}

							// Chain effects, cell by cell in chain order: pet locks, bombs, layers
							// and neighbouring stones are handled, then the cell is emptied.
							if (ball_count > 1) {

								for (int m = 0; m < collist.size(); m++) {
									// A pet lock in the chain loses the chain length, for example
									// 15 minus a 6-cell chain leaves 9.
									if (virtualmatrix[rowlist.get(m)][collist.get(m)] == 5) {

										for (int d = 0; d < icetextlist.size(); d++) {
											Icetext t = icetextlist.get(d);
											if (t.row == rowlist.get(m)
													&& t.col == collist.get(m)) {
												t.totalcount -= ball_count;

											}
										}
									}

									// horizontal Bomb :-

									if (bomb[rowlist.get(m)][collist.get(m)] == 18) {

										// A row bomb on a chain cell fires the row, and any column
										// bomb there fires its column.
										for (int j = 0; j < col_count; j++) {

											if (virtualmatrix[rowlist.get(m)][j] != 3
													&& virtualmatrix[rowlist.get(m)][j] != 5
													&& tempGameMatrix[rowlist.get(m)][j] != 7 && tempGameMatrix[rowlist.get(m)][j] != 11) {
												tempGameMatrix[rowlist.get(m)][j] = 99;
												bomb1[rowlist.get(m)][j] = bomb[rowlist.get(m)][j];
											}

											if (virtualmatrix[rowlist.get(m)][j] == 5) {
												for (int d = 0; d < icetextlist
														.size(); d++) {
													if (icetextlist.get(d).row == rowlist
															.get(m)
															&& j == icetextlist
																	.get(d).col) {
														icetextlist.get(d).totalcount -= 5;

													}

												}
											}

											if (bomb[rowlist.get(m)][j] == 19) {

												for (int k = 0; k < row_count; k++) {

													if (virtualmatrix[k][j] != 3
															&& virtualmatrix[k][j] != 5
															&& tempGameMatrix[k][j] != 7 && tempGameMatrix[k][j] != 11) {
														tempGameMatrix[k][j] = 99;
														bomb1[k][j] = bomb[k][j];
													}

													if (virtualmatrix[k][j] == 1) {
														virtualmatrix[k][j] = 0;
														base1stonesprite = true;
														base1rowlist.add(k);
														base1collist.add(j);
														basecount++;
													}

													if (virtualmatrix[k][j] == 2) {
														virtualmatrix[k][j] = 1;
														base2stonesprite = true;
														base2rowlist.add(k);
														base2collist.add(j);

													}
													if (virtualmatrix[k][j] == 3) {
														virtualmatrix[k][j] = 2;
														isstonesprite = true;
														stonerowlist.add(k);
														stonecollist.add(j);
													}

												}

											}
											bomb[rowlist.get(m)][j] = 99;
											if (virtualmatrix[rowlist.get(m)][j] == 1) {
												virtualmatrix[rowlist.get(m)][j] = 0;
												base1stonesprite = true;
												base1rowlist.add(rowlist.get(m));
												base1collist.add(j);
												basecount++;
											}

											if (virtualmatrix[rowlist.get(m)][j] == 2) {
												virtualmatrix[rowlist.get(m)][j] = 1;
												base2stonesprite = true;
												base2rowlist.add(rowlist.get(m));
												base2collist.add(j);

											}
											if (virtualmatrix[rowlist.get(m)][j] == 3) {
												virtualmatrix[rowlist.get(m)][j] = 2;
												isstonesprite = true;
												stonerowlist.add(rowlist.get(m));
												stonecollist.add(j);
											}
										}

									}

									// Vertical Bomb :-
									if (bomb[rowlist.get(m)][collist.get(m)] == 19) {

										// A column bomb on a chain cell fires the column, and any
										// row bomb there fires its row.
										for (int i = 0; i < row_count; i++) {

											if (virtualmatrix[i][collist.get(m)] != 3
													&& virtualmatrix[i][collist.get(m)] != 5
													&& tempGameMatrix[i][collist.get(m)] != 7
													&& tempGameMatrix[i][collist.get(m)] != 11) {
												tempGameMatrix[i][collist.get(m)] = 99;
												bomb1[i][collist.get(m)] = bomb[i][collist
														.get(m)];
											}

											if (virtualmatrix[i][collist.get(m)] == 5) {
												for (int d = 0; d < icetextlist
														.size(); d++) {
													if (icetextlist.get(d).row == i
															&& collist.get(m) == icetextlist
																	.get(d).col) {
														icetextlist.get(d).totalcount -= 5;

													}

												}
											}
											if (bomb[i][collist.get(m)] == 18) {
												for (int l = 0; l < col_count; l++) {
													if (virtualmatrix[i][l] != 3
															&& virtualmatrix[i][l] != 5
															&& tempGameMatrix[i][l] != 7 && tempGameMatrix[i][l] != 11) {
														tempGameMatrix[i][l] = 99;
														bomb1[i][l] = bomb[i][l];
													}

													if (virtualmatrix[i][l] == 1) {
														virtualmatrix[i][l] = 0;
														base1stonesprite = true;
														base1rowlist.add(i);
														base1collist.add(l);
														basecount++;
													}

													if (virtualmatrix[i][l] == 2) {
														virtualmatrix[i][l] = 1;
														base2stonesprite = true;
														base2rowlist.add(i);
														base2collist.add(l);

													}
													if (virtualmatrix[i][l] == 3) {
														virtualmatrix[i][l] = 2;
														isstonesprite = true;
														stonerowlist.add(i);
														stonecollist.add(l);
													}
												}
											}
											bomb[i][collist.get(m)] = 99;
											if (virtualmatrix[i][collist.get(m)] == 1) {
												virtualmatrix[i][collist.get(m)] = 0;
												base1stonesprite = true;
												base1rowlist.add(i);
												base1collist.add(collist.get(m));
												basecount++;
											}

											if (virtualmatrix[i][collist.get(m)] == 2) {
												virtualmatrix[i][collist.get(m)] = 1;
												base2stonesprite = true;
												base2rowlist.add(i);
												base2collist.add(collist.get(m));

											}
											if (virtualmatrix[i][collist.get(m)] == 3) {
												virtualmatrix[i][collist.get(m)] = 2;
												isstonesprite = true;
												stonerowlist.add(i);
												stonecollist.add(collist.get(m));
											}

										}
									}

									// The chain cell's own layer is peeled, 1 tested before 2, so
									// only one comes off.
									if (virtualmatrix[rowlist.get(m)][collist
											.get(m)] == 1) {
										virtualmatrix[rowlist.get(m)][collist
												.get(m)] = 0;
										base1stonesprite = true;
										base1rowlist.add(rowlist.get(m));
										base1collist.add(collist.get(m));
										basecount++;
									}
									if (virtualmatrix[rowlist.get(m)][collist
											.get(m)] == 2) {
										virtualmatrix[rowlist.get(m)][collist
												.get(m)] = 1;
										base2stonesprite = true;
										base2rowlist.add(rowlist.get(m));
										base2collist.add(collist.get(m));
									}

									// Stones directly above and below the cell, and in the next
									// loop left and right, drop from 3 to 2; only value 3 changes,
									// so a stone next to several chain cells still cracks once per
									// move.
									for (int i = rowlist.get(m) - 1; i <= rowlist
											.get(m) + 1; i++) {
										for (int j = collist.get(m); j <= collist
												.get(m); j++) {
											if (i >= 0 && i < show_rowc
													&& j >= 0 && j < col_count) {
												if (virtualmatrix[i][j] == 3) {
													virtualmatrix[i][j] = 2;
													isstonesprite = true;
													stonerowlist.add(i);
													stonecollist.add(j);
												}
											}

										}

									}

									for (int i = rowlist.get(m); i <= rowlist
											.get(m); i++) {
										for (int j = collist.get(m) - 1; j <= collist
												.get(m) + 1; j++) {
											if (i >= 0 && i < show_rowc
													&& j >= 0 && j < col_count) {
												if (virtualmatrix[i][j] == 3) {
													virtualmatrix[i][j] = 2;
													isstonesprite = true;
													stonerowlist.add(i);
													stonecollist.add(j);
												}
											}

										}

									}

									// A pet-lock cell keeps its tile until its counter runs out.
									if (virtualmatrix[rowlist.get(m)][collist
											.get(m)] != 5) {

										tempGameMatrix[rowlist.get(m)][collist
												.get(m)] = 99;

									}

								}

								// Only a chain of two or more uses a move; powers do not.
								if (leftmoves > 0)
									leftmoves--;
									
									// Same score popups as for the powers, counted over every cell
									// that is now empty.
									if((levelno >= 1 && levelno <= 5)|| (levelno >= 10
											&& levelno <= 15)
											|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
											&& levelno <= 55)|| (levelno >= 59 && levelno <= 60)){

									for (int i = 0; i < row_count; i++) {
										for (int j = 0; j < col_count; j++) {

											if(tempGameMatrix[i][j]==99){
											if (virtualmatrix[i][j] != 3
													&& mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
												
												ballcount2++;

												Vector<String> v = new Vector<String>();
												int score1 = ballcount2 * 10;
											

												while (score1 > 0) {
													
													int temp = score1 % 10;
													
													v.addElement(temp
															+ "");

													score1 = score1 / 10;
												}

												int arr[] = new int[v.size()];

												int cm = 0;
												for (int f = v.size() - 1; f >= 0; f--) {

													arr[cm] = Integer.parseInt(v
															.elementAt(f)
															.toString());

													cm++;
												}

												points.setPoints(j
														* Images.jelly1
																.getWidth(),
														(int) (topgap + (int) (screenH * .01621) + i
																* Images.jelly1
																		.getHeight()),
														arr, true);
										  }
											}
										}
									}
								}

							}
									
									if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
											&& levelno <= 15)
											|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
											&& levelno <= 55) || (levelno >= 59 && levelno <= 60)){

									
									// Score rises by ten per counted cell, and only when more than
									// one cell was counted, so 5 cells give 50 and a single cell
									// gives nothing.
									if(ballcount2>1){
										score += ballcount2 * 10;
									}
										
									
									ballcount2=0;	
								}

							// Long chains queue rewards: 7 or more a row bomb, 10 a column bomb
							// and the hammer, 13 another column bomb and the pilash, 16 another
							// and the rocket, then 19 and 22 one more column bomb each. A 13-cell
							// chain queues one row and two column bombs and lights the hammer and
							// pilash.
							if (rowlist.size() >= 7) {
								horizontalpawer = true;
							}

							if (rowlist.size() >= 10) {
								verticalpawer = true;
								isPowerActive[0] = true;
							}
							
							if (rowlist.size() >= 13) {
								verticalpawer13 = true;
								isPowerActive[1] = true;
							}
							if (rowlist.size() >= 16) {
								verticalpawer16 = true;
								isPowerActive[2] = true;
							}
							
							if (rowlist.size() >= 19) {
								verticalpawer19 = true;
							}
							
							
							if (rowlist.size() >= 22) {
								verticalpawer22 = true;
							}

							// Clears the chain count and every stamp so the next chain starts
							// fresh.
							ball_count = 0;

							for (int i = 0; i < row_count; i++) {

								for (int j = 0; j < col_count; j++) {
									countselectedarray[i][j] = 0;
									if (virtualmatrix[i][j] != 1
											&& virtualmatrix[i][j] != 2
											&& virtualmatrix[i][j] != 3) {

										co++;
									}
								}
							}

						}

						// End dialogs take the release; nextLevel runs only when goToNextLevel is
						// set once the dialog's touch-up returns.
						if (islevelCompleted) {
							lc.onTouchUp(upX, upY);
							if (goToNextLevel) {
								goToNextLevel = false;
								nextLevel();
							}
						}
						else if (isLevelFailed){
							lf.onTouchUp(upX, upY);
						}
						// Every release ends by parking the drag coordinates, so a tap on a power
						// button with no move cannot drop it.
						reset();
					
					break;
					
					
				case MotionEvent.ACTION_MOVE:
					movex = (int) event.getX();
					movey = (int) event.getY();
					
					// co restarts at 0 on each move.
					co=0;
												
					if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
						// rocket sprite move........

						if (moverocketpower) {
							// The picked-up power follows the finger.
							moverocketx = (int) event.getX();
							moverockety = (int) event.getY();
						}

						// hammer sprite power........
						else if (movehammerpower) {

							movehammerx = (int) event.getX();
							movehammery = (int) event.getY();
						}

						// pilash sprite power..............

						else if (movepilashpower) {

							movepilashx = (int) event.getX();
							movepilashy = (int) event.getY();

						}

						// Extends the chain while no burst runs and the finger is over the board.
						if (istouchdown) {
							if (board_rect.contains(movex,movey)) {

								// Same pixel-to-cell mapping as on touch-down.
								current_row = (int) ((movey - (topgap + (int) (screenH * .01621))) / Images.jelly1.getHeight());
								current_col = (movex- (int) (screenW* .025))/ Images.jelly1.getWidth();

								// Because of the grouping, the stone, value and empty tests here
								// apply only while the finger stays in the last cell's row; other
								// rows go to CheckMatch, which repeats the stone and empty tests.
								// The break leaves the switch.
								if (current_row == temp_r && (current_col == temp_c
										|| virtualmatrix[current_row][current_col] == 3
										|| tempGameMatrix[current_row][current_col] >= 5
										|| tempGameMatrix[current_row][current_col] == 99))
									break;

								CheckMatch(current_row, current_col);

								islinemove = true;

							}
						}
					}

					break;
							
				}
				
				
			}// isPlayingMode

		}
		// Every event is reported as handled, so the view keeps receiving the rest of each
		// gesture.
		return true;
	}

  /**
   * True only when both the new cell and the chain's last cell are pet locks, which stops a chain
   * from linking two locks directly.
   */
  private boolean icecondition(int curentrow,int curentcol,int temp_r,int temp_c)
	{
      boolean anotherice=false;
	     if(virtualmatrix[curentrow][curentcol]==5)
	      {
	    	   if(virtualmatrix[temp_r][temp_c]==5)
	    	    {
	    	       anotherice=true;
	    	      
	    	    }
	     }
	    return anotherice;
	
	}
  
  /**
   * Tries to add a cell to the chain: it must not join two pet locks, must not be a stone or
   * empty, must touch the last cell in one of eight directions and must hold selectedvalue. A new
   * cell is appended and stamped; a cell already in the chain cuts the chain back to it.
   */
  protected void CheckMatch(int curentrow, int curentcol) {
		  
		  if(icecondition(curentrow, curentcol, temp_r, temp_c)==false)
		  {
			  if (virtualmatrix[curentrow][curentcol]!=3)
			  {
				  if (tempGameMatrix [curentrow][curentcol] != 99 ) 
				  {	  
					  // Eight-neighbour test: same row one column off, or one row off with the
					  // column equal or one off; from (3, 3) the cell (4, 4) passes and (5, 3)
					  // does not.
					  if ((curentrow == temp_r && (curentcol == temp_c-1 || curentcol == temp_c+1)) || 
			        			((curentrow == temp_r-1 || curentrow == temp_r+1 ) &&  
			        			 (curentcol == temp_c || curentcol == temp_c-1 || curentcol == temp_c+1))) 
					  {
			        		  if (tempGameMatrix [curentrow][curentcol] == selectedvalue) 
			        		  {	  
			        			 
			        			  // Stamp 0 means the cell is not in the chain yet.
			        			  if(countselectedarray[curentrow][curentcol]==0 )
			        			  {
			        			  	
	                            	  rowlist.add(curentrow);
	                            	  collist.add(curentcol);
	                            	  ball_count = ball_count+1;
	                            	  countselectedarray[curentrow][curentcol]=ball_count;
	                            
	                            	  if(soundoff==false) 
	                            	  {
	          						
	                            		  Sound.stopSound(7);
										Sound.playSound(7);
									}
	                            	 
			                        }
			        			  else 
			        			  {
			        				  // Stepping back onto the cell before the last removes the
			        				  // last cell and clears its stamp.
			        				  if(rowlist.size()>0 )
			        				  {
			        					  if(countselectedarray[curentrow][curentcol]==ball_count-1)
			        					  {
			        						 	rowlist.remove(rowlist.size()-1);
			        						    collist.remove(collist.size()-1);
			        					    	countselectedarray[temp_r][temp_c]=0;
			        					  
			        					  }
			        				  }
			        				  // The chain is cut back to the revisited cell's place, e.g. 3
			        				  // after going back from the 4th cell.
			        				  ball_count=countselectedarray[curentrow][curentcol];
			        				  // Example: with chain A1, B2, C3, D4, moving from D onto B
			        				  // cuts the chain to 2, removing C and D and clearing their
			        				  // stamps.
			        				  while(rowlist.size()>ball_count)
			        					  countselectedarray[rowlist.remove(rowlist.size()-1)][collist.remove(collist.size()-1)]=0;
			        			  }
			        			  // The accepted or revisited cell becomes the one the next move
			        			  // must neighbour.
			        			  temp_r = curentrow;
					              temp_c = curentcol;
					              // Lengths 7, 10, 13, 16, 19 and 22 record where a rotation
					              // marker goes; only length 7 turns the markers on.
					              if(rowlist.size()==7)
					              {
					            	  rotationrow=curentrow;
					            	  rotationcol=curentcol;
					            	  pawerotation=true;
					              }
					              if(rowlist.size()==10)
					              {
					            	  rotationrow10=curentrow;
					            	  rotationcol10=curentcol;
					            	 
					              }
					              if(rowlist.size()==13)
					              {
					            	  rotationrow13=curentrow;
					            	  rotationcol13=curentcol;
					            	  
					              }
					              if(rowlist.size()==16)
					              {
					            	  rotationrow16=curentrow;
					            	  rotationcol16=curentcol;
					            	  
					              }
					              if(rowlist.size()==19)
					              {
					            	  rotationrow19=curentrow;
					            	  rotationcol19=curentcol;
					            	 
					              }
					              if(rowlist.size()==22)
					              {
					            	  rotationrow22=curentrow;
					            	  rotationcol22=curentcol;
					            	  
					              }
					           
			        		  }
					  }
				  }
			  }
		  }
    }
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		thread.setRunning(false);
		// join is retried after an interrupt, so the method returns only once the thread has
		// ended.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	// Draws a rotated line piece between each pair of consecutive cells in rowlist/collist,
	// using the line bitmap that matches selectedvalue.
	public void drawline(Canvas canvas){
		// i and j always move together and index the same chain entry; the last entry draws
		// nothing because every branch needs a following cell.
		for(int i=0,j=0;i<rowlist.size(); i++,j++){
			int value = rowlist.get(i);
			// The line image follows the chain's value, and each direction picks a rotation:
			// down-right or up-left 45, down-left or up-right 135, sideways 0, up or down 90.
			if(selectedvalue == 0){
				// Segment from entry i to entry i+1, placed with offsets tuned per direction from
				// the cell origin.
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
			canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);

			
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
				
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
			
					
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
				
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){
					
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2), null);

				}
				
			}else if(selectedvalue ==1){
			
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
				canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);

				
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
						
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
					
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)), null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){
					
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline1, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2), null);

					}
			}else if(selectedvalue ==2){
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);

					
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
							
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
						
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){
						
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline2, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2), null);

						}
			}else if(selectedvalue ==3){
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
							
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
						
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);

						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
							// For value 3 the vertical pieces sit lower by half the row margin.
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)+((int)(screenH*0.01621))/2), null);
							
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){

								canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), ((rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2))+((int)(screenH*0.01621))/2, null);

						
						}
			
			}else if(selectedvalue ==4){
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
						
						canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
				
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
	
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
			
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)), null);
	
					}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){
					
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline4, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2), null);

					}
			}
		
		
		}
	}

	/**
	 * Builds the board for levelno: loads the layout, fills the tiles, adds pet-lock counters and
	 * places fruits on fruit levels.
	 */
	public void gameLevel(){
		
		// Level 61 wraps to level 1.
		if(levelno==61){
			levelno=1;
			}
		// mainGameMatrix is read right after this call.
		gm.levelMatrix((short) levelno);
		// The overlay starts as the layout values; cells with layout 4 or 98 start empty (99) and
		// every other cell gets a random value from 0 to 4.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				virtualmatrix[i][j] = mainGameMatrix[i][j];
				tempGameMatrix[i][j] = mainGameMatrix[i][j];		
				if (mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
					tempGameMatrix[i][j] = random.nextInt(5);
				} else if (mainGameMatrix[i][j] == 4 || mainGameMatrix[i][j] == 98) {
					tempGameMatrix[i][j] = 99;
				}
			}
		}
		//for adding ice text
		for (int i = 0; i < row_count; i++) {
			// Each pet-lock cell gets a counter of 15 with the cell centre as its position; the
			// list is not emptied here, and resetGameLevel clears it before calling.
			for (int j = 0; j < col_count; j++) {
				if (virtualmatrix[i][j] == 5){
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top =  0 + i * Images.jelly1.getHeight() + topgap+(int)(AnimatedView.screenH*0.01621)
							;		
				
					Icetext icetext = new Icetext(i, j,left+Images.jelly1.getWidth()/2
							,top+Images.jelly1.getHeight()/2,15);
					icetextlist.add(icetext);
				}}}
		
		//place fruit tiles at random columns of the top row
		if (levelno==35){
			// Targets for the two fruit types; the loops below place exactly that many in row 0.
			nofruite1=1;
			nofruite2=0;
			int count=0;
			do{
			// Levels place at most 6 fruits, so a free column always remains and the loop ends.
			int k = rand.nextInt(col_count);
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
			}while (count!=1);
		}
		if (levelno==36 || levelno==51){
			nofruite1=1;
			nofruite2=1;
			int count=0;
			// Higher counts are tested before count 0 in each pass, so a fruit placed in one pass
			// never gets a second fruit on the same column in that pass.
			do{
			int k = rand.nextInt(col_count);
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
			int k = rand.nextInt(col_count);
			if (count == 1 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 2 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
				
			}while (count!=3);
		}
		// Level 38 places 7s at counts 0 and 1 and 11s at counts 2 and 3; after the first 7 the
		// count-1 test sees that 7 at the same column and waits for another.
		if (levelno==38 || levelno==53){
			nofruite1=2;
			nofruite2=2;
			int count=0;
			do{
			int k = rand.nextInt(col_count);
			if (count == 2 && tempGameMatrix[0][k]!=7) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 3 && tempGameMatrix[0][k]!=7 && tempGameMatrix[0][k]!=11) {
				tempGameMatrix[0][k]=11;
				count++;}
			if (count == 0){ 
				tempGameMatrix[0][k]=7;
				count++;}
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
			int k = rand.nextInt(col_count);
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
		// Three of each fruit, six in all, on the seven-column row.
		if (levelno==40 || levelno==55){
			nofruite1=3;
			nofruite2=3;
			int count=0;
			do{
			int k = rand.nextInt(col_count);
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

	// true when a tile can slide diagonally down to the right past a blocked cell
	private boolean hasMoreSiftright() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				// Case one: the cell below is filled, the lower-right cell is empty and not a
				// fixed stone, and the right neighbour is a fixed stone (4), so nothing can fall
				// straight into that empty cell. Case two: the right neighbour is a pet lock while
				// this cell is not.
				if (((i < row_count - 1 && j < col_count - 1) && ((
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

				// Mirror of the right-hand test, with the left neighbour as the blocker.
				if (((i < row_count - 1 && j > 0) && ((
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

	/**
	 * True when a tile has an empty cell straight below that is not a 98 or fixed-stone cell,
	 * unless the tile is held by a pet lock or stone.
	 */
	private boolean hasMoreSift() {
		// Scans from the second-to-last row up, since the bottom row has nothing below it.
		for (int i = show_rowc - 2; i > -1; i--) {
			for (int j = 0; j < col_count; j++) {
				if ((tempGameMatrix[i][j] != 99 && tempGameMatrix[i + 1][j] == 99) && mainGameMatrix[i + 1][j] != 98 && mainGameMatrix[i+1][j]!=4
										&& !(virtualmatrix[i][j] == 5 || virtualmatrix[i][j] == 3)) 
					return true;
			}
		}
		 return false;
	}

	/**
	 * Moves tiles toward empty cells for one frame.
	 */
	private void siftDownward(Canvas c) {
		// Right diagonal slides come first, then left ones, one slide at a time. Straight falls
		// happen only when no diagonal slide is left.
		if (hasMoreSiftright()) {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					left = 0 + j * Images.jelly1.getWidth()+(int)(AnimatedView.screenW*0.025);
					top = 0
							+ i
							* Images.jelly1.getHeight()
							+ topgap+(int)(AnimatedView.screenH*0.01621)
							;
					// Once a slide starts, only the cell saved in i11 and j11 may continue until
					// it lands.
					if (((i < row_count - 1 && j < col_count - 1) && ((
					(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j + 1] != 4
							&& tempGameMatrix[i + 1][j + 1] == 99
							&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j + 1] == 4) ||

							(tempGameMatrix[i][j] != 99
									&& tempGameMatrix[i + 1][j] != 99
									&& tempGameMatrix[i + 1][j + 1] == 99
									&& virtualmatrix[i][j] != 5
									&& virtualmatrix[i][j + 1] == 5)
					)) && (counter4 == 0 || (i == i11 && j == j11)))) {
						// Each frame the slide moves 2.7% of screenH down and across; with screenH
						// 1800 that is 48.6 px, so a 140 px tile lands on the third frame.
						y1 += AnimatedView.screenH*0.027;
						counter4++;
						// On the first step the value is saved and the source becomes 90, which
						// still counts as filled for the tests but is not drawn by the tile pass,
						// so only the moving copy shows.
						if (counter4 == 1) {
							jelly = tempGameMatrix[i][j];
							tempGameMatrix[i][j] = 90;
							i11 = i;
							j11 = j;

						}

						if (y1 < Images.jelly1.getHeight()) {
							c.drawBitmap(Images.ball[jelly], left
									+ (float) y1, top
									+ (float) y1, null);
						} else {

							// Landing moves the value and its bomb to the lower-right cell and
							// empties the source.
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
					if (((i < row_count - 1 && j > 0) && ((
					(tempGameMatrix[i][j] != 99 && mainGameMatrix[i + 1][j - 1] != 4
							&& tempGameMatrix[i + 1][j - 1] == 99
							&& tempGameMatrix[i + 1][j] != 99 && mainGameMatrix[i][j - 1] == 4) ||
							(tempGameMatrix[i][j] != 99
									&& tempGameMatrix[i + 1][j] != 99
									&& tempGameMatrix[i + 1][j - 1] == 99
									&& virtualmatrix[i][j] != 5
									&& virtualmatrix[i][j - 1] == 5)
					)) && (counter5 == 0 || (i == i2 && j == j2)))) {

						// Same slide toward the lower left, with its own counter and saved cell.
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
			// Straight falls move a tile down a whole row per frame with no pixel animation;
			// scanning bottom-up lets a whole stack above a gap drop in the same frame.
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
						// The bomb moves with its tile.
						tempGameMatrix[i + 1][j] = tempGameMatrix[i][j];
						tempGameMatrix[i][j] = 99;
						bomb[i + 1][j] = bomb[i][j];
						bomb[i][j] = 99;
					}
				}
			}
		}

	}
	
	/**
	 * Advances one level, unlocks it if needed, then rebuilds the board.
	 */
	public void nextLevel() {
		
		levelno++;
		
		// MainActivity.gameLevel rises only when the new level is past it.
		if(levelno>MainActivity.gameLevel)
		{
			MainActivity.gameLevel++;
		}
		gameLevel();
		
	}
	
	/**
	 * Reloads the current level and zeroes all of its progress.
	 */
	private void resetGameLevel() {
		// Bombs go to 0, which like 99 means no bomb, since only 18 and 19 are acted on.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				virtualmatrix[i][j] = 0;
				bomb[i][j] = 0;
			}
		}
		// Old counters are cleared before gameLevel adds this level's.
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


	/**
	 * Leaves play for the home page while holding mSurfaceHolder's lock.
	 */
	public void cleanUp() {
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;

		}
	}
	
	/**
	 * Calls setRunning(false) without joining the thread, unlike surfaceDestroyed.
	 */
	public void shutdown() {
    	thread.setRunning(false);
   }

	/**
	 * Builds a fresh GameThread but does not start it; surfaceCreated replaces it again and starts
	 * its own.
	 */
	public void startup() {
		
    	thread = new GameThread(getHolder(), this);
    }
	
	/**
	 * Silent and vibrate turn sound off, normal turns it on; any other mode leaves soundoff as it
	 * was.
	 */
	private void sound_ini() {	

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

    /***
     * Draws the jelly burst sprite-sheet animation on every listed jelly and on the rows and
     * columns cleared by the bombs 18 and 19.
     ***/
    public void jellyburstsprite(Canvas c) {


        // column moves with i, so rowlist entry i and collist entry column are always the same
        // chain cell.
        int column = 0;

        for (int i = 0; i < rowlist.size(); i++) {

            // The burst is drawn over a two-tile square centred on the cell, using frame
            // framecount1 of the seven-frame sheet.
            c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(collist.get(column) * Images.jelly1.getWidth() + (int) (screenW * 0.025) - Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621) - Images.jelly1.getHeight() / 2), collist.get(column) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025) + Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621) + Images.jelly1.getHeight() / 2)), null);


            // A row bomb cleared at this cell draws bursts along its row, skipping fixed stones,
            // 98 cells and fruits, and along the column of any column bomb in that row.
            if (bomb1[rowlist.get(i)][collist.get(column)] == 18) {

                for (int bomb = 0; bomb < col_count; bomb++) {
                    if (mainGameMatrix[rowlist.get(i)][bomb] != 4 && mainGameMatrix[rowlist.get(i)][bomb] != 98) {
                        if (tempGameMatrix[rowlist.get(i)][bomb] != 7 && tempGameMatrix[rowlist.get(i)][bomb] != 11) {
                            c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(bomb * Images.jelly1.getWidth() + (int) (screenW * 0.025) - Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621) - Images.jelly1.getHeight() / 2), bomb * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025) + Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621) + Images.jelly1.getHeight() / 2)), null);
                        }
                    }
                    if (bomb1[rowlist.get(i)][bomb] == 19) {


                        for (int l = 0; l < row_count; l++) {
                            if (mainGameMatrix[l][bomb] != 4 && mainGameMatrix[l][bomb] != 98) {
                                if (tempGameMatrix[l][bomb] != 7 && tempGameMatrix[l][bomb] != 11) {
                                    c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(bomb * Images.jelly1.getWidth() + (int) (screenW * 0.025) - Images.jelly1.getWidth() / 2, (int) (l * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621) - Images.jelly1.getHeight() / 2), bomb * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025) + Images.jelly1.getWidth() / 2, (int) (l * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621) + Images.jelly1.getHeight() / 2)), null);


                                }
                            }


                        }

                    }

                }


            }
            // A column bomb draws its column at plain tile size, with no half-tile margin, and any
            // row bomb in it draws its row.
            if (bomb1[rowlist.get(i)][collist.get(column)] == 19) {

                for (int Row = 0; Row < row_count; Row++) {
                    if (mainGameMatrix[Row][collist.get(column)] != 4 && mainGameMatrix[Row][collist.get(column)] != 98) {
                        if (tempGameMatrix[Row][collist.get(column)] != 7 && tempGameMatrix[Row][collist.get(column)] != 11) {
                            c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(collist.get(column) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (Row * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621)), collist.get(column) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (Row * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);


                        }
                    }


                    if (bomb1[Row][collist.get(column)] == 18) {

                        for (int rowcol = 0; rowcol < col_count; rowcol++) {
                            if (mainGameMatrix[Row][rowcol] != 4 && mainGameMatrix[Row][rowcol] != 98) {
                                if (tempGameMatrix[Row][rowcol] != 7 && tempGameMatrix[Row][rowcol] != 11) {
                                    c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(rowcol * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (Row * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621)), rowcol * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (Row * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);


                                }
                            }
                        }

                    }

                }


            }


            column++;
        }

        // One frame every 3 calls, so the seven frames take 21 calls.
        framecounter4++;
        if (framecounter4 % 3 == 0) {
            framecount1++;
        }
        //jelly burst sprite animation
        if (framecount1 >= 7) {

            // bomb1 is set back to 99 so the next burst sees no leftover bombs.
            for (int m = 0; m < row_count; m++) {
                for (int m1 = 0; m1 < col_count; m1++) {
                    //storing it back to normal for future detection
                    bomb1[m][m1] = 99;
                }
            }


            // Clearing ballburst lets gamePlay empty the chain lists and accept touches on the
            // next frame.
            ballburst = false;
            framecount1 = 0;

        }

    }


    //animated the jelly sprite with the jelly blowing and squeezing action.
    public void jellysprite(Canvas c) {
        int col = 0;


        // One tile-sized squeeze frame for each chain cell, with the sheet picked by
        // selectedvalue.
        for (int i = 0; i < rowlist.size(); i++) {
            //maintaining the col for fetching the array index

            if (selectedvalue == 0) {
                c.drawBitmap(Images.ballsprite0, new Rect(framecount * (Images.ballsprite0.getWidth() / 2), 0, framecount * (Images.ballsprite0.getWidth() / 2) + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);

            } else if (selectedvalue == 1) {


                c.drawBitmap(Images.ballsprite1, new Rect(framecount * (Images.ballsprite1.getWidth() / 2), 0, framecount * (Images.ballsprite1.getWidth() / 2) + Images.ballsprite1.getWidth() / 2, Images.ballsprite1.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01221)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);


            } else if (selectedvalue == 2) {


                c.drawBitmap(Images.ballsprite2, new Rect(framecount * (Images.ballsprite2.getWidth() / 2), 0, framecount * (Images.ballsprite2.getWidth() / 2) + Images.ballsprite2.getWidth() / 2, Images.ballsprite2.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01221)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);


            } else if (selectedvalue == 3) {
                c.drawBitmap(Images.ballsprite3, new Rect(framecount * (Images.ballsprite3.getWidth() / 2), 0, framecount * (Images.ballsprite3.getWidth() / 2) + Images.ballsprite3.getWidth() / 2, Images.ballsprite3.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01221)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);

            } else if (selectedvalue == 4) {


                c.drawBitmap(Images.ballsprite4, new Rect(framecount * (Images.ballsprite4.getWidth() / 2), 0, framecount * (Images.ballsprite4.getWidth() / 2) + Images.ballsprite4.getWidth() / 2, Images.ballsprite4.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);
            }

            col++;


        }

        jellycounter++;
        if (jellycounter % 10 == 0) {
            //advancing the frame once every 10 calls.
            framecount++;
        }

        // Frames alternate between 0 and 1, each held for 10 calls.
        if (framecount > 1) {
            //moving the main frame count to the initial position.
            framecount = 0;
        }


    }


    /**
     * sets the rectangles of the board and of the power up buttons--Rocket Booster, pilash and Hammer
     **/
    public static void pawerrect() {
        //the rectangle of the game board.
        board_rect = new Rect((int) (screenW * 0.025), (int) topgap + (int) (screenH * 0.01621), (int) (screenW * 0.025 + (Images.jelly1.getWidth() * 7)), (int) (topgap + (int) (screenH * 0.01621)) + (Images.jelly1.getHeight() * 8));

        //Hammer for the power up buttons from the main game page.
        hammer_rect = new Rect((int) ((int) screenW / 2 - Images.jelly1.getWidth() + screenW * 0.06f), (int) (screenH / 1.11), (int) ((int) screenW / 2 + Images.jelly1.getWidth() / 2 + screenW * 0.05f), (int) (screenH / 1.11) + Images.jelly1.getHeight() + (int) (screenH * 0.01621));

        // pilash for the power up buttons from the main game page.
        pilash_rect = new Rect((int) (screenW / 1.63), (int) (screenH / 1.11), (int) (screenW / 1.62 + Images.jelly1.getWidth() + screenW * 0.06f), (int) (screenH / 1.11) + Images.jelly1.getHeight() + (int) (screenH * 0.01621));


        //Rocket Booster for the power up buttons from the main game page.
        rocket_rect = new Rect((int) (screenW / 1.25), (int) (screenH / 1.11), (int) (screenW / 1.25 + Images.jelly1.getWidth() + screenW * 0.06f), (int) (screenH / 1.11) + Images.jelly1.getHeight() + (int) (screenH * 0.01621));

    }


    /**
     * Returns true when (row, col) is one of the listed jellies and its virtual matrix value is not 5.
     */

    public boolean jellyhide(int row, int col) {

        boolean n = false;
        // A single-cell chain never hides its tile, so the first touched tile stays drawn normally
        // until a second joins.
        if (rowlist.size() > 1) {
            for (int i = 0; i < rowlist.size(); i++) {
                // A matching cell that holds a pet lock is not hidden.
                if (rowlist.get(i) == row && collist.get(i) == col) {
                    if (virtualmatrix[rowlist.get(i)][collist.get(i)] != 5) {

                        n = true;
                        break;

                    }
                } else {
                    n = false;
                }
            }
        }
        return n;
    }


    /**
     * True when a pet lock or stone overlay sits in column x in any row above w; x 2 and w 5 with
     * a stone at (3, 2) give true.
     */
    public boolean stonechecking() {

        boolean n = false;

        for (int l = 0; l < row_count; l++) {
            if ((virtualmatrix[l][x] == 5) && (w > l)) {

                n = true;
                break;
            } else if ((virtualmatrix[l][x] == 3) && (w > l)) {
                n = true;
                break;
            } else {
                n = false;
            }

        }
        return n;

    }


	// Draws the bomb sprite over the 3x3 area around the target cell, then bursts the cells
	// it hits and any line bombs (18: whole row, 19: whole column) among them.
	private void drawBlast(Canvas c){

		 // Top-left of the target cell, shifted half a tile up and left.
		 int inX=inpilashmucol*Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2) +  (int)(screenW*0.025);
		 int inY=(int)(topgap+inpilashmurow*Images.jelly1.getHeight()-(Images.jelly1.getHeight()/2) + (int)(screenH*0.01621));

		
		// Frame powerAniFrame of the eight-frame bomb sheet, drawn over a square from 1.5 tiles
		// before to 3 tiles after that point.
		c.drawBitmap(Images.bombsprite, new Rect((powerAniFrame)*(Images.bombsprite.getWidth()/8),0, 
				(powerAniFrame)*(Images.bombsprite.getWidth()/8) +(Images.bombsprite.getWidth()/8) , (Images.bombsprite.getWidth()/8) ),
				new Rect(inX-(int)((Images.jelly1.getHeight())*1.5),inY-(int)((Images.jelly1.getHeight())*1.5), 
						inX + (Images.jelly1.getHeight())*3,inY + (Images.jelly1.getHeight())*3 ), MainActivity.clear);

		// One drop frame per call; after 8 the burst phase runs.
		powerAniFrame++;
		if (powerAniFrame>=8) {
			hammerframecountslow++;
			if (hammerframecountslow%5==0) 
				pilashframecount++;
			
			// Burst phase: each in-board cell of the 3 by 3 block that is not fixed stone, pet
			// lock, 98 or fruit draws its burst frame.
			for(int ii=inpilashmurow-1;ii<=inpilashmurow+1;ii++)
		    {
		        for(int jj=inpilashmucol-1;jj<=inpilashmucol+1;jj++)
		        { 
		            if((ii>=0 && ii<show_rowc) && ( jj>=0 && jj<col_count ) && (mainGameMatrix[ii][jj]!=4) && (virtualmatrix[ii][jj]!=5) && (tempGameMatrix[ii][jj]!=98)
		            		&& (tempGameMatrix[ii][jj]!=7) && (tempGameMatrix[ii][jj]!=11))
		            {
		            	// Frames 0 to 7 are drawn; frame 8 ends the blast and resets bomb1.
		            	if (pilashframecount<=7) {

		            		// The pilash button goes dark once the burst starts.
		            		isPowerActive[1] = false;

							// Bombs the blast cleared draw their row or column bursts; cells whose
							// overlay is 2 are left out of every burst drawn here.
							if (bomb1[ii][jj]==18) {
								for(int j=0;j<col_count;j++ ){
									if (virtualmatrix[ii][j]!=2 && (mainGameMatrix[ii][j]!=4)
											&& (mainGameMatrix[ii][j]!=98) && tempGameMatrix[ii][j]!=7
											&& tempGameMatrix[ii][j]!=11)
									{
										c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
												pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
												new Rect(Images.jelly1.getWidth()*j + (int)(screenW*0.025) -(Images.jelly1.getWidth()/2) ,
														(int)(Images.jelly1.getHeight()*ii +topgap+(int)(screenH*0.01621)-(Images.jelly1.getWidth()/2)), 
														(Images.jelly1.getWidth()*j + Images.jelly1.getWidth()+ (int)(screenW*0.025) +( Images.jelly1.getWidth())/2 ),
														(int)(Images.jelly1.getHeight()*ii + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth() )/2) ), null);
									}
									if (bomb1[ii][j]==19){
										for(int s=0;s<row_count;s++ ){
											if(virtualmatrix[s][j]!=2 && (mainGameMatrix[s][j]!=4)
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
									if(virtualmatrix[i][jj]!=2 && (mainGameMatrix[i][jj]!=4)
											&& (mainGameMatrix[i][jj]!=98) && tempGameMatrix[i][jj]!=7 && tempGameMatrix[i][jj]!=11)
									{
										c.drawBitmap(Images.ballburst0, new Rect(pilashframecount*(Images.ballburst0.getWidth()/7),0,
												pilashframecount*(Images.ballburst0.getWidth()/7) +Images.ballburst0.getWidth()/7, Images.ballburst0.getHeight()),
												new Rect(Images.jelly1.getWidth()*jj + (int)(screenW*0.025) -(Images.jelly1.getWidth()/2) ,
														(int)(Images.jelly1.getHeight()*i + topgap +(int)(screenH*0.01621) -(Images.jelly1.getWidth()/2)), 
														(Images.jelly1.getWidth()*jj + Images.jelly1.getWidth() + (int)(screenW*0.025) +( Images.jelly1.getWidth())/2 ),
														(int)(Images.jelly1.getHeight()*i + topgap + Images.jelly1.getHeight()+(int)(screenH*0.01621)+ ( Images.jelly1.getWidth())/2) ), null);
									}
									if (bomb1[i][jj]==18) {
										for(int s=0;s<col_count;s++ ){
											if(virtualmatrix[i][s]!=2 && (mainGameMatrix[i][s]!=4)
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
							
							ispilashReleased=false;
							pilashframecount=0;
							powerAniFrame=0;
							
							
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
		// The burst frame steps every 5 calls on the shared slow tick.
		hammerframecountslow++;
		if (hammerframecountslow%5==0)
			rocketframecount++;

		// Column pass: for each row, draw the target column's cell and the rows of row bombs
		// cleared in it, chaining into the columns of column bombs.
		for (int i = 0; i <row_count; i++) 
		{					
				// The target is checked again on every pass of every frame.
				if(( mainGameMatrix[inrocketmurow][inrocketmucol]!=4 &&
	        			virtualmatrix[inrocketmurow][inrocketmucol]!=5) && tempGameMatrix[inrocketmurow][inrocketmucol]!=98
	        			&& tempGameMatrix[inrocketmurow][inrocketmucol]!=7 && tempGameMatrix[inrocketmurow][inrocketmucol]!=11)
	        	{
	        		// Frames 0 to 7 draw; the eighth ends the rocket and resets bomb1.
	        		if (rocketframecount<=7)
	        		{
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
	        			
	        			// The column cell itself, skipping overlay 2, pet locks, fixed stones, 98
	        			// cells and fruits.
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
	        			isrocketReleased=false;
	        			for (int k = 0; k < row_count; k++) 
	        				for (int j = 0; j < col_count; j++) 									 {
	        					bomb1[k][j]=99;
	        				}

	        		}
	        	}
		}
		

		

		// Row pass, the mirror of the column pass along the target row.
		for (int j=0;j<(col_count);j++)
		{		
			if(( mainGameMatrix[inrocketmurow][inrocketmucol]!=4 &&
        			virtualmatrix[inrocketmurow][inrocketmucol]!=5) && tempGameMatrix[inrocketmurow][inrocketmucol]!=98
        			&& tempGameMatrix[inrocketmurow][inrocketmucol]!=7 && tempGameMatrix[inrocketmurow][inrocketmucol]!=11)
			{
 					if (rocketframecount<=7)
        			{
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
        				isrocketReleased=false;
        				for (int k = 0; k < row_count; k++) 
        					for (int m = 0; m < col_count; m++) 									{
        						bomb1[k][m]=99;
        					}

        			}
			}
		}
        
        // The rocket button goes dark on the first animation frame.
        isPowerActive[2]=false;

    }



        /**
         * Swings the hammer over the target, then draws the burst of the cell and of any bombs it
         * held.
         */
        private void drawHammer(Canvas canvas){

            // Centre of the target cell.
            int x = inhammermucol * Images.jelly1.getWidth() + Images.jelly1.getWidth()/2 +
                    ((int) (AnimatedView.screenW * 0.025));
            int y =(int)(AnimatedView.topgap +inhammermurow * Images.jelly1.getHeight() +
                    Images.jelly1.getHeight()/2+(int)(AnimatedView.screenH*0.01621));

            // A square one sixth of the sheet width, centred on the cell, showing frame
            // powerAniFrame of four.
            canvas.drawBitmap(Images.hamersprite,new Rect(powerAniFrame*(Images.hamersprite.getWidth()/4),0,
                            (powerAniFrame*(Images.hamersprite.getWidth()/4))+(Images.hamersprite.getWidth()/4),
                            Images.hamersprite.getWidth()/4),
                    new Rect(x-(Images.hamersprite.getWidth()/12),
                            y-(Images.hamersprite.getWidth()/12),
                            (x-(Images.hamersprite.getWidth()/12))+(Images.hamersprite.getWidth()/6),
                            (y-(Images.hamersprite.getWidth()/12))+Images.hamersprite.getWidth()/6),MainActivity.clear);


            // The swing frame steps every 3 calls, so the four frames take 12 calls.
            powerAniFramecounter=powerAniFramecounter+1;
            if(powerAniFramecounter%3==0) {
                powerAniFrame = powerAniFrame + 1;
            }
            // After the swing the button goes dark and the burst runs on the shared slow tick.
            if(powerAniFrame>=4){
                isPowerActive[0]=false;

                hammerframecountslow=hammerframecountslow+1;
                if(hammerframecountslow%5==0) {
                    hammerframecount = hammerframecount + 1;
                }
                // Burst frames 0 to 7 are drawn; the eighth ends the hammer.
                if(hammerframecount<=7) {
                    // 18 bursts the whole row, 19 the whole column
                    if (bomb1[inhammermurow][inhammermucol] == 18) {

                        // Row bomb: each eligible cell of the row bursts, and column bombs in that
                        // row burst their columns.
                        for (int col = 0; col < col_count; col++) {
                            if(virtualmatrix[inhammermurow][col]!=2 && mainGameMatrix[inhammermurow][col]!=4
                                    && mainGameMatrix[inhammermurow][col]!=98  && tempGameMatrix[inhammermurow][col]!=7
                                    && tempGameMatrix[inhammermurow][col]!=11){

                                canvas.drawBitmap(Images.ballburst0, new Rect(hammerframecount*(Images.ballburst0.getWidth()/7),0,
                                                hammerframecount*(Images.ballburst0.getWidth()/7)+(Images.ballburst0.getWidth()/7),
                                                Images.ballburst0.getHeight()),
                                        new Rect(Images.jelly1.getWidth()*col+((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth()/2,
                                                (int) (inhammermurow * Images.jelly1.getHeight() + AnimatedView.topgap +
                                                        ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()/2),
                                                Images.jelly1.getWidth()*col+Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth()/2,
                                                (int) (inhammermurow * Images.jelly1.getHeight() + AnimatedView.topgap +
                                                        Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))
                                                        +Images.jelly1.getHeight()/2)), null);                    }





                            if(bomb1[inhammermurow][col]==19){
                                for (int row = 0; row < row_count; row++) {
                                    if(virtualmatrix[row][col]!=2 && mainGameMatrix[row][col]!=4
                                            && mainGameMatrix[row][col]!=98
                                            && tempGameMatrix[row][col]!=7 && tempGameMatrix[row][col]!=11){

                                        canvas.drawBitmap(Images.ballburst0, new Rect(hammerframecount*(Images.ballburst0.getWidth()/7),0,
                                                        hammerframecount*(Images.ballburst0.getWidth()/7)+(Images.ballburst0.getWidth()/7),
                                                        Images.ballburst0.getHeight()),
                                                new Rect(Images.jelly1.getWidth()*col+((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth()/2,
                                                        (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()/2),

                                                        Images.jelly1.getWidth()*col+Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth()/2,
                                                        (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap +
                                                                Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))
                                                                +Images.jelly1.getHeight()/2)), null);                   }
                                }
                            }
                        }


                    }

                    // Column bomb: the mirror, down the target column.
                    if (bomb1[inhammermurow][inhammermucol] == 19) {
                        for (int row = 0; row < row_count; row++) {
                            if(virtualmatrix[row][inhammermucol]!=2 && mainGameMatrix[row][inhammermucol]!=4
                                    && mainGameMatrix[row][inhammermucol]!=98
                                    && tempGameMatrix[row][inhammermucol]!=7 && tempGameMatrix[row][inhammermucol]!=11){

                                canvas.drawBitmap(Images.ballburst0, new Rect(hammerframecount*(Images.ballburst0.getWidth()/7),0,
                                                hammerframecount*(Images.ballburst0.getWidth()/7)+(Images.ballburst0.getWidth()/7),
                                                Images.ballburst0.getHeight()),
                                        new Rect(inhammermucol*Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth()/2,
                                                (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()/2),
                                                inhammermucol*Images.jelly1.getWidth()+Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth()/2,
                                                (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap +
                                                        Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))
                                                        +Images.jelly1.getHeight()/2)), null);
                            }

                            if(bomb1[row][inhammermucol]==18){
                                for (int col = 0; col < col_count; col++) {
                                    if(virtualmatrix[row][col]!=2 && mainGameMatrix[row][col]!=4 &&
                                            mainGameMatrix[row][col]!=98
                                            && tempGameMatrix[row][col]!=7 && tempGameMatrix[row][col]!=11){

                                        canvas.drawBitmap(Images.ballburst0, new Rect(hammerframecount*(Images.ballburst0.getWidth()/7),0,
                                                        hammerframecount*(Images.ballburst0.getWidth()/7)+(Images.ballburst0.getWidth()/7),
                                                        Images.ballburst0.getHeight()),
                                                new Rect(Images.jelly1.getWidth()*col+((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth()/2,
                                                        (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()/2),

                                                        Images.jelly1.getWidth()*col+Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth()/2,
                                                        (int) (Images.jelly1.getHeight()* row + AnimatedView.topgap +
                                                                Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))
                                                                +Images.jelly1.getHeight()/2)), null);
                                    }
                                }
                            }


                        }

                    }
                    // Burst on the target cell itself.
                    if(virtualmatrix[inhammermurow][inhammermucol]!=2 &&
                            mainGameMatrix[inhammermurow][inhammermucol]!=4  && mainGameMatrix[inhammermurow][inhammermucol]!=98  && tempGameMatrix[inhammermurow][inhammermucol]!=7 && tempGameMatrix[inhammermurow][inhammermucol]!=11){

                        canvas.drawBitmap(Images.ballburst0, new Rect(hammerframecount*(Images.ballburst0.getWidth()/7),0,
                                        hammerframecount*(Images.ballburst0.getWidth()/7)+(Images.ballburst0.getWidth()/7),
                                        Images.ballburst0.getHeight()),
                                new Rect(inhammermucol*Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth()/2,
                                        (int) (inhammermurow * Images.jelly1.getHeight() + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()/2),
                                        inhammermucol*Images.jelly1.getWidth()+Images.jelly1.getWidth()+((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth()/2,
                                        (int) (inhammermurow * Images.jelly1.getHeight() + AnimatedView.topgap +
                                                Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))
                                                +Images.jelly1.getHeight()/2)), null);
                    }

                }else {
                    // Ends the hammer: counters go back to 0 and bomb1 is cleared so later bursts
                    // see no stale bombs.
                    hammerframecount = 0;
                    ishammerReleased = false;
                    powerAniFrame=0;
                    for (int i=0;i<row_count;i++){
                        for (int j=0;j<col_count;j++){
                            bomb1[i][j]=99;
                        }
                    }

                }


            }


        }

        /**
         * Draws one frame of the stone crack animation over a three-tile square centred on the
         * given cell.
         */
        void stonesprite(int row,int col,Canvas canvas){

            // The counters are shared by every cracking stone and advance per call, so the frame
            // steps every 5 calls overall.
            stonespriteslow = stonespriteslow + 1;

            if (stonespriteslow % 5 == 0) stonesprite = stonesprite + 1;

            if (stonesprite <= 4) {


                canvas.drawBitmap(Images.stonesprite, new Rect(stonesprite * (Images.stonesprite.getWidth()/4), 0,
                               (stonesprite * (Images.stonesprite.getWidth()/4)+(Images.stonesprite.getWidth()/4)),
                                Images.stonesprite.getHeight()),

                        new Rect(Images.jelly1.getWidth() * col + ((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth(),
                                (int) (Images.jelly1.getHeight() * row + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()),
                                Images.jelly1.getWidth() * col + Images.jelly1.getWidth() + ((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth(),
                                (int) (Images.jelly1.getHeight() * row + AnimatedView.topgap +
                                        Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))+Images.jelly1.getHeight())), null);



            }else{
                // After the last frame all stone entries are dropped at once.
                stonesprite=0;
                isstonesprite=false;
                stonerowlist.clear();
                stonecollist.clear();
            }



        }



        /**
         * Slides the banner in from the right, 1 px per frame, until its visible width passes half
         * the screen, after which it is no longer drawn; with screenW 1080 it runs from 216 to
         * 540, about 324 frames.
         */
        private void movesleft(Canvas canvas) {
            movesleftcounter = movesleftcounter + 1;
            if (movesleftcounter <= AnimatedView.screenW / 2.0f) {
                canvas.drawBitmap(Images.movesleft, new Rect(0, 0, Images.movesleft.getWidth(), Images.movesleft.getHeight()),

                        new Rect((int) AnimatedView.screenW - movesleftcounter, ((int) (AnimatedView.screenH / 2.0f) - (Images.movesleft.getHeight() / 2)),
                                (int) AnimatedView.screenW, (int) (AnimatedView.screenH / 2.0f + (Images.movesleft.getHeight() / 2))), null);

            }
        }

    /**
     * Clears the touch points after every release.
     */
    private void reset() {


        downX = 0;
        downY = 0;
        upX = 0;
        upY = 0;


        // -100 lies outside board_rect, so the next release does not drop a power where the last
        // drag ended.
        moverocketx=-100;
        moverockety=-100;

        movehammerx=-100;
        movehammery=-100;


        movebombx=-100;
        movebomby=-100;

        movepilashx=-100;
        movepilashy=-100;
    }
}
