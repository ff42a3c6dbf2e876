/*
 * Holds three LiveData streams (contact name/number pairs, group name/number pairs and emergency
 * contacts), each fetched from its repository on first request and cached in a field. Later calls
 * return the same instance, so every observer of one ViewModel instance shares one stream per
 * kind.
 */
package com.solnetro.base.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.GroupNameNumber;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.db.repo.GroupRepo;

import java.util.List;

public class NameNumberViewModel extends ViewModel {
    private LiveData<List<ContactNameNumber>> data;
    private LiveData<List<GroupNameNumber>> dataGroup;
    private LiveData<List<DirectorySearchContact>> emergencyContact;



    public LiveData<List<ContactNameNumber>> getNameNumberPair() {
        if (data == null) {
            data = ContactRepo.get().getNameNumberPair();
        }
        return data;
    }

    public LiveData<List<GroupNameNumber>> getGroupNameNumberPair() {
        if (dataGroup == null) {
            dataGroup = GroupRepo.get().getNameNumberPair();
        }
        return dataGroup;
    }

    public LiveData<List<DirectorySearchContact>> getEmergencyContact(){
        if(emergencyContact == null){
            // The fixed filter argument is used only on the first call; later calls return the
            // cached stream whatever the caller wants.
            emergencyContact = ContactRepo.get().getEmergencyContacts("%%");
        }

        return emergencyContact;
    }
}
