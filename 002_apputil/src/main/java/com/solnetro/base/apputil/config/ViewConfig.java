/*
 * Holds app-wide screen style choices in static fields that any code reads through static getters.
 * A Builder starts with a default for each screen, its with methods override single entries and
 * can be chained, and build copies the builder's values into the statics through the private
 * constructor. The returned instance carries no state of its own; its only effect is that copy.
 * Each build therefore replaces the static values with that builder's values, and the latest build
 * wins.
 */
package com.solnetro.base.apputil.config;

import com.revesoft.itelmobiledialer.types.AccountViewType;
import com.revesoft.itelmobiledialer.types.ChatWindowBottomType;
import com.revesoft.itelmobiledialer.types.ContactPickerType;
import com.revesoft.itelmobiledialer.types.DashboardType;
import com.revesoft.itelmobiledialer.types.GuiType;

public class ViewConfig {
    /**
     * Fields without an initializer stay null until the first build, and their getters return null
     * if read earlier.
     */
    private static GuiType login;
    private static GuiType account;
    /**
     * Eight of these have initializers (dialog, groupDetails, helpAndSupport, balanceTransfer,
     * packagePlans, contactListView, settings, editProfile), so their getters return a value even
     * before build. The others start as null.
     */
    private static GuiType signUp, rechargeWindow, callRate, didSettings, accessNumber,
            profileInfoUpdatePage, chatCreatorContactPicker, dialog = GuiType.Base,
            groupDetails = GuiType.Base, helpAndSupport = GuiType.ExpressCloudTalk, balanceTransfer = GuiType.Base,
            packagePlans = GuiType.Base, contactListView = GuiType.Base, settings = GuiType.Base,
            contactDetailsType, splashType, signUpPageTopIcon, editProfile = GuiType.Base,
            userWiseFullCallLogType, rechargeReport, about;

    /**
     * These fields, like login and account above, have no initializer and stay null until a build
     * copies values in.
     */
    private static GuiType dialPaid;
    private static GuiType callWindow;
    private static GuiType chatList;
    private static GuiType dialPad;
    private static GuiType callLogList;
    private static GuiType contactList;
    private static ContactPickerType contactPicker;
    private static GuiType messageBubble;
    private static ChatWindowBottomType chatWindowBottomType;
    private static DashboardType dashboardType;
    private static AccountViewType accountViewType;

    /**
     * Private, so only Builder.build reaches it. The constructor writes static state rather than
     * instance fields, so creating a second ViewConfig overwrites what the first one set.
     */
    private ViewConfig(final Builder builder) {
        callWindow = builder.callWindow;
        chatList = builder.chatList;
        dialPaid = builder.dialPaid;
        dialPad = builder.dialPad;
        callLogList = builder.callLogList;
        contactList = builder.contactList;
        contactPicker = builder.contactPicker;
        messageBubble = builder.messageBubble;
        rechargeWindow = builder.rechargeWindow;
        callRate = builder.callRate;
        didSettings = builder.didSettings;
        accessNumber = builder.accessNumber;
        chatWindowBottomType = builder.chatWindowBottomType;
        signUp = builder.signUp;
        profileInfoUpdatePage = builder.profileInfoUpdatePage;
        chatCreatorContactPicker = builder.chatCreatorContactPicker;
        dialog = builder.dialog;
        groupDetails = builder.groupDetails;
        helpAndSupport = builder.helpAndSupport;
        balanceTransfer = builder.balanceTransfer;
        packagePlans = builder.packagePlans;
        contactListView = builder.contactListView;
        settings = builder.settings;
        contactDetailsType = builder.contactDetailsType;
        splashType = builder.splashType;
        signUpPageTopIcon = builder.signUpPageTopIcon;
        dashboardType = builder.dashboardType;
        accountViewType = AccountViewType.MAXI;
        editProfile = builder.editProfile;
        userWiseFullCallLogType = builder.userWiseFullCallLogType;
        rechargeReport = builder.rechargeReport;
        about = builder.about;
        // login is a public builder field, so it can be set either by assigning it directly or
        // through withLogin; both reach this static only here.
        login = builder.login;
        account = builder.account;
    }

    /**
     * Like every getter here, this returns what the most recent build stored, or the field's
     * initial value if build has not run.
     */
    public static GuiType getDialPaid() {
        return dialPaid;
    }

    public static GuiType getChatCreatorContactPicker() {
        return chatCreatorContactPicker;
    }

    /**
     * The builder default is Agni, unlike most screens, which default to Base.
     */
    public static GuiType getCallWindow() {
        return callWindow;
    }

    public static GuiType getChatList() {
        return chatList;
    }

    public static GuiType getDialPad() {
        return dialPad;
    }

    public static GuiType getCallLogList() {
        return callLogList;
    }

    public static GuiType getContactList() {
        return contactList;
    }

    /**
     * The builder default is Chip; this is a ContactPickerType rather than a GuiType.
     */
    public static ContactPickerType getContactPicker() {
        return contactPicker;
    }

    public static GuiType getMessageBubble() {
        return messageBubble;
    }

    public static GuiType getRechargeWindow() {
        return rechargeWindow;
    }

    public static GuiType getCallRate() {
        return callRate;
    }

    public static GuiType getDidSettings() {
        return didSettings;
    }

    public static GuiType getAccessNumber() {
        return accessNumber;
    }

    /**
     * The builder default is STV, and the value is null before any build.
     */
    public static GuiType getSignUp() {
        return signUp;
    }

    public static GuiType getProfileInfoUpdatePage() {
        return profileInfoUpdatePage;
    }

    /**
     * The builder default is Maxi.
     */
    public static ChatWindowBottomType getChatWindowBottomType() {
        return chatWindowBottomType;
    }

    public static GuiType getGroupDetails() {
        return groupDetails;
    }

    /**
     * Returns ExpressCloudTalk both before any build, from the field initializer, and as the
     * builder default.
     */
    public static GuiType getHelpAndSupport() {
        return helpAndSupport;
    }

    /**
     * Returns Base before any build because of the field initializer.
     */
    public static GuiType getDialog() {
        return dialog;
    }

    public static GuiType getContactListView() {
        return contactListView;
    }

    public static GuiType getBalanceTransfer() {
        return balanceTransfer;
    }

    public static GuiType getPackagePlans() {
        return packagePlans;
    }

    public static GuiType getSettings() {
        return settings;
    }

    public static GuiType getContactDetailsType() {
        return contactDetailsType;
    }

    public static GuiType getRechargeReport() {
        return rechargeReport;
    }

    public static GuiType getEditProfile() {
        return editProfile;
    }

    public static GuiType getAbout() {
        return about;
    }

    public static GuiType getAccount() {
        return account;
    }

    public static GuiType getLogin() {
        return login;
    }

    /**
     * The Builder constructor is private, so this is the only way to get a builder. A typical call
     * chains with methods and ends in build, e.g. newBuilder().withCallWindow(x).build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Null before build; the builder default is GISTR.
     */
    public static DashboardType getDashboardType() {
        return dashboardType;
    }

    /**
     * Null before build; the builder default is ExpressCloudTalk.
     */
    public static GuiType getSplashType() {
        return splashType;
    }

    public static AccountViewType getAccountViewType() {
        return accountViewType;
    }

    public static GuiType getUserWiseFullCallLogType() {
        return userWiseFullCallLogType;
    }

    /**
     * A mutable collector of choices with no link to the statics until build. Changes made after
     * build take effect only if build is called again.
     */
    public static final class Builder {
        /**
         * Public and initialized here rather than in the constructor, so callers can assign it
         * directly. It still reaches the static field only through build.
         */
        public GuiType login = GuiType.Base;
        private GuiType dialPaid;
        private GuiType callWindow;
        private GuiType chatList;
        private GuiType dialPad;
        private GuiType callLogList;
        private GuiType contactList;
        private ContactPickerType contactPicker;
        private GuiType messageBubble;
        private GuiType rechargeWindow;
        private GuiType callRate;
        private GuiType didSettings;
        private GuiType accessNumber;
        private GuiType signUp;
        private GuiType profileInfoUpdatePage;
        private GuiType chatCreatorContactPicker;
        private ChatWindowBottomType chatWindowBottomType;
        private GuiType dialog;
        private GuiType groupDetails;
        private GuiType helpAndSupport;
        private GuiType balanceTransfer;
        private GuiType packagePlans;
        private GuiType contactListView;
        private GuiType settings;
        private GuiType contactDetailsType;
        private GuiType editProfile;
        private DashboardType dashboardType;
        private AccountViewType accountViewType;
        private GuiType splashType;
        private GuiType signUpPageTopIcon;
        private GuiType account;
        private GuiType userWiseFullCallLogType;
        private GuiType rechargeReport;
        private GuiType about;

        /**
         * Sets the values a build uses for any entry no with call changes. Most are Base; the
         * exceptions are callWindow Agni, signUp STV, helpAndSupport, splash and sign-up icon
         * ExpressCloudTalk, contact picker Chip, chat window bottom Maxi and dashboard GISTR.
         */
        private Builder() {
            dialPaid = GuiType.Base;
            callWindow = GuiType.Agni;
            account = GuiType.Base;
            contactList = GuiType.Base;
            chatList = GuiType.Base;
            dialPad = GuiType.Base;
            callLogList = GuiType.Base;
            contactPicker = ContactPickerType.Chip;
            messageBubble = GuiType.Base;
            rechargeWindow = GuiType.Base;
            callRate = GuiType.Base;
            didSettings = GuiType.Base;
            accessNumber = GuiType.Base;
            signUp = GuiType.STV;
            profileInfoUpdatePage = GuiType.Base;
            chatWindowBottomType = ChatWindowBottomType.Maxi;
            chatCreatorContactPicker = GuiType.Base;

            dialog = GuiType.Base;
            groupDetails = GuiType.Base;
            helpAndSupport = GuiType.ExpressCloudTalk;
            balanceTransfer = GuiType.Base;

            packagePlans = GuiType.Base;
            contactListView = GuiType.Base;
            settings = GuiType.Base;
            contactDetailsType = GuiType.Base;
            splashType = GuiType.ExpressCloudTalk;
            signUpPageTopIcon = GuiType.ExpressCloudTalk;
            dashboardType = DashboardType.GISTR;
            accountViewType = AccountViewType.MINI;
            editProfile = GuiType.Base;
            userWiseFullCallLogType = GuiType.Base;
            rechargeReport = GuiType.Base;
            about = GuiType.Base;
        }

        /**
         * Each with method overwrites one entry and returns the same builder for chaining. There
         * is no null check, so a null passed here becomes the static value after build.
         */
        public Builder withCallWindow(final GuiType val) {
            callWindow = val;
            return this;
        }

        public Builder withChatList(final GuiType val) {
            chatList = val;
            return this;
        }

        public Builder withDialPad(final GuiType val) {
            dialPad = val;
            return this;
        }

        public Builder withCallLogList(final GuiType val) {
            callLogList = val;
            return this;
        }

        public Builder withContactList(final GuiType val) {
            contactList = val;
            return this;
        }

        public Builder withContactPicker(final ContactPickerType val) {
            contactPicker = val;
            return this;
        }

        public Builder withMessageBubble(final GuiType val) {
            messageBubble = val;
            return this;
        }

        public Builder withRechargeWindow(final GuiType val) {
            rechargeWindow = val;
            return this;
        }

        public Builder withCallRate(final GuiType val) {
            callRate = val;
            return this;
        }

        public Builder withDIDSettings(final GuiType val) {
            didSettings = val;
            return this;
        }

        public Builder withAccessNumber(final GuiType val) {
            accessNumber = val;
            return this;
        }

        public Builder withSignUp(final GuiType val) {
            signUp = val;
            return this;
        }

        public Builder withProfileInfoUpdatePage(final GuiType val) {
            profileInfoUpdatePage = val;
            return this;
        }

        public Builder withChatWindowBottomType(final ChatWindowBottomType val) {
            chatWindowBottomType = val;
            return this;
        }

        public Builder withChatCreatorContactPicker(final GuiType val) {
            chatCreatorContactPicker = val;
            return this;
        }

        public Builder withDialog(final GuiType val) {
            dialog = val;
            return this;
        }

        public Builder withContactListView(final GuiType val) {
            contactListView = val;
            return this;
        }

        public Builder withGroupDetails(final GuiType val) {
            groupDetails = val;
            return this;
        }

        public Builder withHelpAndSupport(final GuiType val) {
            helpAndSupport = val;
            return this;
        }

        public Builder withBalanceTransfer(final GuiType val) {
            balanceTransfer = val;
            return this;
        }

        public Builder withPackagePlans(final GuiType val) {
            packagePlans = val;
            return this;
        }

        public Builder withSettings(final GuiType val) {
            settings = val;
            return this;
        }

        public Builder withContactDetailsType(final GuiType val) {
            contactDetailsType = val;
            return this;
        }

        /**
         * One of the few setters that takes a type other than GuiType; its value is read back
         * through getDashboardType.
         */
        public Builder withDashboard(final DashboardType val) {
            dashboardType = val;
            return this;
        }

        public Builder withAccountView(final AccountViewType val) {
            accountViewType = val;
            return this;
        }

        public Builder withRechargeReport(final GuiType val) {
            rechargeReport = val;
            return this;
        }

        public Builder withEditProfile(final GuiType val) {
            editProfile = val;
            return this;
        }

        public Builder withUserWiseFullCallLogType(final GuiType val) {
            userWiseFullCallLogType = val;
            return this;
        }

        public Builder withAbout(final GuiType val) {
            about = val;
            return this;
        }

        public Builder withSplash(final GuiType val) {
            splashType = val;
            return this;
        }

        public Builder withSignUpPageTopIcon(final GuiType val) {
            signUpPageTopIcon = val;
            return this;
        }

        /**
         * Same effect as assigning the public login field directly.
         */
        public Builder withLogin(final GuiType val) {
            login = val;
            return this;
        }

        public Builder withAccount(final GuiType val) {
            account = val;
            return this;
        }

        /**
         * Calling build twice on one builder applies the same values again. Building a fresh
         * builder resets every entry it leaves unset back to the defaults above.
         */
        public ViewConfig build() {
            return new ViewConfig(this);
        }

        /**
         * Placed after build but works like the other setters: it must be called before build for
         * the value to take effect.
         */
        public Builder withDialPaid(final GuiType val) {
            dialPaid = val;
            return this;
        }
    }
}
