/*
 * Decides whether an elephant may move, and supplies its display text, fixed weight and its four
 * two-square diagonal offsets. Rule reads the piece at seat, so seat must be occupied. It rejects
 * landing on a same-side piece and keeps each side on its own half by the finish row. It accepts
 * only a two-by-two diagonal jump whose midpoint square is empty.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

public class Elephant extends hashPiece {

    public Elephant(final int hashindex, final Factions factions, final String img) {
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

        // Xiang Yu elephants must finish at y 5 or more and Liu Bang ones at y 4 or less, so
        // neither crosses between rows 4 and 5.
        switch (getFactions()) {
            case XIANG_YU:
                //X
                if (finish.getY() > 4) {
                    // Each of the four clauses pairs one jump direction with its own midpoint:
                    // from (2,9) to (4,7) needs (3,8) empty. If (3,8) is occupied, the jump is
                    // blocked even though finish is free.
                    if (((finish.getX() == seat.getX() + 2
                            && finish.getY() == seat.getY() + 2
                            && chessboard.getPiece(seat.getX() + 1, seat.getY() + 1) == null)
                            || (finish.getX() == seat.getX() + 2
                            && finish.getY() == seat.getY() - 2
                            && chessboard.getPiece(seat.getX() + 1, seat.getY() - 1) == null)
                            || (finish.getX() == seat.getX() - 2
                            && finish.getY() == seat.getY() + 2
                            && chessboard.getPiece(seat.getX() - 1, seat.getY() + 1) == null)
                            || (finish.getX() == seat.getX() - 2
                            && finish.getY() == seat.getY() - 2
                            && chessboard.getPiece(seat.getX() - 1, seat.getY() - 1) == null))) {
                        return true;
                    }
                }
                break;
            case LIU_BANG:
                if (finish.getY() < 5) {
                    if (((finish.getX() == seat.getX() + 2
                            && finish.getY() == seat.getY() + 2
                            && chessboard.getPiece(seat.getX() + 1, seat.getY() + 1) == null)
                            || (finish.getX() == seat.getX() + 2
                            && finish.getY() == seat.getY() - 2
                            && chessboard.getPiece(seat.getX() + 1, seat.getY() - 1) == null)
                            || (finish.getX() == seat.getX() - 2
                            && finish.getY() == seat.getY() + 2
                            && chessboard.getPiece(seat.getX() - 1, seat.getY() + 1) == null)
                            || (finish.getX() == seat.getX() - 2
                            && finish.getY() == seat.getY() - 2
                            && chessboard.getPiece(seat.getX() - 1, seat.getY() - 1) == null))) {
                        return true;
                    }
                }
        }
        // Also reached for a blocked midpoint, a wrong distance or a finish across the divide.
        return false;
    }

    @Override
    public String toString() {
        // Builds text such as 象X(2,9): the character, the side letter, then the piece's own
        // coordinates.
        String TXT = "象";
        switch (getFactions()) {
            case XIANG_YU:
                TXT += "X";
                break;
            case LIU_BANG:
                TXT += "L";
                break;
        }
        TXT += "(" + getX() + "," + getY() + ")";

        return TXT;
    }

    @Override
    public int getWeights() {

        return 110;
    }

    @Override
    public List<ICoordinate> getMobile() {
        final ArrayList<ICoordinate> mobile = new ArrayList<>();
        // These offsets match the four jump shapes that Rule accepts.
        mobile.add(new Coordinate(2, 2));
        mobile.add(new Coordinate(2, -2));
        mobile.add(new Coordinate(-2, 2));
        mobile.add(new Coordinate(-2, -2));

        return mobile;
    }

}
