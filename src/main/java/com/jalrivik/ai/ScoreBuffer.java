/*
 * Gathers root-move Scores through a synchronized addScore. getScore sorts by descending weight
 * and returns element 0 whatever index is passed, so the list must be non-empty.
 */
package com.jalrivik.ai;

import java.util.ArrayList;
import java.util.Collections;

/** 
 * 積分緩存，設計成多線程狀態計入積分狀況。 
 */
public class ScoreBuffer {
	private ArrayList<Score> SbList=new ArrayList<Score>();
	
	
	public synchronized void addScore(Score S)
	{
		SbList.add(S);
	}

	public int size() 
	{
		return SbList.size();	
	}
	
	//獲取最大估值的積分
	public Score getScore(int index)
	{		
		if(index<0)
			index=0;
		if(index>SbList.size())
			index=SbList.size();
		Collections.sort(SbList);
		return SbList.get(0);
	}	
}
