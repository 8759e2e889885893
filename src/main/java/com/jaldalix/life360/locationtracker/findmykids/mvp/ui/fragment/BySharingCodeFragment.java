/*
 * Screen showing the user's share code, with copy and share actions. initView fills the code text
 * view from the presenter's model when the code is non-empty. The click handler either copies that
 * code to the clipboard with a toast, or sends it with a store link through a system share
 * chooser. Reads go through the presenter's view and model fields, cast to their concrete types.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentBySharingCodeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.BySharingCodeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.BySharingCodeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.BySharingCodePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.promote.Analytics;

public class BySharingCodeFragment extends BaseFragment<BySharingCodePresenter, FragmentBySharingCodeBinding> implements BySharingCodeContract.View {

	@Override
	public final void initView() {
		BySharingCodePresenter presenter = (BySharingCodePresenter) this.presenter;
		String shareCode = ((BySharingCodeModel) presenter.model).shareCode;
		// A null or empty code leaves whatever text the layout supplies.
		if (!TextUtils.isEmpty(shareCode)) {
			((FragmentBySharingCodeBinding) ((BySharingCodeFragment) presenter.view).binding).tvInvitationCode.setText(shareCode);
		}
	}

	@OnClick
	public void onViewClicked(View view) {
		int id = view.getId();
		// Any id other than cl_share and iv_copy is ignored.
		if (id != R.id.cl_share) {
			if (id == R.id.iv_copy) {
				Analytics.logEventWithValue("share_code_page_click", "copy");
				BySharingCodePresenter presenter = (BySharingCodePresenter) this.presenter;
				CommonUtils.copyToClipboard(((BySharingCodeFragment) presenter.view).getActivity(), ((BySharingCodeModel) presenter.model).shareCode);
				Toast.makeText(((BySharingCodeFragment) presenter.view).getActivity(), R.string.copy_success, Toast.LENGTH_SHORT).show();
			}
		} else {
			Analytics.logEventWithValue("share_code_page_click", "share");
			BySharingCodePresenter presenter = (BySharingCodePresenter) this.presenter;

			try {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("text/plain");
				shareIntent.putExtra("android.intent.extra.SUBJECT", "Family Locator");
				// The text is share_new_content, then the store listing URL ending in this app's
				// package name, a space, share_code_content2, a space, and the code; the subject
				// is fixed.
				shareIntent.putExtra("android.intent.extra.TEXT", ((BySharingCodeFragment) presenter.view).getString(R.string.share_new_content) + "https://play.google.com/store/apps/details?id=" + ((BySharingCodeFragment) presenter.view).getActivity().getPackageName() + " " + ((BySharingCodeFragment) presenter.view).getString(R.string.share_code_content2) + " " + ((BySharingCodeModel) presenter.model).shareCode);
				((BySharingCodeFragment) presenter.view).startActivity(Intent.createChooser(shareIntent, ((BySharingCodeFragment) presenter.view).getString(R.string.share_to)));
			} catch (Exception e) {
				// Failures, such as no activity being able to handle the chooser, are only
				// printed; the user sees nothing.
				e.printStackTrace();
			}
		}

	}
}
