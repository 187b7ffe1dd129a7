// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;
import android.view.Gravity;

/** Window settings; width is a fraction of the screen width, maxHeight is in dp (0: none). */
public class DialogParams {
    public int backgroundColor = Color.WHITE;
    public int gravity = Gravity.CENTER;
    public float width = 0.9f;
    public int animStyle;
    public int maxHeight;
}
