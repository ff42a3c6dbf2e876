/*
 * Abstract fragment base with two search strings that start empty. Subclasses supply loadData, and
 * every resume writes a log line.
 */
package com.solnetro.base.apputil.arch;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.solnetro.base.apputil.broadcaster.SimpleBroadcaster;
import com.revesoft.logger.Timber;

public abstract class LazyFragment extends Fragment {
    protected String currentSearchString = "";
    protected String oldSearchString = "";

    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        Timber.i("LazyFragment");
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run only while the
     * fragment has a host activity.
     */
    public void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver, IntentFilter filter) {
        SimpleBroadcaster.registerReceiver(requireActivity(), broadcastReceiver, filter);
    }
}
