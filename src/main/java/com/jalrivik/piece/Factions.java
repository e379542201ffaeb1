/*
 * The two opposing sides; piece rules compare these to reject same-side landings.
 */
package com.jalrivik.piece;

public enum Factions {
    XIANG_YU,
    LIU_BANG;
}
