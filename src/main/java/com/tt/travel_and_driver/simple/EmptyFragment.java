/*
 * Fragment that only inflates FragmentEmptyBinding for its base class and leaves view setup empty.
 */
package com.tt.travel_and_driver.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.FragmentEmptyBinding;

public class EmptyFragment extends BaseNetPresenterFragment<FragmentEmptyBinding> {

    @Override
    public FragmentEmptyBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentEmptyBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void initViews() {

    }
}
