/*
 * Shows a subscription paywall with a yearly and a weekly plan, builds its price labels from
 * product details cached by SubsBillingManager, and runs purchase and restore through Play
 * Billing. A tap on the buy button runs subscription(), which starts the billing flow. Results
 * come back as BillingEvent objects through EventBus to onEvent. For a new purchase, onEvent calls
 * handleMessage to acknowledge it, then postSubsOrInAppRestore to verify it with the server.
 * Restore queries owned subscriptions, picks one by priority and verifies it through the same
 * server call, whose outcome is again posted as a BillingEvent for onEvent to show. The comeStart
 * flag, read from the launching intent, changes the default plan, the back key and where closing
 * leads.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;

import app.network.ResponseCallback;
import app.network.SubscriptionApi;

import subscription.BillingEvent;
import subscription.BillingEvents;
import subscription.SubsBillingManager;
import subscription.SubsPayHelper;

import app.util.AppUtils;
import app.util.AnalyticsTracker;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the link texts, the close icon and the buy button; the plan
 * rows and radio buttons have their own listeners, which call check.
 */
public class GoogleSubsActivity extends RootActivity implements View.OnClickListener {

    private TextView tv_limited_button;
    private TextView tv_trylimited;
    private TextView tv_restore;

    private View iv_close;
    private View try_limited_button;
    private TextView tv_weekly_price;
    private TextView tv_year_price;
    private TextView tv_year_price_discount;
    /**
     * True when the launching intent carried extfrom=true. The weekly plan is then preselected,
     * opens are counted, back is blocked and closing goes to AppActivity instead of just
     * finishing.
     */
    private boolean comeStart = false;

    private RadioButton rb_year;
    private RadioButton rb_weekly;

    private TextView tvsublist;
    private TextView tvsubdesc;

    private TextView tv_price_tips;
    private ImageView iv_price_tips;

    private TextView tv_terms_link;
    private TextView tv_privacy_link;

    private TextView tvHowtoCancel;

    /**
     * Loading overlay, toggled by showProgressDialog and closeProgressDialog while billing or
     * server calls are pending.
     */
    private View ll_loading;
    private View ll_year;
    private View ll_weekly;

    private View ll_3day_free;

    /**
     * Set by buildPriceView when the weekly product has more than one subscription offer; check
     * reads it to decide whether the weekly plan shows the start-free button text and the pay-now
     * tip.
     */
    private boolean isWeekDiscount = false;
    private View try_limited_ll;
    private View subsnull_layout;

    /**
     * Fills the plan labels from the cached product map; with no products at all it hides the plan
     * area and shows the empty layout instead. The yearly block runs before the weekly one, so
     * when both products exist the button text from the weekly block wins, and check later
     * overwrites it again.
     */
    private void buildPriceView() {
        Map<String, ProductDetails> productDetailsResult = SubsBillingManager.getInstance(getApplication()).getProductDetailsMap();
        if (productDetailsResult == null || productDetailsResult.isEmpty()) {
            AnalyticsTracker.getInstance(this).logEvent("google_subs_null");
            try_limited_ll.setVisibility(View.GONE);
            subsnull_layout.setVisibility(View.VISIBLE);
            return;
        }
        ProductDetails productDetails = null;

        productDetails = SubsBillingManager.getInstance(getApplication()).getProduct("spinlink_sub_year_1");
        if (productDetails != null) {
            // The returned string is used as a display price: it is inserted into the yearly price
            // text, and its first character is taken as the currency prefix below.
            String priceAmountStr = SubsPayHelper.getProductId(productDetails);
            String payedPriceStr = getString(R.string.text_bill_3free_year1, String.valueOf(priceAmountStr));
            String subscribeText = getString(R.string.text_bill_subscription);

            long priceAmountMicros = SubsPayHelper.getProductPriceMicros(productDetails);
            LogUtils.debug("buildPriceView priceAmountMicros=" + priceAmountMicros);

            // first character of the formatted price, i.e. the currency symbol
            String priceStr = "";
            if (!TextUtils.isEmpty(priceAmountStr) && priceAmountStr.length() >= 1) {
                priceStr = priceAmountStr.substring(0, 1);
            }

            // Spreads the yearly price over 52.14 weeks. Example: 49,990,000 micros is 49.99;
            // divided by 52.14 that gives about 0.9588, shown as 0.96 after the %.2f format.
            double priceweekMicros = (priceAmountMicros / 1000000.0) / 52.14;
            LogUtils.debug("buildPriceView priceweekMicros=" + priceweekMicros);

            // The currency character is prepended outside the resource string because only the
            // number passes through the format.
            String nowTitle = priceStr + getString(R.string.text_bill_3free_week1, String.format("%.2f", Double.valueOf(priceweekMicros)));
            
            AnalyticsTracker.getInstance(this).logEvent("google_subs_tipsui_free_pass_year");
            tv_limited_button.setText(subscribeText);
            tv_year_price.setText(payedPriceStr);
            tv_year_price_discount.setText(nowTitle);
        }

        productDetails = SubsBillingManager.getInstance(getApplication()).getProduct("spinlink_sub_week_1");
        if (productDetails != null) {

            String priceText = SubsPayHelper.getProductId(productDetails);

            String planType= productDetails.getProductId();
            List<ProductDetails.SubscriptionOfferDetails> subOfferDetails = productDetails.getSubscriptionOfferDetails();
            String join;
            String nowTitle;
            // More than one offer on the weekly product sets isWeekDiscount, shows the
            // three-day-free row and logs a different event. With zero or one offer, the row is
            // made INVISIBLE, so it keeps its space in the layout.
            if (subOfferDetails != null && subOfferDetails.size() > 1) {
                isWeekDiscount = true;

                AnalyticsTracker.getInstance(this).logEvent("google_subs_tipsui_free_" + planType);

                nowTitle = getString(R.string.text_vip_weekly_price_then, String.valueOf(priceText));
                join = getString(R.string.text_bill_start_free);
                ll_3day_free.setVisibility(View.VISIBLE);
            } else {
                isWeekDiscount = false;

                nowTitle =  getString(R.string.text_bill_3free_week1, String.valueOf(priceText));
                join = getString(R.string.text_bill_subscription);
                AnalyticsTracker.getInstance(this).logEvent("google_subs_tipsui_free_pass_" + planType);
                ll_3day_free.setVisibility(View.INVISIBLE);
            }

            tv_limited_button.setText(join);
            tv_weekly_price.setText(nowTitle);
        }
        // Reached whenever the map is non-empty, even if neither product id was found; in that
        // case the labels keep their layout text.
        try_limited_ll.setVisibility(View.VISIBLE);
        subsnull_layout.setVisibility(View.GONE);
    }

    /**
     * Increments the stored open count only for comeStart launches, so onCreate must read the
     * intent before calling this. A missing preference counts from 0, so the first such open
     * stores 1.
     */
    private void calcTimes(){
        if(comeStart){
            int times = PrefsHelper.getInt(this, "pk_bill_open_tips", 0) + 1;
            LogUtils.debug("GoogleSubsActivity calcTimes times=" + times);
            PrefsHelper.putInt(this, "pk_bill_open_tips", times);
        }
    }
    
    /**
     * Both radio buttons are set explicitly so that exactly one is checked, and the chosen row
     * gets the white background. An id other than the two plans leaves selection and backgrounds
     * unchanged, but still resets the button and tip row to the plain subscription state.
     */
    private void check(int id){
        LogUtils.debug("check checkedId=" + id);
        if(id == R.id.rb_year){
            rb_year.setChecked(true);
            rb_weekly.setChecked(false);
            ll_year.setBackgroundResource(R.drawable.subs_item_white_solid_bg);
            ll_weekly.setBackgroundResource(R.drawable.subs_item_grey_solid_bg);
        }else if(id == R.id.rb_weekly){
            rb_year.setChecked(false);
            rb_weekly.setChecked(true);
            ll_weekly.setBackgroundResource(R.drawable.subs_item_white_solid_bg);
            ll_year.setBackgroundResource(R.drawable.subs_item_grey_solid_bg);
        }

        // Only the weekly plan with more than one offer gets the start-free text. Every other
        // case, including yearly, shows the subscribe text and the cancel-anytime tip, replacing
        // what buildPriceView put on the button.
        if(isWeekDiscount && id == R.id.rb_weekly){
            tv_limited_button.setText(R.string.text_bill_start_free);
            iv_price_tips.setImageResource(R.drawable.baseline_beenhere_24);
            tv_price_tips.setText(R.string.text_now_pay);
        }else{
            tv_limited_button.setText(R.string.text_bill_subscription);
            iv_price_tips.setImageResource(R.drawable.baseline_access_time_filled_24);
            tv_price_tips.setText(R.string.text_cancel_anytime);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance(this).logEvent("google_subs_start");
        
        
        // The extra is read before calcTimes and initView because both branch on comeStart.
        Intent intent = getIntent();
        if (null != intent) {
            comeStart = intent.getBooleanExtra("extfrom", false);
        }
        setContentView(R.layout.activity_google_subs);

        // Registering before initView means a sticky BillingEvent that was already posted is
        // delivered on registration; onDestroy unregisters so no events reach a destroyed
        // activity.
        EventBus.getDefault().register(this);
        calcTimes();
        initView();
    }

    private void initView() {
        ll_loading = findViewById(R.id.ll_loading);

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        // Link-style texts are underlined through their paint flags, and all of them route to
        // onClick.
        tv_trylimited = (TextView) findViewById(R.id.tv_trylimited);
        tv_trylimited.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_trylimited.setOnClickListener(this);

        try_limited_button = findViewById(R.id.try_limited_button);
        try_limited_button.setOnClickListener(this);


        tv_terms_link = (TextView) findViewById(R.id.tv_terms_link);
        tv_terms_link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_terms_link.setOnClickListener(this);

        tv_privacy_link = (TextView) findViewById(R.id.tv_privacy_link);
        tv_privacy_link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy_link.setOnClickListener(this);

        tvHowtoCancel = (TextView) findViewById(R.id.tvHowtoCancel);
        tvHowtoCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvHowtoCancel.setOnClickListener(this);

        tvsubdesc = (TextView) findViewById(R.id.tvsubdesc);
        tvsubdesc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvsubdesc.setOnClickListener(this);

        tvsublist = (TextView) findViewById(R.id.tvsublist);
        tvsublist.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvsublist.setOnClickListener(this);

        tv_restore = (TextView) findViewById(R.id.tv_restore);
        tv_restore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_restore.setOnClickListener(this);

        tv_limited_button = findViewById(R.id.tv_limited_button);

        try_limited_ll = findViewById(R.id.try_limited_ll);
        subsnull_layout = findViewById(R.id.subsnull_layout);

        ll_year = findViewById(R.id.ll_year);
        // Tapping anywhere on a plan row selects that plan the same way as tapping its radio
        // button.
        ll_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(R.id.rb_year);
            }
        });
        
        ll_weekly = findViewById(R.id.ll_weekly);
        ll_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(R.id.rb_weekly);
            }
        });
        ll_3day_free = findViewById(R.id.ll_3day_free);

        tv_year_price = findViewById(R.id.tv_year_price);
        tv_year_price_discount = findViewById(R.id.tv_year_price_discount);

        tv_weekly_price = findViewById(R.id.tv_weekly_price);

        rb_year = findViewById(R.id.rb_year);
        rb_weekly = findViewById(R.id.rb_weekly);

        rb_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(R.id.rb_year);
            }
        });
       rb_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(R.id.rb_weekly);
            }
        });

        tv_price_tips = findViewById(R.id.tv_price_tips);
        iv_price_tips = findViewById(R.id.iv_price_tips);
        
        // Must run before the check calls below: check reads the isWeekDiscount value that
        // buildPriceView sets, and it overwrites the button text that buildPriceView writes.
        buildPriceView();

        // comeStart launches preselect weekly and show the try-limited link; other launches
        // preselect yearly and hide it. The close icon is visible in both cases.
        if (comeStart) {
            check(R.id.rb_weekly);
            tv_trylimited.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            check(R.id.rb_year);
            tv_trylimited.setVisibility(View.GONE);
            iv_close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes this screen after starting AppActivity, so back from the main screen does not
     * return to the paywall.
     */
    private void startMainActivity() {
        Intent intent = new Intent(GoogleSubsActivity.this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int fromcode = 0;
        if (null != data) {
            fromcode = data.getIntExtra("extfrom", 0);
        }
        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + fromcode);
        // Only an OK result whose data carries extfrom 8 continues to the main screen; the 8
        // matches the value that close passes to AdShowHelper.showInterstitialOnEnd. A null data
        // intent leaves fromcode at 0, so nothing happens.
        if (resultCode == RESULT_OK && fromcode == 8) {
            startMainActivity();
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch logs an analytics event before acting; a view that matches no branch does
        // nothing.
        if (v.getId() == R.id.try_limited_button) {

            AnalyticsTracker.getInstance(this).logEvent("google_subs_buypro");
            subscription();

        } else if (v.getId() == R.id.tv_trylimited) {

            AnalyticsTracker.getInstance(this).logEvent("google_subs_trylimited");
            close();

        } else if (v.getId() == R.id.tv_terms_link) {
            
            AnalyticsTracker.getInstance(this).logEvent("google_subs_terms_link");
            
            SubsPayHelper.openTermsOfService(this);

        } else if (v.getId() == R.id.tv_privacy_link) {

            AnalyticsTracker.getInstance(this).logEvent("google_subs_privacy_link");
            AppUtils.openH5Page(this, getString(R.string.text_bill_privacy_link), "https://app-policy.example/privacy.html");

        } else if (v.getId() == R.id.tv_restore) {

            AnalyticsTracker.getInstance(this).logEvent("google_subs_restore");

            restoreDialog();

        } else if (v.getId() == R.id.iv_close) {

            AnalyticsTracker.getInstance(this).logEvent("google_subs_close");

            close();

        } else if(v.getId() == R.id.tvsubdesc){

            AnalyticsTracker.getInstance(this).logEvent("google_subs_subdesc");

            showSubscribeNoticeDialog();

        } else if(v.getId() == R.id.tvsublist){

            AnalyticsTracker.getInstance(this).logEvent("google_subs_sublist");
            SubsPayHelper.openSubscriptionManagement(this);

        } else if(v.getId() == R.id.tvHowtoCancel){

            AnalyticsTracker.getInstance(this).logEvent("google_subs_tvHowtoCancel");

            howToCancel();
        }
    }

    private void howToCancel() {
        String url = AppUtils.getHowToCancelUrl(this);
        AppUtils.openH5Page(this, getString(R.string.text_how_cancel), url);
    }

    /**
     * Checks the billing connection first, so a disconnected client gets a toast and no dialog.
     * The restore button runs restore(), and cancel only dismisses the dialog. The isFinishing
     * check keeps a dialog from being shown on a closing activity.
     */
    private void restoreDialog() {
        boolean isConnected = SubsBillingManager.getInstance(getApplication()).isReady();
        LogUtils.debug("GoogleSubsActivity restoreDialog isReady=" + isConnected);
        if(!isConnected){
            Toast.makeText(this, getString(R.string.text_bill_billing_connect_error), Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.text_bill_restore_desc));
        builder.setTitle(getString(R.string.text_bill_restore_title));
        builder.setPositiveButton(R.string.text_restore, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                restore();

            }
        });
        builder.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Shows the loading view and queries owned subscriptions. The result arrives later as a
     * BillingEvent in onEvent, which hides the loading view.
     */
    private void restore() {

        showProgressDialog();

        SubsBillingManager.getInstance(this).queryPurchaseAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {

            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                LogUtils.debug("GoogleSubsActivity restore billingResult=" + billingResult.getResponseCode());
                // A non-OK response, or an OK response with an empty list, is reported as a
                // restore failure.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    LogUtils.debug("GoogleSubsActivity restore purchaselist=" + list.size());
                    BillingEvents.postType(BillingEvent.TYPE_RESTORE_FAIL);
                    return;
                }
                if (list == null || list.isEmpty()) {
                    BillingEvents.postType(BillingEvent.TYPE_RESTORE_FAIL);
                    return;
                }
                LogUtils.debug("GoogleSubsActivity restore purchaselist=" + list.size());
                // Purchases are keyed by their first product id; if two share an id, the later one
                // in the list replaces the earlier.
                Map<String, Purchase> billMap = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    billMap.put(purchase.getProducts().get(0), purchase);
                }
                Purchase yearCoinPurchase = billMap.get("spinlink_sub_year_1");
                Purchase weekCoinPurchase = billMap.get("spinlink_sub_week_1");

                Purchase monthCoinPurchase = billMap.get("spin_sub_month_1");
                Purchase yearPurchase = billMap.get("spin_sub_year_1");

                // Only one purchase is verified, chosen in the order spinlink_sub_year_1,
                // spin_sub_year_1, spin_sub_month_1, spinlink_sub_week_1. For example, owning both
                // spinlink_sub_week_1 and spin_sub_month_1 verifies the monthly one.
                if (yearCoinPurchase != null) {
                    postSubsOrInAppRestore(yearCoinPurchase, true);
                } else if (yearPurchase != null) {
                    postSubsOrInAppRestore(yearPurchase, true);
                } else if (monthCoinPurchase != null) {
                    postSubsOrInAppRestore(monthCoinPurchase, true);
                } else if (weekCoinPurchase != null) {
                    postSubsOrInAppRestore(weekCoinPurchase, true);
                }
            }
        });
    }
    
    /**
     * Checks feature support and product availability before starting the purchase. Each early
     * exit hides the loading view and shows a message, while the success path leaves the loading
     * view up until a BillingEvent arrives.
     */
    private void subscription() {

        showProgressDialog();
        boolean isSupport = SubsBillingManager.getInstance(getApplication()).isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

        LogUtils.debug("GoogleSubsActivity subscription isSupport=" + isSupport);

        if (!isSupport) {
            closeProgressDialog();
            AnalyticsTracker.getInstance(this).logEvent("subs_nosupport");
            showMessageDialog(getString(R.string.text_bill_nosupport));
            return;
        }

        Map<String, ProductDetails> productDetailsResult = SubsBillingManager.getInstance(getApplication()).getProductDetailsMap();
        if (productDetailsResult == null || productDetailsResult.isEmpty()) {
            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_noproduct));
            return;
        }
        // Weekly is the default product; the yearly one is used only when the yearly radio button
        // is checked. A missing product for the chosen plan gives the no-product message.
        ProductDetails productDetails = SubsBillingManager.getInstance(getApplication()).getProduct("spinlink_sub_week_1");

        if(rb_year.isChecked()){
            productDetails = SubsBillingManager.getInstance(getApplication()).getProduct("spinlink_sub_year_1");
        }

        if (productDetails == null) {
            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_noproduct));
        } else {
            SubsBillingManager.getInstance(getApplication()).startBillingFlow(this, productDetails);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For comeStart launches, the back key returns false without reaching super, so the
        // default back handling in onKeyDown is skipped. The user leaves through the close icon or
        // the try-limited link instead.
        if (comeStart && keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSubscribeNoticeDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.text_bill_sub_desc));
        builder.setTitle(getString(R.string.text_bill_notice));
        builder.setPositiveButton(R.string.text_bill_ok_go, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        if (!isFinishing()) {
            builder.show();
        }
    }
    /**
     * Shows a message that cannot be dismissed without the button, and whose OK only closes the
     * dialog.
     */
    private void showMessageDialog(String des) {
        showMessageDialog(des, false);
    }

    /**
     * The cancel flag sets both whether the dialog can be dismissed without its button and whether
     * OK leaves the screen through closeNoAd. The success messages pass true and the failure
     * messages pass false.
     */
    private void showMessageDialog(String des, boolean cancel) {

        AlertDialog.Builder builder = new AlertDialog.Builder(GoogleSubsActivity.this);
        builder.setMessage(des);
        builder.setCancelable(cancel);
        builder.setTitle(getString(R.string.text_bill_subscription));
        builder.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (cancel) {
                    closeNoAd();
                }
            }
        });

        if (!isFinishing()) {
            builder.show();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Single main-thread handler for billing outcomes; because it is sticky, it also receives the
     * last matching event posted before registration. Each handled outcome except TYPE_PURCHASED
     * hides the loading view and shows a dialog. TYPE_PURCHASED keeps the loading view up while
     * the purchase is acknowledged and verified.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BillingEvent billEvent) {

        LogUtils.debug("GoogleSubsActivity onEvent event=" + billEvent.code);
        if (billEvent.code == BillingEvent.TYPE_RESTORE_FAIL) {

            AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_restore_fail");
            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_restore_order));

        } else if (billEvent.code == BillingEvent.TYPE_CONNECTED) {

            AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_restore_succ");
            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_restore_success), true);

        } else if (billEvent.code == BillingEvent.TYPE_SUB_EXPIRED) {

            AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_restore_pass");
            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_restore_pass));

        } else if (billEvent.code == BillingEvent.TYPE_PURCHASED) {

            AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_restore_succ");
            // acknowledge the purchase and verify it with the server
            List<Purchase> purchases = (List<Purchase>) billEvent.data;
            handleMessage(purchases);

        } else if (billEvent.code == BillingEvent.TYPE_CANCELED) {

            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_pay_cancel));
            
        } else if (billEvent.code == BillingEvent.TYPE_ERROR) {

            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_pay_fail));

        } else if (billEvent.code == BillingEvent.TYPE_RESTORED) {

            closeProgressDialog();
            showMessageDialog(getString(R.string.text_bill_pay_suc), true);
        }
    }

    /**
     * Acknowledges only the first purchase in the list; an empty or null list just hides the
     * loading view. The acknowledge result is only logged: storing the JSON, computing the expiry
     * and verifying with the server run either way.
     */
    private void handleMessage(List<Purchase> purchases) {

        if (purchases == null || purchases.size() <= 0) {
            closeProgressDialog();
            return;
        }

        Purchase purchase = purchases.get(0);
        SubsBillingManager.getInstance(getApplication()).acknowledgePurchase2(purchase, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                LogUtils.debug("GoogleSubsActivity handleMessage onAcknowledgePurchaseResponse code = " + billingResult.getResponseCode() + " ,  msg = " + purchase.getOriginalJson());

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_Acknowledge_suc");
                    LogUtils.debug("GoogleSubsActivity handleMessage onAcknowledgePurchaseResponse  success!!!");
                } else {
                    AnalyticsTracker.getInstance(GoogleSubsActivity.this).logEvent("subs_Acknowledge_fail");
                    LogUtils.debug("GoogleSubsActivity handleMessage onAcknowledgePurchaseResponse  Fail!!!");
                }
                // The raw purchase JSON is stored before verification, so it is kept even if the
                // server call fails.
                PrefsHelper.putString(GoogleSubsActivity.this, "pk_spay_purchase", purchase.getOriginalJson());
                
                // Expiry is computed locally from the product id and purchase time, and saved
                // under the same key that a server expiry later overwrites. The time goes through
                // a string and back to a Long with the same value.
                String productID = purchase.getProducts().get(0);
                String purchaseTime = String.valueOf(purchase.getPurchaseTime());
                long expiryTimeMillis = SubsPayHelper.calcBillExpiredTime(productID, Long.valueOf(purchaseTime));
                PrefsHelper.putLong(GoogleSubsActivity.this, "pk_subs_expiry_time", expiryTimeMillis);

                postSubsOrInAppRestore(purchase, false);
            }
        });
    }

    /**
     * Sends the product id and purchase token to the server and turns the reply into a
     * BillingEvent. For a restore: an expiry at or before now posts TYPE_SUB_EXPIRED, a later
     * expiry posts TYPE_CONNECTED, and a missing field, a JSON error or a failed request posts
     * TYPE_RESTORE_FAIL. For a new purchase, these cases all post TYPE_RESTORED. A null data
     * object returns without posting anything.
     */
    private void postSubsOrInAppRestore(Purchase purchase, boolean isRestore) {
        SubscriptionApi.verifySubscription(this, purchase.getProducts().get(0), purchase.getPurchaseToken(), new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone response) {

                LogUtils.debug("GoogleSubsActivity postSubsOrInAppRestore success!!!");

                try {
                    JsonObject datas = (JsonObject) response.getData();
                    if (datas == null) {
                        return;
                    }
                    JSONObject results = new JSONObject(datas.toString());
                    // has() is true even for a non-numeric value, which optLong turns into 0.
                    // Since 0 is before the current time, such a restore counts as expired.
                    if (results.has("expiryTimeMillis")) {
                        long expiryTimeMillis = results.optLong("expiryTimeMillis", 0);
                        LogUtils.debug("SubsBillingClient postSubsOrInAppRestore expiryTimeMillis = " + expiryTimeMillis);
                        PrefsHelper.putLong(GoogleSubsActivity.this, "pk_subs_expiry_time", expiryTimeMillis);

                        if (isRestore) {
                            if (expiryTimeMillis <= System.currentTimeMillis()) {
                                BillingEvents.postType(BillingEvent.TYPE_SUB_EXPIRED);
                            } else {
                                BillingEvents.postType(BillingEvent.TYPE_CONNECTED);
                            }
                        } else {
                            BillingEvents.postType(BillingEvent.TYPE_RESTORED);
                        }
                    } else {
                        if (isRestore) {
                            BillingEvents.postType(BillingEvent.TYPE_RESTORE_FAIL);
                        } else {
                            BillingEvents.postType(BillingEvent.TYPE_RESTORED);
                        }
                    }
                } catch (JSONException e) {
                    if (isRestore) {
                        BillingEvents.postType(BillingEvent.TYPE_RESTORE_FAIL);
                    } else {
                        BillingEvents.postType(BillingEvent.TYPE_RESTORED);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                LogUtils.debug("GoogleSubsActivity postSubsOrInAppRestore  Fail!!!");
                if (isRestore) {
                    BillingEvents.postType(BillingEvent.TYPE_RESTORE_FAIL);
                } else {
                    BillingEvents.postType(BillingEvent.TYPE_RESTORED);
                }
            }
        });
    }

    private void close() {
        // Leaves the screen only when showInterstitialOnEnd returns true; otherwise nothing
        // happens here, and onActivityResult moves to the main screen if a result with fromcode 8
        // comes back.
        if (AdShowHelper.showInterstitialOnEnd(GoogleSubsActivity.this, 8)) {
            if (comeStart) {
                startMainActivity();
                return;
            }
            finish();
        }
    }

    /**
     * Same exit as close, but without going through the ad helper; used by the OK button of
     * success dialogs.
     */
    private void closeNoAd() {
        if (comeStart) {
            startMainActivity();
            return;
        }
        finish();
    }

    /**
     * The loading indicator is a view in the layout rather than a dialog, so showing it while it
     * is already visible has no further effect.
     */
    private void showProgressDialog() {
        ll_loading.setVisibility(View.VISIBLE);
    }

    private void closeProgressDialog() {
        ll_loading.setVisibility(View.GONE);
    }
}
