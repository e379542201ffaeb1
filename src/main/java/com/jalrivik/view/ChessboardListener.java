package com.jalrivik.view;

import com.jalrivik.ai.AI;
import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.piece.Factions;
import com.jalrivik.play.ChessboardTools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Turns a mouse press on the board into a square, records the selected piece and destination,
 * performs the move, and then hands the turn to the AI thread.
 */
public class ChessboardListener extends MouseAdapter
{
    /**
     * 棋格
     * X:9
     * Y:10
     */
    private static final int X[] = {80,160,240,320,400,480,560,640,720};
    /**
     * Pixel centres of each column and row. Y decreases as the index grows, so row 0 is at the
     * bottom of the window. Centres are 80 pixels apart.
     */
    private static final int Y[] = {814,734,654,574,494,414,334,254,174,94};
    /**
     * 座標訊息
     */
    private Coordinate Coordinate;
    /**
     * 棋盤
     */
    private Chessboard CB;
    /**
     * 起始,終點位置
     */
    private Coordinate seat,finish;
    private ChessboardTools CBT = new ChessboardTools();
    private GUI GUI;
    
    public ChessboardListener(IChessboard cb,GUI ui) {
        this.CB = (Chessboard) cb;
        this.GUI = ui;
    }
    
    public void upDateChessboard(IChessboard cb,GUI ui) {
        // A selection belongs to its board; a new game starts with none.
        if (this.CB != cb)
            this.seat = null;
        this.CB = (Chessboard) cb;
        this.GUI = ui;
    }
    
    @Override
    public void mouseReleased(MouseEvent e) {
    }
    
    @Override
    public void mousePressed(MouseEvent e) {
        int indesX, indesY;
        // Presses are ignored until a game exists and while it is closed, for example after a
        // resignation.
        if (CB == null || !CB.getGameKEY()) {
            System.out.println("GameKEY = Clase");
            return;
        }
        
        // A hit is within 32 pixels of a centre. Because centres are 80 apart, this leaves a
        // 16-pixel dead band between squares. For example, x=120 falls in no column, so the press
        // is dropped.
        for (indesX = 0; indesX < 9; indesX++)
            if (e.getX() >= X[indesX]-32 && e.getX() <= X[indesX]+32)
                break;
        
        if (indesX == 9) return;
        
        for (indesY = 0; indesY < 10; indesY++)
            if (e.getY() >= Y[indesY]-32 && e.getY() <= Y[indesY]+32)
                break;
        
        if (indesY == 10) return;
        
        Coordinate = new Coordinate(indesX, indesY);
        System.out.println("Coordinate = ("+indesX+","+indesY+")");
        
        if (CB == null)
            return;
        /**
         * 三行判斷式可簡略為：
         * if ( CB != null && CB.getKEY() )
         */
        if (CB.getKEY()) {
            // The board is locked before any state changes, so a second press cannot start an
            // overlapping move. It is unlocked again at the end of this block unless a move was made.
            CB.claseKEY();//阻擋Player滑鼠干擾，提護Layer安全
            System.out.println("KEY:off");
            
            if (CB.getPiece(Coordinate) != null) {
                //當鎖定有棋子
                if (CB.getExecutiveChess() == CB.getPiece(Coordinate)
                        .getFactions()) {
                    //當鎖定的是本方棋子，可繼續移動(可改選其他子)
                    this.seat = Coordinate;
                }
            }
            
            // The destination must be empty or hold an enemy piece, and it must pass the selected
            // piece's own Rule check. Otherwise finish stays null and no move happens.
            if (seat != null
                    && (CB.getPiece(Coordinate) == null ||
                    CB.getExecutiveChess() != CB.getPiece(Coordinate)
                            .getFactions())) {
                //起點指定後，選到終點位置覺得如過是空的或是敵方的棋子，就記錄下終點
                if (CB.getPiece(seat).Rule(seat, Coordinate, CB))
                    finish = Coordinate;
            }
            if (seat != null && finish != null) {
                System.out.println("Move");
                CB.Move(seat, finish);//執行移動
                CB.addBout();//增加手數
                // The selection is cleared after the move so the next press starts a new
                // selection.
                this.seat = null;
                this.finish = null;
                
                CBT.ViewChessboard(CB);
                
                // A move that takes a general ends the game: the banner is drawn, the turn does not
                // pass, no AI starts and the board stays locked.
                if (whoVictorious())
                    return;
                
                // The side is switched before the status is built, so "RK"/"BK" shows the side
                // that moves next, which is the side the AI plays.
                CB.changeExecutiveChess();
                
                String status = "";
                
                if (CB.getExecutiveChess() == Factions.LIU_BANG)
                    status = "RK";
                else
                    status = "BK";
                
                show(status);
                // The AI runs on its own thread. The board lock stays closed until the AI has
                // played its reply and reopens it.
                ai();
                return;
            }
            CB.openKEY();//解除Player滑鼠干擾
            System.out.println("KEY:on");
        }//KEY
    }//mousePressed
    
    private void ai() {
        System.out.println("Thread.ai()");
        CBT.markTime();
        int ad = 0;
        // Search depth grows as pieces leave the board. For example, 30 pieces gives depth 3, 20
        // gives depth 4, 12 gives depth 5, and 10 or fewer gives depth 6.
        if (CB.size() > 25)
            ad = 3;
        else if (CB.size() > 18)
            ad = 4;
        else if (CB.size() > 10)
            ad = 5;
        else
            ad = 6;
        
        AI PAI = new AI(CB.getExecutiveChess(),CB,ad);
        PAI.setUI(GUI);
        Thread t1 = new Thread(PAI);
        t1.start();
    }
    
    private boolean whoVictorious() {
        //return true: someone victorious
        //return false: nobody victorious
        if (!CBT.checking(CB, Factions.LIU_BANG)) {
            show("BW");
            return true;
        }
        else if (!CBT.checking(CB, Factions.XIANG_YU)) {
            show("RW");
            return true;
        }
        return false;
    }
    
    private void show(String status) {
        // The clear must come first: cls also removes the background, and display adds it back.
        GUI.cls();
        GUI.message(status,CB.checkBout());
        GUI.display(CB);
        System.out.println("status:"+status+"\tBout:"+CB.checkBout());
    }
    
    @Override
    public void mouseExited(MouseEvent e) {
    }
    
    @Override
    public void mouseEntered(MouseEvent e) {
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {
    }
}
