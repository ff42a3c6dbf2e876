/*
 * Callback that gets either the parsed package items or a bare failure signal.
 */
package com.solnetro.base.data.api.roaming;

import java.util.List;

public interface IPackageHandlerResponse {
    public void onSuccess(List<PackageItem> packageItems);
    public void onFail();
}
