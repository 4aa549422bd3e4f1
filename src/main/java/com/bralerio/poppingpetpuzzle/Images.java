/*
 * Loads the game's bitmaps once into static fields that drawing and touch code read directly, and
 * builds the touch rectangles for the exit dialog and footer buttons. The constructor stores the
 * Context in the static ctx. Load then starts a background thread that decodes each drawable
 * through ctx and resizes most of them, using either AnimatedView.screenW and screenH or F.w_f and
 * F.h_f. When every field is assigned, the thread sets AnimateLogo.Bmp_Load_Complete. An Images
 * instance must exist and the screen size must be known before Load is called, and the fields
 * should be treated as unset until that flag turns true.
 */
package com.bralerio.poppingpetpuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

/**
 * Every member other code uses is static, so the images are read as Images.name without holding an
 * instance; the instance only passes in the Context.
 */
public class Images {

    /**
     * Set by the constructor and read only on the loader thread; if no Images was constructed
     * first, the first ctx.getResources() call throws a NullPointerException on that thread, and
     * the completion flag is never set.
     */
    private static Context ctx;

    private static float blockW;
    private static float blockH;

    /**
     * Used once in Load to derive pawerverti from the already scaled pawer bitmap.
     */
    static RotateBug rotateHelper = new RotateBug();

    /**
     * Indexed 0 to 4; Load fills slot i from the drawable with suffix i, so ball and ballbox
     * entries at the same index come from resources with the same number.
     */
    public static Bitmap[] ball = new Bitmap[5];
    public static Bitmap[] ballbox = new Bitmap[5];
    /**
     * Only ballsprite0 to ballsprite4 are assigned by Load, and they keep their decoded resource
     * size because sprite sheets are never rescaled here.
     */
    public static Bitmap ballsprite0,
            ballsprite1,
            ballsprite2,
            ballsprite3,
            ballsprite4,
            ballsprite5;

    /**
     * Load assigns balline0 to balline4 and ballburst0 only; the line images are scaled to a
     * fraction of the screen, while ballburst0 keeps its resource size.
     */
    public static Bitmap balline0, balline1, balline2, balline3, balline4, balline5;
    public static Bitmap ballburst0, ballburst1, ballburst2, ballburst3, ballburst4, ballburst5;

    public static Bitmap privacy, addimagetop, addimagebottom;
    public static Bitmap header;
    public static Bitmap footer;
    public static Bitmap box;
    public static Bitmap footermoreapps, footersetting, footerhelp;

    public static Bitmap fruitbox1, fruitbox2, blockbox1, doublebox1;
    public static Bitmap hintdialogbox;
    public static Bitmap glowsprite;

    public static Bitmap stone, staticstone;
    public static Bitmap stonesprite;

    public static Bitmap fruite1, fruite2;

    public static Bitmap pawer, pawerverti, pawerotation;
    public static Bitmap hamersprite;
    public static Bitmap petlock, petlocksprite;

    public static Bitmap jelly1, jelly2, jellylock, jellybox;
    public static Bitmap box1;
    public static Bitmap b1, b2;
    public static Bitmap base1sprite, base2sprite;


    public static Bitmap exitdialog, yes, no, rateit;
    /**
     * Each rect starts at a fixed fraction of the screen and is exactly as large as its scaled
     * bitmap, so it is valid only after that bitmap has been resized.
     */
    public static RectF Fyes, Fno, Frateit;

    public static Bitmap bomb, squarebomb, bombsprite, colorbomb, bombsmall, squresmall, hamersmall, crossbomb;
    public static Bitmap footerbutton;
    public static Bitmap unlock_level, levellock, levelrotate;


    public static Bitmap gamebg, levelpage, homebg;


    public static Bitmap homedialog, resume, home, left, retry,
            next, movesleft, resetgame, levelfaildilog, pauseddilog, corner;

    //Dialog Box  of Sound
    public static Bitmap soumddilog, soundon, soundoff;

    //Main menu page
    public static Bitmap play, matback1, gamepage, gamebanner;

    /**
     * Size in pixels of one board cell, computed first in Load because the ball, jelly,
     * staticstone, stone, fruit and petlock images are sized from it; it stays 0 until the loader
     * thread runs.
     */
    public static float matblockwidth, matblockheight;


    /**
     * Unlike Fyes, Fno and Frateit, these corners come from F.w_f and F.h_f of fixed numbers and
     * do not read the bitmap sizes; each value is cast to int before being stored as a float.
     */
    public static RectF Ffootermoreapps, Ffootersetting, Ffooterhelp, Fprivacy;
    public static Bitmap dialogbtn1;
    public static Bitmap selr1;


    /**
     * Writes the shared static ctx through this, so each new Images replaces the context used by
     * any Load thread that reads it afterwards.
     */
    public Images(Context context) {
        this.ctx = context;

    }

    /**
     * Returns at once and does all work on a new thread, so callers learn of completion only
     * through AnimateLogo.Bmp_Load_Complete; each call starts another thread that reassigns every
     * field below.
     */
    public static void Load() {
        (new Thread(new Runnable() {
            public void run() {

                // Worked example: screenW 480 gives 480 * 0.1354167 ≈ 65.00002, and screenH 740
                // gives 740 * 0.0878378 ≈ 65, so a 480 by 740 screen has cells of about 65 by 65,
                // truncated to 65 wherever cast to int.
                matblockwidth = (float) ((AnimatedView.screenW * 0.1354167));
                matblockheight = (float) ((AnimatedView.screenH * 0.0878378378378378));
                addimagebottom = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.addimagebottom);
                addimagetop = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.addimagetop);


                //Main Manu menu page
                play = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play);
                // Each image is first decoded at resource size and then replaced by a filtered,
                // scaled copy, so only the scaled bitmap stays in the field. The (int) casts drop
                // any fractional pixel, and decodeResource returns null for an undecodable
                // resource, which would make the scaling call throw and stop the thread before the
                // flag is set.
                play = Bitmap.createScaledBitmap(play, (int) F.w_f(150.0F), (int) F.w_f(140.0F), true);

                privacy = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.privacy);
                privacy = Bitmap.createScaledBitmap(privacy, (int) F.w_f(70.0F), (int) F.w_f(70.0F), true);

                //bring ball boxes bitmaps

                ballbox[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballbox0);
                // The box images take both sides from F.w_f(50), so the two sides use the same
                // value regardless of what F.h_f returns.
                ballbox[0] = Bitmap.createScaledBitmap(ballbox[0], (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                ballbox[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballbox1);
                ballbox[1] = Bitmap.createScaledBitmap(ballbox[1], (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                ballbox[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballbox2);
                ballbox[2] = Bitmap.createScaledBitmap(ballbox[2], (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                ballbox[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballbox3);
                ballbox[3] = Bitmap.createScaledBitmap(ballbox[3], (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                ballbox[4] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballbox4);
                ballbox[4] = Bitmap.createScaledBitmap(ballbox[4], (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);


                //balls bitmaps

                ball[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball0);
                // Each ball fills one whole cell, matblockwidth by matblockheight, truncated to
                // whole pixels.
                ball[0] = Bitmap.createScaledBitmap(ball[0], (int) matblockwidth, (int) matblockheight, true);

                ball[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball1);
                ball[1] = Bitmap.createScaledBitmap(ball[1], (int) matblockwidth, (int) matblockheight, true);

                ball[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball2);
                ball[2] = Bitmap.createScaledBitmap(ball[2], (int) matblockwidth, (int) matblockheight, true);

                ball[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball3);
                ball[3] = Bitmap.createScaledBitmap(ball[3], (int) matblockwidth, (int) matblockheight, true);

                ball[4] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball4);
                ball[4] = Bitmap.createScaledBitmap(ball[4], (int) matblockwidth, (int) matblockheight, true);


                //ball lines
                balline0 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline0);
                // Line images are scaled to screenW * 0.1667 by screenH * 0.0216; on a 480 by 740
                // screen that is 80 by 15, because 15.984 is truncated.
                balline0 = Bitmap.createScaledBitmap(balline0, (int) (AnimatedView.screenW * 0.1667), (int) (AnimatedView.screenH * 0.0216), true);

                balline1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline1);
                balline1 = Bitmap.createScaledBitmap(balline1, (int) (AnimatedView.screenW * 0.1667), (int) (AnimatedView.screenH * 0.0216), true);

                balline2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline2);
                balline2 = Bitmap.createScaledBitmap(balline2, (int) (AnimatedView.screenW * 0.1667), (int) (AnimatedView.screenH * 0.0216), true);

                balline3 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline3);
                balline3 = Bitmap.createScaledBitmap(balline3, (int) (AnimatedView.screenW * 0.1667), (int) (AnimatedView.screenH * 0.0216), true);

                balline4 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline4);
                balline4 = Bitmap.createScaledBitmap(balline4, (int) (AnimatedView.screenW * 0.1667), (int) (AnimatedView.screenH * 0.0216), true);


                //ball sprite
                ballsprite0 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball0sprite);
                // The sprite sheets are not fitted to the screen, so their pixel size depends on
                // the density of the resource decodeResource picks, not on screenW or screenH.
                ballsprite1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball1sprite);
                ballsprite2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball2sprite);
                ballsprite3 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball3sprite);
                ballsprite4 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball4sprite);

                //ball burst
                ballburst0 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballburst0);

                header = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.header);
                // Header and footer take width from F.w_f and height from F.h_f, whereas the
                // square icons take both sides from F.w_f.
                header = Bitmap.createScaledBitmap(header, (int) F.w_f(480.0F), (int) F.h_f(72.0F), true);

                box = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.box);
                box = Bitmap.createScaledBitmap(box, (int) F.w_f(115.0F), (int) F.h_f(64.0F), true);


                footer = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footer);
                footer = Bitmap.createScaledBitmap(footer, (int) F.w_f(480.0F), (int) F.h_f(97.0F), true);

                fruitbox1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruitbox1);
                fruitbox1 = Bitmap.createScaledBitmap(fruitbox1, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);
                fruitbox2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruitbox2);
                fruitbox2 = Bitmap.createScaledBitmap(fruitbox2, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);


                blockbox1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.blockbox1);
                // blockbox1 and doublebox1 share the same target size, 150 by 60 in F units.
                blockbox1 = Bitmap.createScaledBitmap(blockbox1, (int) F.w_f(150.0F), (int) F.h_f(60.0F), true);
                doublebox1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.doublebox1);
                doublebox1=Bitmap.createScaledBitmap(doublebox1,(int) F.w_f(150.0F), (int) F.h_f(60.0F), true);

                hintdialogbox = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hintdialogbox);
                hintdialogbox = Bitmap.createScaledBitmap(hintdialogbox, (int) F.w_f(400.0F), (int) F.h_f(252.0F), true);

                glowsprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.glowsprite);
                // Only this glowsprite among the sprite images is resized; the other sprite sheets
                // keep resource size.
                glowsprite = Bitmap.createScaledBitmap(glowsprite, (int) F.w_f(500.0F), (int)F.h_f(100.0F), true);


                stone = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.stone);
                // stone and both fruit images are squares with side matblockheight, not
                // matblockwidth like the balls; on the 480 by 740 example both are 65, but on
                // other aspect ratios they differ from a cell's width.
                stone = Bitmap.createScaledBitmap(stone, (int) matblockheight, (int) matblockheight, true);

                stonesprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.stonesprite);


                // fruits
                fruite1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruit1);
                fruite1 = Bitmap.createScaledBitmap(fruite1, (int) matblockheight, (int) matblockheight, true);


                fruite2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruit2);
                fruite2 = Bitmap.createScaledBitmap(fruite2, (int) matblockheight, (int) matblockheight, true);


                //bomb block
                bomb = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bombsmall);
                // bomb, squarebomb and hamersprite are decoded from the small icon drawables and
                // sized to 50 by 50 in F.w_f units, the same as the box images, not to a board
                // cell.
                bomb = Bitmap.createScaledBitmap(bomb, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                // square bomb and hamer
                squarebomb = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.squresmall);
                squarebomb = Bitmap.createScaledBitmap(squarebomb, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);


                hamersprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hamersmall);
                hamersprite = Bitmap.createScaledBitmap(hamersprite, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                //petlock img
                petlock = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.petlock);
                // The pet lock image covers one whole cell, matblockwidth by matblockheight, like
                // the balls.
                petlock = Bitmap.createScaledBitmap(petlock, (int) (matblockwidth), (int) (matblockheight), true);

                petlocksprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.petlocksprite);


                pawer = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pawer);
                // Scaled to screenW * 0.39583 by screenH * 0.1216; on 480 by 740 that is 189 by
                // 89, both truncated.
                pawer = Bitmap.createScaledBitmap(pawer, (int) (AnimatedView.screenW * 0.39583), (int) (AnimatedView.screenH * 0.1216), true);

                // Derived from the already scaled pawer through getOrientedPhoto with 90 instead
                // of being decoded again, so it must stay after pawer is scaled; it is then
                // rescaled to screenW * 0.1875 by screenH * 0.25675, giving 90 by 189 on 480 by
                // 740 because 189.995 is truncated.
                pawerverti=rotateHelper.getOrientedPhoto(pawer,90);
                pawerverti = Bitmap.createScaledBitmap(pawerverti, (int) (AnimatedView.screenW * 0.1875), (int) (AnimatedView.screenH * 0.25675), true);

                pawerotation = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pawerotation);
                // On 480 by 740 this gives 150 by 149: 740 * 0.2027027 is 149.999998, and the int
                // cast truncates it.
                pawerotation = Bitmap.createScaledBitmap(pawerotation, (int) (AnimatedView.screenW * 0.3125), (int) (AnimatedView.screenH * 0.2027027), true);


                jelly1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jelly1);
                // jelly1 and jelly2 fill a whole cell, while jellybox uses the 50 by 50 box size
                // of the other box images.
                jelly1 = Bitmap.createScaledBitmap(jelly1, (int) matblockwidth, (int) matblockheight, true);


                jellybox = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jellybox);
                jellybox = Bitmap.createScaledBitmap(jellybox, (int) F.w_f(50.0F), (int) F.w_f(50.0F), true);

                jelly2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jelly2);
                jelly2 = Bitmap.createScaledBitmap(jelly2, (int) matblockwidth, (int) matblockheight, true);


                staticstone = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.staticstone);
                // Unlike stone, staticstone fills the full cell width and height.
                staticstone = Bitmap.createScaledBitmap(staticstone, (int) matblockwidth, (int) matblockheight, true);

                //bomb sprite
                bombsprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bombsprite);


                //House Dialog Box
                homedialog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.dialogbox);
                // The home and level failed dialogs share a 385 by 533 size in F units, and the
                // paused dialog is shorter at 413.
                homedialog = Bitmap.createScaledBitmap(homedialog, (int) F.w_f(385.0F), (int) F.h_f(533.0F), true);


                //Paused Dialog Box
                pauseddilog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pauseddilog);
                pauseddilog = Bitmap.createScaledBitmap(pauseddilog, (int) F.w_f(385.0F), (int) F.h_f(413.0F), true);

                //Level Faild  Dialog Box
                levelfaildilog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelfaildilog);
                levelfaildilog = Bitmap.createScaledBitmap(levelfaildilog, (int) F.w_f(385.0F), (int) F.h_f(533.0F), true);

                //Gamepage-background level page game bg,main menu page

                gamebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg);

                // The three background images are left at resource size; nothing here fits them to
                // screenW or screenH.
                levelpage = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelpage);

                homebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homepage);

                unlock_level = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
                // Unlocked and locked level icons share one size, so either can be drawn in the
                // same slot.
                unlock_level = Bitmap.createScaledBitmap(unlock_level, (int) F.w_f(85.0F), (int) F.h_f(95.0F), true);

                levellock = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levellock);
                levellock = Bitmap.createScaledBitmap(levellock, (int) F.w_f(85.0F), (int) F.h_f(95.0F), true);


                //exit dialog box
                exitdialog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.exitdialog);
                exitdialog = Bitmap.createScaledBitmap(exitdialog, (int) F.w_f(320.0F), (int) F.h_f(238.0F), true);
                //yes and no even

                yes = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.yes);
                yes = Bitmap.createScaledBitmap(yes, (int) F.w_f(75.0F), (int) F.h_f(65.0F), true);

                // Top-left at a quarter of the width and half the height; on 480 by 740 that is
                // (120, 370), and the right and bottom edges add yes.getWidth() and getHeight(),
                // so yes must already be scaled here.
                Fyes = new RectF((float) (AnimatedView.screenW * 0.25), (float) (AnimatedView.screenH * 0.5), ((float) (AnimatedView.screenW * 0.25) + yes.getWidth()), ((float) (AnimatedView.screenH * 0.5) + yes.getHeight()));


                no = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.no);
                no = Bitmap.createScaledBitmap(no, (int) F.w_f(75.0F), (int) F.h_f(65.0F), true);
                // Same top as Fyes; on a 480 wide screen the left edge is 288, and the right edge
                // is 288 plus the scaled width of no.
                Fno = new RectF((float) (AnimatedView.screenW * 0.6), (float) (AnimatedView.screenH * 0.5), ((float) (AnimatedView.screenW * 0.6) + no.getWidth()), ((float) (AnimatedView.screenH * 0.5) + no.getHeight()));

                rateit = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.rateit);
                rateit = Bitmap.createScaledBitmap(rateit, (int) F.w_f(75.0F), (int) F.h_f(65.0F), true);
                // Left edge at 0.42 of the width, 201.6 on a 480 wide screen, which places rateit
                // between yes at 120 and no at 288 on the same row.
                Frateit = new RectF((float) (AnimatedView.screenW * 0.42), (float) (AnimatedView.screenH * 0.5), ((float) (AnimatedView.screenW * 0.42) + rateit.getWidth()), ((float) (AnimatedView.screenH * 0.5) + rateit.getHeight()));


                home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
                home = Bitmap.createScaledBitmap(home, (int) F.w_f(100.0F), (int) F.w_f(100.0F), true);


                next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
                next = Bitmap.createScaledBitmap(next, (int) F.w_f(100.0F), (int) F.w_f(100.0F), true);

                retry = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
                retry = Bitmap.createScaledBitmap(retry, (int) F.w_f(100.0F), (int) F.w_f(100.0F), true);

                resume = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.resume);
                resume = Bitmap.createScaledBitmap(resume, (int) F.w_f(100.0F), (int) F.w_f(100.0F), true);


                left = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.left);
                // left is sized from screen fractions, not F units; on 480 by 740 both sides come
                // out as 99, because 99.98 and 99.97 are truncated.
                left = Bitmap.createScaledBitmap(left, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.1351), true);

                resetgame = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.gamereset);
                resetgame = Bitmap.createScaledBitmap(resetgame, (int) F.w_f(80.0F), (int) F.w_f(80.0F), true);


                // sound Dialog and its images
                soumddilog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soumddilog);
                soumddilog = Bitmap.createScaledBitmap(soumddilog, (int) F.w_f(230.0F), (int) F.h_f(110.0F), true);


                soundon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
                soundon = Bitmap.createScaledBitmap(soundon, (int) F.w_f(80.0F), (int) F.w_f(80.0F), true);
                soundoff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundoff);
                soundoff = Bitmap.createScaledBitmap(soundoff, (int) F.w_f(80.0F), (int) F.w_f(80.0F), true);

                movesleft = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.movesleft);
                movesleft = Bitmap.createScaledBitmap(movesleft, (int) F.w_f(200.0F), (int) F.h_f(150.0F), true);


                //footer buttons more appps, setting and help+ privacy policy button
                footermoreapps = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footermoreapps);
                footermoreapps = Bitmap.createScaledBitmap(footermoreapps, (int) F.w_f(90.0F), (int) F.w_f(90.0F), true);
                // The horizontal span, 72 to 162, is 90 F.w_f units, the same value used for the
                // bitmap width; the vertical span uses F.h_f, while the bitmap height came from
                // F.w_f, so the two need not match in pixels.
                Ffootermoreapps = new RectF(((int) F.w_f(72.0F)), ((int) F.h_f(550.0F)), ((int) F.w_f(162.0F)), ((int) F.h_f(640.0F)));

                footersetting = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footersetting);
                footersetting = Bitmap.createScaledBitmap(footersetting, (int) F.w_f(90.0F), (int) F.w_f(90.0F), true);
                // Same 90 by 90 span in F units as the other footer buttons, but placed 40 units
                // lower, from 590 to 680.
                Ffootersetting = new RectF(((int) F.w_f(193.0F)), ((int) F.h_f(590.0F)), ((int) F.w_f(283.0F)), ((int) F.h_f(680.0F)));

                footerhelp = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footerhelp);
                footerhelp = Bitmap.createScaledBitmap(footerhelp, (int) F.w_f(90.0F), (int) F.w_f(90.0F), true);
                // Mirrors the more apps rect on the right side, from 305 to 395, at the same
                // height of 550 to 640.
                Ffooterhelp = new RectF(((int) F.w_f(305.0F)), ((int) F.h_f(550.0F)), ((int) F.w_f(395.0F)), ((int) F.h_f(640.0F)));

                // Spans 70 units each way, the value the privacy bitmap was scaled to; its top
                // matches the settings button at 590.
                Fprivacy = new RectF((int) F.w_f(400.0F), (int) F.h_f(590.0F), (int) F.w_f(470.0F), (int) F.h_f(660.0F));

                // Set last, only after every assignment above has run, so a true value means all
                // fields this thread writes are assigned; if any decode or scale throws, the
                // thread ends and the flag stays false.
                AnimateLogo.Bmp_Load_Complete = true;
            }
        })).start();

    }


}
