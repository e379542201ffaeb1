/*
 * Searches the move tree depth-first, each node on its own board copy. move plays one move on the
 * copy and adds its scaled evaluation. run then creates a child for every legal reply of this
 * node's side, with the other side, one less depth and the opposite camp sign, and adds each
 * child's total. Side and sign flip together, so every term is scored from one fixed side. The
 * root needs setScoreBuffer and move before run, and the callers shown invoke run directly, in one
 * thread.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;
import com.jalrivik.play.ChessboardTools;

import java.util.HashSet;

/** 
 * 指針，遞迴遍歷所有可能的走法並累計估值。 
 */
public class Point implements Runnable {		


	private String path;
	private Chessboard SimulationCb;
	private Factions SimulationF;
	/**
	 * Remaining plies, one less per child level; it equals simulationRootdepth only at the root.
	 */
	private int simulationDepth;
	/**
	 * A +1 or -1 multiplier on this node's evaluation that flips at each level.
	 */
	private int sCamp;
	private long weights=0;
	private HashSet<hashPiece> HS;
	private Calculate c=new Calculate();
	private int simulationRootdepth;
	private ChessboardTools CBT=new ChessboardTools();
	private ScoreBuffer rootSB;
	
	private Coordinate rootSeat;
	private Coordinate rootFinish;
	
	
	public Point(String path,IChessboard iCB,Factions F, int depth,int camp,int rootdepth)
	{
		this.simulationRootdepth=rootdepth;		
		this.sCamp=camp;
		this.CBT.View_OFF();
		this.path=path;
		this.simulationDepth=depth;		
		this.SimulationF=F;
		try {
			// Each node moves pieces on a separate board object built by clone, not on the
			// caller's board.
			this.SimulationCb=(Chessboard)iCB.clone();
		} catch (Exception e) {}
		this.HS=this.SimulationCb.getPieceSet(SimulationF);
	}
	
	public void setScoreBuffer(ScoreBuffer SB )
	{
		this.rootSB=SB;
	}
	
	public boolean move(Coordinate seat,Coordinate finish)
	{
		// Plays the move on the copy, then scores it. With root depth 5, an evaluation of 120 at
		// depth 2 adds 120*5/6 = 100 times sCamp, and at the root (depth 5) it adds 120*33/6 =
		// 660.
		this.SimulationCb.Move(seat, finish);
		// The factor is 2 to the power of the remaining depth, plus one, over the plies searched
		// (root depth plus the root move). Integer division happens before multiplying by sCamp,
		// so remainders are cut off.
		this.weights+=c.Calculate(this.SimulationCb, this.SimulationF)*((1<<this.simulationDepth)+1)/(simulationRootdepth+1)*sCamp;  //((一開始估分 + 可能性)除上遞歸深度)*動作方向
		
		//決定執行的移動
		if(this.simulationDepth==this.simulationRootdepth)
		{
			this.rootSeat=seat;
			this.rootFinish=finish;
		}
		
		return false;
	}
	
	
	@Override
	public void run() {
		
		//檢查是否決出勝負
		if(!CBT.checkDetermine(SimulationCb))
		{
			FeedbackWeights();
			return;
		}
			
		for(hashPiece HP:this.HS)
		{			
		
			Coordinate seat=new Coordinate(HP.getX(),HP.getY());
			for(ICoordinate difference:HP.getMobile())
			{	
				Coordinate finish=new Coordinate(seat.getX()+difference.getX(),seat.getY()+difference.getY());  
				if(finish.getX()<=8 && finish.getX()>=0 && finish.getY()<=9 && finish.getY()>=0)
					if(HP.Rule(seat, finish, SimulationCb))
					{					
						// At depth 0 no child is made, so a leaf's weights are only its own move's
						// evaluation.
						if(this.simulationDepth>0)
							{
							String id="->"+(int)(Math.random()*100000);
							// The path and its random suffix go only to ViewChessboard. The
							// unchanged root depth keeps every child from passing the root test.
							Point pt=new Point(path+id, this.SimulationCb,ChangeFactions(), simulationDepth-1,sCamp*-1,this.simulationRootdepth);
							CBT.ViewChessboard(this.SimulationCb, path);
								
							pt.move(seat, finish);
							pt.run();							
								
							// The child's total already includes its whole subtree, so the root
							// ends with the sum of every node below it.
							this.weights+=pt.getWeights();
							}
					}
			}
		}
		
		FeedbackWeights();
		
	}
	
	//陣營更換
	private Factions ChangeFactions()
	{
		if(Factions.LIU_BANG==this.SimulationF)
			return Factions.XIANG_YU;
		else
			return Factions.LIU_BANG;
	}
	
	public long getWeights()
	{
		return this.weights;
	}
	
	//根節點將估值回報至積分表
	private void FeedbackWeights()
	{
		// Only the root holds a buffer, and it reports rootSeat and rootFinish, which move sets.
		if(this.simulationDepth==this.simulationRootdepth)
			rootSB.addScore(new Score(this.rootSeat,this.rootFinish,this.weights));
	}
	
}
