package com.bralerio.poppingpetpuzzle;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Surface that draws the path joining a chain of grid cells. A cell at (row, col) has its top-left
 * corner at col * Images.jelly1 width across and row * Images.jelly1 height + topgap down, so rows
 * grow downward on screen.
 */
public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * rowlist and collist are parallel lists: index k holds the row and the column of the k-th
	 * cell in the chain. They are static, so every view draws the same chain. collist must be at
	 * least as long as rowlist, or collist.get(j+1) throws on the last pair.
	 */
	public static ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();
	/**
	 * Supplies the rotated copy of the line bitmap; it is called once for every piece drawn.
	 */
	RotateBug iro = new RotateBug();

	/**
	 * Pixel offsets below are fixed fractions of screenW and screenH, each truncated to int on its
	 * own. topgap is the y offset of row 0.
	 */
	public static float screenW,screenH,topgap;
	private int i1;
	private int jelly1;
	/**
	 * 0 to 4 picks balline0 to balline4 in drawline; any other value draws nothing.
	 */
	int selectedvalue;

	// Draws a rotated line piece between each pair of consecutive cells in rowlist/collist,
	// using the line bitmap that matches selectedvalue.
	public void drawline(Canvas canvas){
		// i and j always hold the same value; j is only used to index collist. Each pass draws the
		// piece from cell i to cell i+1, and every branch needs i < size-1, so the last cell only
		// ends a piece. A chain of n cells gives n-1 pieces, and fewer than two cells gives none.
		for(int i=0,j=0;i<rowlist.size(); i++,j++){
			// Unboxed here, so a null entry throws NullPointerException.
			int value = rowlist.get(i);
			// The five selectedvalue blocks repeat the same eight cases and offsets and differ
			// only in the bitmap. A position change must be copied into all five. Block 3 has an
			// extra shift on its vertical pieces.
			if(selectedvalue == 0){
				// Angle rule: 45 when row and column change the same way (down-right or up-left),
				// 135 when they change opposite ways, 0 for the same row and 90 for the same
				// column. Two equal consecutive cells match no branch, so no piece is drawn for
				// them.
				if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
			// Worked numbers for screenW 1080 and a 120 px cell: (int)(1080*0.01875) = 20,
			// (int)(1080*0.025) = 27 and 120/6 = 20. The piece starts 67 px right of the cell's
			// left edge.
			canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 45), collist.get(j) * Images.jelly1.getWidth() + (int)(screenW*0.01875)+(int)(screenW*0.025)+ Images.jelly1.getWidth()/6, rowlist.get(i) * Images.jelly1.getHeight() + topgap + (int)(screenH*0.01621)+ Images.jelly1.getHeight()/3, null);
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
					// Up-left piece. The cast applies to the whole difference, which can be
					// negative. With screenW 1080 and a 120 px cell, (int)(27 - 80.0) = -53, so
					// the piece starts left of the cell's column.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 45), collist.get(j)*Images.jelly1.getWidth()+(int)((screenW*0.025)-(Images.jelly1.getWidth()/1.5) ), rowlist.get(i)*Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getWidth()/1.5)), null);

			
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value < rowlist.get(i+1) && collist.get(j)>collist.get(j+1)){
					// Down-left piece. It starts half a cell left, plus (int)(screenW*0.0125) and
					// (int)(screenW*0.025), and twice the screenH fraction lower.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 135), collist.get(j)* Images.jelly1.getWidth()-Images.jelly1.getWidth()/2+(int)(screenW*(0.0125))+(int)((screenW*0.025)), rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)* 2)+Images.jelly1.getWidth()/6, null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value > rowlist.get(i+1) && collist.get(j)<collist.get(j+1)){
				
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 135), collist.get(j)* Images.jelly1.getWidth()+((int)(screenW*0.025*3))+Images.jelly1.getHeight()/4, rowlist.get(i)* Images.jelly1.getHeight()+topgap+(int)((screenH*0.01621)-(Images.jelly1.getHeight()/1.5)), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && value == rowlist.get(i+1) && collist.get(j)<collist.get(j+1) ){
					// Rightward horizontal piece anchored at the centre of the left cell, and
					// lifted 4 px.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 0), collist.get(j)* Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2), rowlist.get(i)* Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);
			
					
				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1  && value == rowlist.get(i+1) && collist.get(j)>collist.get(j+1) ){
					// Leftward horizontal piece. col*w - w/2 is also the centre of the left cell,
					// the target here. A pair therefore draws in the same place whichever way the
					// chain runs.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 0), collist.get(j) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2), rowlist.get(i) * Images.jelly1.getHeight()-4+(Images.jelly1.getHeight()/2)+topgap+(int)(screenH*0.01621), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value < rowlist.get(i+1) ){
				
					// Downward vertical piece anchored at the centre of the upper cell, shifted 4
					// px right.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)), null);

				}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){
					
					// Upward vertical piece. row*h + topgap - h/2 is the centre of the upper cell,
					// the target here, so it matches the downward case.
					canvas.drawBitmap(iro.getOrientedPhoto(Images.balline0, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2), null);

				}
				
			}else if(selectedvalue ==1){
			
				// Same eight cases and offsets as block 0, using balline1.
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
				// Same eight cases and offsets as block 0, using balline2.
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
				// Same cases as block 0 using balline3. Only the two vertical branches differ.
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
							// Vertical pieces in this block sit lower by half of
							// (int)(screenH*0.01621), using integer division. With screenH 1920
							// that is 31/2 = 15 px.
							canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), rowlist.get(i) * Images.jelly1.getHeight()+(topgap+(Images.jelly1.getHeight()/2)+((int)(screenH*0.01621))/2), null);
							
						}else if(i>=0 && i < rowlist.size()-1 && j>=0 && j < rowlist.size()-1 && collist.get(j) == collist.get(j+1) && value >rowlist.get(i+1) ){

								// Same 15 px extra drop as the downward case, so both directions
								// still land in one place.
								canvas.drawBitmap(iro.getOrientedPhoto(Images.balline3, 90), collist.get(j)*Images.jelly1.getWidth()+((Images.jelly1.getWidth()/2)+4), ((rowlist.get(i) * Images.jelly1.getHeight()+(topgap))-(Images.jelly1.getHeight()/2))+((int)(screenH*0.01621))/2, null);

						
						}
			
			}else if(selectedvalue ==4){
				// Same eight cases and offsets as block 0, using balline4.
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
	
}
