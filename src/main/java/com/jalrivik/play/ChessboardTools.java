/*
 * Sets up and inspects a two-faction board through IChessboard. NewGame places thirty-two pieces,
 * and both ViewChessboard overloads print the grid to standard output while the show flag allows
 * it. markTime and checkRunTime measure elapsed time, and checkDetermine and checking test whether
 * a faction's general is still in its piece set. The show flag and the markTime field are the only
 * state kept between calls, and checkRunTime needs an earlier markTime call on the same instance.
 */
package com.jalrivik.play;

import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.piece.Advisor;
import com.jalrivik.piece.Cannon;
import com.jalrivik.piece.Chariot;
import com.jalrivik.piece.Elephant;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.General;
import com.jalrivik.piece.Horse;
import com.jalrivik.piece.Soldier;
import com.jalrivik.piece.hashPiece;

import java.text.DateFormat;
import java.util.Date;

public class ChessboardTools implements IChessboardTools {
	/**
	 * Gates both ViewChessboard overloads; it starts true, so printing stays on until View_OFF is
	 * called.
	 */
	private boolean show = true;
	/**
	 * Set by markTime and read by checkRunTime; it stays null until markTime runs, so calling
	 * checkRunTime first throws a NullPointerException.
	 */
	Date markTime;
	/**
	 * Supplies the image path passed to each piece built in NewGame and in the general lookups
	 * below.
	 */
	Img img = new Img();

	/**
	 * 開始一盤新遊戲
	 */
	@Override
	public void NewGame(IChessboard chessboard) {
		// 漢元素
		chessboard.addPiece(new General(10001, Factions.LIU_BANG, img.LIU_BANG_General), 4, 0);
		// Index numbers follow a pattern: 10000 for this faction and 20000 for the other, the tens
		// digit for the piece kind (0 general through 6 soldier) and the units digit for the copy,
		// so 10012 is this side's second advisor.
		chessboard.addPiece(new Advisor(10011, Factions.LIU_BANG, img.LIU_BANG_Advisor), 3, 0);
		chessboard.addPiece(new Advisor(10012, Factions.LIU_BANG, img.LIU_BANG_Advisor), 5, 0);
		chessboard.addPiece(new Elephant(10021, Factions.LIU_BANG, img.LIU_BANG_Elephant), 2, 0);
		chessboard.addPiece(new Elephant(10022, Factions.LIU_BANG, img.LIU_BANG_Elephant), 6, 0);
		chessboard.addPiece(new Chariot(10031, Factions.LIU_BANG, img.LIU_BANG_Chariot), 0, 0);
		chessboard.addPiece(new Chariot(10032, Factions.LIU_BANG, img.LIU_BANG_Chariot), 8, 0);
		chessboard.addPiece(new Horse(10041, Factions.LIU_BANG, img.LIU_BANG_Horse), 1, 0);
		chessboard.addPiece(new Horse(10042, Factions.LIU_BANG, img.LIU_BANG_Horse), 7, 0);
		chessboard.addPiece(new Cannon(10051, Factions.LIU_BANG, img.LIU_BANG_Cannon), 1, 2);
		chessboard.addPiece(new Cannon(10052, Factions.LIU_BANG, img.LIU_BANG_Cannon), 7, 2);
		// Coordinates are (x, y), with x from 0 to 8 across and y from 0 to 9; this faction fills
		// rows 0 to 3.
		chessboard.addPiece(new Soldier(10061, Factions.LIU_BANG, img.LIU_BANG_Soldier), 0, 3);
		chessboard.addPiece(new Soldier(10062, Factions.LIU_BANG, img.LIU_BANG_Soldier), 2, 3);
		chessboard.addPiece(new Soldier(10063, Factions.LIU_BANG, img.LIU_BANG_Soldier), 4, 3);
		chessboard.addPiece(new Soldier(10064, Factions.LIU_BANG, img.LIU_BANG_Soldier), 6, 3);
		chessboard.addPiece(new Soldier(10065, Factions.LIU_BANG, img.LIU_BANG_Soldier), 8, 3);
		// 楚元素
		chessboard.addPiece(new General(20001, Factions.XIANG_YU, img.XIANG_YU_General), 4, 9);
		// The other faction mirrors this layout on rows 6 to 9, with each piece at the same x and
		// at y equal to 9 minus its counterpart's y, so cannon (1, 2) faces cannon (1, 7).
		chessboard.addPiece(new Advisor(20011, Factions.XIANG_YU, img.XIANG_YU_Advisor), 3, 9);
		chessboard.addPiece(new Advisor(20012, Factions.XIANG_YU, img.XIANG_YU_Advisor), 5, 9);
		chessboard.addPiece(new Elephant(20021, Factions.XIANG_YU, img.XIANG_YU_Elephant), 2, 9);
		chessboard.addPiece(new Elephant(20022, Factions.XIANG_YU, img.XIANG_YU_Elephant), 6, 9);
		chessboard.addPiece(new Chariot(20031, Factions.XIANG_YU, img.XIANG_YU_Chariot), 0, 9);
		chessboard.addPiece(new Chariot(20032, Factions.XIANG_YU, img.XIANG_YU_Chariot), 8, 9);
		chessboard.addPiece(new Horse(20041, Factions.XIANG_YU, img.XIANG_YU_Horse), 1, 9);
		chessboard.addPiece(new Horse(20042, Factions.XIANG_YU, img.XIANG_YU_Horse), 7, 9);
		chessboard.addPiece(new Cannon(20051, Factions.XIANG_YU, img.XIANG_YU_Cannon), 1, 7);
		chessboard.addPiece(new Cannon(20052, Factions.XIANG_YU, img.XIANG_YU_Cannon), 7, 7);
		chessboard.addPiece(new Soldier(20061, Factions.XIANG_YU, img.XIANG_YU_Soldier), 0, 6);
		chessboard.addPiece(new Soldier(20062, Factions.XIANG_YU, img.XIANG_YU_Soldier), 2, 6);
		chessboard.addPiece(new Soldier(20063, Factions.XIANG_YU, img.XIANG_YU_Soldier), 4, 6);
		chessboard.addPiece(new Soldier(20064, Factions.XIANG_YU, img.XIANG_YU_Soldier), 6, 6);
		chessboard.addPiece(new Soldier(20065, Factions.XIANG_YU, img.XIANG_YU_Soldier), 8, 6);
	}

	/**
	 * 查看棋盘,一般用于调试
	 */
	@Override
	public void ViewChessboard(IChessboard chessboard) {
		if (!show)
			return;
		System.out.println("----------------------ViewChessboard----------------------");
		// Rows print from y = 9 down to 0, so the second faction's back row appears at the top.
		for (int y = 9; y > -1; y--) {
			// The divider prints after row 5 and before row 4, splitting the ten rows into two
			// halves of five.
			if (y == 4)
				System.out.println("-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-");
			for (int x = 0; x < 9; x++) {
				// Empty cells print the same text that hashPiece.toString returns, so an empty
				// cell and a plain hashPiece look alike in the dump.
				if (chessboard.getPiece(x, y) == null)
					System.out.print("空n" + "\t");
				else
					System.out.print(chessboard.getPiece(x, y).toString() + "\t");
			}
			System.out.println();
		}
		System.out.println("-------------------------View_End-------------------------");
	}

	/**
	 * 变长观察棋盘
	 * 
	 * @param note 区域注解
	 */
	public void ViewChessboard(IChessboard chessboard, String note) {
		if (!show)
			return;
		// Gives the same output as the one-argument overload, with the note in the header so
		// separate dumps can be told apart.
		System.out.println("----------------------ViewChessboard------Note:" + note + "----------------");
		for (int y = 9; y > -1; y--) {
			if (y == 4)
				System.out.println("-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-");
			for (int x = 0; x < 9; x++) {
				if (chessboard.getPiece(x, y) == null)
					System.out.print("空n" + "\t");
				else
					System.out.print(chessboard.getPiece(x, y).toString() + "\t");
			}
			System.out.println();
		}
		System.out.println("-------------------------View_End--------------------------------");
	}

	/**
	 * 标记起始时间
	 */
	public void markTime() {
		markTime = new Date();
		// FULL style for both date and time, formatted in the default locale.
		DateFormat fullFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
		System.out.println("標記起始時間：" + fullFormat.format(markTime));
	}

	/**
	 * 显示结束时间与总耗时
	 */
	public void checkRunTime() {
		Date thisTime = new Date();
		DateFormat fullFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
		// Elapsed milliseconds are split into hours:minutes:seconds:milliseconds with no zero
		// padding; for example e = 3723456 prints 1:2:3:456.
		long e = (thisTime.getTime() - markTime.getTime());
		System.out.println("顯示結束時間：" + fullFormat.format(new Date()) + "\t總耗時:" + (e / 3600000) + ":"
				+ (e % 3600000 / 60000) + ":" + (e % 3600000 % 60000 / 1000) + ":" + e % 1000);
	}

	/**
	 * 打開查看棋盤流程
	 */
	@Override
	public void View_ON() {
		show = true;
	}

	/**
	 * 關閉查看棋盤流程
	 */
	@Override
	public void View_OFF() {
		show = false;
	}

	@Override
	public boolean checkDetermine(IChessboard chessboard) {
		// A new General with the index used in NewGame is built only to match against the set;
		// contains finds it only if pieces with the same index count as equal, as in hashPiece,
		// where equals compares hashIndex with the other object's hashCode.
		hashPiece A00 = new General(10001, Factions.LIU_BANG, img.LIU_BANG_General);// 找尋劉邦
		hashPiece B00 = new General(20001, Factions.XIANG_YU, img.XIANG_YU_General);// 找尋項羽
		// True only while both generals remain in their own faction's set.
		if (chessboard.getPieceSet(Factions.LIU_BANG).contains(A00)
				&& chessboard.getPieceSet(Factions.XIANG_YU).contains(B00))
			return true;
		return false;
	}

	@Override
	public boolean checking(IChessboard chessboard, Factions faction) {
		hashPiece A00 = new General(10001, Factions.LIU_BANG, img.LIU_BANG_General);// 找尋劉邦
		hashPiece B00 = new General(20001, Factions.XIANG_YU, img.XIANG_YU_General);// 找尋項羽
		// Each faction is checked only against its own set, using its own general.
		if (Factions.LIU_BANG == faction) {
			if (chessboard.getPieceSet(Factions.LIU_BANG).contains(A00))
				return true;
		} else if (Factions.XIANG_YU == faction) {
			if (chessboard.getPieceSet(Factions.XIANG_YU).contains(B00))
				return true;
		}
		// Any other faction value, including null, reaches this line and gives false.
		return false;
	}
}
