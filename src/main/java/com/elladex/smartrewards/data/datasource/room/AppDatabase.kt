/*
 * Declares the Room database at schema version 1 with the recent_data_search table; Room generates
 * both the subclass and the DAO behind recentDataDao.
 */
package com.elladex.smartrewards.data.datasource.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RecentDataModel::class] , version = 1,exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract val recentDataDao: RecentDataDao
}
