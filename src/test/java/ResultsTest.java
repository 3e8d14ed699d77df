import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ResultsTest {
    Results results;

    @Before
    public void open() throws Exception {
        SwingUtilities.invokeAndWait(() -> results = new Results());
        // lets the window's own start-up events pass, so that no later one lays the results out
        new Robot().waitForIdle();
    }

    @After
    public void close() {
        // Disposing here keeps each test's window from outliving it.
        results.frame.dispose();
    }

    // types the id, presses check and gives the panel Swing shows on top at the far corner of the results
    Container check(String id) throws Exception {
        // A lambda cannot assign a local variable, so the panel found on the event thread is
        // handed back through this one-element array.
        Container[] shown = new Container[1];
        SwingUtilities.invokeAndWait(() -> {
            results.textField.setText(id);
            results.checkButton.doClick();
        });
        // an event queued after the check runs after the layout that the check asked for
        SwingUtilities.invokeAndWait(() -> shown[0] = (Container) results.frame.getContentPane().getComponentAt(1549, 549));
        return shown[0];
    }

    // the texts of one column's labels, once laid out, joined by |
    String column(Container panel, int index) {
        StringBuilder texts = new StringBuilder();
        for (Component label : ((Container) panel.getComponent(index)).getComponents()) {
            // A width above zero shows the label was laid out, not only added.
            assertTrue(label.getWidth() > 0);
            // The bar goes only between texts, so an empty column gives "".
            texts.append(texts.length() == 0 ? "" : "|").append(((JLabel) label).getText());
        }
        return texts.toString();
    }

    @Test
    public void startShowsTheFieldAndTheCheckButton() {
        assertTrue(results.frame.isShowing());
        assertEquals("Results", results.frame.getTitle());
        assertSame(results.textField, results.frame.getContentPane().getComponent(0));
        assertSame(results.checkButton, results.frame.getContentPane().getComponent(1));
        assertEquals("check", results.checkButton.getText());
    }

    @Test
    public void checkShowsTheLinesValuesInThreeColumns() throws Exception {
        Container panel = check("1001");
        assertEquals("Maths|English|Science", column(panel, 0));
        // The tab characters are part of each value label's text.
        assertEquals("\t\t\t\t78|\t\t\t\t85|\t\t\t\t64", column(panel, 1));
        assertEquals("B|A|C", column(panel, 2));
    }

    @Test
    public void unknownIdShowsNothingAndTheNewestCheckIsOnTop() throws Exception {
        Container panel = check("9999");
        assertEquals("", column(panel, 0) + column(panel, 1) + column(panel, 2));
        // The second check runs on the same frame, so its panel must be the one found on top.
        panel = check("1002");
        assertEquals("Maths|History", column(panel, 0));
        assertEquals("A|D", column(panel, 2));
    }
}
