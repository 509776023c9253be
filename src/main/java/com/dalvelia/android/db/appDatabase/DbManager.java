/*
 * Keeps one Room database for the whole process, built on first request and reused after.
 */
package com.dalvelia.android.db.appDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalvelia.android.db.dao.CommonDao;
import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.db.entity.PlayEntity;

/**
 * The app's one local database. The screens query it on the main thread.
 */
@Database(entities = {PlayEntity.class, AttentionEntity.class, DownFileEntity.class}, version = 1, exportSchema = false)
public abstract class DbManager extends RoomDatabase {
    private static final String DB_NAME = "video.db";
    private static volatile DbManager sInstance;

    // Double-checked locking: the volatile field lets callers skip the lock once the instance
    // exists, and the second check stops two threads from both building it. The application
    // context is kept so the database holds no activity.
    public static DbManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DbManager.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), DbManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract CommonDao commonDao();
}
