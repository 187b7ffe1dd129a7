// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/** height is the minimum height of the message area in pixels (0: wrap). */
public class TextParams {
    public int height;
    public int textColor = 0xFF333333;
    public int gravity = android.view.Gravity.CENTER;
}
