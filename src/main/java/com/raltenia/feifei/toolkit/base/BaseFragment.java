package com.raltenia.feifei.toolkit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base tab page with the same setup order as BaseActivity: layout, view binding, then initData.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initData, which uses the bound views.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }
}
