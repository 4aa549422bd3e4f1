package com.bralerio.poppingpetpuzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

    // Rectangles of the power-up buttons (rocket booster, hammer and pilash).
    private static Rect rocket_rect;
    private static Rect hammer_rect;
    private static Rect pilash_rect;
    Rect rect;
    // The static rectangle covering the whole playing board.
    static Rect board_rect;

    // Vertical offset of the board and the screen size.
    public static float topgap;
    public static float screenH;
    public static float screenW;

    int jellycounter = 0;

    /**
     * Parallel lists: entry i of each names one cell (row, col). Both are shared by all instances.
     */
    public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
    public static ArrayList<Integer> collist = new ArrayList<Integer>();
    // Dimensions of the grid: number of rows and of columns of jellies.
    static int row_count = 8;
    static int col_count = 7;
    // The current contents of the grid, one value per cell (row, col).
    public static int[][] mainGameMatrix, tempGameMatrix, virtualmatrix, bomb1;

    public int framecount = 0;
    public int framecount1 = 0;
    int x = 0;

    public static boolean ballburst;
    private int framecounter4;

    private int i1;
    private int i11;
    private int i2;

    int selectedvalue = 0;

    int w;


    /***
     * Draws the jelly burst sprite-sheet animation on every listed jelly and on the rows and
     * columns cleared by the bombs 18 and 19.
     ***/
    public void jellyburstsprite(Canvas c) {


        int column = 0;

        // rowlist and collist are read in step, so column always equals i. collist must be at
        // least as long as rowlist.
        for (int i = 0; i < rowlist.size(); i++) {

            // The burst sheet holds 7 frames side by side, so the source is the framecount1-th
            // slice of width getWidth()/7. The target is widened by half a jelly on every side, so
            // it is twice the cell size and centred on it. For example, with a 60 px jelly, column
            // 2 and screenW 800, it spans x 110..230.
            c.drawBitmap(Images.ballburst0, new Rect(framecount1 * (Images.ballburst0.getWidth() / 7), 0, framecount1 * (Images.ballburst0.getWidth() / 7) + Images.ballburst0.getWidth() / 7, Images.ballburst0.getHeight()), new Rect(collist.get(column) * Images.jelly1.getWidth() + (int) (screenW * 0.025) - Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621) - Images.jelly1.getHeight() / 2), collist.get(column) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025) + Images.jelly1.getWidth() / 2, (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621) + Images.jelly1.getHeight() / 2)), null);


            // Value 18 bursts the whole row. A 19 met on that row also bursts its column, so the
            // chain goes one level deep.
            if (bomb1[rowlist.get(i)][collist.get(column)] == 18) {

                for (int bomb = 0; bomb < col_count; bomb++) {
                    // Cells holding 4 or 98 in mainGameMatrix, or 7 or 11 in tempGameMatrix, get
                    // no burst in any sweep.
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
            // Value 19 bursts the whole column, and an 18 in that column also bursts its row.
            // Cells hit by more than one sweep are drawn again.
            if (bomb1[rowlist.get(i)][collist.get(column)] == 19) {

                for (int Row = 0; Row < row_count; Row++) {
                    if (mainGameMatrix[Row][collist.get(column)] != 4 && mainGameMatrix[Row][collist.get(column)] != 98) {
                        if (tempGameMatrix[Row][collist.get(column)] != 7 && tempGameMatrix[Row][collist.get(column)] != 11) {
                            // Unlike the sweeps above, these bursts are drawn at cell size,
                            // without the half-jelly margin.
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

        framecounter4++;
        // Each burst frame is held for three calls, so a full burst takes 21 calls. framecounter4
        // is not reset here, so the first frame of a later burst may be held for fewer calls.
        if (framecounter4 % 3 == 0) {
            framecount1++;
        }
        //jelly burst sprite animation
        if (framecount1 >= 7) {

            for (int m = 0; m < row_count; m++) {
                for (int m1 = 0; m1 < col_count; m1++) {
                    //storing it back to normal for future detection
                    bomb1[m][m1] = 99;
                }
            }


            ballburst = false;
            framecount1 = 0;

        }

    }


    //animated the jelly sprite with the jelly blowing and squeezing action.
    public void jellysprite(Canvas c) {
        int col = 0;


        for (int i = 0; i < rowlist.size(); i++) {
            //maintaining the col for fetching the array index

            if (selectedvalue == 0) {
                // The jelly sheets have 2 frames, each getWidth()/2 wide. A selectedvalue outside
                // 0..4 draws nothing, but the counters below still advance.
                c.drawBitmap(Images.ballsprite0, new Rect(framecount * (Images.ballsprite0.getWidth() / 2), 0, framecount * (Images.ballsprite0.getWidth() / 2) + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight()), new Rect(collist.get(col) * Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int) (screenH * 0.01621)), collist.get(col) * Images.jelly1.getWidth() + Images.jelly1.getWidth() + (int) (screenW * 0.025), (int) (rowlist.get(i) * Images.jelly1.getHeight() + topgap + Images.jelly1.getHeight() + (int) (screenH * 0.01621))), null);

            } else if (selectedvalue == 1) {


                // Sheets 1 to 3 start at 0.01221 of screenH instead of 0.01621, so they are drawn
                // taller. At screenH 1000 they are 4 px taller, at the top.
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
        // Each frame is shown for 10 calls, so one blow-and-squeeze cycle takes 20 calls.
        if (jellycounter % 10 == 0) {
            //advancing the frame once every 10 calls.
            framecount++;
        }

        // Wraps in the same call that reaches 2, so only frames 0 and 1 are ever drawn.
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

        // Returns false whenever fewer than two jellies are listed, even if the one listed
        // matches.
        boolean n = false;
        if (rowlist.size() > 1) {
            for (int i = 0; i < rowlist.size(); i++) {
                // Matches by pairing entry i of both lists.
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
     * Reports whether column x holds a 5 or a 3 in any row above w. For example, with w = 3 only
     * rows 0 to 2 count. x and w must be set before the call, and x must lie within
     * 0..col_count-1.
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

}
