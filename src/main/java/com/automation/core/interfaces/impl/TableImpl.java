/*
 * Reads a table by rows and cells. It finds the tr elements afresh on each call and takes the
 * cells of a row as its direct td or th children. Row and column numbers are turned into list
 * indexes by subtracting 1, so getCell(2, 1) reads list index 1 of the rows and list index 0 of
 * that row's cells.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElement;
import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.Table;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.pagefactory.ElementLocator;

/**
 * Rows are the table's tr elements and cells a row's td or th elements, both counted from 1.
 */
public class TableImpl extends ExtWebElementImpl implements Table {

    public TableImpl (ElementLocator locator) {
        super (locator);
    }

    private List<WebElement> getCells (int rowno) {
        // tr is matched among all descendants, while cells are matched only as direct children of
        // the row. Row 0, or a row past the count, makes get throw IndexOutOfBoundsException.
        return findElements (By.tagName ("tr")).get (rowno - 1).findElements (By.xpath ("./td|./th"));
    }

    @Override
    public int getRowCount () {
        return findElements (By.tagName ("tr")).size ();
    }

    @Override
    public int getColumnCount (int rowno) {
        return getCells (rowno).size ();
    }

    @Override
    public String getCellData (int rowno, int colno) {
        return getCell (rowno, colno).getText ();
    }

    @Override
    public ExtWebElement getCell (int rowno, int colno) {
        // The cell is wrapped as found, so it is not located again and goes stale if the table
        // re-renders.
        return new ExtWebElementImpl (getCells (rowno).get (colno - 1));
    }

    @Override
    public void clickCell (int rowno, int colno) {
        getCell (rowno, colno).click ();
    }
}
