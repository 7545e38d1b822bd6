/*
 * Tracks playback state for a PlaybackOwner using a long-array TimelineBuffer indexed through a
 * mask, plus two LongQueues. reset returns the buffer and deadline to their constructor values and
 * shrinks the write queue to one entry stored under key 0. It then either promotes the last
 * read-queue entry to current, when there is no current state, or clears the read queue, when
 * current is set.
 */
package app.playback;

import app.buffer.TimelineBuffer;

import app.media.PlaybackState;

import app.queue.LongQueue;

import app.util.Checks;
import app.util.ObjectPool;

public final class PlaybackTracker {
  public final PlaybackOwner owner;
  public final PlaybackConfig config;
  public final ObjectPool pool;
  public final TimelineBuffer timeline;
  public final LongQueue readQueue;
  public final LongQueue writeQueue;
  public PlaybackState current;
  public PlaybackState lastState;
  public long lastAt;
  /**
   * Starts at Long.MIN_VALUE + 1 and goes back to that value on reset.
   */
  public long deadline;

  public PlaybackTracker(PlaybackOwner owner, PlaybackConfig config) {
    this.owner = owner;
    this.config = config;
    pool = new ObjectPool();
    readQueue = new LongQueue(1);
    writeQueue = new LongQueue(1);
    TimelineBuffer buffer = new TimelineBuffer();
    // capacity is rounded up to a power of two
    int capacity = 16;
    // 16 has exactly one set bit, so capacity stays 16.
    if (Integer.bitCount(16) != 1) {
      capacity = Integer.highestOneBit(15) << 1;
    }
    buffer.size = 0;
    buffer.head = -1;
    buffer.tail = 0;
    buffer.values = new long[capacity];
    // The mask is capacity - 1, for example 15 for 16 slots; this works as a mask only because
    // capacity is a power of two.
    buffer.mask = capacity - 1;
    timeline = buffer;
    lastState = PlaybackState.EMPTY;
    deadline = Long.MIN_VALUE + 1;
  }

  public final void reset() {
    // Only the indices are reset; the values array keeps its old contents and length.
    TimelineBuffer t = timeline;
    t.size = 0;
    t.head = -1;
    t.tail = 0;
    
    deadline = Long.MIN_VALUE + 1;
    
    LongQueue wq = writeQueue;
    int size;
    // The size is read under the queue's own lock, while the pops below are called outside it.
    synchronized (wq) {
      size = wq.size;
    }
    if (size > 0) {
      boolean notEmpty;
      synchronized (wq) {
        notEmpty = wq.size > 0;
      }
      // requireTrue is given the non-empty test before draining starts.
      Checks.requireTrue(notEmpty);
      // keep only the newest entry and store it again under key 0
      while (true) {
        int remaining;
        synchronized (wq) {
          remaining = wq.size;
        }
        if (remaining <= 1) {
          // The entry popped when only one is left is re-added under key 0, so the queue ends up
          // holding that value.
          Object last = wq.pop();
          wq.add(0L, ((Long) last).longValue());
          break;
        }
        wq.pop();
      }
    }
    
    PlaybackState state = current;
    LongQueue rq = readQueue;
    // With no current state, pending read entries are popped until one is left, and that last one
    // becomes current.
    if (state == null) {
      int readSize;
      synchronized (rq) {
        readSize = rq.size;
      }
      if (readSize > 0) {
        boolean notEmpty;
        synchronized (rq) {
          notEmpty = rq.size > 0;
        }
        Checks.requireTrue(notEmpty);
        // the newest pending state becomes the current one
        while (true) {
          int remaining;
          synchronized (rq) {
            remaining = rq.size;
          }
          if (remaining <= 1) {
            // For example, with three queued states, two are discarded and the third one popped
            // becomes current; the method has nothing left to do after this, so it returns.
            current = (PlaybackState) rq.pop();
            return;
          }
          rq.pop();
        }
      }
    } else {
      // When a current state is already set, pending read entries are dropped.
      rq.clear();
    }
  }
}
