package de.brivetor.ix.db;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * LazyWriter buffers objects before they are written to a DB.
 * The objects are written later/asynchronously by a separate thread.
 */
public abstract class LazyWriter {
	private static Log log = LogFactory.getLog(LazyWriter.class);
	private List<Item> objs = new LinkedList<Item>();
	private final LazyWriterThread writerThread;
	private static int instCount;
	private boolean stopWriterThread;
	volatile IOnWriteObject onWriteObject;

	private Random rand = new Random();
	
	private static final int MAX_LAZY_OBJS_WAIT		= 200;
	private static final int MAX_RETRIES			= 10;

	/**
	 * Contains an object whose insert (or update) in the DB can be delayed.
	 */
	static public abstract class Item {
		protected DBPersist obj;
		/** nb of already done retries */
		protected int m_nRetries;

		public Item(DBPersist obj) {
			this.obj = obj;
			this.m_nRetries = 0;
		}

		/**
		 * Executes the delayed operation. Can be insert or update.
		 */
		public abstract void execute(DBConnection db) throws SQLException, SQLStringTooLong;

		/**
		 * Should the operation be repeated?
		 */
		public boolean retry() {
			m_nRetries++;
			return (m_nRetries < MAX_RETRIES);
		}

		public String toString() {
			return "[#" + m_nRetries + "," + obj + "]";
		}
		
		// allows subclasses
		protected Item() {
		}
	}

	/**
	 * a delay wrapper for DBPersist::insert.
	 */
	static public class InsertItem extends Item {
		public InsertItem(DBPersist obj) {
			super(obj);
		}
		
		public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
			obj.insert(db, -1L);
		}
	}
	
	public LazyWriter() {
		writerThread = new LazyWriterThread();
		writerThread.setPriority(Thread.MIN_PRIORITY);
		writerThread.start();
	}

	/**
	 * overwrite to obtain new DBConnection
	 */
	abstract public DBConnection allocateDB();
	
	/**
	 * overwrite to free DBConnection
	 */
	abstract public void freeDB(DBConnection db);

	public int getNbOfObjs() {
		synchronized (objs) {
			return objs.size();
		}
	}
	
	/**
	 * Adds new objects to the list or writes them directly if that fails
	 */
	public final void add(DBConnection db, List<Item> lst) {
		if( lst == null || lst.size()==0)
			return;
		if (log.isDebugEnabled())
			log.debug("add(" + lst.getClass().getName());

		// The writer thread must never wait for queue space, since only it drains the queue; that
		// would deadlock, so it writes its own items directly.
		if (Thread.currentThread() == writerThread) {
			if (log.isDebugEnabled())
				log.debug("is LazyWriter thread, write directly");
		} else {
			synchronized (objs) {
				try {
					// wait for enough freespace
					while (!stopWriterThread && objs.size() >= MAX_LAZY_OBJS_WAIT) {
						if (log.isInfoEnabled())
							log.info("Too many lazy objects, #=" + objs.size() + ", wait 1s");
						objs.wait(1000);
					}
					// ok, add to list?
					if (stopWriterThread) {
						if (log.isInfoEnabled())
							log.info("LazyWriter was stopped");
					} else {
						// within the lock, the objects cannot be used by this thread or the LazyWriter-thread
						// so the values of lst are valid here
						objs.addAll(lst);
						// Wakes the writer thread out of its 200 ms wait so new items are picked
						// up at once.
						objs.notifyAll();
						lst.clear();
					}
				} catch (InterruptedException e) {
					log.info("Lazy writer interrupted while waiting for free space in queue.");
				}
			}
		}
			
		// The list is non-empty here only when it was not queued: writer thread, stopped writer or
		// interrupted wait. Queued items were cleared under the lock, so nothing is written twice.
		if (lst.size() != 0) {
			// nothing added or thread is LazyWriter thread itself
			log.info("write #=" + lst.size() + " objects synchronously now");
			writeObjects(db, lst, null);
		}
		
		if (log.isDebugEnabled())
			log.debug(")add");
	}

	/**
	 * shutdown
	 */
	public synchronized void done() {
		if (log.isDebugEnabled())
			log.debug("done(");
		synchronized (objs) {
			// The flag is set under the queue lock so waiting producers and the writer see it
			// consistently; the writer flushes what is left and then ends.
			stopWriterThread = true;
		}
		if (writerThread != null) {
			try {
				// Waits at most 10 s for the final flush; after that shutdown goes on even if
				// items are still being written.
				writerThread.join(10000);
			} catch (InterruptedException e1) {
			}
		}
		if (log.isDebugEnabled())
			log.debug(")done");
	}
	
	/**
	 * Waits until all queued items have been written.
	 */
	public void waitUntilAllItemsWritten() {
		if (log.isDebugEnabled())
			log.debug("waitUntilAllItemsWritten(");
		
		try {
			onWriteObject = new IOnWriteObject() {
				@Override
				public void onBeforeWriteObject(Item obj) {
					log.info("before write " + obj);
				}
				
				@Override
				public void onAfterWriteObject(Item obj) {
					log.info("after write " + obj);
				}
			};
			synchronized (objs) {
				if( writerThread != null ) {
					// Both conditions are needed: an empty queue alone does not mean done, because
					// the writer may still be writing a batch it already took off the queue.
					while (objs.size() != 0 || writerThread.isBusy() ) {
						// The random 1..2 s wait spreads out the rechecks; the writer's notifyAll
						// on stop can end the wait early.
						long ms = 1000 + rand.nextInt(1000);	// 1..2 seconds
						log.info("waitUntilAllItemsWritten, objs.size=" + objs.size() + ", isBusy=" + writerThread.isBusy() + ", retry after " + ms + "ms.");
						objs.wait(ms);
					}
					log.info("waitUntilAllItemsWritten done");
				}
			}
		} catch (InterruptedException e) {
			/* ignore */
			if (log.isDebugEnabled())
				log.debug("interrupted." + e.toString());
		} finally {
			// The logging callback is active only while this method waits, even when it ends
			// through an interrupt.
			onWriteObject = null;
		}
		if (log.isDebugEnabled())
			log.debug(")waitUntilAllItemsWritten");
	}


	 /**
	  * Thread which frequently fetches objects from the List and writes them into
	  * the DB (using LazyWriter.writeObjects)
	  */
	 private class LazyWriterThread extends Thread {
		 private Log log = LogFactory.getLog(LazyWriterThread.class);
		 /**
		  * Starts busy so a waiter cannot see the writer as idle before it has first checked the
		  * queue.
		  */
		 private boolean busy = true;
		 public LazyWriterThread() {
			 setName("eloix-lazy-writer");
		 }

		 public boolean isBusy() {
			synchronized (objs) {
				return busy;
			}
		}
		 
		 public void run() {
			 NDC.push("lazy-" + ++instCount );
			 
			 if( log != null  && log.isInfoEnabled())
				 log.info("run(");
			 
			 try 	{
				 List<Item> lst = new LinkedList<Item>();
				 boolean stop	= false;
				 while (true) {
					 lst.clear();
					 synchronized (objs) {
						 // wait until some objs are in the list or the thread was stopped (final call)
						 while (objs.size() == 0 && !stopWriterThread) {
							 try {
								 busy = false;
								 if (log.isDebugEnabled())
									 log.debug("wait for objs...");
								 // The timed wait lets the loop notice the stop flag even when no
								 // notify arrives.
								 objs.wait(MAX_LAZY_OBJS_WAIT);
								 if (log.isDebugEnabled())
									 log.debug("wait for objs, size=" + objs.size());
							 } catch (InterruptedException e) {
								 if (log.isDebugEnabled())
									 log.debug("interrupted, " + e.toString());
								 // An interrupt is treated as a stop request, so the remaining
								 // queue is still flushed once before the thread ends.
								 stopWriterThread = true;
							 }
						 }
						 busy = true;

						 int nbOfObjsToWrite = objs.size();
						 if (log.isDebugEnabled())
							 log.debug("#write=" + nbOfObjsToWrite);
						 List<Item> objsToWrite = objs.subList(0, nbOfObjsToWrite);
						 lst.addAll(objsToWrite);
						 // Clearing the subList view removes exactly the items copied to lst from
						 // the queue, still under the lock.
						 objsToWrite.clear();
						 if (log.isDebugEnabled())
							 log.debug("#objs=" + lst.size());
						 if (log.isDebugEnabled())
							 log.debug("thread stopped=" + stopWriterThread);
						 // The flag is copied under the lock so the stop check after the write
						 // uses the value that matches the batch just taken.
						 stop = stopWriterThread;
					 }

					 // write outside synchronized block so that new objects can be added
					 if (!lst.isEmpty()) {
						 internalWriteObjs(lst);
					 }
					 // resume or finish? the stop flag was copied inside the synchronized block
					 if (interrupted() || stop) {
						 synchronized (objs) {
							 // Clears busy and wakes waitUntilAllItemsWritten and blocked
							 // producers before the thread ends.
							 busy = false;
							 objs.notifyAll();
						 }
						 break;
					 }
				 }
			 } catch (Throwable e) {
				if( log != null )
					log.error("Unexpected exception in LazyWriter Thread", e);
			 } finally {
				if( log != null  && log.isInfoEnabled())
					log.info(")run");
				NDC.pop();
				try { NDC.remove(); } catch (Throwable ignored ) {}
			 }
		 }

		 private void internalWriteObjs(List<Item> lst) {
			 DBConnection db = null;
			 try {
				 if (log.isDebugEnabled())
					 log.debug("allocateDB");
				 try {
					 db = allocateDB();
				 } catch (Exception e) {
					 log.warn("Cannot get DB connection", e);
					 db = null;
				 }

				 if (db != null) {
					 if (log.isDebugEnabled())
						 log.debug("write objects #=" + lst.size());

					 try {
						 writeObjects(db, lst, onWriteObject);
					 } catch (Exception e) {
						 log.error("error=" + e);
					 }
					 
					 if (log.isDebugEnabled())
						 log.debug("written objects #=" + lst.size());

					 freeDB(db);
					 db = null;
				 } else {
					 // no DB connection: put the objects back to retry later
					 if (log.isInfoEnabled())
						 log.info("retry #" + lst.size() + " objects.");
					 synchronized (objs) {
						 // Without a connection the batch goes back to the front of the queue,
						 // keeping its order ahead of newer items.
						 objs.addAll(0, lst);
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

	 /**
	  * Loops through a List of LazyWriter.Item objects (e.g. document inserts or
	  * updates) and calls the execute-method on each.<br>
	  * On errors the executions are retried (as defined in {@link LazyWriter.Item#retry()})
	  * 
	  * @param db The DB connection used to execute the items
	  * @param lst List of items which should be executed
	  * @param onWriteObject optional callback invoked before and after each item
	  */
	 public static void writeObjects(DBConnection db, List<Item> lst, LazyWriter.IOnWriteObject onWriteObject) {
		 if (log.isDebugEnabled())
			 log.debug("writeObjects(#=" + lst.size());
		 for (Item obj : lst) {
			 // repeat if needed
			 Exception lastExpt = null;
			 // retry() counts each attempt, so an item runs at most 9 times: the counter goes 1..9
			 // and the 10th call returns false.
			 while (obj.retry()) {
				 try {
					 if (log.isDebugEnabled())
						 log.debug("execute obj=" + obj);
					 // remove old exception, or we don't know if only this execute-call
					 // was OK
					 db.clearLastException();
					 if (onWriteObject != null) {
						 onWriteObject.onBeforeWriteObject(obj);
					 }
					 obj.execute(db);
					 if (onWriteObject != null) {
						 onWriteObject.onAfterWriteObject(obj);
					 }
					 if (log.isDebugEnabled())
						 log.debug("execute OK");
					 lastExpt = null;
					 break;
				 } catch (SQLException e) {
					 if (log.isDebugEnabled())
						 log.debug("exception=" + e);
					 // wait before trying it again
					 lastExpt = e;
					 // Only SQLExceptions are retried, 200 ms apart; the pause is skipped when the
					 // thread is interrupted. Other exceptions end the item after one attempt.
					 if (!Thread.currentThread().isInterrupted()) {
						 try {
							 Thread.sleep(200);
						 } catch (InterruptedException e1) {
							 log.debug("interrupted, " + e1);
						 }
					 }
				 } catch (Exception e) {
					 lastExpt = e;
					 break;
				 }
			 }
			 // An item that fails all attempts is only logged, then dropped; the loop goes on with
			 // the next item.
			 if( lastExpt != null)
				 log.error("Cannot write object=" + obj, lastExpt);
		 }
		 if( log.isDebugEnabled() ){
			 log.debug(")writeObjects");
		 }
	 }

	 public interface IOnWriteObject {
		 public void onBeforeWriteObject(Item obj);
		 public void onAfterWriteObject(Item obj);
	 }
}
