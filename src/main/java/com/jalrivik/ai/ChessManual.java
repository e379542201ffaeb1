/*
 * Holds a search method whose result is always null.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Coordinate;

public class ChessManual {
	
	public Coordinate search()
	{
		return null;
	}
}
