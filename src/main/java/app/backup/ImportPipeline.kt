package app.backup

import app.common.AppHelpers
import app.live.ChannelDaoCallable
import app.live.ClearTableTask
import app.live.DaoTransactionTask
import app.live.SeriesInsertTask

class ImportPipeline(
    private val manager: BackupManager2,
    private val snapshotRows: List<Any?>,
    private val linkRows: List<Any?>,
    private val tableRows: List<Any?>,
    private val batchRows: List<Any?>,
    private val noteRows: List<Any?>,
    private val settingRows: List<Any?>,
    private val finalRows: List<Any?>
) {
    suspend fun run(): Any {
        val snapshotDao = manager.database.snapshotDao()
        // Runs even when snapshotRows is empty; only the insert after it is skipped.
        AppHelpers.runInTransaction(snapshotDao.db, DaoTransactionTask(4, snapshotDao))
        if (snapshotRows.isNotEmpty()) {
            AppHelpers.runInTransaction(snapshotDao.db, ChannelDaoCallable(snapshotDao, 7, snapshotRows))
        }

        val currentStore = manager.database.currentStoreDao()
        // Indices 0 to 4 all run before any insert, and the inserts below reuse the same indices
        // in a different order. Each step is a separate runInTransaction call, and nothing here
        // undoes earlier steps if a later one throws.
        AppHelpers.runInTransaction(currentStore.db, ClearTableTask(currentStore, 0))
        AppHelpers.runInTransaction(currentStore.db, ClearTableTask(currentStore, 1))
        AppHelpers.runInTransaction(currentStore.db, ClearTableTask(currentStore, 2))
        AppHelpers.runInTransaction(currentStore.db, ClearTableTask(currentStore, 3))
        AppHelpers.runInTransaction(currentStore.db, ClearTableTask(currentStore, 4))

        // An empty list skips its insert, leaving that index as the step above left it.
        if (linkRows.isNotEmpty()) AppHelpers.runInTransaction(currentStore.db, SeriesInsertTask(currentStore, linkRows, 1))
        if (tableRows.isNotEmpty()) AppHelpers.runInTransaction(currentStore.db, SeriesInsertTask(currentStore, tableRows, 2))
        if (batchRows.isNotEmpty()) AppHelpers.runInTransaction(currentStore.db, SeriesInsertTask(currentStore, batchRows, 3))
        if (noteRows.isNotEmpty()) AppHelpers.runInTransaction(currentStore.db, SeriesInsertTask(currentStore, noteRows, 0))
        if (settingRows.isNotEmpty()) AppHelpers.runInTransaction(currentStore.db, SeriesInsertTask(currentStore, settingRows, 4))

        val liveDao = manager.database.liveDao()
        AppHelpers.runInTransaction(liveDao.db, DaoTransactionTask(3, liveDao))
        if (finalRows.isNotEmpty()) {
            AppHelpers.runInTransaction(liveDao.db, ChannelDaoCallable(liveDao, 5, finalRows))
        }
        // Callers get the live DAO, not a count or status.
        return liveDao
    }
}
