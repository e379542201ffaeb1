/*
 * Handles every menu click by matching the item's text. "New game" asks the GUI to build a board,
 * counts a bout, and fills the board through ChessboardTools. It then redraws in the order clear,
 * message, display. "Resign" closes both board locks and shows the banner for the side not to
 * move. The remaining items print their name, end the program or open the profile window.
 */
package com.jalrivik.view;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.piece.Factions;
import com.jalrivik.play.ChessboardTools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class forMeunListener implements ActionListener
{
    /**
     * GUI
     * for GUI method
     */
    private GUI GUI;
    
    /**
     * 棋盤
     */
    private Chessboard CB;
    
    public forMeunListener(GUI ui) {
        this.GUI = ui;
    }
    
    /**
     * Triggered listener
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCommand = e.getActionCommand();
        // Matching is on exact item text. A JMenuItem's action command defaults to that text.
        switch(actionCommand) {
        case "新棋局":
            this.GUI.createChessboard();//產生棋盤
            CB = this.GUI.getChessboard();
            // The bout is counted before the first message is drawn, so the turn label shows the
            // updated count.
            this.CB.addBout();//走一手
            
            ChessboardTools CBT= new ChessboardTools();
            
            CBT.markTime();//計時
            
            // Pieces are placed here; display() below draws only what this step put on the board.
            CBT.NewGame(CB); //初始化棋盤
            
            CBT.ViewChessboard(CB); //測試用
            
            CBT.checkRunTime();//check是拔該事件的執行時間
            
            this.GUI.cls(); //清螢幕
            
            String s = "BK";

            // The red turn label ("RK") is used when LIU_BANG is to move, matching the choice
            // ChessboardListener makes after each move.
            if (this.CB.getExecutiveChess() == Factions.LIU_BANG)
                s = "RK";

            this.GUI.message(s, this.CB.checkBout());//顯示訊息
            
            this.GUI.display(CB); //顯示棋盤
            
            break;
        case "投子認負":
            // Before any game exists the board is null, and resigning only prints.
            if (this.GUI.getChessboard() != null) {
                CB = this.GUI.getChessboard();
                // Closing both the move lock and the game lock makes ChessboardListener ignore
                // later presses.
                this.CB.claseKEY();//阻擋Player滑鼠干擾
                this.CB.claseGameKEY();//結束遊戲
                
                // The winner is the opponent of the side to move: XIANG_YU to move gives "RW". The
                // 1 is ignored for banners.
                switch (this.CB.getExecutiveChess()) {
                case XIANG_YU:
                    // The banner is added without cls(), so it is drawn over the current board on
                    // layer 300.
                    this.GUI.message("RW", 1);
                    break;
                case LIU_BANG:
                    this.GUI.message("BW", 1);
                    break;
                }
            }
            System.out.println("投子認負");
            break;
        case "存檔":
            System.out.println("存檔");
            break;
        case "讀取":
            System.out.println("讀取");
            break;
        case "離開":
            System.exit(0);
            break;
        case "紀錄棋譜":
            System.out.println("紀錄棋譜");
            break;
        case "讀取棋譜":
            System.out.println("讀取棋譜");
            break;
        case "關於我":
            // Each click opens another profile window.
            new Autobiography();
            break;
        }
    }
    
    
}
