package pool

import androidx.core.util.Pools
import x.b_2

class SimplePool(maxPoolSize: Int)  : Pools.Pool<Any> {

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val items = arrayOfNulls<Any>(maxPoolSize)

    private var size = 0

    /**
     * Creates a pool that holds up to 256 instances.
     */
    constructor() : this(256)

    /**
     * Adds [item] without checking whether it is already pooled.
     */
    fun add(item: b_2) {
        // When the pool is full the item is dropped silently. Unlike release, add does no
        // duplicate check.
        if (size < items.size) {
            items[size] = item
            size++
        }
    }

    /**
     * Last in, first out. The slot is nulled so the pool keeps no reference to the handed-out
     * object.
     */
    override fun acquire(): Any? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            items[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    override fun release(instance: Any): Boolean {
        // The check uses identity and a linear scan. Releasing the same instance twice throws
        // IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        }else{
            // When the pool is full this returns false and the instance is not kept.
            false
        }
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
