/*
 * Builds the home screen's menu and sends each tap to its target: rating, sharing, contact, web
 * pages, other screens or the subscription helper. onCreateView stores the host activity as an
 * AppActivity before inflating, and every handler passes that stored reference on, so the fragment
 * must be attached to an AppActivity. Each tap logs an event name before it acts. Web pages open
 * through AppUtils.openH5Page with a heading string and an address.
 */
package com.free.coins.spins.link.master.rewards.ui;

import subscription.SubsPayHelper;

import app.util.AppUtils;
import app.util.DeviceUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.free.coins.spins.link.master.rewards.R;

public class HomeFragment extends RootFragment implements View.OnClickListener {

    /**
     * Menu rows found in buildView. Each one uses this fragment as its click listener, and onClick
     * tells them apart by view id.
     */
    View menu_rate;
    View menu_share;
    View menu_faqs;
    View menu_policy;
    TextView tv_version;
    View menu_email;

    View menu_video;

    View menu_lucky;

    View view_menu_report;
    View view_terms;
    View view_howtocacel;
    /**
     * Host activity cast in onCreateView; every AppUtils call and Intent in this class is built
     * with it.
     */
    private AppActivity mainActivity;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is not an AppActivity, and it must run
        // before buildView because the version text reads from it.
        mainActivity = (AppActivity) getActivity();
        View view = inflater.inflate(R.layout.ui_home_fragment, container, false);
        buildView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each lookup must find its view in ui_home_fragment; a missing id leaves a null field, and
     * the following setOnClickListener then throws.
     */
    private void buildView(View view) {
        menu_rate = view.findViewById(R.id.view_menu_rate);
        menu_rate.setOnClickListener(this);
        menu_faqs = view.findViewById(R.id.view_menu_faqs);
        menu_faqs.setOnClickListener(this);
        menu_policy = view.findViewById(R.id.view_menu_policy);
        menu_policy.setOnClickListener(this);
        menu_share = view.findViewById(R.id.view_menu_share);
        menu_share.setOnClickListener(this);
        menu_email = view.findViewById(R.id.view_menu_email);
        menu_email.setOnClickListener(this);
        view_terms = view.findViewById(R.id.view_terms);
        view_terms.setOnClickListener(this);
        view_howtocacel = view.findViewById(R.id.view_howtocacel);
        view_howtocacel.setOnClickListener(this);
        tv_version = view.findViewById(R.id.view_tv_version);
        menu_video = view.findViewById(R.id.view_menu_video);
        menu_video.setOnClickListener(this);
        menu_lucky = view.findViewById(R.id.view_menu_lucky);
        menu_lucky.setOnClickListener(this);
        view_menu_report = view.findViewById(R.id.view_menu_report);
        view_menu_report.setOnClickListener(this);

        // Prefixes the version name with V, so a version name of 1.2.0 shows as V1.2.0.
        String versionName = "V" + DeviceUtils.getVersionName(mainActivity);
        tv_version.setText(versionName);
    }

    @Override
    public void onClick(View v) {
        // Branches compare view ids one by one; an id that matches none of them, such as the
        // version text, which has no listener, does nothing.
        if (v.getId() == R.id.view_menu_rate) {
            logEvent("homeui_btn_rate");
            AppUtils.rateUs(mainActivity);
        } else if (v.getId() == R.id.view_menu_share) {
            logEvent("homeui_btn_share");
            share();
        } else if (v.getId() == R.id.view_menu_email) {
            logEvent("homeui_btn_email");
            AppUtils.contactUs(mainActivity);
        } else if (v.getId() == R.id.view_menu_policy) {
            logEvent("homeui_btn_policy");
            // The privacy policy is a remote page, while the FAQ below is a bundled asset opened
            // through an android_asset file URL.
            AppUtils.openH5Page(mainActivity, getString(R.string.text_privacy_policy), "https://app.example/privacy.html");
        } else if (v.getId() == R.id.view_menu_faqs) {
            logEvent("homeui_btn_faqs");
            AppUtils.openH5Page(mainActivity, getString(R.string.text_faqs), "file:///android_asset/faqs.html");
        } else if (v.getId() == R.id.view_menu_video) {
            logEvent("homeui_btn_video");
            // Explicit Intents to screens in this package, built with the host activity as
            // context.
            Intent intent = new Intent();
            intent.setClass(mainActivity, VideoActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.view_menu_lucky) {
            logEvent("homeui_btn_lucky");
            Intent intent = new Intent();
            intent.setClass(mainActivity, LuckyActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.view_menu_report) {
            logEvent("homeui_btn_lucky");
            Intent intent = new Intent();
            intent.setClass(mainActivity, ReportActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.view_howtocacel) {
            logEvent("homeui_view_howtocacel");
            howToCancel();
        } else if (v.getId() == R.id.view_terms) {
            logEvent("homeui_view_terms");
            SubsPayHelper.openTermsOfService(mainActivity);
        }
    }

    private void share() {
        // Fills the invite string's two format arguments with the app name and the site address,
        // then passes the app name again as shareText's last argument.
        String appName = getString(R.string.app_name);
        String siteUrl = "https://app.example";
        String sharText = getString(R.string.text_invite_firend, appName, siteUrl);
        AppUtils.shareText(mainActivity, sharText, appName);
    }

    private void howToCancel() {
        // The cancel-instructions address comes from AppUtils.getHowToCancelUrl for this activity,
        // not from a fixed string, and opens under the how-to-cancel heading.
        String url = AppUtils.getHowToCancelUrl(mainActivity);
        AppUtils.openH5Page(mainActivity, getString(R.string.text_how_cancel), url);
    }

}
