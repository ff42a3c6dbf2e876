/*
 * Waits two seconds, then asks the dialer event hook to fetch info for each distinct group id in
 * the repository, one request at a time.
 */
package com.solnetro.base.data.api.group

import com.solnetro.base.apputil.dialer.DialerEvent
import com.solnetro.base.apputil.dialer.DialerEventHook
import com.solnetro.base.apputil.eventlistener.GroupInfoFetchRequestData
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.repo.GroupRepo

class GroupInfoFetcher {

    companion object {

        // RUN BACKGROUND FETCHER //
        fun fetchAllGroupInfo() {
            Executor.ex {
                Thread.sleep(2000)
                val groups = GroupRepo.get().allUniqueGroupIds()
                groups.forEach {
                    DialerEventHook.getInstance().dispatchEvent(
                        DialerEvent.RequestToFetchGroupInfo,
                        GroupInfoFetchRequestData(it)
                    )
                    // The 100 ms pause after each dispatch spaces the requests out, so N groups
                    // take about N tenths of a second after the first wait.
                    Thread.sleep(100)
                }
            }
        }
    }
}
