package com.solnetro.base.apputil.values;

/**
 * Definition of SMS log status as <code>short</code> keywords
 *
 */
public interface SMSLogStatus {
	/* uses only small typed values as status */
	short SUCCESSFUL = 1;
	short FAILED = 0;
	/**
	 * Compare statuses by equality, because PENDING is 100, above SUCCESSFUL's 1.
	 */
	short PENDING = 100;
}
