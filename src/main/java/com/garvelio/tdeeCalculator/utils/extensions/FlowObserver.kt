/*
 * Collects a Flow only while a lifecycle owner is started, starting a new collection on each
 * ON_START and cancelling it on ON_STOP.
 */
package com.garvelio.tdeeCalculator.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [collector] from each ON_START until the following ON_STOP.
 */
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) {
    /**
     * Holds the running collection; it is null while the owner is stopped.
     */
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Each start begins collecting the flow again from the beginning.
                    job = source.lifecycle.coroutineScope.launch {
                        flow.collect {
                            collector(it)
                        }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    // Cancelling on stop means values emitted while the owner is stopped are not
                    // collected.
                    job?.cancel()
                    job = null
                }
                else -> Unit
            }
        })
    }
}
