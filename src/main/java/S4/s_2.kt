package S4

import kotlinx.coroutines.Job

/** A scope coroutine: a job whose emissions count as those of its parent. */
interface s_2 : Job
