package com.tt.travel_and_driver.base.widget.side;

/**
 * An item of a letter-indexed list: the index letter it is filed under.
 */
public interface SideBase {
    String getLetterName();
}
