/*
 * Table contract implemented by TableImpl; rows and cells are addressed by numeric row and column
 * positions.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.TableImpl;

/**
 * Interface for Table
 */
@ImplementedBy (TableImpl.class)
public interface Table extends ExtWebElement {

    public int getRowCount ();

    // Takes a row number because the column count is asked for one row at a time.
    public int getColumnCount (int rowno);

    public String getCellData (int rowno, int colno);

    public ExtWebElement getCell (int rowno, int colno);

    public void clickCell (int rowno, int colno);

}
