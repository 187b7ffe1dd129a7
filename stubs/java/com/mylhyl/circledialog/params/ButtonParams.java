// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/** height and topMargin in dp, textSize in sp. */
public class ButtonParams {
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
    public int topMargin;
    public int height = 48;
}
