/*
 * Holds every image path as a constant string; ChessboardTools reads the piece paths from an
 * instance of it when building pieces. Each piece kind has one path per faction, so all pieces of
 * one kind on a side, such as both advisors, share a single image file.
 */
package com.jalrivik.play;

public class Img {
	// 图片物件
	// 背景照片
	public final String POHOTO = "img/photo.jpg";//图片路径
	public final String background = "img/background.jpg";//图片路径
	public final String background2 = "img/background2.jpg";//图片路径
	
	// 楚河汉界图
	public final String LIU_BANG_General = "img/a1.png";// 将/帥
	/**
	 * Files for this faction use prefix a, with the digit after it naming the piece kind.
	 */
	public final String LIU_BANG_Advisor = "img/a2.png";// 士/仕
	public final String LIU_BANG_Elephant = "img/a3.png";// 象
	public final String LIU_BANG_Chariot = "img/a4.png";// 車
	public final String LIU_BANG_Horse = "img/a5.png";// 馬
	public final String LIU_BANG_Cannon = "img/a6.png";// 炮
	public final String LIU_BANG_Soldier = "img/a7.png";// 兵/卒

	/**
	 * These mirror the paths above, with prefix b instead of a and the same digit for each piece
	 * kind.
	 */
	public final String XIANG_YU_General = "img/b1.png";// 将/帥
	public final String XIANG_YU_Advisor = "img/b2.png";// 士/仕
	public final String XIANG_YU_Elephant = "img/b3.png";// 象
	public final String XIANG_YU_Chariot = "img/b4.png";// 車
	public final String XIANG_YU_Horse = "img/b5.png";// 馬
	public final String XIANG_YU_Cannon = "img/b6.png";// 炮
	public final String XIANG_YU_Soldier = "img/b7.png";// 兵/卒

	// 文字
	public final String[] TXT_FIGURE = { "img/f0.png", "img/f1.png", "img/f2.png", "img/f3.png", "img/f4.png", "img/f5.png",
			"img/f6.png", "img/f7.png", "img/f8.png", "img/f9.png" };
	/**
	 * In TXT_FIGURE above, index i holds the file named f followed by i, so an index from 0 to 9
	 * selects the image with that digit.
	 */
	public final String TXT_10 = "img/10.png";
	public final String TXT_100 = "img/100.png";
	public final String TXT_RED = "img/red.png";
	public final String TXT_BLACK = "img/black.png";
	public final String TXT_VICTORY_BLACK = "img/victory_bladk.png";
	public final String TXT_VICTORY_RED = "img/victory_red.png";
	public final String TXT_BOUT = "img/bout.png";
	public final String TXT_ARTICLE = "img/article.png";
	public final String TXT_NULL = "img/null.png";// 空格
	public final String TXT_DIRECTION = "img/direction.png";// 箭头

}
