/*
 * Contract every piece implements: a move test, image access, weight, square-table lookup by int
 * array or Coordinate, crown flag, faction, step offsets and a position setter.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.List;

public interface IPiece {
	boolean Rule (ICoordinate seat, ICoordinate finish, IChessboard chessboard);

	void setImg(String img);

	String getImg();

	int getWeights();

	int getLocation(int[] coordinate);

	boolean getCrown();

	@Override
	String toString();

	Factions getFactions();

	List<ICoordinate> getMobile();

	int getLocation(Coordinate coordinate);

	void setCoordinate(ICoordinate coordinate);
}
