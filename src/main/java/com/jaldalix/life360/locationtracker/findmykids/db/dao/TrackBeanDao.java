/*
 * Declares the Room operations on the track table: replacing inserts, bulk deletes, and reads
 * filtered by a time cutoff or a user id. Times and user ids are passed as strings, and the cutoff
 * queries compare them as text.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;

import java.util.ArrayList;

@Dao
public abstract interface TrackBeanDao
{
  /**
   * Conflict strategy 1 is replace, so a bean whose key already exists overwrites the stored row.
   */
  @Insert(onConflict=1)
  public abstract void insert(TrackBean bean);
  
  @Query("Delete FROM track where startTime < :date")
  public abstract void deleteStartedBefore(String date);
  
  @Query("Delete FROM track where (startTime < :date and endTime is null) or endTime < :date")
  public abstract void deleteBefore(String date);
  
  @Query("SELECT * FROM track where (startTime < :date and endTime is null) or endTime < :date group by startTime")
  public abstract ArrayList getTracksBefore(String date);
  
  @Query("DELETE FROM track")
  public abstract void deleteAll();

  @Query("DELETE FROM track WHERE userId = :userId")
  public abstract void deleteByUserId(String userId);

  @Query("SELECT * FROM track WHERE userId = :userId")
  public abstract ArrayList getByUserId(String userId);

  @Query("SELECT * FROM track")
  public abstract ArrayList getAll();

  @Insert(onConflict=1)
  public abstract void insertAll(ArrayList tracks);
}
