/*
 * Room entity for the burn_timers table, one row per target string holding a duration in
 * milliseconds and a selection index. Rows are assembled through the nested builder, whose build
 * copies its three fields into a new BurnTimer.
 */
package com.solnetro.base.data.db.entities.burn;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "burn_timers")
public class BurnTimer {
    /**
     * The key is supplied by the caller, so the table holds at most one row per target string.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "target")
    public String target;

    @ColumnInfo(name = "burn_time_millis")
    public long burnTimeMillis;

    @ColumnInfo(name = "burn_timer_selection_index")
    public int burnTimerSelectionIndex;

    public String getTarget() {
        return target;
    }

    public long getBurnTimeMillis() {
        return burnTimeMillis;
    }

    public int getBurnTimerSelectionIndex() {
        return burnTimerSelectionIndex;
    }

    public static final class BurnTimerBuilder {
        public int burnTimerSelectionIndex;
        public long burnTimeMillis;
        public String target;

        private BurnTimerBuilder() {
        }

        /**
         * The factory sits on the builder itself, so callers start with
         * BurnTimerBuilder.newBuilder().
         */
        public static BurnTimerBuilder newBuilder() {
            return new BurnTimerBuilder();
        }

        public BurnTimerBuilder withTarget(String val) {
            target = val;
            return this;
        }

        public BurnTimerBuilder withBurnTimerSelectionIndex(int val) {
            burnTimerSelectionIndex = val;
            return this;
        }

        public BurnTimerBuilder withBurnTimeMillis(long val) {
            burnTimeMillis = val;
            return this;
        }

        /**
         * Each call makes a fresh BurnTimer, so one builder can produce several. build does not
         * check that target was set.
         */
        public BurnTimer build() {
            BurnTimer burnTimer = new BurnTimer();
            burnTimer.burnTimerSelectionIndex = this.burnTimerSelectionIndex;
            burnTimer.burnTimeMillis = this.burnTimeMillis;
            burnTimer.target = this.target;
            return burnTimer;
        }
    }
}
