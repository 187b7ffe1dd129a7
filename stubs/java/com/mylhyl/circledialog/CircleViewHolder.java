// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.view.View;

/** Gives listeners the inflated body view of a dialog. */
public class CircleViewHolder {
    private final View dialogView;

    public CircleViewHolder(View dialogView) {
        this.dialogView = dialogView;
    }

    public View getDialogView() {
        return dialogView;
    }

    public <T extends View> T findViewById(int id) {
        return dialogView.findViewById(id);
    }
}
