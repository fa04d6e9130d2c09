package app.live

import android.content.Context
import androidx.room.migration.Migration

/** The step from schema 28 to 29, the version SchemaCallback creates. */
internal fun migration28to29Usage(context: Context): Migration = SchemaMigration(28, 29, 21)
