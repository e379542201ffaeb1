/*
 * Decides whether a chariot may move along a rank or file, and supplies its display text, fixed
 * weight, a per-square positional table for each side and its straight-line offsets. Rule scans
 * the squares from seat toward finish, including finish, and counts the occupied ones. The move
 * stands only if nothing is in the way and finish is either empty or holds the single piece met.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * 車
 *
 *
 */
public class Chariot extends hashPiece {

    public Chariot(final int hashindex, final Factions factions, final String img) {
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

        // seed steps outward from seat one square at a time and is reset before the
        // opposite-direction loop, while check is the running count of occupied squares.
        int seed = 1;
        int check = 0;

        //X
        if (finish.getX() == seat.getX()) {
            while (finish.getY() >= seat.getY() + seed) {
                if (chessboard.getPiece(finish.getX(), seat.getY() + seed++) != null) {
                    // A second occupied square means something blocks the path before finish, so
                    // no outcome can succeed.
                    if (++check == 2) {
                        return false;
                    }
                }
            }

            seed = 1;
            while (finish.getY() <= seat.getY() - seed) {
                if (chessboard.getPiece(finish.getX(), seat.getY() - seed++) != null) {
                    if (++check == 2) {
                        return false;
                    }
                }
            }

            // Y
        } else if (finish.getY() == seat.getY()) {
            while (finish.getX() >= seat.getX() + seed) {
                if (chessboard.getPiece(seat.getX() + seed++, finish.getY()) != null) {
                    if (++check == 2) {
                        return false;
                    }
                }
            }

            seed = 1;
            while (finish.getX() <= seat.getX() - (seed)) {
                if (chessboard.getPiece(seat.getX() - seed++, finish.getY()) != null) {
                    if (++check == 2) {
                        return false;
                    }
                }
            }
        } else {
            // Finish is diagonal or otherwise off seat's rank and file.
            return false;
        }

        if (check == 0) {
            return true;
        }

        // With one hit, that hit must be the finish square itself. A chariot at (0,0) moving to
        // (0,5) with an opposing piece at (0,5) captures. A piece at (0,3) with (0,5) empty also
        // gives check 1, but it is rejected here.
        if (check == 1 && chessboard.getPiece(finish.getX(), finish.getY()) != null) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        String TXT = "車";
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
        return 600;
    }

    @Override
    public int getLocation(final int[] coordinate) {
        // Both tables are indexed [x][y], with x 0–8 and y 0–9. The Xiang Yu table is the Liu Bang
        // table with each row reversed, so a square and its y-mirror score the same for opposite
        // sides.
        if (getFactions() == Factions.LIU_BANG) {
            final int[][] Llocation = {{-2, 8, 4, 6, 12, 12, 12, 12, 16, 14},
                    {10, 4, 8, 10, 16, 14, 18, 12, 20, 14},
                    {6, 4, 6, 8, 14, 12, 16, 12, 18, 12},
                    {14, 16, 14, 14, 20, 18, 22, 18, 24, 18},
                    {12, 8, 12, 14, 20, 18, 22, 18, 26, 16},
                    {14, 16, 14, 14, 20, 18, 22, 18, 24, 18},
                    {6, 4, 6, 8, 14, 12, 16, 12, 18, 12},
                    {10, 4, 8, 10, 16, 14, 18, 12, 20, 14},
                    {-2, 8, 4, 6, 12, 12, 12, 12, 16, 14}};
            return Llocation[coordinate[0]][coordinate[1]];
        } else {
            final int[][] Xlocation = {{14, 16, 12, 12, 12, 12, 6, 4, 8, -2},
                    {14, 20, 12, 18, 14, 16, 10, 8, 4, 10},
                    {12, 18, 12, 16, 12, 14, 8, 6, 4, 6},
                    {18, 24, 18, 22, 18, 20, 14, 14, 16, 14},
                    {16, 26, 18, 22, 18, 20, 14, 12, 8, 12},
                    {18, 24, 18, 22, 18, 20, 14, 14, 16, 14},
                    {12, 18, 12, 16, 12, 14, 8, 6, 4, 6},
                    {14, 20, 12, 18, 14, 16, 10, 8, 4, 10},
                    {14, 16, 12, 12, 12, 12, 6, 4, 8, -2}};
            return Xlocation[coordinate[0]][coordinate[1]];
        }
    }

    @Override
    public List<ICoordinate> getMobile() {
        final ArrayList<ICoordinate> mobile = new ArrayList<>();

        // The offset set is the same as the cannon's: 16 horizontal and 18 vertical nonzero
        // shifts.
        for (int n = -8; n < 9; n++) {
            if (n == 0) {
                continue;
            }
            mobile.add(new Coordinate(n, 0));
        }
        for (int n = -9; n < 10; n++) {
            if (n == 0) {
                continue;
            }
            mobile.add(new Coordinate(0, n));
        }

        return mobile;
    }
}
