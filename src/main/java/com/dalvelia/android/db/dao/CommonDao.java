/*
 * A Room DAO whose SQL sits in each annotation. Inserts take one or more rows, deletes and updates
 * match by id or by video fields, and reads return lists, most sorted by createTime descending.
 */
package com.dalvelia.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.db.entity.PlayEntity;

import java.util.List;

/**
 * Play history, favourites and downloads. Implemented by {@link CommonDao_Impl}.
 */
@Dao
public interface CommonDao {

    @Insert
    void insertPlayEntity(PlayEntity... entitys);

    @Insert
    void insertAttentionEntity(AttentionEntity... entitys);

    @Insert
    void insertDownFileEntity(DownFileEntity... entitys);

    @Insert
    void insertDownFileEntity(List<DownFileEntity> list);

    /**
     * Removes every play entry of that video at that grade, not only the newest.
     */
    @Query("delete from PlayEntity WHERE videoGrade= :videoGrade and videoId = :videoId")
    void deletePlayEntity(String videoGrade, String videoId);

    @Query("delete from PlayEntity WHERE id = :id")
    void deletePlayEntity(long id);

    @Query("delete from AttentionEntity WHERE videoId = :videoId")
    void deleteAttentionEntity(String videoId);

    @Query("delete from DownFileEntity WHERE id = :id")
    void deleteDownFileEntity(long id);

    /**
     * Argument order is downType, soFarBytes, id; the two-argument overload below takes the id
     * first.
     */
    @Query("UPDATE DownFileEntity SET downType = :downType, soFarBytes = :soFarBytes where id = :id")
    int updateDownFileEntity(int downType, int soFarBytes, int id);

    /**
     * Marks a row finished (downType 4) and stores its final size.
     */
    @Query("UPDATE DownFileEntity SET downType = 4, totalBytes= :totalBytes  where id = :id")
    int updateDownFileEntity(int id, int totalBytes);

    /**
     * createTime is a TEXT column, so ORDER BY compares strings; the newest rows come first only
     * when the stored times sort that way as text.
     */
    @Query("SELECT * FROM PlayEntity ORDER BY createTime DESC")
    List<PlayEntity> getAllPlayEntity();

    @Query("SELECT * FROM PlayEntity WHERE videoGrade= :videoGrade and videoId = :videoId")
    List<PlayEntity> getAllPlayEntity(String videoGrade, String videoId);

    @Query("SELECT * FROM PlayEntity WHERE videoId = :videoId ORDER BY createTime DESC")
    List<PlayEntity> getAllPlayEntity(String videoId);

    @Query("SELECT * FROM AttentionEntity ORDER BY createTime DESC")
    List<AttentionEntity> getAllAttentionEntity();

    @Query("SELECT * FROM AttentionEntity WHERE videoId = :videoId")
    List<AttentionEntity> getAllAttentionEntity(String videoId);

    @Query("SELECT * FROM DownFileEntity ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntity();

    /**
     * SQLite returns one row per videoId and takes the other columns from one of that video's
     * rows, so this lists each video once rather than each episode.
     */
    @Query("SELECT * FROM DownFileEntity  group by videoId ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntityByVideoId();

    @Query("SELECT * FROM DownFileEntity where downType =:downType ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntityByDownType(int downType);

    /**
     * Finished episodes of one video; getDownFileEntityNotByDownType(String) returns the rest.
     */
    @Query("SELECT * FROM DownFileEntity where downType = 4 and videoId = :videoId ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntityByDownType(String videoId);

    @Query("SELECT * FROM DownFileEntity where downType !=:downType ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntityNotByDownType(int downType);

    @Query("SELECT * FROM DownFileEntity where downType != 4 and videoId = :videoId ORDER BY createTime DESC")
    List<DownFileEntity> getDownFileEntityNotByDownType(String videoId);

    @Query("SELECT * FROM DownFileEntity WHERE id = :id")
    List<DownFileEntity> getDownFileEntity(int id);

    /**
     * Finds an episode already queued by URL and episode. A null argument matches nothing, since =
     * never holds for NULL in SQL.
     */
    @Query("SELECT * FROM DownFileEntity WHERE downUrl = :downUrl and ji = :ji ")
    List<DownFileEntity> getDownFileEntity(String downUrl, String ji);
}
