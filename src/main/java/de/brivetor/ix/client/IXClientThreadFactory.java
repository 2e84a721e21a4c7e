package de.brivetor.ix.client;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the threads of the IX client's thread pool. The threads are daemon threads,
 * so an open pool does not keep the program from ending.
 */
public class IXClientThreadFactory implements ThreadFactory {

	/**
	 * The counter is static, so thread names stay unique across all pools in the JVM. The first
	 * thread is IXClient-1.
	 */
	private static final AtomicInteger threadNumber = new AtomicInteger();

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r, "IXClient-" + threadNumber.incrementAndGet());
		t.setDaemon(true);
		return t;
	}
}
