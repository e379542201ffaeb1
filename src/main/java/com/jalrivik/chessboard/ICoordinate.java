/*
 * Declares an integer x,y point with setters, getters and array access.
 */
package com.jalrivik.chessboard;

/** 
 * 2D二維座標的標準。 
 */
public interface ICoordinate {
	public abstract void setX(int x);
	public abstract void setY(int y);
	public abstract void setCoordinate(int X,int Y);
	public abstract int [] getCoordinate();	
	public abstract int getX();
	public abstract int getY();
	
}
