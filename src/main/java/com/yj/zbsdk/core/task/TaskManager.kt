/*
 * Runs named tasks built with TaskManager.Builder. Task.start registers the task under its name,
 * runs its steps in order on a cached thread pool, then reports, on the main thread unless
 * deliverOn was given another scheduler. When both a Job and its HTTP callback were set, the
 * report runs that job; otherwise the TaskCallback is told whether all steps passed. cancel(name)
 * flags the tasks registered under that name so their report is skipped, while their steps still
 * run. The Step, Condition and Scheduler classes shown keep the default run, so each of them
 * passes.
 */
package com.yj.zbsdk.core.task

import android.os.Handler
import android.os.Looper
import com.yj.zbsdk.core.net.Callback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The task SDK's named background tasks: a task runs its steps (or its job) off the main thread
 * and reports on the main thread; cancel(name) stops the report of every running task of that
 * name.
 */
class TaskManager {

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Maps each name to its tasks that have started and not yet reported. finish removes
         * single tasks and may leave an empty set; cancel drops the whole entry.
         */
        private val running = ConcurrentHashMap<String, MutableSet<Task<*>>>()

        @JvmStatic fun create(name: String) = Builder(name)
        @JvmStatic fun newTask(name: String) = Builder(name)

        @JvmStatic
        fun cancel(name: String) {
            // Only tasks registered at this moment are flagged. A task of the same name started
            // later gets a fresh set and reports normally.
            running.remove(name)?.forEach { it.cancelled = true }
        }

        internal fun run(task: Task<*>, background: () -> Boolean, work: (Boolean) -> Unit) {
            // The task is registered before its work is queued, so a cancel right after start
            // still reaches it.
            running.getOrPut(task.name) { ConcurrentHashMap.newKeySet() }.add(task)
            executor.execute {
                val passed = background()
                val finish = {
                    running[task.name]?.remove(task)
                    if (!task.cancelled) work(passed)
                }
                // Without onMain the report runs on the same pool thread that ran the steps.
                if (task.onMain) mainHandler.post(finish) else finish()
            }
        }
    }

    class Builder(private val name: String) {
        private val steps = ArrayList<Step>()
        private var callback: TaskCallback<Boolean, Boolean>? = null
        private var job: Job? = null
        private var jobCallback: Callback<String>? = null
        private var onMain = true

        /**
         * from, map and addCondition append to one list, so steps run in call order whatever the
         * method.
         */
        fun from(step: Step) = apply { steps.add(step) }
        fun map(step: Step) = apply { steps.add(step) }
        fun addCondition(condition: Condition) = apply { steps.add(condition) }
        /**
         * The scheduler is ignored; steps always run on TaskManager's pool.
         */
        fun workOn(scheduler: Scheduler) = this
        fun deliverOn(scheduler: Scheduler) = apply { onMain = scheduler is MainScheduler }
        fun listen(callback: TaskCallback<Boolean, Boolean>) = apply { this.callback = callback }
        fun setCallback(callback: TaskCallback<Boolean, Boolean>) = apply { this.callback = callback }
        fun callback(callback: TaskCallback<Boolean, Boolean>) = apply { this.callback = callback }
        fun job(job: Job) = apply { this.job = job }
        /**
         * This overload sets the Job's HTTP callback. It takes effect only together with job().
         */
        fun callback(callback: Callback<String>) = apply { this.jobCallback = callback }

        fun build(): Task<Boolean> = Task(name, steps, callback, job, jobCallback, onMain)
    }
}

/** One run of a named task; its result is whether every step passed. */
class Task<T> internal constructor(
    val name: String,
    private val steps: List<Step>,
    private val callback: TaskCallback<Boolean, Boolean>?,
    private val job: Job?,
    private val jobCallback: Callback<String>?,
    internal val onMain: Boolean
) {
    /**
     * Volatile because cancel writes it on the caller's thread and the report reads it on another
     * thread.
     */
    @Volatile internal var cancelled = false

    /**
     * The flag is never reset, so a cancelled Task that is started again runs its steps but does
     * not report.
     */
    fun start() {
        // all stops at the first false, and an empty list passes. For example, with steps [true,
        // false, x], x never runs and passed is false.
        TaskManager.run(this, { steps.all { it.run() } }) { passed ->
            if (job != null && jobCallback != null) {
                // The step result is ignored here; the job answers through jobCallback instead of
                // callback.
                job.run(jobCallback)
            } else {
                val result = if (passed) TaskResult(0, "") else TaskResult(-1, "step failed")
                callback?.onCompleted(this, passed, passed, if (passed) null else result, passed, false)
            }
        }
    }
}

class TaskResult(val code: Int, val message: String)

interface TaskCallback<A, B> {
    fun onCompleted(task: Task<*>?, result1: A?, result2: B?, error: TaskResult?, isSuccess: Boolean, isCache: Boolean)
}

abstract class TaskListener<A, B> : TaskCallback<A, B>

interface Step {
    fun run(): Boolean = true
}

interface Condition : Step

class SourceStep : Step
class MapStep : Step
class ReadyCondition : Condition
class SyncCondition : Condition

interface Scheduler
class WorkerScheduler : Scheduler
class MainScheduler : Scheduler

/** The work of a task that answers through an HTTP callback (TabsJob). */
interface Job {
    fun run(callback: Callback<String>)
}
