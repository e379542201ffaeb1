/*
 * Defines the horse piece. Rule accepts an L-shaped move whose target is not held by a friendly
 * piece and whose leg square is empty. getMobile lists the same eight offsets, and getLocation
 * reads a per-faction 9-by-10 table for a square.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

public class Horse extends hashPiece {

	public Horse(int hashindex, Factions factions, String img){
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

		//判断别腿错误
		if (((seat.getX() + 1 < 9) && (finish.getX() == seat.getX() + 2) &&  (finish.getY() == seat.getY() + 1 || finish.getY() == seat.getY() - 1) && chessboard.getPiece(seat.getX() + 1,seat.getY()) == null) ||
				((seat.getX() - 1 > -1) && (finish.getX() == seat.getX() - 2) &&  (finish.getY() == seat.getY() + 1 || finish.getY() == seat.getY() - 1) && chessboard.getPiece(seat.getX() - 1,seat.getY()) == null) ||
				((seat.getY() + 1 < 10) && (finish.getY() == seat.getY() + 2) &&  (finish.getX() == seat.getX() + 1 || finish.getX() == seat.getX() - 1) && chessboard.getPiece(seat.getX(),seat.getY() + 1) == null) ||
				((seat.getY() - 1 > -1) && (finish.getY() == seat.getY() - 2) &&  (finish.getX() == seat.getX() + 1 || finish.getX() == seat.getX() - 1) && chessboard.getPiece(seat.getX(),seat.getY() - 1) == null)) {
			// Reached when finish is one of the eight L offsets and the leg square, one step from
			// seat along the long side, is empty; e.g. (1,0) to (3,1) needs (2,0) empty. The
			// bounds tests keep the leg on a board of x 0 to 8 and y 0 to 9.
			return true;
		}
		return false;
	}

	@Override
	public String toString(){
		String TXT="馬";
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
		return 300;
	}

	@Override
	public List<ICoordinate> getMobile() {
		ArrayList<ICoordinate> mobile = new ArrayList<ICoordinate>();

		mobile.add(new Coordinate(2,1));
		mobile.add(new Coordinate(2,-1));
		mobile.add(new Coordinate(1,2));
		mobile.add(new Coordinate(-1,2));
		mobile.add(new Coordinate(-2,1));
		mobile.add(new Coordinate(-2,-1));
		mobile.add(new Coordinate(1,-2));
		mobile.add(new Coordinate(-1,-2));

		return mobile;
	}

	@Override
	public int getLocation(int[] coordinate) {
		if (this.getFactions() == Factions.LIU_BANG){
			int[][] liuBangLocations={
					{0,0,4,2,4,6,8,12,4,4},
					{-4,2,2,6,12,16,24,14,10,8},
					{0,4,8,8,16,14,18,16,28,16},
					{0,4,8,6,14,18,24,20,16,12},
					{0,-2,4,10,12,16,20,18,8,4},
					{0,4,8,6,14,18,24,20,16,12},
					{0,4,8,8,16,14,18,16,28,16},
					{-4,2,2,6,12,16,24,14,10,8},
					{0,0,4,2,4,6,8,12,4,4}
			};
			// Index 0 is x (0 to 8) and index 1 is y (0 to 9); e.g. (2,8) gives 28, and anything
			// outside throws ArrayIndexOutOfBoundsException.
			return liuBangLocations[coordinate[0]][coordinate[1]];
		}
		// Each row is the other faction's row reversed, so (x,y) here scores like (x,9-y) there;
		// e.g. (2,1) also gives 28.
		int[][] xiangYuLocations = {
				{4,4,12,8,6,4,2,4,0,0},
				{8,10,14,24,16,12,6,2,2,-4},
				{16,28,16,18,14,16,8,8,4,0},
				{12,16,20,24,18,14,6,8,4,0},
				{4,8,18,20,16,12,10,4,-2,0},
				{12,16,20,24,18,14,6,8,4,0},
				{16,28,16,18,14,16,8,8,4,0},
				{8,10,14,24,16,12,6,2,2,-4},
				{4,4,12,8,6,4,2,4,0,0}
		};
		return xiangYuLocations[coordinate[0]][coordinate[1]];
	}

}
