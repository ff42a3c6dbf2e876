/*
 * Exposes stored voicemails in three read forms: a paging DataSource.Factory for paged lists, a
 * plain List, and a Kotlin Flow that emits lists. Writes cover bulk insert, deletion by object, by
 * id or of all rows, and recording a local file path. One shared instance forwards each call to
 * the voicemail DAO.
 */
package com.solnetro.base.data.db.repo;

import androidx.paging.DataSource;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.VoiceMail;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public class VoiceMailRepo {
    private static final VoiceMailRepo ourInstance = new VoiceMailRepo();

    public static VoiceMailRepo get() {
        return ourInstance;
    }

    private VoiceMailRepo() {
    }

    public DataSource.Factory<Integer, VoiceMail> getAll() {
        return AppDatabase.get().voiceMailDao().getAllVoiceMail();
    }

    public List<VoiceMail> getStaticVoiceMails() {
        return AppDatabase.get().voiceMailDao().getStaticVoiceMails();
    }

    public Flow<List<VoiceMail>> getStaticVoiceMailsFlow() {
        return AppDatabase.get().voiceMailDao().getStaticVoiceMailsFlow();
    }

    public boolean isVoiceMailExist() {
        return AppDatabase.get().voiceMailDao().isVoiceMailExist();
    }

    public void insert(List<VoiceMail> VoiceMailList) {
        AppDatabase.get().voiceMailDao().insertAll(VoiceMailList);
    }

    public void deleteVoiceMail(VoiceMail voiceMail){
        AppDatabase.get().voiceMailDao().delete(voiceMail);
    }

    public void deleteVoiceMailById(String voiceMailID){
        AppDatabase.get().voiceMailDao().deleteById(voiceMailID);
    }

    public void deleteAll(){
        AppDatabase.get().voiceMailDao().deleteAll();
    }

    /**
     * Only the voicemail's id and its current file URL are read from voiceMail, and both are
     * passed with the new local path.
     */
    public void updateVoiceMailPath(VoiceMail voiceMail, String filePath){
        AppDatabase.get().voiceMailDao().updateVoiceMailPath(voiceMail.voiceMailID, voiceMail.getFileURL(), filePath);
    }

    public int countVoiceMails(){
        return AppDatabase.get().voiceMailDao().countVoiceMails();
    }
}
