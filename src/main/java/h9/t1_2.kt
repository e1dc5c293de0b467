package h9

import kotlinx.coroutines.Job

/** kotlinx.coroutines.StandaloneCoroutine under its R8 name: the Job that launch returns. */
class t1_2(job: Job) : a_2(job)
