package com.quavinor.utils

/**
 * Singleton helper class for lazily initialization of singletons objects.
 * SingletonHolder works like lazy initialization, but it's parametrized: you can pass an argument to the constructor.
 * It takes an argument that is needed for creating instance of needed singletons
 * With help of simple synchronization, it will initialize the instance as expected only once.
 */
abstract class SingletonHolder<out T : Any, in A>(creator: (A?) -> T?) {
    private var creator: ((A?) -> T?)? = creator

    @Volatile
    private var instance: T? = null
    fun getInstance(arg: A?): T? {
        // Fast path reads the volatile field without locking once an instance exists.
        val existing = instance
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val lockedInstance = instance
            return if (lockedInstance != null) {
                lockedInstance
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped once it yields an instance, so the argument of any later call is
                // ignored.
                if (created != null) creator = null
                created
            }
        }
    }
}
