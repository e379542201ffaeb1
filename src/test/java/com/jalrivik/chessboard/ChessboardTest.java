/*
 * Checks Chessboard.Move on the standard opening that ChessboardTools.NewGame lays out: captures
 * update each side's piece set, a clone moves independently of its original, and the game counts
 * as decided once a general is taken.
 */
package com.jalrivik.chessboard;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;
import com.jalrivik.play.ChessboardTools;

import org.junit.jupiter.api.Test;

class ChessboardTest {
    private final ChessboardTools CBT = new ChessboardTools();
    private final Chessboard cb = new Chessboard(Factions.LIU_BANG, 9, 10);

    /**
     * JUnit creates a new instance for each test method by default, so each test starts from a
     * fresh opening position.
     */
    ChessboardTest() {
        CBT.NewGame(cb);
    }

    @Test
    void aCaptureTakesThePieceOutOfItsSidesSet() {
        hashPiece cannon = cb.getPiece(1, 2);
        // Move applies no rule, so the cannon lands directly on black's piece at (1,9).
        cb.Move(new Coordinate(1, 2), new Coordinate(1, 9));
        assertSame(cannon, cb.getPiece(1, 9));
        assertNull(cb.getPiece(1, 2));
        assertEquals(15, cb.getPieceSet(Factions.XIANG_YU).size());
        // The lookup uses a new hashPiece carrying the taken piece's id, so it depends on
        // hashPiece equality.
        assertFalse(cb.getPieceSet(Factions.XIANG_YU).contains(new hashPiece(20041, Factions.XIANG_YU, null)));
        assertEquals(16, cb.getPieceSet(Factions.LIU_BANG).size());
    }

    @Test
    void movesOnACloneDoNotReachTheOriginal() throws Exception {
        Chessboard copy = (Chessboard) cb.clone();
        copy.Move(new Coordinate(0, 0), new Coordinate(0, 2));
        assertNotNull(copy.getPiece(0, 2));
        assertNull(cb.getPiece(0, 2));
        // The original piece keeps y = 0, so moving on the copy also leaves the original's piece
        // objects unchanged.
        assertEquals(0, cb.getPiece(0, 0).getY());
    }

    @Test
    void theGameIsDecidedOnceAGeneralIsTaken() {
        assertTrue(CBT.checkDetermine(cb));
        assertTrue(CBT.checking(cb, Factions.XIANG_YU));
        // Red's piece from (4,3) is placed onto black's general at (4,9).
        cb.Move(new Coordinate(4, 3), new Coordinate(4, 9));
        assertFalse(CBT.checkDetermine(cb));
        assertFalse(CBT.checking(cb, Factions.XIANG_YU));
        assertTrue(CBT.checking(cb, Factions.LIU_BANG));
    }
}
