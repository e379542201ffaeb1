/*
 * Lists the board operations that AI and Point call: placing, finding and moving pieces, per-side
 * piece sets, cloning, the bout counter, the side to move and two on/off keys.
 */
package com.jalrivik.chessboard;

import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;

import java.util.HashSet;

/** 
 * 給予控制盤繼承的標準外部方法。 
 */
public interface IChessboard {
	
	public abstract void addPiece(hashPiece P,int X,int Y);
	public abstract hashPiece getPiece(ICoordinate cd);
	public abstract hashPiece getPiece(int X,int Y);
	public abstract void Move(ICoordinate seat, ICoordinate finish);
	/**
	 * The raw HashSet is assigned by callers to HashSet<hashPiece> without a check.
	 */
	public abstract HashSet getPieceSet(Factions f);
	/**
	 * Declared public so clone can be called through the interface.
	 */
	public abstract Object clone() throws CloneNotSupportedException;	
	public abstract int size();
	public abstract void reduceBout();  					//回合減一
	public abstract void addBout();						//回合加一
	public abstract int checkBout();						//回合檢查
	public abstract void setExecutiveChess(Factions F);	//設定現在執棋方為		
	public abstract void changeExecutiveChess();			//交換執棋方
	public abstract Factions getExecutiveChess();			//現在執棋方為
	
	//安全鍵
	public abstract void openKEY();
	public abstract void claseKEY();
	
	//遊戲安全鍵
	public abstract boolean getGameKEY();
	/**
	 * AI.run reads getGameKEY before each candidate move and returns at once when it is false.
	 */
	public abstract void claseGameKEY();
	public abstract void openGameKEY();
}
