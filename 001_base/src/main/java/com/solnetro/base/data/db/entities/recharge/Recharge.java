/*
 * Maps recharge_table, one row per recharge, with the amount kept as text. The five-argument
 * constructor fills every NOT NULL column except refund_text.
 */
package com.solnetro.base.data.db.entities.recharge;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One account recharge and its payment status.
 */
@Entity(tableName = "recharge_table")
public class Recharge {
    /**
     * With autoGenerate, leaving _id at 0 lets SQLite assign the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "amount")
    @NonNull
    public String amount;

    @ColumnInfo(name = "currency_code")
    @NonNull
    public String currencyCode;

    @ColumnInfo(name = "transaction_id")
    @NonNull
    public String transactionId;

    @ColumnInfo(name = "payment_method")
    @NonNull
    public String paymentMethod;

    @ColumnInfo(name = "status")
    public int status;

    /**
     * A caller that builds a Recharge itself must set refundText before inserting, since the
     * column is NOT NULL and the constructor leaves it null.
     */
    @ColumnInfo(name = "refund_text")
    @NonNull
    public String refundText;

    // Room reads rows through this constructor, then sets _id and refundText.
    public Recharge(@NonNull String amount, @NonNull String currencyCode, @NonNull String transactionId,
                    @NonNull String paymentMethod, int status) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.status = status;
    }
}
