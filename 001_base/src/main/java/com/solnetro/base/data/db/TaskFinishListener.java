/*
 * Callback whose one no-argument method signals that some task has ended, carrying no result or
 * error.
 */
package com.solnetro.base.data.db;

public interface TaskFinishListener {
	void onTaskFinished();
}
