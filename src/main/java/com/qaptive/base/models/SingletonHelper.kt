package com.qaptive.base.models

/**
 * Holds one instance per argument, made by creator on first request for that argument.
 */
open class SingletonHelper<T, A>(private val creator: (A) -> T) {
    private val instances = HashMap<A, T>()

    fun getInstance(arg: A): T = synchronized(this) {
        instances.getOrPut(arg) { creator(arg) }
    }
}
