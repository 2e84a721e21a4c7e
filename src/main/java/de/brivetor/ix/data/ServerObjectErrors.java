/*
 * Collects timestamped messages, each with an error code, severity and optional exception, and
 * keeps at most the 100 newest in insertion order. Error and fatal notifications are stored as
 * permanent, info and warning ones as non-permanent; removeInfos drops the non-permanent items,
 * while removeMessages and revokeMessages filter by code and severity. Every public method of the
 * outer class is synchronized on the instance, and the removal methods build a new list and
 * replace the field.
 */
package de.brivetor.ix.data;

import de.brivetor.utils.exception.ErrorListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServerObjectErrors implements ErrorListener {
	
	/**
	 * Capacity of the list: when it is full, notifyMessage drops the oldest item before adding, so
	 * the size never exceeds this.
	 */
	private final static int MAX_ERRORS = 100;

	public static class Item implements Comparable<Item> {
		private boolean permanent;
		private Severity severity;
		private Date time;
		private String message;
		private int errorCode = 0;
		private Throwable exception;
		
		public Severity getSeverity() {
			return severity;
		}
		public void setSeverity(Severity severity) {
			this.severity = severity;
		}
		public Date getTime() {
			return time;
		}
		public void setTime(Date time) {
			this.time = time;
		}
		public String getMessage() {
			return message;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		public Throwable getException() {
			return exception;
		}
		public void setException(Throwable exception) {
			this.exception = exception;
		}
		public boolean isPermanent() {
			return permanent;
		}
		public void setPermanent(boolean permanent) {
			this.permanent = permanent;
		}
		public Item(Severity severity, Date time, String message,
				Throwable exception, boolean permanent) {
			super();
			this.severity = severity;
			this.time = time;
			this.message = message;
			this.exception = exception;
			this.permanent = permanent;
		}
		
		/**
		 * A lower code means more severe: FATAL 0, ERROR 1, WARN 2, and 3 for any other severity
		 * such as INFO.
		 */
		private int getSeverityCompareCode() {
	        int severityCode = 3;
	        switch (severity) {
			case WARN:
		        severityCode = 2;
	            break;
			case ERROR:
		        severityCode = 1;
	            break;
			case FATAL:
		        severityCode = 0;
	            break;
	        }
			return severityCode;
		}
		
		/**
		 * Sorts the most severe first, then the newest first because the time comparison is
		 * negated, then by message text; for example, a WARN at noon comes before a WARN at nine,
		 * and both come after any ERROR. Error code, exception and permanent are not compared, so
		 * items differing only in those compare equal.
		 */
		public int compareTo(Item o) {
			int c = getSeverityCompareCode() - o.getSeverityCompareCode();
			if (c != 0) {
				return c;
			}
			c = -time.compareTo(o.time);
			if (c != 0) {
				return c;
			}
			c = message.compareTo(o.message);
			if (c != 0) {
				return c;
			}
			return 0;
		}

		public int getErrorCode() {
			return errorCode;
		}

		public void setErrorCode(int errorCode) {
			this.errorCode = errorCode;
		}
		
		
	}
	private List<Item> items = new ArrayList<Item>();

	public final static int ERROR_CANNOT_CONNECT_TO_ELOIS_SERVICE = 1;
	public final static int ERROR_DATABASE_CONNECTION = 2;
	public final static int ERROR_DOCUMENT_MANAGER_CONNECTION = 3;
	public final static int ERROR_MUST_HAVE_ADMIN_PERMISSION = 4;
	public final static int ERROR_ACCESS_MANAGER_CONNECTION = 5;
	public final static int ERROR_STOPPED_ON_FATAL_ERROR = 6;
	
	public final static int ERROR_CONNECT_TO_ELOIS_SERVICE_FAIL = 7;
	public final static int ERROR_CANNOT_COMPILE_SCRIPT = 8;
	public final static int ERROR_EXECUTE_SCRIPT_FAILED = 9;
	
	public final static int ERROR_GENERATE_REPORT_INFO_FAILED = 10;
	public final static int ERROR_RETRY_CONNECT_EVENT_SERVICE = 11;
	public final static int ERROR_CANNOT_CONNECT_EVENT_SERVICE = 12;
	public final static int ERROR_DUPLICATE_SCRIPT_FILE = 13;
	public final static int ERROR_FAILED_TO_RENAME_FILE = 14;
	public final static int ERROR_READ_SCRIPTFILE_FROM_ELODM = 15;
	public final static int ERROR_INVALID_CONNECTION_TO_SQL_SERVER = 16;
	public final static int ERROR_ALL_DB_CONNECTIONS_IN_USE = 17;
	public final static int ERROR_UPDATE_SERVER_TICKET_FAILED = 18;
	public final static int ERROR_UPDATE_CACHE_FAILED = 19;
	
	public final static int ERROR_CANNOT_CONNECT_TO_OTHER_ELOIX_FIRST = 1000;
	public final static int ERROR_CANNOT_CONNECT_TO_OTHER_ELOIX_LAST = 2000;
	
	public synchronized void notifyError(int errorCode, String msg, Throwable e) {
		notifyMessage(errorCode, Severity.ERROR, msg, e, true);
	}
	public synchronized void notifyInfo(int errorCode, String msg) {
		notifyMessage(errorCode, Severity.INFO, msg, null, false);
	}
	public synchronized void notifyWarn(int errorCode, String msg, Throwable e) {
		notifyMessage(errorCode, Severity.WARN, msg, e, false);
	}
	public synchronized void notifyFatal(int errorCode, String msg, Throwable e) {
		notifyMessage(errorCode, Severity.FATAL, msg, e, true);
	}
	
	public synchronized void notifyMessage(int errorCode,
			Severity severity, String msg,
			Throwable e, boolean permanent) {
		// Removing index 0 shifts the rest of the ArrayList and drops the oldest entry, since new
		// items are only appended at the end.
		if (items.size() >= MAX_ERRORS) {
			items.remove(0);
		}
		Item item = new Item(severity,	new Date(),	msg, e, permanent);
		item.setErrorCode(errorCode);
		items.add(item);
	}
	
	/**
	 * Get a snapshot of the current list.
	 * @return copy of the current items
	 */
	public synchronized List<Item> copyItems() {
		// A shallow copy: the list can be iterated or sorted freely, but the Item objects are the
		// same ones still held here.
		return new ArrayList<Item>(items);
	}
	
	/**
	 * Keeps only permanent items, so warnings are removed along with infos, because their notify
	 * methods both store them as non-permanent.
	 */
	public synchronized void removeInfos() {
		ArrayList<Item> nitems = new ArrayList<Item>(items.size());
		for (Item item : items) {
			if (item.isPermanent()) {
				nitems.add(item);
			}
		}
		items = nitems;
	}
	
	public synchronized void removeMessages(int errorCode) {
		List<Item> nitems = new ArrayList<Item>();
		for (Item item : items) {
			if (item.getErrorCode() != errorCode) {
				nitems.add(item);
			}
		}
		items = nitems;
	}

	/**
	 * Removes the items with one of the error codes (-1: any code), of the given severity (null: any)
	 * and, unless revokePermanentItems is set, only the non-permanent ones.
	 */
	public synchronized void revokeMessages(int[] errorCodes, Severity severity, boolean revokePermanentItems) {
		// For example, codes {-1} with severity WARN and false removes every non-permanent
		// warning; an empty code array revokes nothing, and a null array throws
		// NullPointerException.
		List<Item> nitems = new ArrayList<Item>();
		for (Item item : items) {
			boolean revoke = false;
			for (int errorCode : errorCodes) {
				if (errorCode == -1 || item.getErrorCode() == errorCode) {
					revoke = true;
					break;
				}
			}
			if (severity != null && item.getSeverity() != severity)
				revoke = false;
			if (!revokePermanentItems && item.isPermanent())
				revoke = false;
			if (!revoke) {
				nitems.add(item);
			}
		}
		items = nitems;
	}
}
