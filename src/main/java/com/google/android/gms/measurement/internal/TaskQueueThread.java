package com.google.android.gms.measurement.internal;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.os.Process;

import androidx.annotation.GuardedBy;

import common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

/**
 * TaskQueueThread runs tasks from a queue.
 */
public final class TaskQueueThread extends Thread {
  /**
   * Monitor the thread waits on while idle; wakeUp notifies it so a newly enqueued task ends the
   * 30 second wait early.
   */
  public final Object lock = new Object();

  public final HttpResponseHolder scheduler;

  public final BlockingQueue queue;

  @GuardedBy("threadLifeCycleLock") public boolean finished = false;

  public TaskQueueThread(HttpResponseHolder scheduler, String name,
      BlockingQueue queue) {
    this.scheduler = scheduler;
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(queue);
    this.queue = queue;
    setName(name);
  }

  /** Wakes the thread if it is waiting on the queue lock. */
  public final void wakeUp() {
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  /**
   * Releases this thread's slot and detaches it from the scheduler.
   */
  public final void shutdown() {
    synchronized (HttpResponseHolder.getLock(scheduler)) {
      // Guards against a double release: run calls shutdown both before returning and again in its
      // finally block, so without this flag the semaphore would gain an extra permit.
      if (!finished) {
        HttpResponseHolder.getSemaphore(scheduler).release();
        HttpResponseHolder.getLock(scheduler).notifyAll();
        HttpResponseHolder s = scheduler;
        // Clears whichever scheduler slot points at this thread, so the scheduler starts a new
        // thread for later tasks.
        if (this == HttpResponseHolder.getWorkerThread(s)) {
          HttpResponseHolder.setWorkerThread(s, null);
        } else if (this == HttpResponseHolder.getNetworkThread(s)) {
          HttpResponseHolder.setNetworkThread(s, null);
        } else {
          s.appContext.getLogger().getErrorLogger().error(
              "Current scheduler thread is neither worker nor network");
        }
        finished = true;
      }
    }
  }

  public final void logInterrupted(InterruptedException e) {
    scheduler.appContext.getLogger().getWarningLogger().warn(
        getName() + " was interrupted", e);
  }

  @Override
  public final void run() {
    // Wait for a slot on the scheduler's semaphore; interruptions are logged
    // and the wait is retried.
    boolean hasSemaphore = false;
    // An interrupt does not abandon the wait; the thread keeps retrying until it holds a permit,
    // so the finally release always matches an acquire.
    while (!hasSemaphore) {
      try {
        HttpResponseHolder.getSemaphore(scheduler).acquire();
        hasSemaphore = true;
      } catch (InterruptedException e) {
        logInterrupted(e);
      }
    }

    try {
      // The starting priority is captured once and restored for foreground tasks, since background
      // tasks lower it.
      int foregroundThreadPriority = Process.getThreadPriority(
          Process.myTid());

      while (true) {
        MeasurementTask next = (MeasurementTask) queue.poll();
        if (null != next) {
          Process.setThreadPriority(
              next.isForeground ? foregroundThreadPriority
                  : Process.THREAD_PRIORITY_BACKGROUND);
          next.run();
        } else {
          // There is no task to run, so wait until one is enqueued or 30
          // seconds pass, then stop if the queue is still empty.
          synchronized (lock) {
            // Checked again under the lock so a task enqueued between poll and here is not missed
            // while waiting.
            if (queue.peek() == null) {
              HttpResponseHolder.signalQueueEmpty(scheduler);
              try {
                lock.wait(SECONDS.toMillis(30));
              } catch (InterruptedException e) {
                logInterrupted(e);
              }
            }
          }
          // The final emptiness check and shutdown happen under the scheduler lock, so a task
          // added concurrently either is seen here or finds the slot already cleared.
          synchronized (HttpResponseHolder.getLock(scheduler)) {
            if (queue.peek() == null) {
              shutdown();
              return;
            }
          }
        }
      }
    } finally {
      shutdown();
    }
  }
}
