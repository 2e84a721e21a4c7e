/*
 * Keeps the single process-wide ServerObject and replaces it on init, reload or restart. init
 * shuts down any current object, builds a fresh one with a new BackgroundThreadExecutor and tells
 * the reload listener. reload builds the replacement while the old object is still installed,
 * hands it the old background executor and sessions, and retries every 10 seconds until the new
 * object passes testValid. Only then does it install the new object and shut the old one down.
 * restart instead shuts the old object down first and builds a new one with its own executor. The
 * volatile field lets other threads calling getServerObject see a swap without locking.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.data.EnvProperties;
import de.brivetor.ix.exec.backg2.BackgroundThreadExecutor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerObjectHolderImpl implements ServerObjectHolder {
	/**
	 * Eagerly created singleton; the static reload and done methods act on this instance, not on a
	 * receiver.
	 */
	private static ServerObjectHolderImpl c_serverObjectHolderImpl = new ServerObjectHolderImpl();

	/**
	 * Null before the first init and after done().
	 */
	private volatile ServerObject serverObject;

	/**
	 * Settings from the last init, reused by the no-argument reload().
	 */
	private EnvProperties envProps;

	private boolean runningEmbedded;

	private ServerObjectReloadListener serverObjectReloadListener;

	@Override
	public ServerObject getServerObject() {
		return serverObject;
	}

	public static ServerObjectHolderImpl getInstance() {
		return c_serverObjectHolderImpl;
	}

	public void init(boolean runningEmbedded, EnvProperties props, IXServicePortIF ix, ServerObjectReloadListener serverObjectReloadListener) throws IXException {
		// Shuts down and clears any object left from an earlier init before the new one is built.
		done();
		this.runningEmbedded = runningEmbedded;
		this.envProps = props;
		this.serverObjectReloadListener = serverObjectReloadListener;
		this.serverObject = new ServerObject();
		this.serverObject.init(runningEmbedded, props, ix, new BackgroundThreadExecutor());
		if (this.serverObjectReloadListener != null) {
			this.serverObjectReloadListener.onReload(serverObject);
		}
	}

	public void reload() throws IXException {
		reload(runningEmbedded, envProps);
	}

	public void restart() {
		log.warn("\n\n"
				+ "----------------------START RESTART----------------------------" + "\n");

		log.warn("\n\n"
				+ "-------------------KILL OLD SERVER OBJECT--------------------" + "\n");

		ServerObject oldServerObject = c_serverObjectHolderImpl.serverObject;
		try {
			oldServerObject.done();
		} catch (Throwable e) {
			log.error("Failed to stop old server object.", e);
		}

		EnvProperties props = envProps.copy();

		log.warn("\n\n"
				+ "-------------------OLD SERVER OBJECT KILLED------------------" + "\n");

		ServerObject newServerObject = null;

		for (;;) {
			try {
				log.warn("\n\n"
						+ "------------------INITIALIZE NEW SERVER OBJECT---------------"
						+ "\n");

				newServerObject = new ServerObject();
				// Reuses the old object's ix port with a fresh executor.
				newServerObject.init(runningEmbedded, props, oldServerObject.ix, new BackgroundThreadExecutor());
				newServerObject.testValid();

				log.warn("\n\n"
						+ "------------------NEW SERVER OBJECT INITIALIZED---------------"
						+ "\n");

				break;
			} catch (Throwable e) {
				log.error("Failed to reload server object, retry after 10s.", e);
				try {
					Thread.sleep(10 * 1000L);
				} catch (InterruptedException e1) {
					break;
				}
			}
		}

		c_serverObjectHolderImpl.serverObject = newServerObject;
		if (c_serverObjectHolderImpl.serverObjectReloadListener != null) {
			c_serverObjectHolderImpl.serverObjectReloadListener.onReload(newServerObject);
		}

		log.warn("\n\n"
				+ "------------------END RESTART---------------"
				+ "\n");
	}

	public static void reload(boolean runningEmbedded, EnvProperties props) throws IXException {
		log.warn("\n\n"
				+ "----------------------START RELOAD----------------------------" + "\n");

		props = props.copy();

		ServerObject oldServerObject = c_serverObjectHolderImpl.serverObject;

		// Only the old object's server events are stopped here; the object itself stays installed
		// until its replacement is ready.
		oldServerObject.serverEvents.done();

		BackgroundThreadExecutor backgThreads = oldServerObject.backgThreads;
		// Clearing the field hands the executor over: the new object receives it, and the old one
		// no longer holds it when done() is called on it below.
		oldServerObject.backgThreads = null;

		ServerObject newServerObject = null;

		for (;;) {
			try {
				newServerObject = new ServerObject();
				newServerObject.init(runningEmbedded, props, oldServerObject.ix, backgThreads);
				newServerObject.testValid();
				// Sessions are copied only after testValid passes, so a failed attempt leaves them
				// with the old object.
				newServerObject.copySessions(oldServerObject);
				break;
			} catch (Throwable e) {
				log.error("Failed to reload server object, retry after 10s.", e);
				try {
					Thread.sleep(10 * 1000L);
				} catch (InterruptedException e1) {
					// An interrupt stops retrying; the old object stays installed and keeps its
					// background executor.
					Thread.currentThread().interrupt();
					oldServerObject.backgThreads = backgThreads;
					return;
				}
			}
		}

		// The new object is installed before the old one is shut down, so getServerObject keeps
		// returning a usable object during the swap.
		c_serverObjectHolderImpl.serverObject = newServerObject;
		if (c_serverObjectHolderImpl.serverObjectReloadListener != null) {
			c_serverObjectHolderImpl.serverObjectReloadListener.onReload(newServerObject);
		}

		log.warn("\n\n"
				+ "------------------NEW SERVER OBJECT INITIALIZED---------------"
				+ "\n");

		log.warn("\n\n"
				+ "-------------------KILL OLD SERVER OBJECT--------------------" + "\n");
		oldServerObject.done();
		log.warn("\n\n"
				+ "-------------------OLD SERVER OBJECT KILLED------------------" + "\n");

		log.warn("\n\n"
				+ "------------------------END RELOAD----------------------------" + "\n");
	}

	public static void done() {
		if (c_serverObjectHolderImpl.serverObject != null) {
			c_serverObjectHolderImpl.serverObject.done();
			c_serverObjectHolderImpl.serverObject = null;
		}
	}

	/**
	 * Returns 0 instead of throwing when no object is installed or the count call fails.
	 */
	public static long incrementRequestCounter() {
		long n = 0;
		try {
			ServerObject si = getInstance().getServerObject();
			n = si.incrementRequestCounter();
		} catch (Throwable ignored) {
		}
		return n;
	}

	private static final Log log = LogFactory.getLog(ServerObjectHolderImpl.class);
}
