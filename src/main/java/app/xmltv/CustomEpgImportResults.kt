package app.xmltv

import app.channel.CustomEpgImportResult

/** The counts of a custom XMLTV import under the names the importer gives them. */
fun CustomEpgImportResult(importedChannels: Int, importedPrograms: Int): CustomEpgImportResult =
    ImportCounts(importedChannels, importedPrograms)

private typealias ImportCounts = CustomEpgImportResult
