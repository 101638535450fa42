/*
 * Builds explicit Intents that open the account chooser in the package given to setPackage, either
 * from an AccountPickerOptions value or from loose legacy arguments. Callers fill an
 * AccountPickerOptions.Builder, call build(), then pass the result to newChooseAccountIntent,
 * which reads each option through the static accessors on AccountPickerOptions and copies it into
 * an extra. Only six options actually travel from caller to Intent; the theme, hosted-domain,
 * consent, client-package and GmsCore extras come out as false, 0 or null whatever the caller did.
 * Both factories share the same action, package and extra keys, so a receiver reads either Intent
 * the same way.
 */
package account.picker;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import common.internal.Preconditions;

/**
 * Has no fields; each factory call returns a new Intent that the caller owns.
 */
public final class AccountPickerIntents {
    /**
     * Sets action and package first, then copies allowable accounts, account types, add-account
     * options, selected account, prompt flag and description from the options. The remaining
     * extras are written as literal constants, not from the options. The first-party bundle is
     * created empty and nothing is put into it, so that extra is never attached.
     */
    @NonNull
    public static Intent newChooseAccountIntent(@NonNull AccountPickerOptions accountPickerOptions) {
        Intent intent = new Intent();
        // The chip-styled options are disabled, so their values are read but never change the result.
        AccountPickerOptions.isCustomThemeOverride(accountPickerOptions);
        AccountPickerOptions.getHostedDomainFilter(accountPickerOptions);
        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        AccountPickerOptions.getConsentSettings(accountPickerOptions);
        Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
        AccountPickerOptions.isSelectedAccountNotClickable(accountPickerOptions);
        Preconditions.checkArgument(true, "Making the selected account non-clickable is only supported for the theme THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
        AccountPickerOptions.isCustomThemeOverride(accountPickerOptions);
        // Setting both action and package makes the Intent explicit, so it resolves only to the
        // chooser in that package rather than to any app declaring the action.
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        // A null list still adds this key with a null value, unlike the account-type extra just
        // below.
        intent.putExtra("allowableAccounts", AccountPickerOptions.getAllowableAccounts(accountPickerOptions));
        // Converted to String[] to match the array type the legacy factory writes for the same
        // key; when the list is null the key is left out entirely.
        if (AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions) != null) {
            // The zero-length array lets toArray allocate one of the right size, e.g. a list of
            // "a" and "b" becomes a two-element String[].
            intent.putExtra("allowableAccountTypes", (String[]) AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions).toArray(new String[0]));
        }
        intent.putExtra("addAccountOptions", AccountPickerOptions.getAddAccountOptions(accountPickerOptions));
        intent.putExtra("selectedAccount", AccountPickerOptions.getSelectedAccount(accountPickerOptions));
        AccountPickerOptions.isSelectedAccountNotClickable(accountPickerOptions);
        // Written as the literal false, the same value the accessor call above returns and
        // discards.
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", AccountPickerOptions.isAlwaysPromptForAccount(accountPickerOptions));
        intent.putExtra("descriptionTextOverride", AccountPickerOptions.getDescriptionTextOverride(accountPickerOptions));
        AccountPickerOptions.isGmsCoreAccount(accountPickerOptions);
        intent.putExtra("setGmsCoreAccount", false);
        AccountPickerOptions.getRealClientPackage(accountPickerOptions);
        // The (String) cast selects the String overload of putExtra; a bare null would match
        // several overloads and not compile.
        intent.putExtra("realClientPackage", (String) null);
        AccountPickerOptions.getOverrideTheme(accountPickerOptions);
        // The int literal makes this an int extra, the same type the legacy factory writes for
        // this key.
        intent.putExtra("overrideTheme", 0);
        AccountPickerOptions.isCustomThemeOverride(accountPickerOptions);
        intent.putExtra("overrideCustomTheme", 0);
        AccountPickerOptions.getHostedDomainFilter(accountPickerOptions);
        intent.putExtra("hostedDomainFilter", (String) null);
        // Starts empty and nothing in this method adds to it, so the isEmpty check below always
        // leaves first_party_options_bundle out.
        Bundle bundle = new Bundle();
        AccountPickerOptions.isCustomThemeOverride(accountPickerOptions);
        AccountPickerOptions.getConsentSettings(accountPickerOptions);
        AccountPickerOptions.isConsentRequired(accountPickerOptions);
        AccountPickerOptions.isUsingFirstPartyOptions(accountPickerOptions);
        if (!bundle.isEmpty()) {
            intent.putExtra("first_party_options_bundle", bundle);
        }
        return intent;
    }

    /**
     * Builds the same explicit chooser Intent from individual arguments. Unlike
     * newChooseAccountIntent it also writes authTokenType and addAccountRequiredFeatures, writes
     * allowableAccountTypes even when the array is null, and writes neither
     * selectedAccountIsNotClickable, realClientPackage nor a first-party bundle.
     */
    @Deprecated
    @NonNull
    public static Intent legacyChooseAccountIntent(@Nullable Account selectedAccount, @Nullable ArrayList<Account> allowableAccounts, @Nullable String[] allowableAccountTypes, boolean alwaysPromptForAccount, @Nullable String descriptionOverrideText, @Nullable String addAccountAuthTokenType, @Nullable String[] addAccountRequiredFeatures, @Nullable Bundle addAccountOptions) {
        Intent intent = new Intent();
        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", allowableAccounts);
        // Passed through as given, so a null array still adds the key with a null value.
        intent.putExtra("allowableAccountTypes", allowableAccountTypes);
        intent.putExtra("addAccountOptions", addAccountOptions);
        intent.putExtra("selectedAccount", selectedAccount);
        intent.putExtra("alwaysPromptForAccount", alwaysPromptForAccount);
        intent.putExtra("descriptionTextOverride", descriptionOverrideText);
        intent.putExtra("authTokenType", addAccountAuthTokenType);
        intent.putExtra("addAccountRequiredFeatures", addAccountRequiredFeatures);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);
        return intent;
    }

    /**
     * Plain value holder accessed through static methods rather than instance methods; build()
     * writes every field once, and newChooseAccountIntent only reads it.
     */
    public static class AccountPickerOptions {
        /**
         * Raw list of account-type strings; when null, newChooseAccountIntent leaves the
         * allowableAccountTypes extra out.
         */
        @Nullable
        public ArrayList allowableAccountTypes;
        /**
         * Raw list of Account objects; a null value is still written as the allowableAccounts
         * extra.
         */
        @Nullable
        public ArrayList allowableAccounts;
        @Nullable
        public Bundle addAccountOptions;
        public boolean alwaysPromptForAccount;
        @Nullable
        public ConsentSettings consentSettings;
        public boolean consentRequired;
        public boolean customThemeOverride;
        @Nullable
        public String descriptionTextOverride;
        public boolean gmsCoreAccount;
        @Nullable
        public String hostedDomainFilter;
        public int overrideTheme;
        @Nullable
        public String realClientPackage;
        @Nullable
        public Account selectedAccount;
        public boolean selectedAccountNotClickable;
        public boolean usingFirstPartyOptions;

        /**
         * Collects the six options a caller can set; each setter returns this for chaining, and
         * build() fills every other field with a fixed value.
         */
        public static class Builder {
            @Nullable
            public Bundle addAccountOptions;
            public boolean alwaysPromptForAccount = false;
            @Nullable
            public Account selectedAccount;
            @Nullable
            public ArrayList allowableAccounts;
            @Nullable
            public ArrayList allowableAccountTypes;
            @Nullable
            public String descriptionTextOverride;

            /**
             * Copies the list into a new ArrayList so later changes to the caller's list do not
             * reach the options; null clears the field. build() hands this same copy to every
             * options object it makes.
             */
            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setAllowableAccountTypes(@Nullable List<String> list) {
                ArrayList arrayList;
                if (list == null) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList(list);
                }
                this.allowableAccountTypes = arrayList;
                return this;
            }

            /**
             * Same copy-or-null rule as the account-type setter, applied to the Account list.
             */
            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setAllowableAccounts(@Nullable List<Account> list) {
                ArrayList arrayList;
                if (list == null) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList(list);
                }
                this.allowableAccounts = arrayList;
                return this;
            }

            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setAlwaysPromptForAccount(boolean z) {
                this.alwaysPromptForAccount = z;
                return this;
            }

            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setSelectedAccount(@Nullable Account account) {
                this.selectedAccount = account;
                return this;
            }

            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setAddAccountOptions(@Nullable Bundle bundle) {
                this.addAccountOptions = bundle;
                return this;
            }

            @NonNull
            @builder.PolicyBuilderMethod
            public Builder setDescriptionTextOverride(@Nullable String str) {
                this.descriptionTextOverride = str;
                return this;
            }

            /**
             * Creates a new options object on each call, copying the six builder values and
             * writing false, 0 or null into every other field. The list and Bundle references are
             * shared with the builder, not copied again.
             */
            @NonNull
            public AccountPickerOptions build() {
                Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
                AccountPickerOptions accountPickerOptions = new AccountPickerOptions();
                AccountPickerOptions.setAllowableAccountTypes(accountPickerOptions, this.allowableAccountTypes);
                AccountPickerOptions.setAllowableAccounts(accountPickerOptions, this.allowableAccounts);
                AccountPickerOptions.setAlwaysPromptForAccount(accountPickerOptions, this.alwaysPromptForAccount);
                AccountPickerOptions.setConsentSettings(accountPickerOptions, null);
                AccountPickerOptions.setHostedDomainFilter(accountPickerOptions, null);
                AccountPickerOptions.setAddAccountOptions(accountPickerOptions, this.addAccountOptions);
                AccountPickerOptions.setSelectedAccount(accountPickerOptions, this.selectedAccount);
                AccountPickerOptions.setSelectedAccountNotClickable(accountPickerOptions, false);
                AccountPickerOptions.setGmsCoreAccount(accountPickerOptions, false);
                AccountPickerOptions.setRealClientPackage(accountPickerOptions, null);
                AccountPickerOptions.setOverrideTheme(accountPickerOptions, 0);
                AccountPickerOptions.setDescriptionTextOverride(accountPickerOptions, this.descriptionTextOverride);
                AccountPickerOptions.setCustomThemeOverride(accountPickerOptions, false);
                AccountPickerOptions.setConsentRequired(accountPickerOptions, false);
                AccountPickerOptions.setUsingFirstPartyOptions(accountPickerOptions, false);
                return accountPickerOptions;
            }
        }

        // The chip-styled options are disabled: their setters store defaults and their getters return them.

        public static boolean isAlwaysPromptForAccount(AccountPickerOptions accountPickerOptions) {
            // This and the next five accessors pass the stored field through unchanged; the
            // accessors after them discard what they read.
            return accountPickerOptions.alwaysPromptForAccount;
        }

        public static ArrayList getAllowableAccountTypes(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccountTypes;
        }

        public static ArrayList getAllowableAccounts(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccounts;
        }

        public static Bundle getAddAccountOptions(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.addAccountOptions;
        }

        public static String getDescriptionTextOverride(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.descriptionTextOverride;
        }

        public static Account getSelectedAccount(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.selectedAccount;
        }

        public static boolean isCustomThemeOverride(AccountPickerOptions accountPickerOptions) {
            // The field value is discarded; because the field is public, even a direct assignment
            // to it still yields false here.
            boolean customThemeOverride = accountPickerOptions.customThemeOverride;
            return false;
        }

        public static String getHostedDomainFilter(AccountPickerOptions accountPickerOptions) {
            String hostedDomainFilter = accountPickerOptions.hostedDomainFilter;
            return null;
        }

        public static ConsentSettings getConsentSettings(AccountPickerOptions accountPickerOptions) {
            ConsentSettings consentSettings = accountPickerOptions.consentSettings;
            return null;
        }

        public static int getOverrideTheme(AccountPickerOptions accountPickerOptions) {
            int overrideTheme = accountPickerOptions.overrideTheme;
            return 0;
        }

        public static String getRealClientPackage(AccountPickerOptions accountPickerOptions) {
            String realClientPackage = accountPickerOptions.realClientPackage;
            return null;
        }

        public static boolean isGmsCoreAccount(AccountPickerOptions accountPickerOptions) {
            boolean gmsCoreAccount = accountPickerOptions.gmsCoreAccount;
            return false;
        }

        public static boolean isSelectedAccountNotClickable(AccountPickerOptions accountPickerOptions) {
            boolean selectedAccountNotClickable = accountPickerOptions.selectedAccountNotClickable;
            return false;
        }

        public static boolean isUsingFirstPartyOptions(AccountPickerOptions accountPickerOptions) {
            boolean usingFirstPartyOptions = accountPickerOptions.usingFirstPartyOptions;
            return false;
        }

        /**
         * Stores the reference as given; this and the other five caller-option setters keep their
         * argument, while the rest ignore theirs.
         */
        public static void setAddAccountOptions(AccountPickerOptions accountPickerOptions, Bundle bundle) {
            accountPickerOptions.addAccountOptions = bundle;
        }

        public static void setAllowableAccountTypes(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccountTypes = arrayList;
        }

        public static void setAllowableAccounts(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccounts = arrayList;
        }

        public static void setAlwaysPromptForAccount(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.alwaysPromptForAccount = z;
        }

        public static void setConsentRequired(AccountPickerOptions accountPickerOptions, boolean z) {
            // The argument z is ignored, so a later isConsentRequired read sees false either way.
            accountPickerOptions.consentRequired = false;
        }

        public static void setConsentSettings(AccountPickerOptions accountPickerOptions, ConsentSettings consentSettings) {
            accountPickerOptions.consentSettings = null;
        }

        public static void setCustomThemeOverride(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.customThemeOverride = false;
        }

        public static void setDescriptionTextOverride(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.descriptionTextOverride = str;
        }

        public static void setGmsCoreAccount(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.gmsCoreAccount = false;
        }

        public static void setHostedDomainFilter(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.hostedDomainFilter = null;
        }

        public static void setOverrideTheme(AccountPickerOptions accountPickerOptions, int i) {
            accountPickerOptions.overrideTheme = 0;
        }

        public static void setRealClientPackage(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.realClientPackage = null;
        }

        public static void setSelectedAccount(AccountPickerOptions accountPickerOptions, Account account) {
            accountPickerOptions.selectedAccount = account;
        }

        public static void setSelectedAccountNotClickable(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.selectedAccountNotClickable = false;
        }

        public static void setUsingFirstPartyOptions(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.usingFirstPartyOptions = false;
        }

        public static boolean isConsentRequired(AccountPickerOptions accountPickerOptions) {
            // newChooseAccountIntent calls this and discards the result, so the value never
            // reaches the Intent.
            boolean consentRequired = accountPickerOptions.consentRequired;
            return false;
        }
    }
}
