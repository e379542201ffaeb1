/*
 * Pairs a move from seat to finish with its accumulated weight. compareTo puts higher weights
 * first, so sorting a list leaves the best move at index 0.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Coordinate;

/** 
 * 積分＝分數＝遍歷策略，當A部件使用任何可能的移動到了B地點時所積的分數。 
 */
public class Score implements Comparable{
	
	//腳位，即為起始點
	private Coordinate seat;
	
	//目標，即為終點
	private Coordinate finish;
	
	//估值
	private long Weights=0;
	
	public Score(Coordinate seat,Coordinate finish,long weights)
	{		
		this.seat=seat;		
		this.finish=finish;		
		Weights=weights;		
	}
	
	public Coordinate getSeat() {
		return seat;
	}

	public void setSeat(Coordinate seat) {
		this.seat = seat;
	}

	public Coordinate getFinish() {
		return finish;
	}

	public void setFinish(Coordinate finish) {
		this.finish = finish;
	}

	public long getWeights() {
		return Weights;
	}

	public void setWeights(long weights) {
		Weights = weights;
	}
	
	/**
	 * Compares weights only, so different moves with equal weight match. This method overloads
	 * equals(Object) and does not override it, so collections do not call it.
	 */
	public boolean equals(Score that)
	{		
		if(this.Weights==that.getWeights())		
		return true;
		return false;
	}
	@Override
	public int compareTo(Object o) {
		return this.getWeights()>((Score)o).getWeights()?-1:this.getWeights()==((Score)o).getWeights()?0:1;
	}		
	
}
