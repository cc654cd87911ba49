package com.elladex.smartrewards.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_data_search")
class RecentDataModel(@field:PrimaryKey(autoGenerate = true)
                      @JvmField var wordId:Int, word:String) {
    @ColumnInfo
    @JvmField var word: String

    init {

        this.word = word
    }

    /**
     * Gives id 0 and an empty word, so a row inserted from this constructor gets a generated id.
     */
    constructor() : this(0,"") {

    }
}
