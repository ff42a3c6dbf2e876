/*
 * Error-first callback: either an exception or a parsed result, the other null.
 */
package com.solnetro.base.data.api.contact.advanced_search;

public interface AdvancedSearchListener {
  void onResultReceived(Exception e, AdvanceSearchResult result);
}
