/*
 * Drives real Swing windows as a player would. opened() runs a constructor or click on the event
 * thread and picks out the newly created frame by its title. newGame() then clicks the new-game
 * menu item and returns the GUI's board. press() sends a mouse press to the board pane at a
 * square's pixel centre, and shows() looks for a label with a given picture. Each UI action goes
 * through invokeAndWait, so it has finished before the assertions read the board. The one
 * exception is the computer's reply, which await() polls for.
 */
package com.jalrivik.view;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Coordinate;
import com.jalrivik.piece.Factions;
import com.jalrivik.piece.hashPiece;
import com.jalrivik.play.ChessboardTools;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The jobs as a person runs them: menu items clicked and presses on the board of a real window.
 */
class GameTest {
    private static final String TITLE = "狗狗弱棋王@Ming.Wang";
    /**
     * Set by opened() or newGame() and used by the helpers that find menus and the board pane.
     */
    private GUI gui;
    private JFrame frame;

    @Test
    void startOpensTheMainWindowWithItsMenu() throws Exception {
        frame = opened(() -> com.jalrivik.play.test.main(new String[0]), TITLE);
        List<String> menus = new ArrayList<>();
        for (JMenuItem i : items())
            menus.add(i.getText());
        // The list is flattened as each menu followed by its own items, matching items().
        assertEquals(List.of("棋局", "新棋局", "投子認負", "離開", "關於我"), menus);
    }

    @Test
    void newGameSetsUpAndShowsThe32Pieces() throws Exception {
        Chessboard cb = newGame();
        // This reference board is laid out directly by NewGame, so it can be compared square by
        // square through each piece's string form.
        Chessboard expected = new Chessboard(9, 10);
        new ChessboardTools().NewGame(expected);
        for (int x = 0; x < 9; x++)
            for (int y = 0; y < 10; y++)
                assertEquals(String.valueOf(expected.getPiece(x, y)), String.valueOf(cb.getPiece(x, y)));
        assertEquals(33, cb.size());
        assertEquals(1, cb.checkBout());
        assertEquals(Factions.LIU_BANG, cb.getExecutiveChess());
        // Layer 900 of the board pane must hold 32 components, one for each piece shown.
        assertEquals(32, pane().getComponentCountInLayer(900));
    }

    @Test
    void pressesMoveTheSelectedPieceOnlyWhereItsRuleAllows() throws Exception {
        Chessboard cb = newGame();
        hashPiece soldier = cb.getPiece(4, 3);
        press(4, 3);
        // A two-square advance is refused: nothing moves and the bout stays 1. The soldier stays
        // selected, so the next press can still move it.
        press(4, 5);
        assertSame(soldier, cb.getPiece(4, 3));
        assertNull(cb.getPiece(4, 5));
        assertEquals(1, cb.checkBout());
        press(4, 4);
        assertNull(cb.getPiece(4, 3));
        assertSame(soldier, cb.getPiece(4, 4));
        assertEquals(2, cb.checkBout());
        assertEquals(Factions.XIANG_YU, cb.getExecutiveChess());
    }

    @Test
    void aSelectionDoesNotOutliveItsGame() throws Exception {
        // Red's cannon is placed on (1,4) and selected, then a new game starts. The press on (1,5)
        // must not move the stale selection on the fresh board.
        newGame().Move(new Coordinate(1, 2), new Coordinate(1, 4));
        press(1, 4);
        click("新棋局");
        // The board is read again after the click, because the new game is checked on the board
        // the GUI now returns.
        Chessboard cb = gui.getChessboard();
        press(1, 5);
        assertTrue(cb.getKEY());
        assertNull(cb.getPiece(1, 5));
    }

    @Test
    void computerRepliesWithOneLegalBlackMove() throws Exception {
        Chessboard cb = newGame();
        // The snapshot, with red's move applied, matches the board as it stands just before black
        // replies.
        Chessboard before = (Chessboard) cb.clone();
        before.Move(new Coordinate(4, 3), new Coordinate(4, 4));
        press(4, 3);
        press(4, 4);
        // These presses try to move a black soldier while the computer is to move, and they must
        // change nothing.
        press(0, 6);
        press(0, 5);
        assertNull(cb.getPiece(0, 5));
        // The reply is done once the board is unlocked, the bout is 3 and red is to move again.
        await(() -> cb.getKEY() && cb.checkBout() == 3 && cb.getExecutiveChess() == Factions.LIU_BANG);
        List<hashPiece> moved = new ArrayList<>();
        // A black piece counts as moved when the snapshot holds a different piece, or none, on its
        // square. Objects.equals copes with those empty squares.
        for (Object o : cb.getPieceSet(Factions.XIANG_YU))
            if (!Objects.equals(before.getPiece(((hashPiece) o).getX(), ((hashPiece) o).getY()), o))
                moved.add((hashPiece) o);
        assertEquals(1, moved.size());
        hashPiece after = moved.get(0);
        // The moved piece is found in the snapshot by equality, and its rule is checked from its
        // old square to its new one on the pre-reply board.
        for (Object o : before.getPieceSet(Factions.XIANG_YU))
            if (o.equals(after)) {
                hashPiece old = (hashPiece) o;
                assertTrue(old.Rule(new Coordinate(old.getX(), old.getY()), new Coordinate(after.getX(), after.getY()), before));
            }
    }

    @Test
    void takingTheGeneralEndsTheGameWithoutPassingTheTurn() throws Exception {
        Chessboard cb = newGame();
        // Red's chariot is placed directly in front of black's general, so the two presses take
        // the general.
        cb.Move(new Coordinate(0, 0), new Coordinate(4, 8));
        press(4, 8);
        press(4, 9);
        assertTrue(shows("img/victory_red.png"));
        assertFalse(new ChessboardTools().checking(cb, Factions.XIANG_YU));
        // After the win the bout has advanced to 2 but the turn stays with red, and the following
        // presses move nothing.
        assertEquals(2, cb.checkBout());
        assertEquals(Factions.LIU_BANG, cb.getExecutiveChess());
        press(4, 3);
        press(4, 4);
        assertNull(cb.getPiece(4, 4));
    }

    @Test
    void resigningClosesTheGame() throws Exception {
        Chessboard cb = newGame();
        click("投子認負");
        assertFalse(cb.getKEY());
        assertFalse(cb.getGameKEY());
        // The expected file name is matched exactly as written.
        assertTrue(shows("img/victory_bladk.png"));
        press(4, 3);
        press(4, 4);
        assertNotNull(cb.getPiece(4, 3));
        assertNull(cb.getPiece(4, 4));
    }

    @Test
    void aboutOpensItsWindow() throws Exception {
        frame = opened(() -> gui = new GUI(), TITLE);
        // The about window is a second new frame with its own title, found by the same
        // before-and-after comparison.
        assertNotNull(opened(() -> item("關於我").doClick(0), "關於我@Ming.Wang"));
    }

    private static JFrame opened(Runnable open, String title) throws Exception {
        // Frames from earlier tests are not closed here, so only frames absent from this snapshot
        // can match.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        SwingUtilities.invokeAndWait(open);
        for (Frame f : Frame.getFrames())
            if (!before.contains(f) && title.equals(f.getTitle()))
                return (JFrame) f;
        // fail throws, and its generic return type lets it stand in the return statement.
        return fail("no window titled " + title);
    }

    private Chessboard newGame() throws Exception {
        frame = opened(() -> gui = new GUI(), TITLE);
        click("新棋局");
        return gui.getChessboard();
    }

    /** The menu bar's items in order, each menu followed by its own items. */
    private List<JMenuItem> items() {
        List<JMenuItem> items = new ArrayList<>();
        for (Component c : frame.getJMenuBar().getComponents()) {
            // Every menu-bar component is cast to JMenuItem.
            items.add((JMenuItem) c);
            if (c instanceof JMenu)
                for (Component i : ((JMenu) c).getMenuComponents())
                    items.add((JMenuItem) i);
        }
        return items;
    }

    private JMenuItem item(String text) {
        for (JMenuItem i : items())
            if (text.equals(i.getText()))
                return i;
        return fail("no menu item " + text);
    }

    private void click(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> item(text).doClick(0));
    }

    private JLayeredPane pane() {
        // The board pane is taken to be the content pane's first component.
        return (JLayeredPane) frame.getContentPane().getComponent(0);
    }

    /** Presses the board at the pixel centre of square (x, y). */
    private void press(int x, int y) throws Exception {
        // The press goes to the first pane component that has a mouse listener. The pixel grows in
        // x and shrinks in y as the square index rises, for example (4,3) gives (400, 574).
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : pane().getComponents())
                if (c.getMouseListeners().length > 0) {
                    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 80 + 80 * x, 814 - 80 * y, 1,
                            false, MouseEvent.BUTTON1));
                    return;
                }
        });
    }

    private boolean shows(String picture) {
        for (Component c : pane().getComponents())
            if (c instanceof JLabel && ((JLabel) c).getIcon() instanceof ImageIcon
                    && picture.equals(((ImageIcon) ((JLabel) c).getIcon()).getDescription()))
                return true;
        return false;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms and fails once 120 seconds have passed without the condition holding.
        for (long end = System.currentTimeMillis() + 120000; !done.getAsBoolean(); Thread.sleep(50))
            assertTrue(System.currentTimeMillis() < end, "timed out");
    }
}
