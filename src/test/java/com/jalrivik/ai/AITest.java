/*
 * Checks the search and the evaluation. score() varies only a red soldier's row beside the two
 * generals and compares Calculate results. bait() lets black's AI move at depth 1 and at depth 2
 * to see whether it grabs a hanging soldier. The last test checks that ScoreBuffer puts the
 * highest weight first.
 */
package com.jalrivik.ai;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.piece.Chariot;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.General;
import com.jalrivik.piece.Horse;
import com.jalrivik.piece.Soldier;
import com.jalrivik.play.Img;
import com.jalrivik.view.GUI;

import org.junit.jupiter.api.Test;

class AITest {
    /**
     * Both generals stay fixed and only the soldier's row changes, so the difference of two calls
     * comes from the soldier's position alone.
     */
    private long score(int soldierY) {
        Chessboard cb = new Chessboard(Factions.LIU_BANG, 9, 10);
        cb.addPiece(new General(10001, Factions.LIU_BANG, null), 4, 0);
        cb.addPiece(new General(20001, Factions.XIANG_YU, null), 4, 9);
        cb.addPiece(new Soldier(10063, Factions.LIU_BANG, null), 4, soldierY);
        // The score is taken from LIU_BANG's side.
        return new Calculate().Calculate(cb, Factions.LIU_BANG);
    }

    @Test
    void evaluationAddsThePiecesPositionTables() {
        // The generals' terms cancel, so the expected gap between row 8 and row 3 is (120 - 4) * 8
        // = 928.
        assertEquals((120 - 4) * 8, score(8) - score(3));
    }

    /** Black's horse on (4,7) shields its general from red's chariot on (4,4); red's soldier on (3,5) is the bait. */
    private Chessboard bait(int depth) {
        Img img = new Img();
        Chessboard cb = new Chessboard(Factions.XIANG_YU, 9, 10);
        cb.addPiece(new General(10001, Factions.LIU_BANG, img.LIU_BANG_General), 5, 0);
        cb.addPiece(new Chariot(10031, Factions.LIU_BANG, img.LIU_BANG_Chariot), 4, 4);
        cb.addPiece(new Soldier(10061, Factions.LIU_BANG, img.LIU_BANG_Soldier), 3, 5);
        cb.addPiece(new Horse(20041, Factions.XIANG_YU, img.XIANG_YU_Horse), 4, 7);
        cb.addPiece(new General(20001, Factions.XIANG_YU, img.XIANG_YU_General), 4, 9);
        AI ai = new AI(Factions.XIANG_YU, cb, depth);
        ai.setUI(new GUI());
        // run() is called directly, so the search finishes on this thread before the assertion
        // reads the board.
        ai.run();
        // After black's move the turn must have passed back to red.
        assertEquals(Factions.LIU_BANG, cb.getExecutiveChess());
        return cb;
    }

    @Test
    void onlyASearchThatSeesRedsReplyLeavesTheBait() {
        // At depth 1 the horse takes the soldier on (3,5). At depth 2 it stays on (4,7), where it
        // keeps the chariot's file to the general closed.
        assertEquals("馬X(3,5)", String.valueOf(bait(1).getPiece(3, 5)));
        assertEquals("馬X(4,7)", String.valueOf(bait(2).getPiece(4, 7)));
    }

    @Test
    void scoreBufferGivesTheHighestScoreFirst() {
        ScoreBuffer SB = new ScoreBuffer();
        // The weights are added out of order, so getScore(0) returning 20 shows ordering rather
        // than insertion order.
        SB.addScore(new Score(null, null, 5));
        SB.addScore(new Score(null, null, 20));
        SB.addScore(new Score(null, null, -3));
        assertEquals(20, SB.getScore(0).getWeights());
    }
}
