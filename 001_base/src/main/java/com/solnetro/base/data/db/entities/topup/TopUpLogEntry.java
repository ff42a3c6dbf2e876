/*
 * Plain holder for one top-up record with a text amount and an integer id.
 */
package com.solnetro.base.data.db.entities.topup;

public class TopUpLogEntry {
    public String amount;
    public String number;
    public int status;
    public long time;
    public int topupid;
}
