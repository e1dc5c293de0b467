package h9

import kotlinx.coroutines.Job

/** kotlinx.coroutines.JobSupport under its R8 name: a Job, handing every call on to the launched one. */
abstract class m1(job: Job) : Job by job
