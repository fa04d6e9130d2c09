package app.common

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.Callable

/** Runs the suspending block in one database transaction. */
suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R =
    database.withTransaction(block)

/** Runs the callable in one database transaction on the calling thread. */
fun <R> runInTransaction(database: RoomDatabase, body: Callable<R>): R =
    database.runInTransaction(body)
