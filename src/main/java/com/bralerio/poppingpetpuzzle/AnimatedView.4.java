package com.bralerio.poppingpetpuzzle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {
	public static int [][] tempGameMatrix; 
	public static int [][] virtualmatrix; 
	GameThread thread = new GameThread();
	
	int selectedvalue;
	public static ArrayList <Integer> rowlist= new ArrayList<Integer>();		
	public static ArrayList <Integer> collist= new ArrayList<Integer>();
	public static int [][] countselectedarray;
	 int ball_count=0;
	 int temp_r=0;
	 int temp_c=0;

	public static boolean soundoff = false;
  private int rotationrow,rotationcol,rotationrow10,rotationcol10,
		rotationrow13,rotationcol13,rotationrow16,rotationcol16,rotationrow19,
		rotationcol19,rotationrow22,rotationcol22;
  boolean pawerotation;
  /**
   * True only when the current cell and the previous chain cell (temp_r, temp_c) both hold 5 in
   * virtualmatrix, so two such cells are never linked directly.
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
   * Extends or shortens the chain when the drag reaches a cell next to the last one; rowlist and
   * collist stay parallel, one entry per chained cell.
   */
  protected void CheckMatch(int curentrow, int curentcol) {
		  
		  if(icecondition(curentrow, curentcol, temp_r, temp_c)==false)
		  {
			  if (virtualmatrix[curentrow][curentcol]!=3)
			  {
				  if (tempGameMatrix [curentrow][curentcol] != 99 ) 
				  {	  
					  // Any of the eight neighbours counts, diagonals included; the same cell
					  // never matches.
					  if ((curentrow == temp_r && (curentcol == temp_c-1 || curentcol == temp_c+1)) || 
			        			((curentrow == temp_r-1 || curentrow == temp_r+1 ) &&  
			        			 (curentcol == temp_c || curentcol == temp_c-1 || curentcol == temp_c+1))) 
					  {
			        		  if (tempGameMatrix [curentrow][curentcol] == selectedvalue) 
			        		  {	  
			        			 
			        			  // countselectedarray holds each cell's 1-based place in the
			        			  // chain, and 0 means not chained.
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
			        				  if(rowlist.size()>0 )
			        				  {
			        					  // Going back onto the cell before the last undoes one
			        					  // step: the last entry is dropped and the cell being
			        					  // left is reset to 0.
			        					  if(countselectedarray[curentrow][curentcol]==ball_count-1)
			        					  {
			        						 	rowlist.remove(rowlist.size()-1);
			        						    collist.remove(collist.size()-1);
			        					    	countselectedarray[temp_r][temp_c]=0;
			        					  
			        					  }
			        				  }
			        				  // The count follows the revisited cell's place, e.g. 3 after
			        				  // going back from the 4th cell.
			        				  ball_count=countselectedarray[curentrow][curentcol];
			        			  }
			        			  temp_r = curentrow;
					              temp_c = curentcol;
					              // Remembers the cell where the chain reaches each length; only
					              // the 7th also sets pawerotation.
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
		// The loop retries after an interrupt, so this returns only once the thread has ended.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}}
