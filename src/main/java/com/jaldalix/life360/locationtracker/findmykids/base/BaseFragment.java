package com.jaldalix.life360.locationtracker.findmykids.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page fragment. The view is the subclass's createContentView, or the
 * binding B inflated; once it exists ButterKnife is bound, the presenter P attached, then
 * initView and initData run (initData gets the fragment's arguments).
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewBinding> extends Fragment {
    public P presenter;
    public B binding;
    public Unbinder unbinder;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = createContentView();
        if (content == null) {
            binding = (B) BaseActivity.inflateBinding(getClass(), 1, inflater);
            if (binding != null) {
                content = binding.getRoot();
            }
        }
        return content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = (P) BaseActivity.newPresenter(getClass());
        if (presenter != null) {
            presenter.attach(this, requireContext(), requireActivity().getIntent(), getArguments());
        }
        initView(view);
        initData(view, getArguments());
    }

    /** The fragment's root view, or null to inflate the binding named by type argument B. */
    public View createContentView() {
        return createRootView();
    }

    public View createRootView() {
        return inflateLayout();
    }

    public View inflateLayout() {
        return null;
    }

    public void initView(View view) {
        initViews(view);
    }

    public void initViews(View view) {
        initView();
    }

    public void initView() {
    }

    public void initData(View view, @Nullable Bundle arguments) {
        initData(arguments);
    }

    public void initData(@Nullable Bundle arguments) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
