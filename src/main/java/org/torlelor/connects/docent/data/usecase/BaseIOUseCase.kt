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
        // The work runs as a child of the caller's Job, so cancelling the caller stops it, and is
        // kept in activeJob so that a later execute or executeFlow call can cancel it.
        return withContext(Dispatchers.IO) {
            activeJob = coroutineContext[Job]
            ioWork()
        }
    }

    protected suspend fun executeFlow(flow: Flow<T>, resultHandler: ((T) -> Unit)?) {
        activeJob?.cancelAndJoin()
        withContext(Dispatchers.IO) {
            activeJob = coroutineContext[Job]
            // Suspends until the flow completes or a newer call cancels it.
            flow.collect { value ->
                resultHandler?.invoke(value)
            }
        }
    }
}
