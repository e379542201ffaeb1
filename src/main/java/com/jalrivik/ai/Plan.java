/*
 * Holds a no-argument constructor and an ADD method, both with empty bodies.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Coordinate;

public class Plan {
	public Plan()
	{
		
	}
	
	//任務移動
	public void ADD(Coordinate seat,Coordinate finish)
	{

		
	}
	
}
