/*
 * Defines the soldier piece. Rule lets it step one square toward the opposing side and adds
 * sideways steps once it has crossed the river between rows 4 and 5. It refuses squares held by
 * its own faction. The other methods give a fixed weight, four unit offsets and a per-faction
 * 9-by-10 square table.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

public class Soldier extends hashPiece {

	public Soldier(int hashindex, Factions factions, String img){
		super(hashindex,factions, img);
	}

	/**
	 * 走法规则check
	 */
	@Override
	public boolean Rule(ICoordinate seat, ICoordinate finish, IChessboard chessboard) {

		if (chessboard.getPiece(finish) != null){
			if (chessboard.getPiece(seat).getFactions() == chessboard.getPiece(finish).getFactions()){
				return false;
			}
		}

		switch(getFactions()){
			case XIANG_YU:	//限定项羽规则
				// XIANG_YU advances toward lower y: above row 4 it may only step to y-1, and at
				// row 4 or below it may also step one square sideways; e.g. (4,6) may go only to
				// (4,5).
				if (seat.getY()>4){	//判断是否过河
					if ((finish.getX() == seat.getX()) && (finish.getY() == seat.getY()-1)) return true;
				} else {
					if (((finish.getX() == seat.getX()) && (finish.getY() == seat.getY()-1)) | ((finish.getX() == seat.getX()-1) && (finish.getY() == seat.getY())) | ((finish.getX() == seat.getX()+1) && (finish.getY() == seat.getY())))
						return true;
				}

				break;
			case LIU_BANG:	//限定刘邦规则
				// LIU_BANG mirrors this toward higher y, with sideways steps from row 5; e.g.
				// (4,5) may go to (4,6), (3,5) or (5,5).
				if (seat.getY()<5){	//y<5为在自己阵地
					if ((finish.getX() == seat.getX()) && (finish.getY() == seat.getY()+1)) return true;
				} else {
					if (((finish.getX() == seat.getX()) && (finish.getY() == seat.getY()+1)) | ((finish.getX() == seat.getX()-1) && (finish.getY() == seat.getY())) | ((finish.getX() == seat.getX()+1) && (finish.getY() == seat.getY())))
						return true;
				}
				break;
		}
		// Any other target, including every step back toward its own side, is rejected.
		return false;
	}

	@Override
	public String toString(){
		String TXT="兵";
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
	public int getWeights() {
		return 70;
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

	@Override
	public int getLocation(int[] coordinate) {
		if (this.getFactions() == Factions.LIU_BANG){
			int[][] liuBangLocations={
					{0,0,0,0,2,6,10,14,18,0},
					{0,0,0,0,0,12,20,26,36,3},
					{0,0,0,-2,8,18,30,42,56,6},
					{0,0,0,0,0,18,34,60,80,9},
					{0,0,0,4,8,20,40,80,120,12},
					{0,0,0,0,0,18,34,60,80,9},
					{0,0,0,-2,8,18,30,42,56,6},
					{0,0,0,0,0,12,20,26,36,3},
					{0,0,0,0,2,6,10,14,18,0}
			};
			// Indexed as [x][y]; e.g. (4,8) gives 120.
			return liuBangLocations[coordinate[0]][coordinate[1]];
		}
		// Rows are reversed from the other table, so (4,1) here also gives 120.
		int[][] xiangYuLocations = {
				{0,18,14,10,6,2,0,0,0,0},
				{3,36,26,20,12,0,0,0,0,0},
				{6,56,42,30,18,8,-2,0,0,0},
				{9,80,60,34,18,0,0,0,0,0},
				{12,120,80,40,20,8,4,0,0,0},
				{9,80,60,34,18,0,0,0,0,0},
				{6,56,42,30,18,8,-2,0,0,0},
				{3,36,26,20,12,0,0,0,0,0},
				{0,18,14,10,6,2,0,0,0,0}
		};
		return xiangYuLocations[coordinate[0]][coordinate[1]];
	}

}
