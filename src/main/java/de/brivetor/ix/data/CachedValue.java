/*
 * Caches a value computed by the subclass's update method and recomputes it when its lifetime
 * expires or a caller forces it. Under the object's monitor, getValue lets one thread at a time
 * run update and records which thread that is. Other threads that arrive meanwhile wait up to
 * seven seconds. They then return the stored value, or throw CacheTimeoutException if the whole
 * wait elapses. A null or failed update leaves the old value and expiry in place.
 */
package de.brivetor.ix.data;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class CachedValue<T> {
	public abstract T update(boolean forceUpdate);

	public T getValue() throws CacheTimeoutException {
		return getValue(false);
	}

	public T getValue(boolean forceUpdate) throws CacheTimeoutException {
		T ret = null;

		// This unlocked check lets fresh reads skip the monitor. It is repeated under the lock
		// because another thread may have refreshed the value in between.
		if (forceUpdate || bestBeforeMillis < System.currentTimeMillis()) {
			boolean updateCache = false;

			synchronized (this) {
				// A getValue call made from within this thread's own update returns the stored
				// value instead of starting a nested update.
				if (updateInProcessByThread == Thread.currentThread()) {
					updateCache = false;
				} else if (forceUpdate || bestBeforeMillis < System.currentTimeMillis()) {
					updateCache = updateInProcessByThread == null;
					if (updateCache)
						updateInProcessByThread = Thread.currentThread();
					else {
						try {
							log.info(name + " is currently updated by thread=" + updateInProcessByThread.getName()
									+ ", wait up to " + (waitForCacheMillis / 1000.0) + "s");
							long t1 = System.currentTimeMillis();
							this.wait(waitForCacheMillis);
							long t2 = System.currentTimeMillis();
							// With the 7000 ms limit, a wait of 7000 ms or more counts as a
							// timeout. An earlier wakeup returns the stored value.
							if (t2 - t1 >= waitForCacheMillis) {
								String msg = name + " has not been updated during the last "
										+ (waitForCacheMillis / 1000.0) + "s.";
								throw new CacheTimeoutException(msg);
							}
							log.info(name + " was updated. Received wakeup.");
						} catch (InterruptedException e) {
							updateCache = false;
						}
					}
				}
			}

			if (updateCache) {
				log.info(name + " update started by thread=" + updateInProcessByThread.getName());

				try {
					if (forceUpdate)
						ret = invokeUpdateSync();
					else
						ret = invokeUpdateUnsync(false);
				} catch (Throwable e) {
					log.error("Failed to update " + name, e);
				} finally {
					log.info(name + " update finished by thread=" + updateInProcessByThread.getName() + ", ret=" + ret);
					synchronized (this) {
						updateInProcessByThread = null;
						if (ret != null) {
							value = ret;
							log.info(name + " updated:" + ret);
							// For example, a lifetime of 60 s expires 60000 ms from now. A
							// lifetime of 0 never expires until invalidate() is called.
							bestBeforeMillis = lifetimeMillis > 0 ? System.currentTimeMillis() + lifetimeMillis
									: Long.MAX_VALUE;
							notifyAll();
						}
					}
				}
			}
		}

		if (ret == null)
			ret = value;
		return ret;
	}

	/*
	 * invalidates the cache to force an update on the next getValue() call.
	 */
	public void invalidate() {
		log.info(name + " invalidated");
		bestBeforeMillis = 0;
	}

	private T invokeUpdateSync() {
		synchronized (syncUpdate) {
			Object o = invokeUpdateUnsync(true);
			return (T) o;
		}
	}

	private T invokeUpdateUnsync(boolean forceUpdate) {
		return update(forceUpdate);
	}

	private static Log log = LogFactory.getLog(CachedValue.class);

	public CachedValue(String name, long lifetimeSeconds) {
		this.name = name;
		lifetimeMillis = lifetimeSeconds * 1000;
	}

	private volatile T value;
	private Thread updateInProcessByThread;
	private volatile long bestBeforeMillis;
	private final long lifetimeMillis;
	private Boolean syncUpdate = new Boolean(false);
	private final long waitForCacheMillis = 7000;
	public final String name;
}
