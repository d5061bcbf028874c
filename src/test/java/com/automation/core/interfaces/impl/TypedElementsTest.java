/*
 * Drives each typed element of the example page in the browser and checks the state the page shows
 * afterwards. BrowserTest reloads the page before each test, so every test starts from the initial
 * state, with news unchecked and terms checked.
 */
package com.automation.core.interfaces.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.automation.core.BrowserTest;
import com.automation.core.base.ExtWebElement;

import java.util.List;

import org.junit.jupiter.api.Test;

class TypedElementsTest extends BrowserTest {

    /**
     * Keeps the options' order, so a list of texts can be compared with an expected list.
     */
    private static List<String> texts (List<ExtWebElement> options) {
        return options.stream ().map (ExtWebElement::getText).toList ();
    }

    @Test
    void checkBox () {
        page.news.toggle ();
        assertTrue (page.news.isChecked ());
        // check on an already checked box does nothing, so news stays checked until jsToggle
        // clears it.
        page.news.check ();
        assertTrue (page.news.isChecked ());
        page.news.jsToggle ();
        assertFalse (page.news.isChecked ());
        page.terms.uncheck ();
        // The second uncheck finds the box already clear and does not click.
        page.terms.uncheck ();
        assertFalse (page.terms.isChecked ());
        page.terms.check ();
        assertTrue (page.terms.isChecked ());
    }

    @Test
    void radio () {
        // blue and red share a group, so selecting either one clears the other, whether by a
        // native click or a script click.
        page.blue.select ();
        assertTrue (page.blue.isSelected ());
        assertFalse (page.red.isSelected ());
        page.red.jsSelect ();
        assertTrue (page.red.isSelected ());
        assertFalse (page.blue.isSelected ());
    }

    @Test
    void link () {
        page.next.click ();
        page.next.jsClick ();
        // The text 2 shows that both the native click and the script click reached the page's
        // handler.
        assertEquals ("2", page.next.getText ());
        // getURL gives the resolved absolute href, so only its end is compared.
        assertTrue (page.next.getURL ().endsWith ("/example/page.html#next"), page.next.getURL ());
        assertTrue (driver.getCurrentUrl ().endsWith ("#next"));
    }

    @Test
    void label () {
        assertEquals ("name", page.nameLabel.getFor ());
    }

    @Test
    void select () {
        assertFalse (page.size.isMultiple ());
        assertEquals (List.of ("Small", "Medium", "Large"), texts (page.size.getOptions ()));
        // Index 1 of Small, Medium and Large is Medium.
        page.size.selectByIndex (1);
        assertEquals ("Medium", page.size.getFirstSelectedOption ().getText ());
        // Value l selects Large, which replaces Medium because size allows one choice.
        page.size.selectByValue ("l");
        assertEquals (List.of ("Large"), texts (page.size.getAllSelectedOptions ()));
        // Selenium refuses any deselect on a single select.
        assertThrows (UnsupportedOperationException.class, () -> page.size.deselectByValue ("l"));

        assertTrue (page.colors.isMultiple ());
        page.colors.selectByVisibleText ("Red");
        // Index 2 is Blue. Red stays selected because colors allows many, and the selected options
        // come back in page order.
        page.colors.selectByIndex (2);
        assertEquals (List.of ("Red", "Blue"), texts (page.colors.getAllSelectedOptions ()));
        // Index 0 is Red, which leaves only Blue.
        page.colors.deselectByIndex (0);
        assertEquals (List.of ("Blue"), texts (page.colors.getAllSelectedOptions ()));
        page.colors.deselectAll ();
        assertTrue (page.colors.getAllSelectedOptions ().isEmpty ());
    }

    @Test
    void selectIndexOutOfRange () {
        // size has three options, so 3 is one past the end; -1 is rejected before Selenium sees
        // it.
        assertThrows (IndexOutOfBoundsException.class, () -> page.size.selectByIndex (3));
        assertThrows (IndexOutOfBoundsException.class, () -> page.colors.deselectByIndex (-1));
    }

    @Test
    void table () {
        assertEquals (3, page.grid.getRowCount ());
        // The rows hold 3, 2 and 1 cells, so the count is per row, not per table.
        assertEquals (List.of (3, 2, 1), List.of (page.grid.getColumnCount (1), page.grid.getColumnCount (2),
                page.grid.getColumnCount (3)));
        assertEquals ("C", page.grid.getCellData (1, 3));
        assertEquals ("x", page.grid.getCell (3, 1).getText ());
        // Cell (2, 2) is the last cell of the second row, and the page writes clicked into it.
        page.grid.clickCell (2, 2);
        assertEquals ("clicked", page.grid.getCellData (2, 2));
    }

    @Test
    void textInput () {
        page.name.set ("Ann");
        // set clears first, so Ada replaces Ann rather than being appended to it.
        page.name.set ("Ada");
        assertEquals ("Ada", page.name.getText ());
        page.name.setKeybyKey ("Bob");
        assertEquals ("Bob", page.name.getText ());
        long start = System.nanoTime ();
        page.name.setKeybyKey (100, "Cy");
        // Each of the two keys is preceded by a 100 ms sleep, so at least 200,000,000 ns must
        // pass.
        assertTrue (System.nanoTime () - start >= 200_000_000L);
        assertEquals ("Cy", page.name.getText ());
        page.name.setandRefresh ("Dee");
        // The Tab leaves the field, and the page's change handler copies the value into
        // data-changed.
        assertEquals ("Dee", page.name.getDomAttribute ("data-changed"));
        // scrollAndSet scrolls far into view by script before setting its text.
        page.far.scrollAndSet ("far away");
        assertEquals ("far away", page.far.getText ());
        page.name.clear ();
        // getText reads the value property, so a cleared field gives the empty string.
        assertEquals ("", page.name.getText ());
    }
}
