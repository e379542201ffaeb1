package com.jalrivik.piece;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Each piece keeps its board coordinates and a hashIndex, and is identified in hashes and equality
 * by that index alone.
 */
public class hashPiece implements IPiece, Cloneable {
	private String image;
	private int x; // X坐标
	private int y; // Y坐标
	private int hashIndex = 0; // 用来形成hashCode的参数
	private Factions factions; // 阵营

	/**
	 * @param hashindex 與得到的hashcode相對應的數值
	 * @param factions  陣營
	 * @param img       圖片
	 */
	public hashPiece(int hashindex, Factions factions, String img) {
		this.hashIndex = hashindex;
		this.factions = factions;
		this.image = img;
	}

	/**
	 * 設置x y坐標
	 */
	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * 設置坐標
	 */
	@Override
	public void setCoordinate(ICoordinate finish) {
		this.x = finish.getX();
		this.y = finish.getY();
	}

	/**
	 * 得到X坐標
	 */
	public int getX() {
		return x;
	}

	/**
	 * 得到Y坐標
	 */
	public int getY() {
		return y;
	}

	/**
	 * 得到移動方式
	 */
	public boolean Rule(ICoordinate seat, ICoordinate finish, IChessboard chessboard) {
		return false;
	}

	/**
	 * 得到圖片路徑
	 */
	public String getImg() {
		return image;
	}

	/**
	 * 得到棋子陣營
	 */
	public Factions getFactions() {
		return factions;
	}

	/**
	 * 是否為王，回傳true為王；false不為王
	 */
	public boolean getCrown() {
		return false;
	}

	/**
	 * 棋子權重，一般用來估價棋子的好壞
	 */
	public int getWeights() {
		return 0;
	}

	/**
	 * 棋子的位置
	 */
	public int getLocation(Coordinate coordinate) {
		return getLocation(coordinate.getCoordinate());
	}

	/**
	 * 返回棋子可以去的地方
	 */
	public List<ICoordinate> getMobile() {
		// The list always holds exactly one default Coordinate, never an empty list.
		ArrayList<ICoordinate> mobile = new ArrayList<ICoordinate>();
		mobile.add(new Coordinate());
		return mobile;
	}

	/**
	 * 將Piece轉成字串
	 */
	public String toString() {
		// Matches the text ViewChessboard prints for an empty square.
		return "空n";
	}

	/**
	 * 得到hash值
	 */
	@Override
	public int hashCode() {
		// The hash is the index given at construction, so pieces in hashed sets stay findable
		// after setXY or setCoordinate move them.
		return hashIndex;
	}

	/**
	 * 比較是否相等
	 */
	public boolean equals(Object ob) {
		// Equality compares only hashIndex against the other object's hashCode, so faction, image
		// and coordinates are ignored and any object whose hashCode equals hashIndex counts as
		// equal.
		if (this.hashIndex == ob.hashCode())
			return true;
		else
			return false;
	}

	/**
	 * 得到clone
	 */
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field, so the copy keeps the same image string.
		return super.clone();
	}

	/**
	 * 得到棋子的位置
	 */
	public int getLocation(int[] Coordinate) {
		return 0;
	}

	/**
	 * 改變圖片
	 */
	public void setImg(String Url) {
		image = Url;
	}

}
