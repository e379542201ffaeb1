/*
 * Scores a board for one side. Every piece adds its weight plus eight times its location value to
 * its side's total, and the result is f's total minus the other side's, so a positive value means
 * f is ahead.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;

import java.util.HashSet;

/** 
 * 計算模組，計算目前棋盤的狀態得到2個陣營的兵力估值。 
 */
public class Calculate {
	private long[][] values=new long[2][2];
	/**
	 * These running totals are added to on each call and never reset, and Point makes one instance
	 * per move call.
	 */
	private long liuBang_MP=0;
	private long xianaYu_MP=0;
	
	public Calculate()
	{
		
	}
	
	//計算目前棋盤的陣營強度，Weights+Vision相加即為Maximum Power＝MP
	public long Calculate(IChessboard cb,Factions f)
	{		
		HashSet<hashPiece> HS=cb.getPieceSet(Factions.LIU_BANG);
		for(hashPiece HP:HS)
		{			
			liuBang_MP+=HP.getWeights();
			// For example, a piece with weight 100 and location value 3 adds 100 + 3*8 = 124.
			liuBang_MP+=HP.getLocation(new Coordinate(HP.getX(),HP.getY()))*8;
		}
		
		HS=cb.getPieceSet(Factions.XIANG_YU);		
		for(hashPiece HP:HS)
		{
			xianaYu_MP+=HP.getWeights();
			xianaYu_MP+=HP.getLocation(new Coordinate(HP.getX(),HP.getY()))*8;
		}
			
		
		
		if(Factions.LIU_BANG==f)
			return liuBang_MP-xianaYu_MP;
		
		else
			return xianaYu_MP-liuBang_MP;
		
	}

}
