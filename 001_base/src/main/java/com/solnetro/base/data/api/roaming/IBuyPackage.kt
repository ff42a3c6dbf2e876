package com.solnetro.base.data.api.roaming

/**
 * Callback contract for package purchase: a status code, the bought item, or a progress toggle.
 */
interface IBuyPackage {
    fun onBuyPackage(status: Int)
    fun onBuyPackage(packageItem: PackageItem)
    fun showProgress(showProgress: Boolean)
}
