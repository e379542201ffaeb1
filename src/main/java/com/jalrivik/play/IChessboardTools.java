package com.jalrivik.play;

import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.piece.Factions;

/**
 * Board setup, debug printing and timing helpers, plus checks for whether the generals are still
 * on the board.
 */
public interface IChessboardTools {
	/**
	 * 開始一盤新遊戲
	 */
	void NewGame(IChessboard chessboard);

	/**
	 * 查看棋盤,一般用于调试
	 */
	void ViewChessboard(IChessboard chessboard);

	/**
	 * 变长观察棋盘
	 * @param note 区域注解
	 */
	void ViewChessboard(IChessboard chessboard, String note);

	/**
	 * 打开查看棋盘流程
	 */
	void View_ON();

	/**
	 * 关闭查看棋盘流程
	 */
	void View_OFF();
	
	/**
	 * 标记起始时间
	 */
	void markTime();

	/**
	 * 取得标记运作时间
	 */
	void checkRunTime();
	/**
	 * 双方的将帅是否都还在棋盘上
	 */
	boolean checkDetermine(IChessboard chessboard);
	/**
	 * 该阵营的将帅是否还在棋盘上
	 * @param chessboard 棋盤
	 * @param faction 陣營
	 */
	boolean checking(IChessboard chessboard, Factions faction);
}
