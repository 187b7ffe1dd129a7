// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Headless fragment that asks for the permissions once, reports the result and removes itself. */
public class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionCallback callback;
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated without a caller: nothing to report to.
            remove();
        } else if (savedInstanceState == null) {
            // Every requested permission goes to the platform dialog, including special ones such
            // as drawing over other apps. The library sends special permissions to their settings
            // page instead.
            launcher.launch(permissions.toArray(new String[0]));
        }
    }

    private void onResult() {
        if (callback != null && getActivity() != null) {
            XXPermissions.deliver(getActivity(), permissions, callback);
        }
        callback = null;
        remove();
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
