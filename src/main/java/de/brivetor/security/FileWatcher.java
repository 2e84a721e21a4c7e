/*
 * Runs a background thread that watches the directory holding one file and calls a
 * FileWatcherHandler whenever that file is modified. The thread polls a WatchService with a
 * timeout so it notices the stop flag set by close() or stopThread(). The handler runs on this
 * thread, concurrently with any other threads using it.
 */
package de.brivetor.security;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches a file for changes and invokes the specified FileWatcherHandler.handleFileChange() 
 *
 */
public class FileWatcher extends Thread implements AutoCloseable
{

	private final File file;
	/**
	 * Atomic so a stop request from another thread is seen by the polling loop.
	 */
	private AtomicBoolean stop = new AtomicBoolean(false);
	/**
	 * Poll timeout in milliseconds, which is also about the longest a stop request waits before
	 * run() exits.
	 */
	private int watchInterval = 30;
	private FileWatcherHandler handler;

	public FileWatcher(File file)
	{
		this(file, null, null);
	}

	public FileWatcher(File file, FileWatcherHandler handler, Integer watchInterval) {
		this.file = file;
		if (watchInterval != null) this.watchInterval = watchInterval;
		this.handler = handler;
	}

	public File getFile() {
		return file;
	}

	public boolean isStopped() {
		return stop.get();
	}

	public void stopThread() {
		stop.set(true);
	}

	@Override
	public void close() {
		stopThread();
	}

	public void doOnChange() {
		if (this.handler != null) {
			this.handler.handleFileChange(this);
		}
	}

	@Override
	public void run() {
		try (WatchService watcher = FileSystems.getDefault().newWatchService()) {
			Path path = file.toPath().getParent();
			// Watch services observe directories, so the parent is registered and events are
			// matched against the file name below.
			path.register(watcher, StandardWatchEventKinds.ENTRY_MODIFY);

			while (!isStopped()) {
				WatchKey key;
				try {
					key = watcher.poll(this.watchInterval, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					// An interrupt ends the thread without calling the handler.
					return;
				}
				if (key == null) {
					Thread.yield();
					continue;
				}

				for (WatchEvent<?> event : key.pollEvents()) {
					WatchEvent.Kind<?> kind = event.kind();

					@SuppressWarnings("unchecked")
					WatchEvent<Path> ev = (WatchEvent<Path>) event;
					Path filename = ev.context();

					// OVERFLOW events carry no usable file name and are skipped.
					if (kind == StandardWatchEventKinds.OVERFLOW) {
						Thread.yield();
						continue;
					} else if (kind == java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY && filename.toString().equals(file.getName())) {
						doOnChange();
					}
					boolean valid = key.reset();
					if (!valid) {
						break;
					}
				}

				Thread.yield();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
