// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

/** textSize in sp. */
public class TitleParams {
    public int textSize = 18;
    public int textColor = Color.BLACK;
}
