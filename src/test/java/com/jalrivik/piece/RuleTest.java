/*
 * Checks each piece kind's Rule on concrete positions. start() lays out the standard opening.
 * legal() asks the piece on the source square whether a move is allowed without making it.
 * teleport() uses Chessboard.Move, which checks no rule, to rearrange pieces into the positions a
 * test needs. Red starts on rows 0 to 4 and black on rows 5 to 9.
 */
package com.jalrivik.piece;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.play.ChessboardTools;

import org.junit.jupiter.api.Test;

class RuleTest {
    /**
     * The board is empty until start() runs, and the generals test builds its position on the
     * empty board.
     */
    private Chessboard cb = new Chessboard(Factions.LIU_BANG, 9, 10);

    private Chessboard start() {
        new ChessboardTools().NewGame(cb);
        return cb;
    }

    private boolean legal(int sx, int sy, int fx, int fy) {
        // The source square must hold a piece, or getPiece returns nothing to call Rule on.
        return cb.getPiece(sx, sy).Rule(new Coordinate(sx, sy), new Coordinate(fx, fy), cb);
    }

    private void teleport(int sx, int sy, int fx, int fy) {
        cb.Move(new Coordinate(sx, sy), new Coordinate(fx, fy));
    }

    @Test
    void chariotNeedsAnOpenLineAndNeverTakesItsOwnSide() {
        start();
        // Chariot on (0,0): it may move to the open (0,2). It may not land on its own soldier at
        // (0,3), pass it to reach (0,4), or move diagonally to (1,1).
        assertTrue(legal(0, 0, 0, 2));
        assertFalse(legal(0, 0, 0, 4));
        assertFalse(legal(0, 0, 0, 3));
        assertFalse(legal(0, 0, 1, 1));
        // With the soldier moved aside, the file is open up to black's soldier at (0,6), which may
        // be taken. Nothing past that soldier is reachable.
        teleport(0, 3, 1, 3);
        assertTrue(legal(0, 0, 0, 6));
        assertFalse(legal(0, 0, 0, 7));
    }

    @Test
    void cannonTakesOverExactlyOneScreen() {
        start();
        // Cannon on (1,2): a plain move along the row is allowed, and it may take (1,9) over the
        // single screen on (1,7). It may not take (1,7) with no screen, and it may not move to the
        // empty (1,8) across a piece.
        assertTrue(legal(1, 2, 4, 2));
        assertTrue(legal(1, 2, 1, 9));
        assertFalse(legal(1, 2, 1, 7));
        assertFalse(legal(1, 2, 1, 8));
        // A second screen on (1,5) makes the capture at (1,9) illegal.
        teleport(4, 3, 1, 5);
        assertFalse(legal(1, 2, 1, 9));
    }

    @Test
    void horseIsStoppedByABlockedLeg() {
        start();
        // The leg square (1,1) is empty, so both forward jumps are allowed. The jump to (3,1) is
        // blocked by the piece on (2,0).
        assertTrue(legal(1, 0, 2, 2));
        assertTrue(legal(1, 0, 0, 2));
        assertFalse(legal(1, 0, 3, 1));
    }

    @Test
    void elephantIsStoppedByABlockedEyeAndTheRiver() {
        start();
        assertTrue(legal(2, 0, 4, 2));
        assertTrue(legal(2, 9, 4, 7));
        // Filling the eye square (3,1) blocks the red elephant. Afterwards each elephant, placed
        // at the river, is refused a move that would cross it.
        teleport(3, 0, 3, 1);
        assertFalse(legal(2, 0, 4, 2));
        teleport(2, 0, 2, 4);
        assertFalse(legal(2, 4, 4, 6));
        teleport(2, 9, 2, 5);
        assertFalse(legal(2, 5, 4, 3));
    }

    @Test
    void advisorAndGeneralStayInThePalaceOneStepAtATime() {
        start();
        // Advisor on (3,0): one diagonal step inside the palace is allowed, but a straight step
        // and the step to (2,1) are not. The general on (4,0) may take one straight step, but not
        // two and not a diagonal one.
        assertTrue(legal(3, 0, 4, 1));
        assertFalse(legal(3, 0, 3, 1));
        assertFalse(legal(3, 0, 2, 1));
        assertTrue(legal(5, 9, 4, 8));
        assertTrue(legal(4, 0, 4, 1));
        assertFalse(legal(4, 0, 4, 2));
        assertFalse(legal(4, 0, 3, 1));
        assertTrue(legal(4, 9, 4, 8));
        // A general placed outside the palace at (3,2) still may not step along (3,3).
        teleport(4, 0, 3, 2);
        assertFalse(legal(3, 2, 3, 3));
    }

    @Test
    void generalsFacingOnAnOpenFileMayTakeEachOther() {
        cb.addPiece(new General(10001, Factions.LIU_BANG, null), 4, 1);
        cb.addPiece(new General(20001, Factions.XIANG_YU, null), 4, 8);
        // With nothing between them on file 4, each general may take the other across any
        // distance. The soldier placed at (4,4) blocks this.
        assertTrue(legal(4, 1, 4, 8));
        assertTrue(legal(4, 8, 4, 1));
        cb.addPiece(new Soldier(10063, Factions.LIU_BANG, null), 4, 4);
        assertFalse(legal(4, 1, 4, 8));
    }

    @Test
    void soldierGoesForwardBeforeTheRiverAndSidewaysAfterButNeverBack() {
        start();
        // Before the river a red soldier only goes up (increasing y) and a black one only goes
        // down. After crossing, each may also go sideways but never backward.
        assertTrue(legal(4, 3, 4, 4));
        assertFalse(legal(4, 3, 3, 3));
        assertFalse(legal(4, 3, 4, 2));
        assertTrue(legal(4, 6, 4, 5));
        assertFalse(legal(4, 6, 3, 6));
        teleport(4, 3, 4, 5);
        assertTrue(legal(4, 5, 3, 5));
        assertFalse(legal(4, 5, 4, 4));
        teleport(2, 6, 2, 4);
        assertTrue(legal(2, 4, 1, 4));
        assertFalse(legal(2, 4, 2, 5));
    }
}
