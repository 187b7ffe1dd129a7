// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(CircleViewHolder holder);
}
