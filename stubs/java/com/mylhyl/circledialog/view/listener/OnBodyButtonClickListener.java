// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/** A button that reads the body view; returning true closes the dialog. */
public interface OnBodyButtonClickListener {
    boolean onClick(CircleViewHolder holder);
}
