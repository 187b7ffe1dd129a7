// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/** Returning true closes the dialog. */
public interface OnButtonClickListener {
    boolean onClick(View v);
}
