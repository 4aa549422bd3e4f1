package com.bralerio.poppingpetpuzzle;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

/**
 * A SurfaceView whose touch handler routes each event to the page whose flag is set. While
 * playing, it runs chain selection and power drops on the grid. Most state is static, so it is
 * shared by every instance for the life of the process.
 */
public class AnimatedView extends SurfaceView implements
		SurfaceHolder.Callback {

	LevelComplete lc = new LevelComplete();
	HomePage hp = new HomePage();
	LevelPage lp = new LevelPage();
	dialogexit deo = new dialogexit();
	Random random = new Random();
	BackPress bp = new BackPress();
	SettingPage sp = new SettingPage();
	private LevelFailed lf = new LevelFailed();

	public static float screenW, screenH, topgap;
	/**
	 * rowlist and collist are parallel lists: index m in both is the m-th picked cell, in order.
	 */
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	public static ArrayList<Icetext> icetextlist = new ArrayList<Icetext>();
	public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<LockCrackAnimation> lockbox2 = new ArrayList<LockCrackAnimation>();
	public static ArrayList<Integer> stonerowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> stonecollist = new ArrayList<Integer>();
	/**
	 * Each row list pairs index-for-index with the column list after it.
	 */
	public static ArrayList<Integer> base1rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> base1collist = new ArrayList<Integer>();
	public static ArrayList<Integer> base2rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> base2collist = new ArrayList<Integer>();
	private boolean base1stonesprite, base2stonesprite;
	static int levelno = 1;
	/**
	 * The pilash and neighbour checks bound rows by show_rowc; the sweeps use row_count.
	 */
	static int row_count = 8;
	static int show_rowc = 8;
	static int icetext = 15;
	static int col_count = 7;

	static int downX = 0;
	static int downY = 0;
	static int upX = 0;
	static int upY = 0;
	static int movex = 0;
	static int movey = 0;
	public static Points points = new Points();

	public static int score = 0;
	public static boolean istouchdown = true, hintbox = true;
	static boolean goToNextLevel = false, isexitpage = false,
			backbuttonpress = false, ishomepage = false,
			isPlayingMode = false, isPageLevel = false,
			islevelCompleted = false, isLevelFailed = false;

	public static int[][] addrandomvalue;
	/**
	 * Indexed 0 hammer, 1 pilash, 2 rocket, as the button tests and unlocks below use them.
	 */
	public static boolean[] isPowerActive;
	boolean pawerotation;

	int y;
	public static int[][] bomb, bomb1;
	public static int[][] tempGameMatrix;
	public static int[][] virtualmatrix;
	/**
	 * Holds the 1-based pick order of each cell in the current chain, and 0 elsewhere.
	 */
	public static int[][] countselectedarray;
	
	public static int[][] mainGameMatrix;
	public static boolean ballburst, islinemove;

	int selectedvalue;
	public static int current_row, current_col;
	static int downcurrent_row, downcurrent_col;
	public static int basecount, leftmoves;
	public int counter, counter1;
	private int countertext4;
	public static boolean settingpage;

	// power sprite boolean values.......
	private boolean ishammerRealeased, movehammerpower, ispilashRealeased,
			movepilashpower, isrocketRealeased, moverocketpower;
	private int movehammerx, movehammery, inhammermucol, inhammermurow;
	private int movepilashx, movepilashy, inpilashmucol, inpilashmurow;
	private int moverocketx, moverockety, inrocketmucol, inrocketmurow;
	private boolean hammersound, pilashsound, rocketsound;
	public int framecount1 = 0;
	int ball_count = 0, temp_r = 0, temp_c = 0;
	int co = 0;
	boolean horizontalpawer, verticalpawer;
	private boolean verticalpawer13, verticalpawer16, verticalpawer19, verticalpawer22;
	private boolean isstonesprite;
	private boolean bombhorizontal, bombvertical;
	boolean cross = false, color = false, sqr = false;
	int m = 0, ballcount2 = 0;
	private int powerAniFrame;

	static Rect board_rect;
	private static Rect pilash_rect, hammer_rect, rocket_rect;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Until bitmaps are loaded, every event is swallowed but ignored.
		if (AnimateLogo.Bmp_Load_Complete) {
			pawerrect();
			
			// Exactly one page gets each event, and the order sets priority. The exit dialog beats
			// settings, home, level select and the back dialog; play comes last.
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

				// Secondary-pointer actions carry index bits in getAction() and match no case, so
				// they are ignored.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					downX = (int) event.getX();
					downY = (int) event.getY();
					// co is recounted only on release, so it is zeroed at the start of each
					// gesture.
					co=0;
					lockbox1.clear();
					lockbox2.clear();
					// hammer touchedown..........

					if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
						
						// A button touch arms its drag only when its slot was unlocked by a long
						// enough chain. The board test below still runs for the same touch.
						if (hammer_rect.contains(downX, downY)) {
							if (isPowerActive[0]) 
								movehammerpower = true;
						}

						// pilash touch down...................

						else if (pilash_rect.contains(downX, downY)) {
							if (isPowerActive[1])
								movepilashpower = true;
							// The pilash frame restarts on any touch of its button, even while the
							// slot is locked.
							powerAniFrame=0;
						}

						// rocket sprite down...............

						else if (rocket_rect.contains(downX, downY)) {
							if(isPowerActive[2])
							moverocketpower = true;
						}
						// ----------------------------------------------------------------------------

						if (istouchdown) {
							if (board_rect.contains(downX, downY)) {

							
								// Clears per-gesture counters and power flags before a new chain
								// starts.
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

								// Maps the touch to a grid cell, with truncation toward zero. For
								// example, screenH = 1000 gives a top offset of 16; with topgap
								// 100, downY 300 and a cell height of 60, (300-116)/60 = 3.06, so
								// row 3. With screenW = 720 the left margin is 18; with downX 200
								// and a width of 90, 182/90 gives col 2. Indices stay in range
								// only while board_rect covers no more than the grid area.
								downcurrent_row = (int) ((downY - (topgap + (int) (screenH * .01621))) / Images.jelly1
										.getHeight());
								downcurrent_col = (downX - (int) (screenW * .025))
										/ Images.jelly1.getWidth();
								
								// A chain can start only on a non-stone cell whose temp value is
								// below 6 and not 99. Otherwise nothing is recorded and the lists
								// stay empty.
								if (virtualmatrix[downcurrent_row][downcurrent_col] != 3) {
									if (tempGameMatrix[downcurrent_row][downcurrent_col] < 6 && tempGameMatrix[downcurrent_row][downcurrent_col] != 99) {
									rowlist.add(downcurrent_row);
									collist.add(downcurrent_col);
									
									ball_count++;
									islinemove = true;
									// Stores the 1-based order in which the cell was picked. All
									// entries are zeroed again on ACTION_UP.
									countselectedarray[downcurrent_row][downcurrent_col] = ball_count;
									selectedvalue = tempGameMatrix[downcurrent_row][downcurrent_col];
									temp_r = downcurrent_row;
									temp_c = downcurrent_col;
									}
								}

							}
							
						}

						if (islevelCompleted) {
							lc.onTouchDown(downX, downY);
						} else if (isLevelFailed) {
							lf.onTouchDown(downX, downY);
						}
					}

					break;

				case MotionEvent.ACTION_UP:
					upX = (int) event.getX();
					upY = (int) event.getY();
					
					pawerotation = false;

					islinemove = false;
						if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
							// rocket ...........................................
							if (moverocketpower) {
								// The rocket's target cell is taken from current_row/current_col,
								// which the last in-board ACTION_MOVE set while istouchdown was
								// true. It is not computed from moverocketx/moverockety. Only the
								// board test uses the drop point.
								if (board_rect.contains(moverocketx, moverockety)) {

									inrocketmucol = current_col;
									inrocketmurow = current_row;

									if (mainGameMatrix[inrocketmurow][inrocketmucol] != 4 && virtualmatrix[inrocketmurow][inrocketmucol] != 5 && tempGameMatrix[inrocketmurow][inrocketmucol] != 99) {
										isrocketRealeased = true;

										// The column pass and the row pass after it together clear
										// a cross through the target.
										for (int i = 0; i < row_count; i++) {

											if (mainGameMatrix[i][inrocketmucol] != 4 && virtualmatrix[i][inrocketmucol] != 5 && tempGameMatrix[i][inrocketmucol] != 98 && tempGameMatrix[i][inrocketmucol] != 99 && tempGameMatrix[i][inrocketmucol] != 7 && tempGameMatrix[i][inrocketmucol] != 11) {
												
												// Stone cells (virtual 3) keep their value. They are
												// only lowered to 2 below.
												if (virtualmatrix[i][inrocketmucol] != 3 && virtualmatrix[i][inrocketmucol] != 5 && tempGameMatrix[i][inrocketmucol] != 7 && tempGameMatrix[i][inrocketmucol] != 11)
													tempGameMatrix[i][inrocketmucol] = 99;

												// These checks run 1→0, then 2→1, then 3→2, so each
												// hit lowers a cell by one level only. A cell at 2
												// becomes 1 after the ==1 test has already passed,
												// so it is not lowered again. Reversing the order
												// would let a 3 fall all the way to 0 in one pass.
												// basecount grows only when a cell reaches 0.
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

													for (int j = 0; j < col_count; j++) {

														if (virtualmatrix[i][inrocketmucol] != 3
																&& virtualmatrix[i][j] != 5
																&& tempGameMatrix[i][j] != 7 && tempGameMatrix[i][j] != 11) {
															tempGameMatrix[i][j] = 99;
															bomb1[i][j] = bomb[i][j];
														}

														if (virtualmatrix[i][j] == 5) {
															// Cells with virtual value 5 are skipped by the
															// clearing above. Each Icetext at that row and
															// column loses 5 from totalcount instead.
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

														if (bomb[i][j] == 19) {

															for (int k = 0; k < row_count; k++) {

																if (virtualmatrix[i][inrocketmucol] != 3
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

														// Every cell the sweep passes gets bomb 99, so a
														// later scan never fires a bomb in this row again.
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

													// The rocket is already sweeping this column, so a
													// 19 found here is only consumed, not fired.
													bomb[i][inrocketmucol] = 99;
												}

											}
										}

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
													// Likewise, an 18 in the rocket row is only
													// consumed, because the row sweep already covers it.
													bomb[inrocketmurow][j] = 99;
												}

											}
										}
										rocketsound = true;
										
									// Score popups appear only on levels 1–5, 10–15, 21–24, 44–55
									// and 59–60. Other levels clear cells without popups, and
									// ballcount2 stays 0 for the score step.
									if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
												&& levelno <= 15)
												|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
												&& levelno <= 55)|| (levelno >= 59 && levelno <= 60)){

										for (int i = 0; i < row_count; i++) {
											for (int j = 0; j < col_count; j++) {

												// Every cell marked 99 that is not a stone (virtual
												// 3) and whose main value is not 98 or 4 gets its
												// own popup. ballcount2 rises by one per popup, so
												// the numbers climb 10, 20, 30 across the grid scan.
												if(tempGameMatrix[i][j]==99){
												if (virtualmatrix[i][j] != 3 && mainGameMatrix[i][j] != 98 && mainGameMatrix[i][j] != 4) {
													ballcount2++;

													Vector<String> v = new Vector<String>();

													int score1 = ballcount2 * 10;
												

													// Splits ballcount2*10 into decimal digits, least
													// significant first. For example, ballcount2 = 12
													// gives 120, and v becomes ["0","2","1"]. score1 is
													// always a positive multiple of 10, so at least two
													// digits are stored.
													while (score1 > 0) {
														int temp = score1 % 10;

														v.addElement(temp + "");

														score1 = score1 / 10;
													}

													int arr[] = new int[v.size()];

													int cm = 0;
													// Reverses the digits into arr so the most
													// significant comes first. 120 becomes {1,2,0}.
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
								// The drag ends whether or not the drop landed on a valid cell.
								moverocketpower = false;
							}

							// Hammer Sprite.................................

							else if (movehammerpower) {

								if (board_rect.contains(movehammerx,movehammery)) {

									// Unlike the rocket, the hammer's cell is taken from the drop
									// point itself.
									inhammermucol = (movehammerx- (int) (screenW * .025))/ Images.jelly1.getWidth();
									inhammermurow = (movehammery - (int) (topgap + (int) (screenH * .01621))) / Images.jelly1.getHeight();

									// Cells of main value 4, virtual value 5, and temp values 99,
									// 7 or 11 reject the hammer; nothing happens and no sound is
									// flagged.
									if (mainGameMatrix[inhammermurow][inhammermucol] != 4
											&& virtualmatrix[inhammermurow][inhammermucol] != 5
											&& tempGameMatrix[inhammermurow][inhammermucol] != 99
											&& tempGameMatrix[inhammermurow][inhammermucol] != 7
											&& tempGameMatrix[inhammermurow][inhammermucol] != 11) {
										ishammerRealeased = true;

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

								if (board_rect.contains(movepilashx,movepilashy)) {
									inpilashmucol = (movepilashx	- (int) (screenW * .025)) / Images.jelly1.getWidth();

									inpilashmurow = ((movepilashy- (int) (topgap + (int) (screenH * .01621)))/ Images.jelly1.getHeight());

									if (mainGameMatrix[inpilashmurow][inpilashmucol] != 4
											&& virtualmatrix[inpilashmurow][inpilashmucol] != 5
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 99
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 7
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 11) {

										ispilashRealeased = true;

										// Covers the 3×3 block around the target. Rows are bounded
										// by show_rowc and columns by col_count, so edge targets
										// touch fewer cells.
										for (int i = inpilashmurow - 1; i <= inpilashmurow + 1; i++) {
											for (int j = inpilashmucol - 1; j <= inpilashmucol + 1; j++) {

												if (i >= 0 && i < show_rowc
														&& j >= 0
														&& j < col_count) {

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
								ballburst = true;
							}

							// Refills every cell of addrandomvalue with 0–4 and resets y to
							// topgap, only when a real chain was made.
							if (istouchdown && rowlist.size() > 1) {
								for (int i = 0; i < row_count; i++) {
									for (int j = 0; j < col_count; j++) {
										addrandomvalue[i][j] = random
												.nextInt(5);
									}
								}
								
								y = (int) topgap;
							}

							// A single-cell touch is not a move: nothing is cleared, and no move
							// or Icetext count is taken.
							if (ball_count > 1) {

								for (int m = 0; m < collist.size(); m++) {
									// A cell with virtual value 5 is never cleared by the chain.
									// Each Icetext on it instead loses the chain length, so a
									// 4-cell chain subtracts 4. Bomb sweeps subtract a flat 5.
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

									// Same one-step order as elsewhere: 1 is tested before 2, so a
									// chain cell at 2 ends this pass at 1, not 0.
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

									// Lowers stone cells (virtual 3) directly above and below each
									// chain cell, along with the cell itself.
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

									// Same for the cells to the left and right. Diagonals are
									// never touched.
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

									// Cells with virtual value 5 keep their value; every other
									// chain cell is marked 99.
									if (virtualmatrix[rowlist.get(m)][collist
											.get(m)] != 5) {

										tempGameMatrix[rowlist.get(m)][collist
												.get(m)] = 99;

									}

								}

								// One move is spent per chain of two or more, never going below 0.
								// Power drops spend no move.
								if (leftmoves > 0)
									leftmoves--;
									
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
									
									// ballcount2 counts every popup from this release, whether
									// from a chain or a power drop. It only grows on the listed
									// levels. A total of exactly one adds nothing; for example, 5
									// cells add 50. It is zeroed afterwards so the next release
									// starts from nothing.
									if( (levelno >= 1 && levelno <= 5)|| (levelno >= 10
											&& levelno <= 15)
											|| (levelno >= 21 && levelno <= 24)||(levelno >= 44
											&& levelno <= 55) || (levelno >= 59 && levelno <= 60)){

									
									if(ballcount2>1){
										score += ballcount2 * 10;
									}
										
									
									ballcount2=0;	
								}

							// The thresholds are cumulative. A 16-cell chain sets every flag up to
							// verticalpawer16 and unlocks all three power slots. rowlist is still
							// full at this point because reset() is called only after these tests.
							if (rowlist.size() >= 7) {
								horizontalpawer = true;
							}

							if (rowlist.size() >= 10) {
								verticalpawer = true;
								// Slot 0 gates the hammer, slot 1 the pilash and slot 2 the
								// rocket. The ACTION_DOWN button tests read these slots.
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

							ball_count = 0;

							// Clears the selection order and counts into co every cell whose
							// virtual value is not 1, 2 or 3.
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

						// These run outside the move gate, so the end-of-level pages still get
						// their releases. reset() follows on every release.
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
						reset();
					
					break;
					
					
				case MotionEvent.ACTION_MOVE:
					movex = (int) event.getX();
					movey = (int) event.getY();
					
					co=0;
												
					if (!islevelCompleted && !isLevelFailed && leftmoves > 0 && !backbuttonpress) {
						// rocket sprite move........

						if (moverocketpower) {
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

						if (istouchdown) {
							if (board_rect.contains(movex,movey)) {

								// Uses the same mapping as ACTION_DOWN. This is also what gives
								// the rocket its target cell on release.
								current_row = (int) ((movey - (topgap + (int) (screenH * .01621))) / Images.jelly1.getHeight());
								current_col = (movex- (int) (screenW* .025))/ Images.jelly1.getWidth();

								// This test applies only when the finger stays in the last
								// recorded row. There it skips the current cell, stone cells,
								// values of 5 and above, and 99. The break leaves the switch, so
								// islinemove is not set for that event. Moves into any other row
								// go straight to CheckMatch.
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
		// Returning true keeps the gesture's MOVE and UP events coming to this view.
		return true;
	}

	
}
