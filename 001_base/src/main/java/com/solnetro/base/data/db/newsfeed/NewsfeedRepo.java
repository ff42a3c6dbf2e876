/*
 * Lazily created singleton that forwards to the newsfeed DAO obtained from AppDatabase.get().
 * Every method except update calls the DAO directly on the caller's thread, while update hands its
 * write to a background task. insertAll() seeds a fixed set of categories only into an empty
 * table, and the list overload inserts caller-supplied rows one by one.
 */
package com.solnetro.base.data.db.newsfeed;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class NewsfeedRepo {
    private static NewsfeedRepo newsfeedRepo = null;


    private NewsfeedRepo() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static NewsfeedRepo get() {
        if (newsfeedRepo == null) {
            newsfeedRepo = new NewsfeedRepo();
        }
        return newsfeedRepo;
    }

    public void removeStatusForCategory(String category) {
        AppDatabase.get().newsfeedDao().removeStatus(category);
    }

    public void setStatusForCategory(String category) {
        AppDatabase.get().newsfeedDao().setStatus(category);
    }

    public LiveData<List<Newsfeed>> getAll() {
        return AppDatabase.get().newsfeedDao().getAll();
    }

    public void update(Newsfeed newsfeedCategory) {
        // Returns at once, so the change may not yet be written when this method returns;
        // THREAD_POOL_EXECUTOR lets several updates run in parallel instead of one after another.
        new updateAsyncTask(AppDatabase.get().newsfeedDao()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newsfeedCategory);

    }

    public void insertAll() {

        // getAnyWord fetches at most one row, so seeding happens only when the table has no rows
        // at all; even one existing row skips it.
        if (AppDatabase.get().newsfeedDao().getAnyWord().length < 1) {
            Newsfeed newsfeedBd = new Newsfeed(1, "Bangladesh", 0);
            Newsfeed newsfeedInt = new Newsfeed(2, "International", 0);
            Newsfeed sports = new Newsfeed(3, "Sports", 0);
            Newsfeed science = new Newsfeed(4, "Technology", 0);
            Newsfeed entertainment = new Newsfeed(5, "Entertainment", 0);
            Newsfeed lifestyle = new Newsfeed(6, "LifeStyle", 0);
            Newsfeed health = new Newsfeed(7, "Health", 0);
            Newsfeed buisness = new Newsfeed(8, "Business", 0);
            Newsfeed assorted = new Newsfeed(9, "Science", 0);

            AppDatabase.get().newsfeedDao().insertAll(newsfeedBd, newsfeedInt, sports, science, entertainment, lifestyle, health, buisness, assorted);
        }
    }

    public void insertAll(ArrayList<Newsfeed> newsfeedArrayList) {

        // An empty list inserts nothing.
        if (newsfeedArrayList.size() > 0) {

            for (int i = 0; i < newsfeedArrayList.size(); i++) {
                Newsfeed newsfeed = newsfeedArrayList.get(i);

                // Each row gets its own insert call, so rows before a failing one stay stored;
                // with Room's default abort strategy a duplicate primary key throws.
                AppDatabase.get().newsfeedDao().insertAll(newsfeed);


            }

        }

    }

    public void removeALl() {
        if (AppDatabase.get().newsfeedDao() != null) {
            AppDatabase.get().newsfeedDao().removeAll();
        }

    }

    public List<String> getAllSavedCategories() {
        return AppDatabase.get().newsfeedDao().getAllSavedCategory();
    }


    /**
     * Static nested so it keeps no reference to the repository; only the first argument passed to
     * execute is written.
     */
    private static class updateAsyncTask extends AsyncTask<Newsfeed, Void, Void> {

        private NewsfeedDao mDao;

        updateAsyncTask(NewsfeedDao dao) {
            mDao = dao;
        }

        @Override
        protected Void doInBackground(Newsfeed... params) {
            mDao.updateStatus(params[0]);
            return null;
        }

    }
}
