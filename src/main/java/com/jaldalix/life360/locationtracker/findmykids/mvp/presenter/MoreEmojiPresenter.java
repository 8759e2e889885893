/*
 * Presenter for the more-emoji fragment that only binds its model and fragment types through
 * BasePresenter and the contract; it adds no behaviour of its own.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.MoreEmojiContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.MoreEmojiModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.MoreEmojiFragment;

public class MoreEmojiPresenter extends BasePresenter<MoreEmojiModel, MoreEmojiFragment> implements MoreEmojiContract.Presenter {

}
