/*
 * Dashboard data calls that each return a Flow of Result wrapping stats, theme or account data.
 * Callers collect the flow to receive the outcome.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

import com.solnetro.base.data.api.Result

import kotlinx.coroutines.flow.Flow

interface IDashboardApi {
     suspend fun dashboardStatRequest(parentAccountId: String, accountId: String): Flow<Result<DashboardStat>>
     suspend fun fetchDashboardStat(): Flow<Result<DashboardStat>>
     suspend fun fetchThemeInfo(): Flow<Result<ThemeData>>
     suspend fun fetchAccountInfo(): Flow<Result<AccountInfo>>
}
