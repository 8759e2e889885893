/*
 * Lets the user search for an address and pick one to return to the calling screen. init shows the
 * saved search history, or an empty placeholder when there is none. The search icon and the
 * keyboard search action hand the typed text to the presenter, and clearing the field brings the
 * history back. presenter.historyList is the shared history list: init loads it, afterTextChanged
 * shows it and the clear dialog replaces it. Picking any row saves it to history and finishes with
 * result code 837, with the bean under "data".
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.DialogUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SearchLocationAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySearchLocationBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SearchLocationContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SearchLocationPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.SearchLocationHistoryUtils;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;

public class SearchLocationActivity extends BaseActivity<SearchLocationPresenter, ActivitySearchLocationBinding> implements SearchLocationContract.View,
        TextWatcher, TextView.OnEditorActionListener, AbsBaseAdapter.OnItemClickListener<AddressResultBean> {

    public SearchLocationAdapter searchLocationAdapter;

    @Override
    public final void init() {
        DeviceAndStatusBarHelper.fitStatusBarHeight(binding.clTitle, this);
        searchLocationAdapter = new SearchLocationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(searchLocationAdapter);
        binding.etAddress.addTextChangedListener(this);
        binding.etAddress.setOnEditorActionListener(this);
        binding.etAddress.requestFocus();
        binding.etAddress.setFocusable(true);
        searchLocationAdapter.onItemClickListener = this;
        // The history is read into the presenter before the visible state is chosen. A non-empty
        // list shows the list group and feeds the adapter; an empty one shows only the
        // placeholder.
        presenter.historyList = SearchLocationHistoryUtils.getHistoryList(presenter.view);
        if (presenter.historyList.size() > 0) {
            presenter.view.binding.groupView.setVisibility(View.VISIBLE);
            presenter.view.binding.clEmpty.getRoot().setVisibility(View.GONE);
            presenter.view.searchLocationAdapter.setDataList(presenter.historyList);
        } else {
            presenter.view.binding.groupView.setVisibility(View.GONE);
            presenter.view.binding.clEmpty.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The icon sends the current text straight to presenter.searchAddress, while the
                // keyboard action below asks presenter.canSearch first.
                presenter.searchAddress(binding.etAddress.getText().toString());
                break;
            case R.id.iv_delete:
                // autoDismiss(false) leaves closing to the callbacks, which is why both of them
                // call dismiss themselves.
                new MaterialDialog.Builder(this)
                        .content(getText(R.string.clear_all_the_history))
                        .contentColor(Color.BLACK)
                        .positiveText(getText(R.string.clear))
                        .positiveColor(DialogUtils.getActionTextStateList(this, 0xFF4D4D4D))
                        .autoDismiss(false)
                        .negativeText(R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Clearing overwrites the stored history with an empty string and gives
                        // the presenter a new empty list. A later emptied search field then shows
                        // nothing rather than the old entries.
                        PrefHelper.putString(presenter.view, "save_history_address_list", "");
                        ArrayList list = presenter.historyList = new ArrayList<>();
                        presenter.view.searchLocationAdapter.setDataList(list);
                        presenter.view.binding.groupView.setVisibility(View.GONE);
                        presenter.view.binding.clEmpty.getRoot().setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Required by TextWatcher; of the three callbacks only afterTextChanged acts.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An emptied search field shows the history again.
        if (TextUtils.isEmpty(editable.toString())) {
            // Non-empty text leaves the current list alone; results change only when a search is
            // run.
            presenter.view.searchLocationAdapter.setDataList(presenter.historyList);
        }
    }

    @Override
    public final void onItemClick(AddressResultBean searchAddressResultBean) {
        // View type 1 is set on the picked bean before the same bean is saved to history and put
        // into the result.
        searchAddressResultBean.setViewType(1);
        SearchLocationHistoryUtils.saveHistory(presenter.view, searchAddressResultBean);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", searchAddressResultBean);
        SearchLocationActivity activity = presenter.view;
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller is expected to match result code 837 and read the "data" extra.
        activity.setResult(837, intent);
        activity.finish();
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other IME actions, and searches the presenter refuses, do nothing here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (presenter.canSearch()) {
                presenter.searchAddress(presenter.view.binding.etAddress.getText().toString());
            }
        }
        // Returning false tells the editor the action was not consumed, so its default handling
        // still runs after the search.
        return false;
    }
}
