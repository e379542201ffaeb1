package com.jalrivik.ai;

import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.chessboard.ICoordinate;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;
import com.jalrivik.play.ChessboardTools;
import com.jalrivik.view.GUI;

import java.util.HashSet;

/** 
* @意義：電腦的部分。 
*/
public class AI implements Runnable{
	/**
	 * The side this instance searches for; the move is picked from this side's pieces.
	 */
	private Factions factions;						//給定的陣營
	
	/**
	 * The search depth. It is overwritten in the constructor, so this starting value is only a
	 * placeholder.
	 */
	private int AIdepth=6;
	private IChessboard AIchessboard=null;
	/**
	 * The live piece set of AIchessboard for this side, not a copy. Captures made on that board
	 * remove entries from it.
	 */
	private HashSet<hashPiece> HS;
	private Calculate c=new Calculate();			//計算器
	private ScoreBuffer SB=new ScoreBuffer();		//積分表
	
	
	private boolean status=false;
	
	private ChessboardTools CBT=new ChessboardTools();
	private GUI GUI;
	
	/**
	 * depth counts plies including the root move. For example, depth 3 gives children built with 2
	 * remaining plies below the root.
	 */
	public AI(Factions f,IChessboard CB,int depth)
	{
		this.CBT.View_OFF();
		this.factions=f;
		this.AIchessboard=CB;
		this.AIdepth=depth;
		this.HS=CB.getPieceSet(f);
	}
	@Override
	public void run() {
		System.out.println("AI.run()");
		String status="";
		int index=0;
		// Each legal root move gets its own Point, and each Point adds exactly one Score to SB. So
		// index matches the number of Scores added.
		for(hashPiece HP:this.HS)
		{			
			Coordinate seat=new Coordinate(HP.getX(),HP.getY());
			for(ICoordinate difference:HP.getMobile())
			{	
				//遊戲關閉鍵關閉時立即中斷程序
				if(AIchessboard.getGameKEY()==false)
					return;
				
				Coordinate finish=new Coordinate(seat.getX()+difference.getX(),seat.getY()+difference.getY());  
				// Board bounds are x in 0..8 and y in 0..9, matching the 9x10 grid that
				// Chessboard.clone builds.
				if(finish.getX()<=8 && finish.getX()>=0 && finish.getY()<=9 && finish.getY()>=0)
				if(HP.Rule(seat, finish, AIchessboard))
				{					
					String id="ID:"+(int)(Math.random()*100000);
					// remaining depth and root depth are both AIdepth-1, so this Point counts as a
					// root node and records seat/finish when move is called. After this side's move the
					// other side is to move, so the root expands the other side's replies; its camp -1
					// keeps the score on this side's account.
					Point point=new Point(id, AIchessboard,factions==Factions.LIU_BANG?Factions.XIANG_YU:Factions.LIU_BANG, AIdepth-1,-1,(AIdepth-1));					
					CBT.ViewChessboard(AIchessboard);					
					point.setScoreBuffer(SB);
					// move must come before run. run reports to SB only through FeedbackWeights,
					// which needs rootSeat and rootFinish set by move.
					point.move(seat, finish);
					point.run();
					System.out.println("->AI"+index+"＞＞"
							+"seat:("+seat.getX()+","+seat.getY()+")\t"
							+"finish:("+finish.getX()+","+finish.getY()+")"
							+"\t"
							+"Weights:"+point.getWeights()
							);	
					
					index++;
				}
			}
		}	
		
		System.out.println("完成"+"\t"+"啟動演算分支數:"+index+"\t"+"收納任務目標數::"+SB.size());
		// A side with no legal move has lost, as after a resignation; the key stays closed.
		if(SB.size()==0)
		{
			this.show(factions==Factions.LIU_BANG?"BW":"RW");
			return;
		}
		System.out.println("SB Weights:"+SB.getScore(0).getWeights());
		// SB is sorted by descending weight, so the first entry is the highest-valued root move.
		Score AIS=conclusion();		
		AIchessboard.Move(AIS.getSeat(), AIS.getFinish());
		AIchessboard.addBout();	
		// A finished game returns before the turn passes and before openKEY, so the key stays as
		// it is.
		if(whoVictorious())
			return;
		
		AIchessboard.changeExecutiveChess();
		
		if(AIchessboard.getExecutiveChess()==Factions.LIU_BANG)
			status="RK";
		else
			status="BK";
		this.show(status);
		this.status=true;
		System.gc();
		// Reopens the loop key only after the move, bout count and display are all updated.
		AIchessboard.openKEY();
		System.out.println("KEY:on");
	}
	
	//等待積分表收齊指定數量
	private void sleep(int count)
	{
		// Busy-waits with no pause until SB holds exactly count entries.
		while(count!=SB.size())
			System.out.println(SB.size());
	}
	
	public boolean status()
	{
		return this.status;
	}
	
	//結論，決定執行的動作
	public Score conclusion()
	{
		return SB.getScore(0);
	}
	
	//檢查雙方輸贏局面
	private boolean whoVictorious() 
	{
		// checking returning false for a side is treated as that side having lost. LIU_BANG is
		// tested first.
		if(!CBT.checking( this.AIchessboard ,Factions.LIU_BANG))								//BW
		{
			this.show("BW");
			return true;
		}
		
			
		else if(!CBT.checking( this.AIchessboard ,Factions.XIANG_YU))							//RW
		{
			this.show("RW");			
			return true;
		}
		return false;
	}
	
	//彈窗顯示
  	private void show(String status)
	{
		// GUI must be set through setUI before run reaches a display call.
		GUI.cls();
		GUI.message(status, AIchessboard.checkBout());
		GUI.display(AIchessboard);		
		System.out.println("status:"+status+"\tBout:"+AIchessboard.checkBout());
	}
	
  	//設定觀測用GUI
  	public void setUI(GUI ui)
  	{
  		this.GUI=ui;
  	}
	
}
