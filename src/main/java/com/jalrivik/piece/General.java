/*
 * Defines the general piece. Its Rule rejects landing on a piece of its own faction. Otherwise it
 * accepts a one-square orthogonal step inside its faction's palace, or the capture of the enemy
 * crown piece along an open file or rank. The other methods give its label, crown flag, weight and
 * four unit step offsets.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

public class General extends hashPiece {

	public General(int hashindex, Factions factions, String img){
		super(hashindex,factions, img);
	}

	/**
	 * 走法规则check	  走法不符合则返回false
	 */
	@Override
	public boolean Rule(ICoordinate seat, ICoordinate finish, IChessboard chessboard){

		if (chessboard.getPiece(finish) != null){
			if (chessboard.getPiece(seat).getFactions() == chessboard.getPiece(finish).getFactions()){
				return false;
			}
		}

		// Starts false, and both the palace check and the crown check below only ever set it to
		// true, so passing either one is enough.
		boolean errCode=false;
		switch(getFactions()){
			case XIANG_YU:
				// Only columns 3 to 5 from row 7 up pass; the nested ifs then require the same
				// file or rank and a distance of one, e.g. (4,8) to (4,7).
				if (!((finish.getX()<3) | (finish.getX() > 5) | (finish.getY()<7)))		//位置移动检查
				if ((finish.getX() == seat.getX()) | (finish.getY() == seat.getY())) 	//直线移动检查
				if ((finish.getY() == seat.getY()+1) | (finish.getY() == seat.getY()-1) | (finish.getX() == seat.getX()+1) | (finish.getX() == seat.getX()-1))
						errCode=true;
				break;
			case LIU_BANG:
				// Same test for the other faction, but with rows up to 2.
				if (!((finish.getX()<3) | (finish.getX() > 5) | (finish.getY()>2)))		//位置移动检查
				if ((finish.getX() == seat.getX()) | (finish.getY() == seat.getY())) 	//直线移动检查
				if ((finish.getY() == seat.getY()+1) | (finish.getY() == seat.getY()-1) | (finish.getX() == seat.getX()+1) | (finish.getX() == seat.getX()-1))
						errCode=true;
				break;

		}
		//对面将帅检查
		if (chessboard.getPiece(finish.getX(),finish.getY()) !=null) {
			// Crown capture: counts the occupied squares from the one after seat up to and
			// including finish along the shared file or rank.
			if (chessboard.getPiece(finish.getX(), finish.getY()).getCrown()) {
				int seed = 1;
				int check = 0;
				//对面将帅在同一条竖线上
				if (finish.getX() == seat.getX()) {
					//判断正向之间有没有隔空对望
					while (finish.getY()>=(seat.getY() + seed)) {
						if (chessboard.getPiece(finish.getX(), seat.getY() + seed) != null) {
							check++;
						}
						seed++;
					}
					//判断反向之间有没有隔空对望
					seed = 1;
					while (finish.getY() <= (seat.getY() - seed)) {
						if (chessboard.getPiece(finish.getX(), seat.getY() - seed) != null) {
							check++;
						}
						seed++;
					}
					//对面将帅不在同一坚线上
				} else if (finish.getY() == seat.getY()) {
					while (finish.getX()>= (seat.getX() + seed)) {
						if (chessboard.getPiece(seat.getX() + seed, finish.getY()) != null) {
							check++;
						}
						seed++;
					}
					seed = 1;
					while (finish.getX() <= (seat.getX() - seed)) {
						if (chessboard.getPiece(seat.getX() - seed, finish.getY()) != null) {
							check++;
						}
						seed++;
					}
				}
				//对面将帅所在位置没有对望位置
				else {
					// Off any shared line, so 99 matches neither test below and errCode keeps the
					// palace result.
					check = 99;
				}

				//判断无阻拦，无顾虑吃将帅
				if (check == 0) {
					errCode = true;
				}
				//判断只有一个棋子阻挡情况
				if (check==1){
					//判断位置上有没有代替将帅宫格位置的棋子
					if (chessboard.getPiece(finish.getX(),finish.getY()) !=null){
						// The scans include finish, so a count of 1 means only the crown piece
						// itself with nothing between; e.g. seat (4,0) and crown at (4,9) on an
						// empty file give check 1 and acceptance, while a piece at (4,5) gives 2
						// and no change.
						errCode=true;
					}
				}
			}
		}
		return errCode;
	}

	@Override
	public String toString(){
		String TXT="帥";
		switch(getFactions()){
			case XIANG_YU:
				TXT=TXT + "X";
				break;
			case LIU_BANG:
				TXT=TXT + "L";
				break;
		}
		TXT=TXT+"(" + getX()+ "," + getY() +")";
		return TXT;
	}
	@Override
	public boolean getCrown(){return true;}
	@Override
	public int getWeights() {
		// Far above the 300 of Horse and the 70 of Soldier.
		return 10000000;
	}

	@Override
	public List<ICoordinate> getMobile() {
		ArrayList<ICoordinate> mobile = new ArrayList<ICoordinate>();

		mobile.add(new Coordinate(0,1));	//正前方
		mobile.add(new Coordinate(-1,0));	//左侧
		mobile.add(new Coordinate(1,0));	//右侧
		mobile.add(new Coordinate(0,-1));	//正后方

		return mobile;
	}

}
