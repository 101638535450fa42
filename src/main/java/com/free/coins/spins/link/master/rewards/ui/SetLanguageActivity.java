/*
 * Shows a language picker in which each row and its radio button select one language, and the
 * apply button saves that choice and switches the app locale. onCreate reads the "extfrom" flag,
 * builds the radio list in initView and checks the saved language in initData. Clicks go through
 * onClick to check(), which leaves one button checked and has setLanguage turn that button's tag
 * into the language and country fields. changeLanguage stores those fields, sets the locale and
 * calls close(), which leads either to GuideActivity, when the screen was opened from start, or to
 * a fresh AppActivity task.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;

import app.util.LogUtils;
import app.util.PrefsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.free.coins.spins.link.master.rewards.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locale.LocaleContextWrapper;

public class SetLanguageActivity  extends  RootActivity implements View.OnClickListener{
	
	private View iv_close;
	private TextView btnSetLanguage;
	private View ll_china;
	private View ll_china_t;
	private View ll_english;
	private View ll_french;
	private View ll_german;
	private View ll_indonesia;
	private View ll_japanese;
	private View ll_korean;
	private View ll_portuguese;
	private View ll_spanish;
	private View ll_system;
	private RadioButton rb_china;
	private RadioButton rb_china_t;
	private RadioButton rb_english;
	private RadioButton rb_french;
	private RadioButton rb_german;
	private RadioButton rb_indonesia;
	private RadioButton rb_japanese;
	private RadioButton rb_korean;
	private RadioButton rb_portuguese;
	private RadioButton rb_spanish;
	private RadioButton rb_system;
	/**
	 * Pending language code: "system", a two-letter code such as "en" or "in", or
	 * "zh-rCN"/"zh-rTW" for Chinese; starts from preferences and changes only when a tagged radio
	 * button is checked.
	 */
	private String language;
	/**
	 * Only setLanguage changes this, and only for a "zh" tag, so after picking a non-Chinese
	 * language it keeps its earlier value; e.g. going from "zh-rTW" to "en" still saves country
	 * "TW".
	 */
	private String country;
	private List<RadioButton> radioButtons;
	/**
	 * True when the launching intent carried "extfrom" set to true; it hides the close button,
	 * blocks back, and sends close() to the interstitial and guide path.
	 */
	boolean comeStart = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setlanguage);
		logEvent("languageui_start");

		Intent intent = getIntent();
		if (intent != null) {
			comeStart = intent.getBooleanExtra("extfrom", false);
		}

		// The list must exist before initView fills it, and initView must run before the close
		// button is hidden and before initData checks a radio button, since both use the views it
		// looks up.
		radioButtons = new ArrayList<>();
		initView();

		if (comeStart) {
			iv_close.setVisibility(View.GONE);
		}
		initData();
	}

	@Override
	public void onClick(View view) {
		// Each row and its own radio button map to the same check() call, so tapping either one
		// selects that language.
		if (view.getId() == R.id.ll_system || view.getId() == R.id.rb_system) {
			check(R.id.rb_system);
		} else if (view.getId() == R.id.ll_english || view.getId() == R.id.rb_english) {
			check(R.id.rb_english);
		} else if (view.getId() == R.id.ll_german || view.getId() == R.id.rb_german) {
			check(R.id.rb_german);
		} else if (view.getId() == R.id.ll_spanish || view.getId() == R.id.rb_spanish) {
			check(R.id.rb_spanish);
		} else if (view.getId() == R.id.ll_french || view.getId() == R.id.rb_french) {
			check(R.id.rb_french);
		} else if (view.getId() == R.id.ll_indonesia || view.getId() == R.id.rb_indonesia) {
			check(R.id.rb_indonesia);
		} else if (view.getId() == R.id.ll_japanese || view.getId() == R.id.rb_japanese) {
			check(R.id.rb_japanese);
		} else if (view.getId() == R.id.ll_korean || view.getId() == R.id.rb_korean) {
			check(R.id.rb_korean);
		} else if (view.getId() == R.id.ll_portuguese || view.getId() == R.id.rb_portuguese) {
			check(R.id.rb_portuguese);
		} else if (view.getId() == R.id.ll_china || view.getId() == R.id.rb_china) {
			check(R.id.rb_china);
		} else if (view.getId() == R.id.ll_china_t || view.getId() == R.id.rb_china_t) {
			check(R.id.rb_china_t);
		} else if (view.getId() == R.id.btn_apply) {
			logEvent("languageui_change");
			changeLanguage();
		} else if (view.getId() == R.id.iv_close) {
			finish();
		}
	}
	
	private void changeLanguage() {
		// Both values are saved before the locale is applied, so the choice is stored even when
		// the code matches no branch below.
		PrefsHelper.putString(this, "pk_current_language", language);
		PrefsHelper.putString(this, "pk_current_country", country);
		LogUtils.debug("SetLanguageActivity changeLanguage 111language="+language+";country:"+ country);
		if ("system".equals(language)){
			LocaleContextWrapper.setSystemLanguage(this);
		}
		else if ("zh-rCN".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.SIMPLIFIED_CHINESE);
		}
		else if ("zh-rTW".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.TRADITIONAL_CHINESE);
		}else if ("en".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.ENGLISH);
		}else if ("de".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.GERMAN);
		}else if ("es".equals(language)){
			LocaleContextWrapper.setLocale(this, new Locale("es"));
		}else if ("fr".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.FRENCH);
		}else if ("in".equals(language)){
			LocaleContextWrapper.setLocale(this, new Locale("in"));
		}
		else if ("ja".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.JAPANESE);
		}
		else if ("ko".equals(language)){
			LocaleContextWrapper.setLocale(this, Locale.KOREAN);
		}
		else if ("pt".equals(language)){
			LocaleContextWrapper.setLocale(this, new Locale("pt"));
		}
		else{
			LocaleContextWrapper.setLocale(this, Locale.ENGLISH);
		}
		close();
	}
	
	private void check(int ids) {
		// Goes through all eleven buttons, checking the one whose id matches and unchecking the
		// rest, so only one stays selected; only the match reaches setLanguage. An id not in the
		// list leaves every button unchecked and the language unchanged.
		for (int i = 0; i < radioButtons.size(); i++) {
			RadioButton rb = radioButtons.get(i);
			if (ids == rb.getId()) {
				rb.setChecked(true);	
				setLanguage(rb);
			} else {
				rb.setChecked(false);
			}
		}
	}
	
	private void initView() {
		iv_close = findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		btnSetLanguage = findViewById(R.id.btn_apply);
		btnSetLanguage.setOnClickListener(this);
		
		ll_system = findViewById(R.id.ll_system);
		ll_english = findViewById(R.id.ll_english);
		ll_german = findViewById(R.id.ll_german);
		ll_spanish = findViewById(R.id.ll_spanish);
		ll_french = findViewById(R.id.ll_french);
		ll_indonesia = findViewById(R.id.ll_indonesia);
		ll_japanese = findViewById(R.id.ll_japanese);
		ll_korean = findViewById(R.id.ll_korean);
		ll_portuguese = findViewById(R.id.ll_portuguese);
		ll_china = findViewById(R.id.ll_china);
		ll_china_t = findViewById(R.id.ll_china_t);
		
		
		ll_system.setOnClickListener(this);
		ll_english.setOnClickListener(this);
		ll_german.setOnClickListener(this);
		ll_spanish.setOnClickListener(this);
		ll_french.setOnClickListener(this);
		ll_indonesia.setOnClickListener(this);
		ll_japanese.setOnClickListener(this);
		ll_korean.setOnClickListener(this);
		ll_portuguese.setOnClickListener(this);
		ll_china.setOnClickListener(this);
		ll_china_t.setOnClickListener(this);
		
		
		
		rb_system = (RadioButton) findViewById(R.id.rb_system);
		rb_english = (RadioButton) findViewById(R.id.rb_english);
		rb_german = (RadioButton) findViewById(R.id.rb_german);
		rb_spanish = (RadioButton) findViewById(R.id.rb_spanish);
		rb_french = (RadioButton) findViewById(R.id.rb_french);
		rb_indonesia = (RadioButton) findViewById(R.id.rb_indonesia);
		rb_japanese = (RadioButton) findViewById(R.id.rb_japanese);
		rb_korean = (RadioButton) findViewById(R.id.rb_korean);
		rb_portuguese = (RadioButton) findViewById(R.id.rb_portuguese);
		rb_china = (RadioButton) findViewById(R.id.rb_china);
		rb_china_t = (RadioButton) findViewById(R.id.rb_china_t);
		
		// The order of this list is the order check() walks; each button here also needs a branch
		// in onClick to be selectable.
		radioButtons.add(rb_system);
		radioButtons.add(rb_english);
		radioButtons.add(rb_german);
		radioButtons.add(rb_spanish);
		radioButtons.add(rb_french);
		radioButtons.add(rb_indonesia);
		radioButtons.add(rb_japanese);
		radioButtons.add(rb_korean);
		radioButtons.add(rb_portuguese);
		radioButtons.add(rb_china);
		radioButtons.add(rb_china_t);
		
		
		rb_system.setOnClickListener(this);
		rb_english.setOnClickListener(this);
		rb_german.setOnClickListener(this);
		rb_spanish.setOnClickListener(this);
		rb_french.setOnClickListener(this);
		rb_indonesia.setOnClickListener(this);
		rb_japanese.setOnClickListener(this);
		rb_korean.setOnClickListener(this);
		rb_portuguese.setOnClickListener(this);
		rb_china.setOnClickListener(this);
		rb_china_t.setOnClickListener(this);
	}
	
	private void initData() {

       // Defaults to "system" when nothing was saved; a code matching no branch below leaves every
       // button unchecked, and applying without a new pick keeps that code.
       language = PrefsHelper.getString(this, "pk_current_language","system");
       country = PrefsHelper.getString(this, "pk_current_country","");
		LogUtils.debug("SetLanguageActivity initData language="+language+";country:"+country);
		if ("system".equals(language)){
			rb_system.setChecked(true);
		}else if ("en".equals(language)){
			rb_english.setChecked(true);
		}else if ("de".equals(language)){
			rb_german.setChecked(true);
		}else if ("es".equals(language)){
			rb_spanish.setChecked(true);
		}else if ("fr".equals(language)){
			rb_french.setChecked(true);
		}else if ("in".equals(language)){
			// Language code "in" (Indonesian) is shown with rb_indonesia checked. changeLanguage()
			// maps "in" to new Locale("in"), so this pairing must stay in step with the tag the
			// layout puts on rb_indonesia.
			rb_indonesia.setChecked(true);
		}else if ("ja".equals(language)){
			rb_japanese.setChecked(true);
		}else if ("ko".equals(language)){
			rb_korean.setChecked(true);
		}else if ("pt".equals(language)){
			rb_portuguese.setChecked(true);
		}else if ("zh-rCN".equals(language)) {
			rb_china.setChecked(true);
		}else if ("zh-rTW".equals(language)){
			rb_china_t.setChecked(true);
		}
	}
	
	
	private void setLanguage(RadioButton rb){
		Object tag = rb.getTag();
        // A button with no tag leaves language and country as they were, so applying then saves
        // the previous choice.
        if (tag==null){
            return;
        }
        String lang = tag.toString();
		LogUtils.debug("SetLanguageActivity setLanguage lang="+lang);
		// Both Chinese buttons carry the same "zh" tag, so the button id decides the country:
		// rb_china gives "CN" and any other gives "TW", making language "zh-rCN" or "zh-rTW".
		if ("zh".equals(lang)){
			if (rb.getId()==R.id.rb_china) {
				country="CN";
			}else {

				country="TW";
			}
		}

		// changeLanguage() and initData() expect "zh-rCN" or "zh-rTW" for Chinese, so a "zh" tag is
		// stored with its country; any other tag is stored as it is.
		language = "zh".equals(lang) ? "zh-r" + country : lang;
	}

	private void jumpGuide(){
		Intent intent = new Intent();
		intent.setClass(this, GuideActivity.class);
		startActivity(intent);
		// Finishing here takes this screen off the back stack, so back from the guide does not
		// return to the picker.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (comeStart) {
				// Returning false without calling super skips the superclass handling of back, so
				// a first-run user cannot leave this screen that way.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		int from = 0;
		if (data != null) {
			// A missing intent leaves from at 0, which matches no case, so nothing happens.
			from = data.getIntExtra("extfrom", 0);
		}

		LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + from);
		if (resultCode == RESULT_OK) {
			switch (from) {
				// 6 is the same value close() passes to AdShowHelper.showInterstitialOnEnd, so a
				// RESULT_OK carrying extfrom 6 leads to the guide, as close() does when that call
				// returns true.
				case 6:
					jumpGuide();
					break;
			}
		}
	}
	
	private void close(){
		if (comeStart){
			// On the first-run path the guide is opened here only when this call returns true;
			// otherwise this screen stays until onActivityResult receives a result carrying 6.
			boolean result = AdShowHelper.showInterstitialOnEnd(this, 6);
			LogUtils.debug("close result="+result+";comeStart:"+comeStart);
			if (result){
				jumpGuide();
			}
		}else{
			Intent intent = new Intent();
			intent.setClass(this, AppActivity.class);
			// NEW_TASK with CLEAR_TASK drops every activity in the current task and starts
			// AppActivity in a new one, so screens built under the old locale are not kept.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}


	
	
}
