/*
 * Builds and shows a fixed 500-by-800, non-resizable window of profile text and a photo drawn over
 * a scaled background image. All the work happens in the constructor, which places every label by
 * absolute bounds on one layered pane. The background sits on layer 100 and every label and the
 * photo on layer 500, so the text always paints above the image. No close operation is set, so
 * closing the window uses the JFrame default and does not end the program.
 */
package com.jalrivik.view;

import com.jalrivik.play.Img;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public class Autobiography
{
    private JFrame myFrame;
    
    /**
     * Height and width are passed to setSize in width-then-height order, giving a tall window 500
     * pixels wide.
     */
    private final int BOADSIZE_H = 800;
    private final int BOADSIZE_W = 500;
    private final int SPACE = 36;
    
    private JLayeredPane BGPane;
    private Img img = new Img();
    
    public Autobiography() {
        myFrame = new JFrame("關於我@Ming.Wang");
        myFrame.setSize(BOADSIZE_W,BOADSIZE_H);
        // A GridLayout with its default single cell makes the one pane added later fill the whole
        // content area.
        myFrame.getContentPane().setLayout(new GridLayout());
        myFrame.setResizable(false);
        
        BGPane = new JLayeredPane();
        // A JLayeredPane has no layout manager, so every child below needs explicit bounds or it
        // would not appear.
        BGPane.setSize(BOADSIZE_W,BOADSIZE_H);
        
        /* 設定BG */
        ImageIcon IconBG = new ImageIcon(img.background2);
        Image ImgBG = IconBG.getImage();
        // Scaling to exactly the window size makes the background cover the pane whatever the
        // source image's dimensions are.
        JLabel BGLabel = new JLabel(new ImageIcon(ImgBG.getScaledInstance(BOADSIZE_W,BOADSIZE_H,Image.SCALE_DEFAULT)));
        BGLabel.setBounds(0,0,BOADSIZE_W,BOADSIZE_H);
        BGPane.add(BGLabel);
        BGPane.setLayer(BGLabel,100);
        
        Font font24pt = new Font("Dialog",Font.BOLD,24);
        Font font16pt = new Font("Dialog",Font.BOLD,16);
        
        JLabel NameLabel = new JLabel("姓名: 王小明");
        NameLabel.setFont(font24pt);
        // Rows sit 36 pixels apart (y 20, 56, 92, 128, 164, 200), leaving 12 pixels between
        // 24-pixel-high lines.
        NameLabel.setBounds(20,20,200,24);
        BGPane.add(NameLabel);
        BGPane.setLayer(NameLabel,500);
        
        JLabel GenderLabel = new JLabel("性別: 男");
        GenderLabel.setFont(font24pt);
        GenderLabel.setBounds(200,20,200,24);
        BGPane.add(GenderLabel);
        BGPane.setLayer(GenderLabel,500);
        
        JLabel BirthdayLabel = new JLabel("生日: 1983/11/01");
        BirthdayLabel.setFont(font24pt);
        BirthdayLabel.setBounds(20,56,200,24);
        BGPane.add(BirthdayLabel);
        BGPane.setLayer(BirthdayLabel,500);
        
        JLabel PhoneLabel = new JLabel("電話: 0900000000");
        PhoneLabel.setFont(font24pt);
        PhoneLabel.setBounds(20,92,200,24);
        BGPane.add(PhoneLabel);
        BGPane.setLayer(PhoneLabel,500);
        
        JLabel EmailLabel = new JLabel("E-mail：");
        EmailLabel.setFont(font24pt);
        EmailLabel.setBounds(20,128,200,24);
        BGPane.add(EmailLabel);
        BGPane.setLayer(EmailLabel,500);
        
        JLabel EmailVLabel = new JLabel("someone@mail.example");
        EmailVLabel.setFont(font16pt);
        // The value shares the caption's row but starts at x 120 in the smaller font, so it reads
        // as the caption's continuation.
        EmailVLabel.setBounds(120,128,200,24);
        BGPane.add(EmailVLabel);
        BGPane.setLayer(EmailVLabel,500);
        
        JLabel SchoolLabel = new JLabel("學歷: 南開科技大學(電子工程系)畢業");
        SchoolLabel.setFont(font24pt);
        // The 700-pixel width is wider than the window, so any text past x 500 is clipped.
        SchoolLabel.setBounds(20,164,700,24);
        BGPane.add(SchoolLabel);
        BGPane.setLayer(SchoolLabel,500);
        
        JLabel JobLabel = new JLabel("工作經驗: ");
        JobLabel.setFont(font24pt);
        JobLabel.setBounds(20,200,200,24);
        BGPane.add(JobLabel);
        BGPane.setLayer(JobLabel,500);
        
        JLabel Job1Label = new JLabel("2008~2010 於逸驊科技任職韌體工程師兼Layout工程師");
        Job1Label.setFont(font16pt);
        // Job entries are indented to x 40 to sit under their heading.
        Job1Label.setBounds(40,236,700,24);
        BGPane.add(Job1Label);
        BGPane.setLayer(Job1Label,500);
        
        JLabel Job2Label = new JLabel("2011~現今 於台達電子任職Layout工程師");
        Job2Label.setFont(font16pt);
        Job2Label.setBounds(40,272,700,24);
        BGPane.add(Job2Label);
        BGPane.setLayer(Job2Label,500);
        
        /* 照片 */
        JLabel photoLabel = new JLabel(new ImageIcon(img.POHOTO));
        // Spanning x 20 to 480 leaves a 20-pixel margin on each side of the 500-wide window.
        photoLabel.setBounds(20,453,460,307);
        BGPane.add(photoLabel);
        BGPane.setLayer(photoLabel,500);
        
        myFrame.add(BGPane);
        // Each construction opens a separate new window.
        myFrame.setVisible(true);
    }
}
