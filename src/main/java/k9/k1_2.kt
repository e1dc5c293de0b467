package k9

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under its R8 name (g compareAndSet). */
class k1_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    fun g(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
