/*
 * Wraps a private copy of a map behind the read-only Map interface, and every Map member reads
 * through to that copy. create copies other maps into a new HashMap and returns an existing
 * ImmutableMap unchanged.
 */
package com.fendavex.etubeproject.sharedcode.utils

class ImmutableMap<K, out V: Any?> private constructor(
    private val inner: Map<K, V>
): Map<K, V> {
    companion object {
        fun <K, V> create(inner: Map<K, V>): ImmutableMap<K, V> {
            return if (inner is ImmutableMap<*, *>) {
                inner as ImmutableMap<K, V>
            } else {
                // Because of the copy, later changes to the source map do not show here, and
                // iteration order may differ from the source.
                ImmutableMap(hashMapOf(*inner.toList().toTypedArray()))
            }
        }
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = inner.entries

    override val keys: Set<K>
        get() = inner.keys

    override val size: Int
        get() = inner.size

    override val values: Collection<V>
        get() = inner.values

    override fun containsKey(key: K): Boolean {
        return inner.containsKey(key)
    }

    override fun containsValue(value: @UnsafeVariance V): Boolean {
        return inner.containsValue(value)
    }

    override fun get(key: K): V? {
        return inner[key]
    }

    override fun isEmpty(): Boolean {
        return inner.isEmpty()
    }
}

/**
 * A read-only copy of map; an ImmutableMap is returned as it is.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): ImmutableMap<K, V> = ImmutableMap.create(map)
