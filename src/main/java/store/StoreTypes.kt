package store

/** Room's database and shared statement under the names the Kotlin files import. */
typealias Database = androidx.room.RoomDatabase

typealias SharedStatement = androidx.room.SharedSQLiteStatement
