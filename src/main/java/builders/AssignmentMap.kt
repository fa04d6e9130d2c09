package builders

/** A channel number to programme title map filled by assignment, then handed out read-only by build. */
class AssignmentMap : LinkedHashMap<Int, String>() {
    fun build(): Map<Int, String> = LinkedHashMap(this)
}
