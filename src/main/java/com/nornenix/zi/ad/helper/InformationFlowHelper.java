/*
 * Keeps one feed-ad helper per activity in a static map. create looks the activity up and adds a
 * helper only when none is there, showInfoAd loads an ad view and swaps it into a container, and
 * destroy detaches that view and drops the map entry. After destroy, the next create for the same
 * activity builds a fresh helper.
 */
package com.nornenix.zi.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import standin.AdSdk;

/**
 * Feed ads, one helper an activity: create returns the same helper for the same activity until
 * destroy removes its ad.
 */
public class InformationFlowHelper {
    private static final Map<Activity, InformationFlowHelper> sHelpers = new HashMap<>();
    private final Activity mActivity;
    private View mAdView;

    private InformationFlowHelper(Activity activity) {
        mActivity = activity;
    }

    public static InformationFlowHelper create(Activity activity) {
        InformationFlowHelper helper = sHelpers.get(activity);
        if (helper == null) {
            helper = new InformationFlowHelper(activity);
            sHelpers.put(activity, helper);
        }
        return helper;
    }

    /** Puts an ad widthDp wide (heightDp 0: its own height) into container. */
    public void showInfoAd(ViewGroup container, int widthDp, int heightDp, Context context) {
        mAdView = AdSdk.loadFeedAd(context, widthDp, heightDp);
        // Clearing first leaves the new ad as the only child, so a second showInfoAd replaces the
        // earlier ad instead of stacking it.
        container.removeAllViews();
        container.addView(mAdView);
    }

    public void destroy() {
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
        sHelpers.remove(mActivity);
    }
}
