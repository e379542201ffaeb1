/*
 * Stores an x,y pair in a two-element int array that holds 999,999 until set.
 */
package com.jalrivik.chessboard;

public class Coordinate implements ICoordinate{
	private int[] coordinate={999,999};   //x=px, y=py 
	
	public Coordinate() //一維陣列，x=px, y=py 
	{		
	}
	
	public Coordinate(Coordinate c)
	{
		// Takes the other coordinate's array itself, so a setter on either coordinate changes
		// both.
		this.coordinate=c.getCoordinate();		
	}	
		
	public Coordinate(int X,int Y) //一維陣列，x=px, y=py 
	{		
		coordinate[0]=X;
		coordinate[1]=Y;
	}
	
	public void setCoordinate(int X, int Y) {
		coordinate[0]=X;
		coordinate[1]=Y;
	}

	public int[] getCoordinate() {		
		// Returns the internal array, so writes to it change this coordinate.
		return coordinate;
	}


	@Override
	public void setX(int X) {
		coordinate[0]=X;		
	}


	@Override
	public void setY(int Y) {
		coordinate[1]=Y;		
	}

	public int getX() {
		return coordinate[0];
	}

	public int getY() {
		return coordinate[1];
	}

	

	
	
}
