/*
 * Declares Room queries over the voice_mail table, on top of the entity operations inherited from
 * BaseDao. Results come back as plain lists, a paging source, a Flow or LiveData, and most are
 * ordered newest first by ReceivedTimeStamp.
 */
package com.solnetro.base.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.VoiceMail;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface VoiceMailDao extends BaseDao<VoiceMail> {

    @Query("SELECT * FROM voice_mail")
    List<VoiceMail> getAll();

    @Query("SELECT * from voice_mail order by ReceivedTimeStamp desc")
    DataSource.Factory<Integer, VoiceMail> getAllVoiceMail();

    /**
     * Room turns the row count into a boolean that is true when at least one voice mail is stored.
     */
    @Query("SELECT COUNT(*) from voice_mail")
    boolean isVoiceMailExist();

    @Query("DELETE FROM voice_mail")
    void deleteAll();

    @Query("DELETE FROM voice_mail WHERE voiceMailID=:voiceMailID")
    void deleteById(String voiceMailID);

    @Query("SELECT * from voice_mail order by ReceivedTimeStamp desc")
    List<VoiceMail> getStaticVoiceMails();

    @Query("SELECT * from voice_mail order by ReceivedTimeStamp desc")
    Flow<List<VoiceMail>> getStaticVoiceMailsFlow();

    /**
     * Unlike deleteAll, returns how many rows were removed.
     */
    @Query("DELETE FROM voice_mail")
    int deleteAllVoiceMails();

    /**
     * Only rows matching both the ID and the file URL get the new path.
     */
    @Query("UPDATE voice_mail SET localFilePath = :localPath WHERE voiceMailID = :voiceMailID AND fileURL = :fileURL")
    void updateVoiceMailPath(String localPath, String voiceMailID, String fileURL);

    @Query("SELECT COUNT(*) FROM voice_mail")
    int countVoiceMails();

    /**
     * A ReadTimeStamp of 0 marks a voice mail as unread.
     */
    @Query("SELECT * FROM VOICE_MAIL WHERE ReadTimeStamp = 0 ORDER BY ReceivedTimeStamp DESC")
    LiveData<List<VoiceMail>> getUnreadVoiceMail();

    /**
     * Counts voice mails received at or after the given time, inclusive.
     */
    @Query("SELECT COUNT(*) FROM VOICE_MAIL WHERE ReceivedTimeStamp >= CAST(:time AS INT)")
    int getVoiceMailCountByTime(long time);

    /**
     * Overloads the String version; the ID is bound as an integer.
     */
    @Query("DELETE FROM VOICE_MAIL WHERE voiceMailID = :id")
    void deleteById(int id);
}
