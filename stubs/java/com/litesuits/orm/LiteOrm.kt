// Stand-in for LiteOrm (not served by any registry): opens the app's SQLite database, the one thing
// the app asks of it.
package com.litesuits.orm

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class LiteOrm private constructor(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    private var debugged = false

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun setDebugged(debugged: Boolean) {
        this.debugged = debugged
    }

    companion object {
        @JvmStatic
        fun newCascadeInstance(context: Context, name: String): LiteOrm = LiteOrm(context, name)
    }
}
