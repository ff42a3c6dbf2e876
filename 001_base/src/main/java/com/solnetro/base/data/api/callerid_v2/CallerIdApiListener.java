/*
 * Two no-argument callbacks that report whether a caller ID update succeeded.
 */
package com.solnetro.base.data.api.callerid_v2;

public interface CallerIdApiListener {
  void onSuccess();

  void onFailed();
}
