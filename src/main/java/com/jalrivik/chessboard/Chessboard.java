/*
 * Keeps a grid of pieces and one set per side in step through addPiece and Move, together with the
 * bout counter, the side to move and two on/off keys. A capture removes the taken piece from its
 * side's set before the mover takes the square. clone copies only the pieces.
 */
package com.jalrivik.chessboard;

import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;

import java.util.HashSet;

public class Chessboard  implements IChessboard, Cloneable{	

	private boolean key=true;					//循環關閉鍵
	private boolean gamekey=true;				//遊戲關閉鍵
	private HashSet<hashPiece> XIANG_YUBOX=new HashSet<hashPiece>(); 
	private HashSet<hashPiece> LIU_BANGBOX=new HashSet<hashPiece>(); 
	/**
	 * Indexed [x][y]; clone makes it 9 by 10, which matches the 0..8 and 0..9 bounds that Point
	 * checks.
	 */
	private hashPiece[][] cdoard;			
	private int bout;
	private Factions ExecutiveChess;
	
	
	/**
	 * Leaves bout at 0 and the side to move null until setExecutiveChess is called.
	 */
	public Chessboard(int X,int Y)
	{
		cdoard=new hashPiece[X][Y];
	}
	
	public Chessboard(Factions F,int X,int Y)
	{
		cdoard=new hashPiece[X][Y];
		this.bout=0;
		this.ExecutiveChess=F;
	}
	
	public hashPiece getPiece(ICoordinate cd)
	{
		return cdoard[cd.getX()][cd.getY()];
	}
	
	public hashPiece getPiece(int X,int Y)
	{
		return cdoard[X][Y];
	}
	
	/**
	 * Makes no rule check: the callers shown test the piece's Rule first, and seat must hold a
	 * piece.
	 */
	public void Move(ICoordinate seat, ICoordinate finish)
	{
		//直接移動
		if(cdoard[finish.getX()][finish.getY()]==null)
		{
			cdoard[seat.getX()][seat.getY()].setCoordinate(finish);			
			cdoard[finish.getX()][finish.getY()]=cdoard[seat.getX()][seat.getY()];
			cdoard[seat.getX()][seat.getY()]=null;
		}
		else
		{
			// The captured piece's faction picks the set it leaves; any faction but LIU_BANG is
			// removed from XIANG_YU's set.
			if(cdoard[finish.getX()][finish.getY()].getFactions()==Factions.LIU_BANG)
			{
				LIU_BANGBOX.remove(cdoard[finish.getX()][finish.getY()]);
				cdoard[finish.getX()][finish.getY()]=null;
				
				cdoard[seat.getX()][seat.getY()].setCoordinate(finish);
				cdoard[finish.getX()][finish.getY()]=cdoard[seat.getX()][seat.getY()];
				cdoard[seat.getX()][seat.getY()]=null;
			}
			
			else
			{
				XIANG_YUBOX.remove(cdoard[finish.getX()][finish.getY()]);
				cdoard[finish.getX()][finish.getY()]=null;
				cdoard[seat.getX()][seat.getY()].setCoordinate(finish);	
				cdoard[finish.getX()][finish.getY()]=cdoard[seat.getX()][seat.getY()];
				cdoard[seat.getX()][seat.getY()]=null;
			}
		}		
	}
	
	@Override
	public void addPiece(hashPiece P, int X, int Y) {
		P.setXY(X, Y);
		if(Factions.LIU_BANG==P.getFactions())
			LIU_BANGBOX.add(P);
		else
			XIANG_YUBOX.add(P);
		cdoard[X][Y]=P;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The new board has bout 0, no side to move and both keys open; each piece is cloned and
		// placed at the original's coordinates.
		Chessboard c=new Chessboard(9,10);
		for( hashPiece p:this.LIU_BANGBOX)
		{			
			c.addPiece((hashPiece)p.clone(), p.getX(), p.getY());
		}
		for( hashPiece p:this.XIANG_YUBOX)
		{
			c.addPiece((hashPiece)p.clone(), p.getX(), p.getY());
		}
		
		
		return c;
	}
	
	@Override
	public HashSet getPieceSet(Factions f) {
		
		if(Factions.LIU_BANG==f)
			return LIU_BANGBOX;
		else
			return XIANG_YUBOX;		
	}
		
	@Override
	public int size()
	{
		// For example, 16 and 16 pieces give 33.
		return XIANG_YUBOX.size()+LIU_BANGBOX.size()+1;
	}

	@Override
	public void reduceBout() {
		if(this.bout>0)
			this.bout--;
		else
			this.bout=0;
	}
	
	@Override
	public void addBout() {
		this.bout++;
	}

	@Override
	public int checkBout() {		
		return this.bout;
	}

	@Override
	public void setExecutiveChess(Factions F) {
		this.ExecutiveChess=F;
	}

	@Override
	public void changeExecutiveChess(){		
		// Any value other than LIU_BANG, null included, switches to LIU_BANG.
		if(this.ExecutiveChess==Factions.LIU_BANG)
			this.ExecutiveChess=Factions.XIANG_YU;
		else
			this.ExecutiveChess=Factions.LIU_BANG;
	}
	
	@Override
	public Factions getExecutiveChess() {
		return this.ExecutiveChess;
	}

	/**
	 * Not declared in IChessboard, so it is reachable only through a Chessboard reference.
	 */
	public boolean getKEY() {
		return key;
	}

	@Override
	public void openKEY() {
		this.key=true;
	}

	@Override
	public void claseKEY() {
		this.key=false;
	}

	@Override
	public void openGameKEY() {
		this.gamekey=true;
	}

	@Override
	public void claseGameKEY() {
		this.gamekey=false;
	}

	@Override
	public boolean getGameKEY() {
		return this.gamekey;
	}	
}
