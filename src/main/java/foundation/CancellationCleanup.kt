package foundation

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/** On cancellation, cancels the query's signal (if any) and the job running it; kind tells the shared handlers apart. */
class CancellationCleanup(
    private val signal: CancellationSignal?,
    private val kind: Int,
    private val job: Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.cancel(null)
    }
}
