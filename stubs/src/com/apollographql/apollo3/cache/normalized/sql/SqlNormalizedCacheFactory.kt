// Stand-in for Apollo Kotlin's Android SqlNormalizedCacheFactory (see README): that artifact is
// not served. It keeps the normalized records in the Android SQLite database of the given name,
// so that records outlive the client and the process. It is the last cache of the chain.
package com.apollographql.apollo3.cache.normalized.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.api.Record
import com.apollographql.apollo3.cache.normalized.api.internal.JsonRecordSerializer
import kotlin.reflect.KClass

class SqlNormalizedCacheFactory(
    private val context: Context,
    private val name: String
) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = SqlNormalizedCache(RecordsDatabase(context, name))
}

private class RecordsDatabase(context: Context, name: String) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE records (key TEXT PRIMARY KEY NOT NULL, record TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

@OptIn(ApolloInternal::class)
private class SqlNormalizedCache(private val database: RecordsDatabase) : NormalizedCache() {
    /**
     * cacheHeaders is ignored in this stub, unlike Apollo's SQL cache, which deletes a record it
     * has just read when the EVICT_AFTER_READ header is set.
     */
    override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? =
        selectRecord(key)

    override fun loadRecords(keys: Collection<String>, cacheHeaders: CacheHeaders): Collection<Record> =
        keys.mapNotNull { loadRecord(it, cacheHeaders) }

    override fun merge(record: Record, cacheHeaders: CacheHeaders): Set<String> =
        merge(listOf(record), cacheHeaders)

    /**
     * cacheHeaders is ignored here too, unlike Apollo's SQL cache, which stores nothing and
     * reports no changed keys when the DO_NOT_STORE header is set.
     */
    override fun merge(records: Collection<Record>, cacheHeaders: CacheHeaders): Set<String> {
        val changedKeys = mutableSetOf<String>()
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            for (record in records) {
                val oldRecord = selectRecord(record.key)
                val (newRecord, changed) =
                    if (oldRecord == null) record to record.fieldKeys() else oldRecord.mergeWith(record)
                val values = ContentValues()
                values.put("key", newRecord.key)
                values.put("record", JsonRecordSerializer.serialize(newRecord))
                db.insertWithOnConflict("records", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                changedKeys += changed
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return changedKeys
    }

    override fun clearAll() {
        database.writableDatabase.delete("records", null, null)
    }

    override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean {
        val record = selectRecord(cacheKey.key)
        if (record != null && cascade) {
            record.referencedFields().forEach { remove(it, true) }
        }
        return database.writableDatabase.delete("records", "key = ?", arrayOf(cacheKey.key)) > 0
    }

    /** The pattern is matched as by SQL LIKE: % for any run of characters, _ for one. */
    override fun remove(pattern: String): Int =
        database.writableDatabase.delete("records", "key LIKE ?", arrayOf(pattern))

    override fun dump(): Map<KClass<*>, Map<String, Record>> {
        val records = mutableMapOf<String, Record>()
        database.readableDatabase.rawQuery("SELECT key, record FROM records", null).use { cursor ->
            while (cursor.moveToNext()) {
                records[cursor.getString(0)] = JsonRecordSerializer.deserialize(cursor.getString(0), cursor.getString(1))
            }
        }
        return mapOf(SqlNormalizedCache::class to records)
    }

    private fun selectRecord(key: String): Record? =
        database.readableDatabase.rawQuery("SELECT record FROM records WHERE key = ?", arrayOf(key)).use { cursor ->
            if (cursor.moveToFirst()) JsonRecordSerializer.deserialize(key, cursor.getString(0)) else null
        }
}
