package org.torlelor.connects.docent.data.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

abstract class BaseIOUseCase<T> {
    private var activeJob: Job? = null

    protected suspend fun execute(ioWork: suspend () -> T?): T? {
        // Any work still running from an earlier call is cancelled before new work starts
        activeJob?.cancelAndJoin()
        // Each call gets its own Job so that a later execute or executeFlow call can cancel this
        // work through activeJob.
        activeJob = Job()
        return withContext(Dispatchers.IO + activeJob!!) {
            ioWork()
        }
    }

    protected suspend fun executeFlow(flow: Flow<T>, resultHandler: ((T) -> Unit)?) {
        activeJob?.cancelAndJoin()
        activeJob = Job()
        withContext(Dispatchers.IO + activeJob!!) {
            // Suspends until the flow completes or a newer call cancels it.
            flow.collect { value ->
                resultHandler?.invoke(value)
            }
        }
    }
}
