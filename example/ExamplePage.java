/*
 * Declares the fields that ExtendedPageFactory fills. Each interface-typed field gets an object
 * that looks its element up only when a method is called, so an element absent from the page, such
 * as late, fails only when used.
 */
package com.automation.example;

import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.CheckBox;
import com.automation.core.interfaces.Label;
import com.automation.core.interfaces.Link;
import com.automation.core.interfaces.Radio;
import com.automation.core.interfaces.Select;
import com.automation.core.interfaces.Table;
import com.automation.core.interfaces.TextInput;

/**
 * The page object of page.html: each field finds the element whose id is the field's name.
 */
public class ExamplePage {

    public Label nameLabel;
    public TextInput name;
    public CheckBox news;
    public CheckBox terms;
    public Radio red;
    public Radio blue;
    public Select size;
    public Select colors;
    public Table grid;
    public Link next;
    /**
     * off is a disabled form field, used by the enabled-expectation tests.
     */
    public ExtWebElement off;
    public ExtWebElement box;
    public TextInput far;
    /**
     * late is not on the page when it loads; one test inserts it by script later.
     */
    public ExtWebElement late;
}
