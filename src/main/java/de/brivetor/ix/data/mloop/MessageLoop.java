package de.brivetor.ix.data.mloop;

import de.brivetor.utils.logging.Logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MessageLoop is an async connection of threads. A thread starts a message
 * loop and sends messages (objects) to that loop. The message loop passes the
 * message to a registered listener in an own thread from a thread pool.<br>
 * 
 */
public class MessageLoop {
	/**
	 * create loop
	 * 
	 * @param tpool
	 */
	public MessageLoop(Executor tpool) {
		this.tpool = tpool;
		// The processor thread starts here, so messages posted right after construction are
		// already being taken from the queue.
		processorThread.start();
	}

	/**
	 * Stops the loop
	 */
	public synchronized void done() {
		// Interrupting ends the processor loop; messages still queued are not dispatched.
		processorThread.interrupt();
	}

	/**
	 * add a listener to the loop (for processing of sent messages)
	 * 
	 * @param lsn
	 */
	public synchronized void addListener(MessageListener lsn) {
		if (!listeners.contains(lsn))
			listeners.add(lsn);
	}

	/**
	 * remove a listener from the loop
	 * 
	 * @param lsn
	 */
	public synchronized void removeListener(MessageListener lsn) {
		listeners.remove(lsn);
	}

	/**
	 * register a message at the loop. To be processed of a loop thread.
	 * 
	 * @param msg
	 */
	public synchronized void postMessage(Message msg) {
		// The queue holds up to 1000000 messages; add throws IllegalStateException itself when
		// full, so this check never fires.
		if(!queue.add(msg)) {
			throw new IllegalStateException("Message queue is full. Retry later.") ;
		}
	}

	/**
	 * register messages at the loop. To be processed of a loop thread.
	 * 
	 * @param msgs
	 */
	public synchronized void postMessages(Collection<Message> msgs) {
		// Messages before a full-queue failure stay queued, so a failed batch can be partly
		// posted.
		for (Message msg : msgs) {
			if(!queue.add(msg)) {
				throw new IllegalStateException("Message queue is full. Retry later.") ;
			}
		}
	}

	/**
	 * send a message immediatly (not async). Process message in the current
	 * thread.<br>
	 * Listeners get the message in registration order.
	 * 
	 * @param msg
	 */
	public void sendMessage(Message msg) {
		internalProcessMessage(msg);
	}

	private void internalProcessMessage(Message msg) {
		ArrayList<MessageListener> listenersCopy = null;
		synchronized (this) {
			// Listeners are copied under the lock so they can be added or removed while a message
			// is being dispatched.
			listenersCopy = new ArrayList<MessageListener>(listeners);
		}
		for (MessageListener lsn : listenersCopy)
			try {
				// A listener returning true stops the rest of the chain for this message.
				if (lsn.onMessage(msg))
					break; // falls ein MessageListener die Verarbeitung
							// unterbricht.
			} catch (Throwable e) {
				log.error("MessageListener " + lsn
						+ " threw exception while processing " + msg, e);
			}
	}

	private class ProcessorThread extends Thread {
		@Override
		public void run() {
			setName("eloix-mloop");
			Logging.get().ndc().push("mloop");
			while (!isInterrupted()) {
				try {
					// Each message is handed to the pool, so messages can be processed
					// concurrently and out of order.
					final Message msg = queue.take();
					if (msg != null) {
						tpool.execute(new Runnable() {
							@Override
							public void run() {
								internalProcessMessage(msg);
							}
						});
					} else
						break;
				} catch (InterruptedException e) {
					break;
				} catch (Throwable e) {
					log.error("Failed to process message", e);
				}
			}
			Logging.get().ndc().pop();
		}
	}

	public void waitUntilQueueIsEmpty() {
		if (log.isDebugEnabled())
			log.debug("waitUntilQueueIsEmpty(");
		// The Undefined marker lets the queue be drained even if it was empty before this call.
		queue.add(new Message(EMessageType.Undefined, new Object[] { "" }));
		try {
			synchronized(queue) {				
				// Emptiness only means the processor has taken every message; listeners may still
				// be running in the pool.
				while (!queue.isEmpty()) {
					long ms = 100;
					// Nothing calls notify on the queue here, so this polls every 100 ms.
					queue.wait(ms);
				}
			}
		} catch (InterruptedException e) {
			if (log.isDebugEnabled())
				log.debug("interrupted." + e.toString());
		}
		if (log.isDebugEnabled())
			log.debug(")waitUntilQueueIsEmpty");
	}

	private final ArrayBlockingQueue<Message> queue = 
		new ArrayBlockingQueue<Message>(1000000) ;
	private final Executor tpool;
	private final List<MessageListener> listeners = new ArrayList<MessageListener>();
	private final Logger log = LoggerFactory.getLogger(MessageLoop.class);
	private final ProcessorThread processorThread = new ProcessorThread();
}
