/*
 * Decides whether an advisor may move between two squares on an IChessboard, and supplies its
 * display text, fixed weight and four diagonal offsets. Rule reads the piece at seat, so seat must
 * be occupied. It first rejects landing on a piece of the same side, then applies a palace box
 * chosen by this piece's own faction.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * 士
 *
 */
public class Advisor extends hashPiece {


    public Advisor(final int hashindex, final Factions factions, final String img) {
        super(hashindex, factions, img);
    }

    /**
     * 规则
     */
    @Override
    public boolean Rule(final ICoordinate seat, final ICoordinate finish, final IChessboard chessboard) {
        // finish 格不能与自己同阵营
        if (chessboard.getPiece(finish) != null && (chessboard.getPiece(seat).getFactions()) == chessboard.getPiece(finish).getFactions()) {
            return false;
        }

        switch (getFactions()) {
            case XIANG_YU:
                //X
                if (finish.getX() >= 3 && finish.getX() <= 5 && finish.getY() >= 7) {

                    // Accepts exactly one square diagonally: for a Liu Bang advisor at (4,1),
                    // finish (3,2) passes both the box and step tests, while (2,2) already fails
                    // the x range.
                    if ((finish.getX() == seat.getX() + 1 || finish.getX() == seat.getX() - 1)
                            && (finish.getY() == seat.getY() + 1 || finish.getY() == seat.getY() - 1)) {
                        return true;
                    }
                }
                break;
            case LIU_BANG:
                if (finish.getX() >= 3 && finish.getX() <= 5 && finish.getY() <= 2) {

                    if ((finish.getX() == seat.getX() + 1 || finish.getX() == seat.getX() - 1)
                            && (finish.getY() == seat.getY() + 1 || finish.getY() == seat.getY() - 1)) {
                        return true;
                    }
                }
        }

        // Reached for any finish outside the box or not one diagonal step away, including after
        // the break.
        return false;
    }

    @Override
    public String toString() {
        String TXT = "士";
        switch (getFactions()) {
            case XIANG_YU:
                TXT += "X";
                break;
            case LIU_BANG:
                TXT += "L";
                break;
        }
        // The coordinates come from the piece itself, giving text such as 士L(4,1).
        TXT += "(" + getX() + "," + getY() + ")";

        return TXT;
    }

    @Override
    public int getWeights() {
        return 110;
    }

    @Override
    public List<ICoordinate> getMobile() {
        final List<ICoordinate> mobile = new ArrayList<>();
        // These are the four unit diagonal offsets, matching the one-step check in Rule.
        mobile.add(new Coordinate(1, 1));
        mobile.add(new Coordinate(-1, 1));
        mobile.add(new Coordinate(-1, -1));
        mobile.add(new Coordinate(1, -1));

        return mobile;
    }

}
