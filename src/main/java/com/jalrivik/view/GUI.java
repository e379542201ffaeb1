/*
 * Draws the game window: an 800-by-900 frame with a menu served by one forMeunListener, and a
 * layered pane that is rebuilt from scratch for every redraw. A redraw runs cls(), then message()
 * for the turn and bout label or a victory banner, then display(). display() hands the board to
 * the ChessboardListener, re-adds the background that carries the mouse listener, and adds one
 * label per piece of both factions. The X and Y tables turn a column or row index into pixel
 * centres. They match the tables in ChessboardListener, so clicks and drawing agree. CB stays null
 * until createChessboard() runs.
 */
package com.jalrivik.view;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;
import com.jalrivik.play.Img;

import java.awt.GridLayout;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class GUI
{
    /**
     * 棋格
     * X:9
     * Y:10
     */
    private static final int X[] = {80,160,240,320,400,480,560,640,720};
    /**
     * Rows run upward: row 0 is at y 814 at the bottom and row 9 at y 94. Columns and rows are
     * both 80 pixels apart.
     */
    private static final int Y[] = {814,734,654,574,494,414,334,254,174,94};
    
    /**
     * 棋盤
     */
    private Chessboard CB;
    /**
     * 主視窗Frame
     */
    private JFrame mainFrame;
    /**
     * 圖層Layer
     * image background: 層數100
     * message: 層數200~300
     * image RedFactions / BlackFactions: 層數900
     *
     */
    private JLayeredPane BGPane;
    /**
     * 滑鼠監聽器
     */
    private ChessboardListener CBListener;
    /**
     * MainMenu
     */
    private JMenuBar MenuBar;
    /**
     * 棋局
     */
    private JMenu Menu;
    /**
     * 棋譜
     */
    private JMenu MenuChessManual;
    /**
     * 建立新局
     */
    private JMenuItem itemNewGAME;
    /**
     * 建立棋譜
     */
    private JMenuItem itemSaveChessManual;
    /**
     * 讀取棋譜
     */
    private JMenuItem itemLoadChessManual;
    
    private JMenuItem itemSave;
    
    private JMenuItem itemLoad;
    /**
     * 離開遊戲
     */
    private JMenuItem itemEXIT;
    /**
     * 投子認負
     */
    private JMenuItem itemlose;
    /**
     * 關於我
     */
    private JMenuItem itemInfo;
    /**
     * 定義給Menu使用Listen
     */
    private forMeunListener fML;
    /**
     * Supplies every image used here: background, pieces' text tiles, digits and victory banners.
     */
    private Img img = new Img();
    
    public GUI() {
        mainFrame = new JFrame("狗狗弱棋王@Ming.Wang");
        mainFrame.setSize(800, 900);
        // Closing this window ends the whole program, unlike the profile window.
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mainFrame.getContentPane().setLayout(new GridLayout());
        //防止最大化
        mainFrame.setResizable(false);
        
        // CB is still null here, so the listener ignores presses until display() passes it a board
        // through upDateChessboard.
        CBListener = new ChessboardListener(CB, this);
        // One listener serves every item and dispatches on the item's text, so these captions must
        // match its case strings exactly.
        fML = new forMeunListener(this);
        
        MenuBar = new JMenuBar();
        Menu = new JMenu("棋局");
        itemNewGAME = new JMenuItem("新棋局");
        itemNewGAME.addActionListener(fML);
        Menu.add(itemNewGAME);
        
        itemlose = new JMenuItem("投子認負");
        itemlose.addActionListener(fML);
        Menu.add(itemlose);
        itemEXIT = new JMenuItem("離開");
        itemEXIT.addActionListener(fML);
        Menu.add(itemEXIT);
        
        MenuBar.add(Menu);
        
        itemInfo = new JMenuItem("關於我");
        itemInfo.addActionListener(fML);
        // A JMenuItem placed straight on the bar acts as a clickable entry with no submenu.
        MenuBar.add(itemInfo);
        
        mainFrame.setJMenuBar(MenuBar);
        
        BGPane = new JLayeredPane();
        mainFrame.add(BGPane);
        // Drawing the background now shows an empty board and installs the mouse listener before
        // any game exists.
        setBackGround();
        mainFrame.setVisible(true);
    }
    
    /**
     * 顯示棋盤
     */
    public void display(IChessboard CB) {
        // If this is a different board object, the listener drops any half-made selection.
        this.CBListener.upDateChessboard(CB, this);
        // cls() removes everything, so the background is re-added here. display() does not clear
        // by itself, so calling it without cls() stacks duplicate backgrounds and piece labels.
        setBackGround();
        
        /**
         * 設棋子
         */
        HashSet<hashPiece> HS = CB.getPieceSet(Factions.LIU_BANG);
        
        for (hashPiece HP : HS) {
            JLabel Label = new JLabel(new ImageIcon(HP.getImg()));
            // Example: a piece at (4,0) maps to centre (400,814), so its 65-pixel label starts at
            // (367,781).
            Label.setLocation(X[HP.getX()]-33, Y[HP.getY()]-33);
            Label.setSize(65, 65);
            // The int argument selects the position overload of add. The layer itself is fixed by
            // setLayer, and 900 puts pieces above the background (100) and the messages (200/300).
            BGPane.add(Label, 900);
            BGPane.setLayer(Label, 900);
        }
        
        HS = CB.getPieceSet(Factions.XIANG_YU);
        
        for (hashPiece HP : HS) {
            JLabel Label = new JLabel(new ImageIcon(HP.getImg()));
            Label.setLocation(X[HP.getX()]-33, Y[HP.getY()]-33);
            Label.setSize(65, 65);
            BGPane.add(Label, 900);
            BGPane.setLayer(Label, 900);
        }
        mainFrame.setVisible(true);
    }
    
    /**
     * Status "RK" or "BK" draws the side to move plus a three-digit bout count from r. "RW" and
     * "BW" draw a victory banner and ignore r. Any other string adds nothing.
     */
    public void message(String status, int r) {
        JLabel Label;
        switch (status) {
        case "RK":
        case "BK":
            //顯示手數標籤
            if (status.equals("RK"))
                Label = new JLabel(new ImageIcon(img.TXT_RED));
            else
                Label = new JLabel(new ImageIcon(img.TXT_BLACK));
            // Tiles are 61 pixels square on the row at y 419, each centred on a board column
            // (X[i]-31); this one is column 1.
            Label.setLocation(X[1]-31, 419);
            Label.setSize(61, 61);
            BGPane.add(Label, 200);
            BGPane.setLayer(Label, 200);
            Label = new JLabel(new ImageIcon(img.TXT_DIRECTION));
            Label.setLocation(X[2]-31, 419);
            Label.setSize(61, 61);
            BGPane.add(Label, 200);
            BGPane.setLayer(Label, 200);
            Label = new JLabel(new ImageIcon(img.TXT_ARTICLE));
            Label.setLocation(X[3]-31, 419);
            Label.setSize(61, 61);
            BGPane.add(Label, 200);
            BGPane.setLayer(Label, 200);
            
            BGPane.setVisible(true);
            
            //顯示手數
            for (int z = 0; z <= 2; z++) {
                int figure_index = 0;
                switch (z) {
                case 0:
                    // Digits run hundreds, tens, units: r = 47 gives 0, 4, 7, drawn in columns 4,
                    // 5 and 6.
                    figure_index = r / 100;
                    break;
                case 1:
                    figure_index = (r % 100) / 10;
                    break;
                case 2:
                    figure_index = (r % 10);
                    break;
                }
                Label = new JLabel(new ImageIcon(img.TXT_FIGURE[figure_index]));
                Label.setLocation(X[4+z]-31, 419);
                Label.setSize(61, 61);
                BGPane.add(Label, 200);
                BGPane.setLayer(Label, 200);
            }
            
            Label = new JLabel(new ImageIcon(img.TXT_BOUT));
            Label.setLocation(X[7]-31, 419);
            Label.setSize(61, 61);
            BGPane.add(Label, 200);
            BGPane.setLayer(Label, 200);
            break;
        case "RW":
            Label = new JLabel(new ImageIcon(img.TXT_VICTORY_RED));
            // The 601-wide banner starting at x 99 is centred on the 800-wide frame. Layer 300
            // puts it above the turn tiles.
            Label.setLocation(99, 415);
            Label.setSize(601, 71);
            BGPane.add(Label, 300);
            BGPane.setLayer(Label, 300);
            break;
        case "BW":
            Label = new JLabel(new ImageIcon(img.TXT_VICTORY_BLACK));
            Label.setLocation(99, 415);
            Label.setSize(601, 71);
            BGPane.add(Label, 300);
            BGPane.setLayer(Label, 300);
            break;
        }
        mainFrame.setVisible(true);
    }
    
    public void cls() {
        // This also removes the background label that carries the mouse listener, so display()
        // must follow or the board stops taking clicks.
        BGPane.removeAll();
        // System.gc() is only a request; removal does not depend on it.
        System.gc();
    }
    
    private void setBackGround() {
        //設背景
        JLabel BGLabel = new JLabel(new ImageIcon(img.background));
        BGLabel.setLocation(0, 0);
        BGLabel.setSize(800, 900);
        // Clicks reach ChessboardListener through this label. Because it sits at (0,0) and fills
        // the pane, event coordinates equal pane pixels, which is what its hit-test tables assume.
        BGLabel.addMouseListener(CBListener);
        BGPane.add(BGLabel, 100);
        BGPane.setLayer(BGLabel, 100);
    }
    
    /**
     * 建立棋局
     */
    public void createChessboard() {
        // Nine columns by ten rows, matching the lengths of X and Y. LIU_BANG is passed as the
        // board's first argument.
        this.CB = new Chessboard(Factions.LIU_BANG, 9, 10);
    }
    
    /**
     * 回傳Chessboard物件
     */
    public Chessboard getChessboard() {
        return CB;
    }
    
    public void frontSight(Coordinate Cd) {
    }
    
}
