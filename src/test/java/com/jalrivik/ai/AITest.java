package com.jalrivik.ai;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.General;
import com.jalrivik.piece.Soldier;

import org.junit.jupiter.api.Test;

class AITest {
    private long score(int soldierY) {
        Chessboard cb = new Chessboard(Factions.LIU_BANG, 9, 10);
        cb.addPiece(new General(10001, Factions.LIU_BANG, null), 4, 0);
        cb.addPiece(new General(20001, Factions.XIANG_YU, null), 4, 9);
        cb.addPiece(new Soldier(10063, Factions.LIU_BANG, null), 4, soldierY);
        return new Calculate().Calculate(cb, Factions.LIU_BANG);
    }

    @Test
    void evaluationAddsThePiecesPositionTables() {
        assertEquals((120 - 4) * 8, score(8) - score(3));
    }

    @Test
    void scoreBufferGivesTheHighestScoreFirst() {
        ScoreBuffer SB = new ScoreBuffer();
        SB.addScore(new Score(null, null, 5));
        SB.addScore(new Score(null, null, 20));
        SB.addScore(new Score(null, null, -3));
        assertEquals(20, SB.getScore(0).getWeights());
    }
}
