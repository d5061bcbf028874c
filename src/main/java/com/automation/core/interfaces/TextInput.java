/*
 * Text-input contract implemented by TextInputImpl; offers several ways to enter keys and
 * redeclares clear and getText from ExtWebElement.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.TextInputImpl;

/**
 * Interface for TextInput
 */
@ImplementedBy (TextInputImpl.class)
public interface TextInput extends ExtWebElement {

    @Override
    public void clear ();

    public void set (String keys);

    public void setKeybyKey (String keys);

    public void setandRefresh (String keys);

    // Overload of setKeybyKey that takes a delay as well as the keys.
    public void setKeybyKey (long delay, String keys);

    public void scrollAndSet (String text);

    @Override
    public String getText ();

}
