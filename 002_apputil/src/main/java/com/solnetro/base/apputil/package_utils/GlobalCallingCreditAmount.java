/*
 * Holds one id and amount pair from the credit list, both kept as the strings read;
 * PackageSelectionObject.processGlobalCallingCreditAmouts fills a list of these.
 */
package com.solnetro.base.apputil.package_utils;

/**
 * One "id,amount" row of the billing server's global calling credit list.
 */
public class GlobalCallingCreditAmount {
    private String id;
    private String amount;

    public GlobalCallingCreditAmount(String id, String amount) {
        this.id = id;
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
