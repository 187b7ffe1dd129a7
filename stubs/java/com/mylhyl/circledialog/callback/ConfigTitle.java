// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
