package com.bralerio.poppingpetpuzzle;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * All grid state lives in static fields shared with the rest of the game. Per-view state covers
 * only the animation counters.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
        public static boolean[] isPowerActive;

        public static float screenH;
        public static float screenW;


        public static ArrayList<Integer> stonerowlist=new ArrayList<>();
        public static ArrayList<Integer> stonecollist=new ArrayList<>();



        public static float topgap;




        /**
         * The grid matrices are indexed [row][col] and must be at least 8 by 7.
         */
        static int row_count=8,col_count=7;

        static int downX = 0,
                downY = 0;
        static int upX = 0,
                upY = 0;




        private int stonesprite;
        int movesleftcounter=0;
        private int stonespriteslow;

        private int inhammermucol;
        private int inhammermurow;


        /**
         * Each of these grids is read at [row][col] within row_count by col_count.
         */
        public static int[][] virtualmatrix;
        public static int[][] mainGameMatrix;


        public static int[][] tempGameMatrix;
        public static int[][] bomb1;






        int m=0;
        private boolean isstonesprite;


        private int movehammerx,movehammery;
        private int hammerframecount;
        private int hammerframecountslow;


        private boolean ishammerRealeased;

        

        private void drawHammer(Canvas canvas){

            // The cell centre is the column times the cell width, plus half a cell, plus a 2.5%
            // screen-width left margin.
            int x = inhammermucol * Images.jelly1.getWidth() + Images.jelly1.getWidth()/2 +
                    ((int) (AnimatedView.screenW * 0.025));
            // Rows start below topgap plus a margin of 1.621% of screen height, matching the burst
            // rectangles.
            int y =(int)(AnimatedView.topgap +inhammermurow * Images.jelly1.getHeight() +
                    Images.jelly1.getHeight()/2+(int)(AnimatedView.screenH*0.01621));

            // The hammer sheet holds four square frames, each a quarter of the sheet width. The
            // frame is drawn as a square one sixth of the sheet width, centred on the hammered
            // cell.
            canvas.drawBitmap(Images.hamersprite,new Rect(powerAniFrame*(Images.hamersprite.getWidth()/4),0,
                            (powerAniFrame*(Images.hamersprite.getWidth()/4))+(Images.hamersprite.getWidth()/4),
                            Images.hamersprite.getWidth()/4),
                    new Rect(x-(Images.hamersprite.getWidth()/12),
                            y-(Images.hamersprite.getWidth()/12),
                            (x-(Images.hamersprite.getWidth()/12))+(Images.hamersprite.getWidth()/6),
                            (y-(Images.hamersprite.getWidth()/12))+Images.hamersprite.getWidth()/6),MainActivity.clear);


            powerAniFramecounter=powerAniFramecounter+1;
            // The hammer frame moves on only every third call, which slows the swing relative to
            // the draw rate.
            if(powerAniFramecounter%3==0) {
                powerAniFrame = powerAniFrame + 1;
            }
            // Once the four hammer frames have played, the power flag is cleared on every later
            // call, and the code switches to drawing the burst.
            if(powerAniFrame>=4){
                isPowerActive[0]=false;

                hammerframecountslow=hammerframecountslow+1;
                if(hammerframecountslow%5==0) {
                    hammerframecount = hammerframecount + 1;
                }
                // Burst frames advance every fifth call while the counter stays at 7 or below; the
                // next step resets the hammer state and refills bomb1 with 99.
                if(hammerframecount<=7) {
                    // 18 bursts the whole row, 19 the whole column
                    if (bomb1[inhammermurow][inhammermucol] == 18) {

                        for (int col = 0; col < col_count; col++) {
                            // Cells where virtualmatrix is 2, mainGameMatrix is 4 or 98, or
                            // tempGameMatrix is 7 or 11 get no burst. The same test guards every
                            // burst draw below.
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





                            // A 19 in the hammered row also bursts that whole column. The chain
                            // goes only one level deep.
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

                            // An 18 in the hammered column also bursts that whole row, mirroring
                            // the 18 case above.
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
                    hammerframecount = 0;
                    ishammerRealeased = false;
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
         * Draws one stone frame at the given cell per call. Repeated calls step the animation
         * forward.
         */
        void stonesprite(int row,int col,Canvas canvas){

            stonespriteslow = stonespriteslow + 1;

            // The stone frame advances every fifth call. Frames 0 to 4 are drawn, then the
            // animation ends.
            if (stonespriteslow % 5 == 0) stonesprite = stonesprite + 1;

            if (stonesprite <= 4) {


                canvas.drawBitmap(Images.stonesprite, new Rect(stonesprite * (Images.stonesprite.getWidth()/4), 0,
                               (stonesprite * (Images.stonesprite.getWidth()/4)+(Images.petlocksprite.getWidth()/4)),
                                Images.stonesprite.getHeight()),

                        new Rect(Images.jelly1.getWidth() * col + ((int) (AnimatedView.screenW * 0.025))-Images.jelly1.getWidth(),
                                (int) (Images.jelly1.getHeight() * row + AnimatedView.topgap + ((int) (AnimatedView.screenH * 0.01621))-Images.jelly1.getHeight()),
                                Images.jelly1.getWidth() * col + Images.jelly1.getWidth() + ((int) (AnimatedView.screenW * 0.025))+Images.jelly1.getWidth(),
                                (int) (Images.jelly1.getHeight() * row + AnimatedView.topgap +
                                        Images.jelly1.getHeight() + ((int) (AnimatedView.screenH * 0.01621))+Images.jelly1.getHeight())), null);



            }else{
                // Finishing clears the shared stone position lists, so every queued stone
                // animation stops together.
                stonesprite=0;
                isstonesprite=false;
                stonerowlist.clear();
                stonecollist.clear();
            }



        }



        /**
         * Draws the moves-left banner one pixel further in per call.
         */
        private void movesleft(Canvas canvas) {
            movesleftcounter = movesleftcounter + 1;
            // The counter grows by one per call and is not reset here. The banner shows only until
            // it passes half the screen width.
            if (movesleftcounter <= AnimatedView.screenW / 2.0f) {
                canvas.drawBitmap(Images.movesleft, new Rect(0, 0, Images.movesleft.getWidth(), Images.movesleft.getHeight()),

                        new Rect((int) AnimatedView.screenW - movesleftcounter, ((int) (AnimatedView.screenH / 2.0f) - (Images.movesleft.getHeight() / 2)) -  movesleftcounter,
                                (int) AnimatedView.screenW, (int) (AnimatedView.screenH / 2.0f - (Images.movesleft.getHeight() / 2))), null);

            }
        }

    private int movebombx,movebomby;


    private int moverocketx,moverockety;



    private int powerAniFrame;
    private int powerAniFramecounter;




    /**
     * Clears touch input and hides every moving power object. Animation counters are left as they
     * are.
     */
    private void reset() {


        // Touch coordinates are static, so zeroing them affects every instance.
        downX = 0;
        downY = 0;
        upX = 0;
        upY = 0;


        // Moving objects are parked at -100, above and left of the canvas origin.
        moverocketx=-100;
        moverockety=-100;

        movehammerx=-100;
        movehammery=-100;


        movebombx=-100;
        movebomby=-100;

        movepilashx=-100;
        movepilashy=-100;
    }
    private int movepilashx,movepilashy;
    }
