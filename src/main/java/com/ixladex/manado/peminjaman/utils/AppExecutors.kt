/*
 * Holds one Executor for disk work, by default a new single-thread executor.
 */
package com.ixladex.manado.peminjaman.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors(private val diskIO: Executor){
    constructor(): this(Executors.newSingleThreadExecutor())

    fun diskIO(): Executor{
        return diskIO
    }
}
