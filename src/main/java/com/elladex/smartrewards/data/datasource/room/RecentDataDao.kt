/*
 * Reads and writes rows of recent_data_search through Room-generated code: single insert and
 * delete, a clear-all, an observable newest-first list and a synchronous oldest-first list.
 */
package com.elladex.smartrewards.data.datasource.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentDataDao {
    /**
     * REPLACE overwrites any existing row with the same wordId, and a wordId of 0 lets Room
     * generate a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWord(wordModel: RecentDataModel)

    @Delete
    fun deleteWord(wordModel: RecentDataModel)

    @Query("DELETE FROM recent_data_search")
    fun deleteAllWord()

    /**
     * The LiveData re-queries whenever recent_data_search changes and lists the newest ids first.
     */
    @get:Query("SELECT * FROM recent_data_search ORDER BY wordId DESC")
    val allWordDESC:LiveData<List<RecentDataModel>>

    /**
     * Returns the rows directly instead of through LiveData, and Room by default throws if this is
     * called on the main thread.
     */
    @Query("SELECT * FROM recent_data_search ORDER BY wordId ASC")
    fun getAllWordASC():List<RecentDataModel>
}
