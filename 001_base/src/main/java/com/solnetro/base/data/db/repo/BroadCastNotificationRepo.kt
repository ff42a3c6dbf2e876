/*
 * Forwards reads and writes for broadcast notifications to the DAO, which is fetched from
 * AppDatabase.get() on every call, so the repo holds no state of its own. One eager instance is
 * built in the companion and handed out by get(), since the constructor is private. Read methods
 * return Room LiveData that re-emits as rows change. insert first asks the DAO whether the id
 * exists, then either inserts or updates.
 */
package com.solnetro.base.data.db.repo

import androidx.lifecycle.LiveData
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.entities.BroadCastNotification

class BroadCastNotificationRepo private constructor() {

    fun getAllNotice():LiveData<List<BroadCastNotification>>{
        return AppDatabase.get().broadCastNotificationDao().getAllNotice()
    }
    fun getAllNewNotifications(): LiveData<List<BroadCastNotification>> {
        return AppDatabase.get().broadCastNotificationDao().getAllNewNotifications()
    }

    fun getAllNotification(): LiveData<List<BroadCastNotification>> {
        return AppDatabase.get().broadCastNotificationDao().getAllNotification()
    }
    /**
     * Upserts by id: a new id is inserted whole, while an existing id only gets its subject,
     * description and time refreshed. Type 0 uses the update overload that takes no seen value;
     * any other type also writes the incoming seen flag. For example, a type-0 notification with
     * id 7 that arrives again goes through the four-argument update.
     */
    fun insert(broadCastNotification: BroadCastNotification){
        if(!AppDatabase.get().broadCastNotificationDao().isNotificationHasAlreadyInserted(broadCastNotification.id)){
            AppDatabase.get().broadCastNotificationDao().insert(broadCastNotification)
        }
        else{
            if(broadCastNotification.type==0){
                AppDatabase.get().broadCastNotificationDao().updateNotification(broadCastNotification.id,broadCastNotification.subject,
                    broadCastNotification.description,broadCastNotification.time)
            }
            else{
                AppDatabase.get().broadCastNotificationDao().updateNotification(broadCastNotification.id,broadCastNotification.subject,
                    broadCastNotification.description,broadCastNotification.time,broadCastNotification.seen)
            }
        }
    }
    fun deleteNotificationById(id:Int){
        AppDatabase.get().broadCastNotificationDao().deleteNotificationById(id)
    }
    /**
     * LiveData count of new notifications, which Room re-emits whenever the table changes.
     */
    fun getNewNotificationCount(): LiveData<Int> {
        return AppDatabase.get().broadCastNotificationDao().getNewNotificationCount()
    }


    fun makeAllNewNotificationAsSeen(){
        AppDatabase.get().broadCastNotificationDao().makeAllNewNotificationAsSeen()
    }
    fun markNoticesAsSeen(id: Int){
        AppDatabase.get().broadCastNotificationDao().markNoticesAsSeen(id)
    }
    fun markNotificationsAsSeen(id: Int){
        AppDatabase.get().broadCastNotificationDao().markNotificationsAsSeen(id)
    }
    fun markNotificationAsSeen(id: Int){
        AppDatabase.get().broadCastNotificationDao().markNotificationAsSeen(id)
    }
    companion object {
        private val broadCastNotificationRepo:BroadCastNotificationRepo = BroadCastNotificationRepo()
        @JvmStatic
        fun get(): BroadCastNotificationRepo {
            return broadCastNotificationRepo
        }
    }
}
