/*
 * Decides whether a cannon may move along a rank or file, and supplies its display text, fixed
 * weight, a per-square positional table for each side and its straight-line offsets. Rule counts
 * the occupied squares from seat to finish, counting finish itself. A plain move needs a count of
 * zero, and a capture needs exactly two: the screen and the target.
 */
package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * 炮
 *
 *
 */
public class Cannon extends hashPiece {

    public Cannon(final int hashindex, final Factions factions, final String img) {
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
        // seed is the distance from seat being probed, and check counts the occupied squares met
        // so far, including finish, because each loop runs until it reaches finish.
        int seed = 1;
        int check = 0;

        //X
        if (finish.getX() == seat.getX()) {
            // Only one of the two loops per axis runs, since finish lies either beyond or before
            // seat, so the other loop's condition is false at once.
            while (finish.getY() >= seat.getY() + seed) {
                if (chessboard.getPiece(finish.getX(), seat.getY() + seed++) != null) {
                    if (++check > 2) {
                        // Three occupied squares rule out both a move and a capture, so the scan
                        // stops early.
                        return false;
                    }
                }
            }

            seed = 1;
            while (finish.getY() <= seat.getY() - seed) {
                if (chessboard.getPiece(finish.getX(), seat.getY() - seed++) != null) {
                    if (++check > 2) {
                        return false;
                    }
                }
            }

            // Y
        } else if (finish.getY() == seat.getY()) {
            while (finish.getX() >= seat.getX() + seed) {
                if (chessboard.getPiece(seat.getX() + seed++, finish.getY()) != null) {
                    if (++check > 2) {
                        return false;
                    }
                }
            }

            seed = 1;
            while (finish.getX() <= seat.getX() - (seed)) {
                if (chessboard.getPiece(seat.getX() - seed++, finish.getY()) != null) {
                    if (++check > 2) {
                        return false;
                    }
                }
            }
        } else {
            // Finish is on neither seat's rank nor its file.
            return false;
        }

        if (check == 0) {
            return true;
        }

        // Example: a cannon at (1,2) moving to (1,9), with pieces at (1,5) and (1,9), gets check 2
        // with finish occupied, so it captures over the screen. A count of 1 means either a target
        // with no screen or a screen before an empty square, and both are rejected.
        if (check == 2 && chessboard.getPiece(finish.getX(), finish.getY()) != null) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        String TXT = "炮";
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
        return 300;
    }

    @Override
    public int getLocation(final int[] coordinate) {
        // Both tables are indexed [x][y], so x must be 0–8 and y 0–9 or the array access throws.
        // The Xiang Yu table is the Liu Bang table with each row reversed, mirroring y.
        if (getFactions() == Factions.LIU_BANG) {
            final int[][] Llocation = {{6, 2, 2, 0, 0, -2, 0, 4, 0, 0},
                    {4, 2, 2, 0, 0, 0, 0, 0, 2, 0},
                    {0, 0, 0, -2, 0, 4, 0, 8, 4, 2},
                    {-10, -4, -10, 4, 2, 2, 2, 6, 6, 6},
                    {-12, -14, -8, 10, 8, 6, 4, 10, 6, 6},
                    {-10, -4, -10, 4, 2, 2, 2, 6, 6, 6},
                    {0, 0, 0, -2, 0, 4, 0, 8, 4, 2},
                    {4, 2, 2, 0, 0, 0, 0, 0, 2, 0},
                    {6, 2, 2, 0, 0, -2, 0, 4, 0, 0}};
            return Llocation[coordinate[0]][coordinate[1]];
        } else {
            final int[][] Xlocation = {{0, 0, 4, 0, -2, 0, 0, 2, 2, 6},
                    {0, 2, 0, 0, 0, 0, 0, 2, 2, 4},
                    {2, 4, 8, 0, 4, 0, -2, 0, 0, 0},
                    {6, 6, 6, 2, 2, 2, 4, -10, -4, -10},
                    {6, 6, 10, 4, 6, 8, 10, -8, -14, -12},
                    {6, 6, 6, 2, 2, 2, 4, -10, -4, -10},
                    {2, 4, 8, 0, 4, 0, -2, 0, 0, 0},
                    {0, 2, 0, 0, 0, 0, 0, 2, 2, 4},
                    {0, 0, 4, 0, -2, 0, 0, 2, 2, 6}};
            return Xlocation[coordinate[0]][coordinate[1]];
        }
    }

    @Override
    public List<ICoordinate> getMobile() {
        final ArrayList<ICoordinate> mobile = new ArrayList<>();
        // Adds 16 horizontal shifts of up to 8 and 18 vertical shifts of up to 9, 34 in all, with
        // zero excluded.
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
