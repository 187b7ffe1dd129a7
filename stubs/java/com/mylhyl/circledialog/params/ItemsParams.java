// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/** itemHeight and dividerHeight in dp, textSize in sp. */
public class ItemsParams {
    public int itemHeight = 48;
    public int textSize = 16;
    public int dividerHeight = 1;
    public int textColor = 0xFF333333;
}
