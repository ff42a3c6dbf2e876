/*
 * Holds the contact, subscriber and group LiveData that CommonData observes. Each is created once
 * from its repository when the ViewModel is built, so repeated getter calls on one instance return
 * the same object.
 */
package com.solnetro.base.data.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.db.repo.GroupRepo;
import com.solnetro.base.data.db.repo.SubscriberRepo;

import java.util.List;

public class CommonDataViewModel extends ViewModel {

    /**
     * These are field initializers, so the queries are created when ViewModelProvider first builds
     * this ViewModel for an activity.
     */
    private LiveData<List<Contact>> contactsLiveData = ContactRepo.get().getAllContactsLive();
    private LiveData<List<Subscriber>> subscriberLiveData = SubscriberRepo.get().getSubscriberLive();
    private LiveData<List<Group>> groupLiveData = GroupRepo.get().getAllGroupLive();

    LiveData<List<Contact>> getContactsLiveData() {
        return contactsLiveData;
    }

    LiveData<List<Subscriber>> getSubscriberLiveData() {
        return subscriberLiveData;
    }

    public LiveData<List<Group>> getGroupLiveData() {
        return groupLiveData;
    }
}
