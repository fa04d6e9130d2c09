package guide

import java.io.Reader
import java.io.StringReader

/** Opens the XMLTV text held in memory for [repository]'s import (kind 1: the text itself). */
class GuideParseTask(
    repository: GuideRepository,
    private val xmlData: String,
    kind: Int,
) : () -> Reader {
    override fun invoke(): Reader = StringReader(xmlData)
}
