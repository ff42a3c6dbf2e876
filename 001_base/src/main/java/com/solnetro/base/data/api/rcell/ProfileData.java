/*
 * Gson root for the "data" object in login and profile responses, pairing subscriber details with
 * service expirations. RCellApi fills it and also keeps the raw JSON in preferences so it can be
 * rebuilt later.
 */
package com.solnetro.base.data.api.rcell;

import com.google.gson.annotations.SerializedName;

public class ProfileData {
    @SerializedName("subscriber")
    private SubscriberDetails subscriberDetails;
    /**
     * Stays null after parsing when the key is absent, because Gson leaves missing fields unset.
     */
    @SerializedName("service_expirations")
    private ServiceExpirations serviceExpirations;

    public SubscriberDetails getSubscriberDetails(){
        return subscriberDetails;
    }

    public void setSubscriberDetails(SubscriberDetails subscriberDetails){
        this.subscriberDetails = subscriberDetails;
    }

    public ServiceExpirations getServiceExpirations(){
        return serviceExpirations;
    }

    public void setServiceExpirations(ServiceExpirations serviceExpirations){
        this.serviceExpirations = serviceExpirations;
    }
}
