package de.brivetor.ix.db;

import de.brivetor.utils.logging.Logging;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * 
 * The idea of the {@code LazyWriter} is to delay write back to the database for DBPersist objects.
 *
 */
public abstract class LazyWriter {
	
	private static Logger log = LoggerFactory.getLogger(LazyWriter.class);
	
	private List<Item> objs = new LinkedList< Item >();
	private final LazyWriterThread writerThread;
	private static int instCount = 0;
	private boolean stopWriterThread;
	volatile IOnWriteObject onWriteObject;
	private Random rand = new Random();
	
	private static final int MAX_LAZY_OBJS_WAIT = 200;
	private static final int MAX_LAZY_OBJS_COUNT = 100;
	private static final int MAX_RETRIES = 10;

	/** 
	 * Callbacks around writing single items, used by "waitUntilAllItemsWritten" 
	 */
	public static interface IOnWriteObject {
		public void onBeforeWriteObject(Item obj);
		public void onAfterWriteObject(Item obj);
	}
	
	public static abstract class Item {
		/**
		 * The object to be written.
		 */
		protected DBPersist obj;
		protected int m_nRetries;
		/** constructor */
		protected Item() {
		}
		/** constructor */
		public Item(DBPersist obj) {
			this.obj = obj;
			m_nRetries = 0;
		}
		/**
		 * execute this item
		 * @param db the DB connection to use
		 * @throws SQLException 
		 * @throws SQLStringTooLong 
		 */
		public abstract void execute(DBConnection db) throws SQLException, SQLStringTooLong;
		/**
		 * Determines if retries are allowed.
		 * Increments the counter.
		 * @return true if retries are allowed
		 */
		public boolean retry() {
			++m_nRetries;
			// Each call to retry() uses up one attempt, so an item is executed at most 9 times
			// (counter values 1 to 9).
			return m_nRetries < MAX_RETRIES;
		}
		/**
		 * Returns a string representation of the object.
		 * @return a string representation of the object.
		 */
		public String toString() {
			return  "[#" + m_nRetries + "," + obj + "]";
		}
	}
	
	/**
	 * Insert Items are pending rows that need to be created later on.
	 */
	public static class InsertItem extends Item {
		/** constructor */
		public InsertItem(DBPersist obj) {
			super(obj);
		}
		
		/**
		 * @see LazyWriter.Item#execute(DBConnection)
		 */
		@Override
		public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
			obj.insert(db, -1);
		}
	}
	
	/**
	 * Constructor, creates and starts the LazyWriter thread.
	 */
	public LazyWriter() {
		this.writerThread = new LazyWriterThread();
		// The thread starts in the constructor, so subclass fields used by allocateDB may not be
		// set yet when it first runs.
		writerThread.setPriority(Thread.MIN_PRIORITY);
		writerThread.start();
	}
	
	public abstract DBConnection allocateDB(); 

	public abstract void freeDB(DBConnection db);

	public int getNbOfObjs() {
		synchronized (this.objs) {
			return this.objs.size();
		}
	}

	/**
	 * Returns true if the lazy writer is overloaded with work
	 * @return overloaded flag
	 */
	public boolean isOverloaded() {
		return getNbOfObjs() > MAX_LAZY_OBJS_COUNT;
	}
	
	/** 
	 * Adds lazy objects to be written later. Items that cannot be queued are written directly.
	 * Queued items are removed from the list (the list is cleared).
	 * @param db DB connection
	 * @param lst objects to be processed. May be null or empty.
	 */
	public final void add(DBConnection db, List<Item> lst) {
		if (lst == null || lst.size() == 0)
			return;
		if (log.isDebugEnabled()) log.debug("add(" +lst.getClass().getName());
		// The writer thread must never wait here for room in its own queue, because only it drains
		// the queue.
		if (Thread.currentThread() == writerThread) {
			if (log.isDebugEnabled()) log.debug("is LazyWriter thread, write directly");
		} else {
			synchronized (objs) {
				try {
					// Producers block while 200 or more items are queued, rechecking every second
					// so a stop is noticed. Above 100 the writer only reports itself overloaded,
					// so callers can back off before they block.
					while (!stopWriterThread && objs.size() >= MAX_LAZY_OBJS_WAIT) {
						if (log.isInfoEnabled()) log.info("Too many lazy objects, #=" + objs.size() +  ", wait 1s");
						objs.wait(1000L);
					}
					if (stopWriterThread) {
						if (log.isInfoEnabled()) log.info("LazyWriter was stopped");
					}
					else {
						objs.addAll(lst);
						objs.notifyAll();
						lst.clear();
					}
				} catch (InterruptedException e){
					log.info("Lazy writer interrupted while waiting for free space in queue.");
				}					
			}
		}
		// Items are still in lst when the caller is the writer thread itself, when the writer was
		// stopped or when the wait was interrupted. They are then written synchronously on the
		// caller's connection.
		if (lst.size() != 0) {// on error there are still objects because they are not added to "this.objs"
			writeObjects(db, lst, null);
		}
		if (log.isDebugEnabled()) log.debug(")add");		
		
	}

	public synchronized void done() {
		if (log.isDebugEnabled()) log.debug("done(");
		synchronized (objs) {
			// The flag is set under the queue lock because every reader checks it while holding
			// that lock.
			stopWriterThread = true;
		}
		if (this.writerThread != null) {
			try {
				// done() returns after at most 10 s even if the writer is still busy with a batch.
				writerThread.join(10000); // wait max 10s
			} catch (InterruptedException e) {
				// ignore
			}
		}
		if (log.isDebugEnabled()) log.debug(")done");		
	}

	/**
	 * Wait until all pending items are written to the DB.
	 */
	public void waitUntilAllItemsWritten() {
		if (log.isDebugEnabled()) log.debug("waitUntilAllItemsWritten(");
		try {
			onWriteObject = new IOnWriteObject() {
				public void onBeforeWriteObject(Item obj) {
					if (log.isDebugEnabled()) log.debug("before write " + obj);
				}
				public void onAfterWriteObject(Item obj) {
					if (log.isDebugEnabled()) log.debug("after write " + obj);
				}
			};
			final CountDownLatch cdl = new CountDownLatch(1);
			synchronized (objs) {
				if (writerThread != null) {
					// marker item, signals when all items queued before it are written
					objs.add( new Item() {
						public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
							cdl.countDown();
						}
					});
					objs.notifyAll();
				}
			}
			long t1 = System.currentTimeMillis();
			// The wait ends after 60 s even if the marker has not run. The timeout result is
			// ignored and only the elapsed time is logged.
			cdl.await(60, TimeUnit.SECONDS); // max 60s
			long t2 = System.currentTimeMillis();
			long dt = (t2 - t1)/1000; // convert to seconds
			if (dt >= 2 && dt < 5) {
				if (log.isInfoEnabled()) log.info("Waiting for lazy writer lasted " + dt + "s");
			} else if (dt >= 5) {
				log.warn("Waiting for lazy writer lasted " + dt + "s");
			}
			if (log.isDebugEnabled()) log.debug(")waitUntilAllItemsWritten [" + (t2-t1) + "]");
		} catch (InterruptedException e) {
			if (log.isDebugEnabled()) log.debug("interrupted." + e.toString());
		} finally {
			// Clearing the callback here means the debug hooks are only active while a waiter
			// exists. This also applies to a waiter that timed out.
			onWriteObject = null;
		}
		if (log.isDebugEnabled()) log.debug(")waitUntilAllItemsWritten");
	}
	
	/*
	 * The thread writing queued objects to the DB.
	 */
	private class LazyWriterThread extends Thread {
		
		private Logger log = LoggerFactory.getLogger(LazyWriterThread.class);
		private boolean busy = true;
		
		/** constructor */
		public LazyWriterThread() {
			setName("eloix-lazy-writer");
		}
		
		public boolean isBusy() {
			synchronized (objs) {
				return busy;
			}
		}
		
		@Override
		public void run() {
			// instCount is static and is incremented without a lock. It is only used to label log
			// output.
			Logging.get().ndc().push("lazy-" + (++instCount) );
			if (log.isInfoEnabled()) log.info("run(");
			try {
				List<Item> objs = new LinkedList< Item >();
				boolean stop = false;
				do {
					
					objs.clear();
					
					synchronized (LazyWriter.this.objs) {
						// wait till something happens or the thread is stopped
						while (LazyWriter.this.objs.size() == 0 && !stopWriterThread) {
							try {
								busy = false;
								if (log.isDebugEnabled()) log.debug("wait for objs...");
								// Waking producers blocked on a full queue whenever the queue is
								// seen empty.
								LazyWriter.this.objs.notifyAll();
								LazyWriter.this.objs.wait(MAX_LAZY_OBJS_WAIT); 
								if (log.isDebugEnabled()) log.debug("wait for objs, size=" + LazyWriter.this.objs.size());
							} catch (InterruptedException e) {
								if (log.isDebugEnabled()) log.debug("interrupted, " + e.toString());
								stopWriterThread = true;
							}
						}
						busy = true;
						
						// move all queued items into the local list
						int nbOfObjsToWrite = LazyWriter.this.objs.size();
						if (log.isDebugEnabled()) log.debug("#write=" + nbOfObjsToWrite);
						List<Item> objsToWrite = LazyWriter.this.objs.subList(0, nbOfObjsToWrite);
						objs.addAll(objsToWrite);
						objsToWrite.clear();
						if (log.isDebugEnabled()) log.debug("#objs=" + objs.size());
						if (log.isDebugEnabled()) log.debug("thread stopped="+stopWriterThread);
						// The stop flag is read under the same lock as the batch, so items queued
						// before a stop are still written in this last pass.
						stop = stopWriterThread;
					}
					
					if (!objs.isEmpty())
						internalWriteObjs(objs);

				} while (!interrupted() && !stop);
				synchronized (LazyWriter.this.objs) {
					busy = false;
					LazyWriter.this.objs.notifyAll();
				}
			}
			catch (Throwable e) {
				if (log != null) log.error("Unexpected exception in LazyWriter Thread", e);
			} finally {
				if (log != null) { if (log.isInfoEnabled()) log.info(")run"); }
				Logging.get().ndc().pop();
			}
		}
		private void internalWriteObjs(List<Item> objs) {
			DBConnection db = null;
			try {
				if (log.isDebugEnabled()) log.debug("allocateDB");
				try {
					db = allocateDB();
				} catch (Exception e) {
					log.warn("Cannot get DB connection", e);
					db = null;
				}
				
				if (db != null) {
					if (log.isDebugEnabled()) log.debug("write objects #=" + objs.size());
					try { 
						LazyWriter.writeObjects(db, objs, onWriteObject);
					} catch (Exception e) {
						log.error("error=" + e);
					}
					if (log.isDebugEnabled()) log.debug("written objects #=" + objs.size());

					// The connection is freed here and db is nulled so that the finally block does
					// not free it a second time.
					freeDB(db);
					db = null;
					
				} else {
					//  put items back and retry later
					if (log.isInfoEnabled()) log.info("retry #" + objs.size() + " objects.");
					synchronized (LazyWriter.this.objs) {
						// Items are put back at the front so they keep their order ahead of newer
						// ones.
						LazyWriter.this.objs.addAll(0, objs);
					}
				}
			} finally {
				if (db != null) {
					freeDB(db);
					db = null;
				}
			}
		}
		
	}
	
	/*
	 * Write objects in the list to the DB.
	 * The list is not modified
	 */
	public static void writeObjects(DBConnection db, List<Item> objs, IOnWriteObject onWriteObject) {
		if (log.isDebugEnabled()) log.debug("writeObjects(#=" + objs.size());
		for (Item obj : objs) {
			Exception lastExpt = null;
			// The counter lives on the item and is never reset, so an item that is put back and
			// written again only gets the attempts it has left.
			while (obj.retry()) {
				try {
					if (log.isDebugEnabled()) log.debug("execute obj=" + obj);
					db.clearLastException();
					if (onWriteObject != null) onWriteObject.onBeforeWriteObject(obj);
					obj.execute(db);
					if (onWriteObject != null) onWriteObject.onAfterWriteObject(obj);
					if (log.isDebugEnabled()) log.debug("execute OK");
					lastExpt = null;
					break; // stop retries
				} catch (SQLException e) {
					if (log.isDebugEnabled()) log.debug("exception=" + e);
					lastExpt = e;
					// back off a while and retry
					if (!Thread.currentThread().isInterrupted()) {
						try {
							Thread.sleep(200);
						} catch (InterruptedException ex) {
							if (log.isDebugEnabled()) log.debug("interrupted, " + ex);
						}
					}
				} catch (Exception e) {
					lastExpt = e;
					break; // stop retries
				}
			}
			// A failed item is only logged and then dropped, and the loop goes on with the next
			// item.
			if (lastExpt != null)
				log.error("Cannot write object=" + obj, lastExpt); 
		}
		if (log.isDebugEnabled()) log.debug(")writeObjects");
	}
}
