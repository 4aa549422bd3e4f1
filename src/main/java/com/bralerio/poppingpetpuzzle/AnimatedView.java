package com.bralerio.poppingpetpuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

public class AnimatedView extends SurfaceView implements
		SurfaceHolder.Callback {

	public float top;
	public float left;

	// World and Screen Dimensions
	public static float screenW;
	public static float screenH;
	public static float matrixheight;
	public static float topgap;

	private float with;
	public static boolean horizontaline;
	public static float mat_height;

	GameThread thread = new GameThread();
	public static SurfaceHolder mSurfaceHolder;

	static int movey;
	static int newy;

	LevelComplete lco = new LevelComplete();
	private LevelFailed lfo = new LevelFailed();

	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	public static int current_row, current_col, initx, inity;

	public static boolean islinemove;
	static int newx = 0;
	Paint paint = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();

	static int levelno = 1;
	static int row_count = 8, show_rowc = 8, icetext = 15;
	static int col_count = 7;

	static int downX = 0, downY = 0, upX = 0, upY = 0, movex = 0;

	public static int score = 0, target = 0;

	public static boolean isTouchEnable = true;
	public static boolean istouchdown = true;
	public static boolean hintbox = true;

	BackPress bpo = new BackPress();
	Drawtext dt = new Drawtext();

	static boolean backmove = false;

	static boolean isResetButton = false, goToNextLevel = false,
			isexitpage = false;

	static boolean backbuttonpress = false;

	static boolean isReset = false, ishomepage = false;

	static boolean resetGameLevel = false;

	static boolean isPlayingMode = false, isPageLevel = false,
			islevelCompleted = false, isLevelFailed = false, ispaused = false;

	static boolean isNextBtnPressed = false, isMenuBtnPressed = false,
			isRetryBtnPressed = false;

	static Context ctx;

	public int counter;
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
	Random random = new Random();
	Random rand = new Random();
	BackPress bp = new BackPress();
	SettingPage sp = new SettingPage();
	private LevelFailed lf = new LevelFailed();
	int ball_count = 0;
	int jellycounter = 0;
	int bombcounter = 0;
	int temp_r = 0;
	int temp_c = 0;
	int co = 0;
	int movesleftcounter = 0;
	public int framecount = 0;
	public int framecount1 = 0;
	public int framecount2 = 0;
	boolean cross = false;
	boolean color = false;
	boolean sqr = false;
	int m = 0;
	int n = 0;
	int x = 0;
	int ballcount2 = 0;

	public AnimatedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Held in a static, so it always refers to the context of the most recently built view.
		ctx = context;

		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics metrics = new DisplayMetrics();
		metrics = ctx.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		// The sound set-up calls run in a fixed order: instance, init with the context, load, then
		// sound_ini.
		Sound.getInstance();
		Sound.initSounds(ctx);
		Sound.loadSounds();
		   sound_ini() ;
		// advHeight is 40 dp in pixels (120 px at density 3.0), and it is taken off screenH so
		// every layout value below fits the height above the bottom ad.
		advHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        // The home page is the first page shown once loading completes.
        ishomepage = true;
        // This must run before topgap, mat_height and matrixheight are derived, or they would
        // include the ad strip.
        screenH = screenH - advHeight;
        localAd = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.addimagebottom);
        // The cast binds before the division, so screenW is truncated first and then divided as an
        // int: 1080 gives 216.
        movesleftcounter = (int) screenW / 5;
        topgap = (float) (screenH * 0.17);
        // Worked example with screenH 1800: topgap 306, (int)29.178 is 29, plus 162.972 gives
        // mat_height 497.972 and matrixheight about 1302.03. Only the middle term is truncated.
        mat_height = (float) (topgap + (int) (screenH * 0.01621) + screenH * 0.09054);
        matrixheight = screenH - mat_height;
        // Built after all screen sizes are set.
        new AnimateLogo(context);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread object is made each time the surface is created, built with the holder of
		// that surface.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	protected void onDraw(Canvas can) {
		super.onDraw(can);
		try {
			// Until the bitmaps report loaded, only the logo is drawn, and no page or gameplay
			// code runs.
			if (AnimateLogo.Bmp_Load_Complete) {
				// Only one page draws per frame, in this order of priority, so settingpage hides
				// the home page even if ishomepage is still true.
				if (settingpage) {
					sp.settingpageDraw(can);
				} else if (ishomepage) {
					hp.homepagedraw(can);
				} else if (isPageLevel) {
					lp.Level_Canvas(can);
				} else if (isPlayingMode) {
					if (resetGameLevel) {
						// The flag is cleared before the reset so the reset runs once, not on
						// every frame.
						resetGameLevel = false;
						resetGameLevel();
					}
					gamePlay(can);
				} 
				// The exit dialog is checked apart from the page chain, so it draws over whichever
				// page was drawn this frame.
				if (isexitpage) {
					deo.dialog_Canvas(can);
				}
			} else {
				AnimateLogo.VLogoShow(can);
			}
		} catch (Exception e) {

		}
	}

	static int nofice;
	public  static  int nofice1=0;
	public  static  int basecount=0;
	public static  int nofruite1 = 0;
	public static  int nofruite11 = 0;
	public static  int nofruite22 = 0;
	public static boolean fruite;
	public static  LockCrackAnimation lockbox;
	public static ArrayList<Icetext> icetextlist=new ArrayList<Icetext>();
	public static ArrayList<LockCrackAnimation> lockbox1=new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> lockbox2=new ArrayList<LockCrackAnimation>();
	public static ArrayList<Integer> stonerowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> stonecollist =new ArrayList<Integer>();
	public static ArrayList<Integer> base1rowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> base1collist =new ArrayList<Integer>();
	public static ArrayList<Integer> base2rowlist =new ArrayList<Integer>();
	public static ArrayList<Integer> base2collist =new ArrayList<Integer>();
	public static  int nofruite2=0;
	public static boolean ballburst = false;
	public static boolean balldown = false;
	public static boolean down = false;
	public static boolean isjellysprite=false;
	/**
	 * These static sizes are fixed when the class loads. row_count and col_count are declared
	 * earlier in the file, so they are already 8 and 7 here. Changing those counts later does not
	 * resize these arrays.
	 */
	public static int[] addvalue = new int[row_count];
	public static int[][] addrandomvalue = new int[row_count][col_count];
	public static boolean isPowerActive[] = new boolean[3];
	public static Points points = new Points();
	private static Rect rocket_rect;
	private static Rect pilash_rect;
	private static Rect hammer_rect;
	static Rect board_rect;
	static int downcurrent_row, downcurrent_col, movecurrent_row,
		movecurrent_col;
	public static int noofbase;
	public static int[][] bomb = new int[row_count][col_count];
	public static int[][] bomb1 = new int[row_count][col_count];
	public static int[][] tempGameMatrix = new int[row_count][col_count];
	public static int[][] virtualmatrix = new int[row_count][col_count];
	public static int[][] countselectedarray = new int[row_count][col_count];
	public static int[][] mainGameMatrix = new int[row_count][col_count];
	public static int leftmoves = 0;

	public static boolean settingpage = false;
	public static boolean siftdown = true;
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
	private boolean ispetlocksprite;
	private int petlockcounterslow;
	private int hammerframecountslow;
	private int movebombx;
	private int movebomby;
	Bitmap ad;
	private int adh;
	private int adw;
	private boolean bombhorizontal;
	private boolean bombvertical;
	private boolean ishammerRealeased;
	private boolean ispilashRealeased;
	private boolean isrocketRealeased;
	private boolean ispilashbomb;
	private boolean issquarebomb;
	private boolean isstonesprite;
	private int stonesprite;
	private int stonespriteslow;
	private int stonesprite1;
	private int stonespriteslow1;
	private int stonespriteslow2;
	private boolean movehammerpower;
	private int movehammerx;
	private int movehammery;
	private int movepilashx;
	private boolean pilashsound;
	private int i1;
	private int i11;
	private int i2;
	private int j1;
	private int j11;
	private int j2;
	private int counterplay;
	private boolean hammersound;
	private boolean movepilashpower;
	private int movepilashy;
	private int pilashframecount;
	private int mscounter;
	private boolean moverocketpower;
	private int moverocketx;
	private boolean rocketsound;
	private int moverockety;
	private int rocketframecount;
	private int glowframecount;
	private int hammerframecount;
	private int hammerframecount1;
	private int petlockframecount;
	private int glowframecountslow;
	private int soundcount;
	private int countextzero;
	private int jelly1;
	private boolean destorysinglejelly;
	Rect rect;
	private boolean up;
	private boolean up1 = true;
	private boolean uper = true;
	private int countertext4;
	private int hintdialog;
	private int counter4;
	private int counter3;
	private int counter5;
	private int leftmov;
	private int textcol;
	private int textrow;
	int value;
	int y;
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
	private int jelly;
	private int jelly2;
	private int framecounter4;
	private int counthamer;
	private boolean verticalpawer13;
	private boolean verticalpawer16;
	private boolean verticalpawer19;
	private boolean verticalpawer22;
	private int uperx;
	private int ouper;
	private int powerAniFrame;
	private int powerAniFramecounter;
	private int delay;
	boolean pawerotation ;
	boolean horizontalpawer ;
	boolean verticalpawer ;

	private int randomcol;
	private int randomrow;
}
