/*
 * Static holders for the provisioning settings and the engine configuration, each a single
 * instance made at class load and returned by its getter, so every caller shares and changes the
 * same object. The app fills them before the engine reads them. Instances of SIPProvider carry the
 * running engine's context and user name apart from this static state.
 */
package com.revesoft.itelmobiledialer.signalling;

import android.content.Context;
import android.provider.Settings;

import com.solnetro.base.apputil.dialer.DialerEvent;
import com.solnetro.base.apputil.dialer.DialerEventHook;
import com.solnetro.base.apputil.eventlistener.GroupInfoFetchRequestData;

/**
 * The app's side of the SIP engine that the library reads: the provisioning settings (billing
 * server, signalling domain, ...), the engine configuration with its hooks, and the running
 * engine's context and user. The app sets them; tests and the example point billingUrl and
 * signallingDomain at their local servers.
 */
public class SIPProvider {

    /** Provisioned settings; the app fills them at start. */
    public static class ProvisioningInfo {
        public String billingUrl = "";
        /**
         * Starts as an empty array rather than null, so code that loops over the domains before
         * provisioning sees none.
         */
        public String[] signallingDomain = new String[0];
        /** Support numbers separated by ";". */
        public String SUPPORT_EXTENSION;
        public boolean e2eSupport;
        public String mandatoryUpdateReason;
    }

    public static class UserConfig {
        public String userName;
    }

    /** Values that change while the engine runs. */
    public static class DynamicDataHook {
        /** Server time minus device time, in milliseconds. */
        public long timeAdjustment;
        public UserConfig userConfig = new UserConfig();
    }

    public static class Configuration {
        public String appName;
        public String mediaDownloadPath;
        public DynamicDataHook dynamicDataHook = new DynamicDataHook();
        public DatabaseHook databaseHook;

        public String getAppName() {
            return appName;
        }

        public String getMediaDownloadPath() {
            return mediaDownloadPath;
        }
    }

    /**
     * final fixes only the reference; the fields of the object stay writable by anyone who calls
     * the getter.
     */
    private static final ProvisioningInfo provisioningInfo = new ProvisioningInfo();
    private static final Configuration configuration = new Configuration();

    public static boolean registrationFlag = false;
    public static String currentCurrency = "";

    public Context context;
    public String userName;

    public static ProvisioningInfo getProvisioningInfo() {
        return provisioningInfo;
    }

    /**
     * Returns the shared Configuration; its dynamicDataHook and the userConfig inside it are
     * created with it, so they are not null unless someone reassigns them.
     */
    public static Configuration getConfiguaration() {
        return configuration;
    }

    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID from the secure system settings through the given context's content
        // resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Asks the engine for a group's details, through the same event as GroupInfoFetcher.
     */
    public void queryGroupInfo(String groupId, boolean e2eSupport) {
        // Sends only the group ID through the dialer event hook; the answer arrives through that
        // event's handling, not through a return value.
        DialerEventHook.getInstance().dispatchEvent(DialerEvent.RequestToFetchGroupInfo,
                new GroupInfoFetchRequestData(groupId));
    }
}
