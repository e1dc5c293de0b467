package h9

import kotlinx.coroutines.Job

/** kotlinx.coroutines.AbstractCoroutine under its R8 name (a = isActive). */
abstract class a_2(job: Job) : m1(job) {
    fun a(): Boolean = isActive
}
