/*
 * Keeps the subscriber table through the subscriber DAO: bulk inserts, create-or-update by number,
 * LiveData for screens and deletes by number list. deleteSubscriber first collects processed
 * numbers from the subscriber sender table for one caller id. It then deletes through the same
 * call that deleteOldSubscriberByNumberList uses.
 */
package com.solnetro.base.data.db.repo;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over the subscriber DAO. Calls run on the calling thread.
 */
public class SubscriberRepo {
    private static final SubscriberRepo ourInstance = new SubscriberRepo();

    public static SubscriberRepo get() {
        return ourInstance;
    }

    private SubscriberRepo() {
    }

    public LiveData<List<Subscriber>> getSubscriberLive() {
        return AppDatabase.get().subscriberDao().getSubscriberLive();
    }

    public List<Long> insertAll(List<Subscriber> subscribers) {
        return AppDatabase.get().subscriberDao().insertAll(subscribers);
    }

    /**
     * Adds the subscriber for number, or updates the stored one; name and lookup key come from the
     * contact with that number.
     */
    public void createSubscriber(String number, String callerId) {
        AppDatabase.get().subscriberDao().createOrUpdateSubscriber(number, callerId);
    }

    public void deleteOldSubscriberByNumberList(List<String> numberList) {
        AppDatabase.get().subscriberDao().deleteOldSubscriberByNumberList(numberList);
    }

    /**
     * Deletes the subscribers of the numbers that the subscriber sender table batches under this
     * packet caller id.
     */
    public void deleteSubscriber(String callerId) {
        List<String> numberList = new ArrayList<>();
        for (ProcessedNumberNamePair pair : AppDatabase.get().subscriberSenderEntityDao().getNameAndNumberPairForCallerId(callerId)) {
            // Only each pair's processed number is kept; the delete needs no names.
            numberList.add(pair.getProcessedNumber());
        }
        // A caller id with no sender rows gives an empty list, which is passed to the DAO as it
        // is.
        AppDatabase.get().subscriberDao().deleteOldSubscriberByNumberList(numberList);
    }
}
