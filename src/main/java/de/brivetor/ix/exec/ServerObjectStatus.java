/*
 * Takes a one-time snapshot of a ServerObject and the JVM, then turns it into a status page, a
 * key=value text listing or a tab-separated monitor log line. init must run first. It reads state,
 * version, license, database, session, memory, date, proxy mode, GC, load and thread figures into
 * fields, and times itself with nanoTime. makeStatusPage, renderText and log only read those
 * fields, so their output describes the moment of init, not of the call. Values that cannot be
 * read keep their defaults, such as "unknown" or 0.
 */
package de.brivetor.ix.exec;

import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.ProxyMode;
import de.brivetor.ix.data.ServerObjectErrors;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPage;
import de.brivetor.utils.webapp.status.StatusPageHtml;
import de.brivetor.utils.webapp.status.StatusPageText;

import java.io.PrintWriter;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerObjectStatus {
	/**
	 * Only INITIALIZING and STOPPED keep their own state in makeStatusPage; both RUNNING values
	 * are shown as running.
	 */
	public static enum InitState {
		INITIALIZING, RUNNING, RUNNING_WITH_PROBLEMS, STOPPED
	}

	/**
	 * Start of init in nanoTime units; with nanoTimeEnd it gives how long the snapshot took.
	 */
	private long nanoTime;
	private long nanoTimeEnd;
	private InitState initState;
	private String version;
	private String intversion;
	private String buildNumber;
	private ServerObjectErrors serverErrors;
	/**
	 * Kept when there is no license object or it has no bestBefore date.
	 */
	private String dateLimit = "unlimited";
	private String dbDriver = "unknown";
	private int numSessions;
	private int freeConnections;
	private int usedConnections;
	private int numSearches;
	private int numLazyObjects;
	private long numCmd;
	private String customer;
	private String freeMemory;
	private String totalMemory;
	private String maxMemory;
	private long heapMemoryUsedMB;
	private long nonheapMemoryUsedMB;
	private String serverTimeIso;
	private String proxyMode = "unknown";
	private long totalGarbageCollections;
	private long totalGarbageCollectionSeconds;
	private double systemLoadAverage;
	private int threadCount;

	/**
	 * Column separator for the monitor log line.
	 */
	private static final String DELIM = "\t";

    public void init(ServerObject si) {
    	this.nanoTime = System.nanoTime();

    	this.initState = si.getInitState();
    	this.serverErrors = si.getServerErrors();

		this.numCmd = si.getRequestCounter();

		initVersion(si);
    	initRoyalty(si);
		initMultiDB(si);
		initSessions(si);
		initMemory();
		initDate();
		initProxyMode(si);
		initGC();
		initOS();
		threadCount = ManagementFactory.getThreadMXBean().getThreadCount();

		nanoTimeEnd = System.nanoTime();
    }

	private void initProxyMode(ServerObject si) {
		/*
		 * Probe if there is a DMClient available with which we can ask the
		 * connected DM for its current proxymode. Don't create one now if none
		 * is available.
		 */
		try {
			DMClient dm = si.getDMClient(false);

			if (dm != null) {
				IXSession sess = si.getIxSession();
				if (sess != null && sess.sess != null) {
					String ticket = sess.sess.getTicket();
					// Reached only when both a DM client and a session exist; otherwise proxyMode
					// stays "unknown". If the DM query throws, it stays NO.
					this.proxyMode = ProxyMode.NO.toString(); // default value
					try {
						this.proxyMode = dm.getProxyMode(ticket).toString();
					} catch (Throwable t) {
					}
				}
			}
		} catch (IXException ignored) {
		}
	}

	private void initDate() {
		// Pattern gives local time with a numeric zone offset.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
	    this.serverTimeIso = formatter.format(new Date());
	}

	private void initMemory() {
		Runtime runtime = Runtime.getRuntime();
		// English locale with exactly one fraction digit, in decimal megabytes: 268435456 bytes
		// gives 268435456 / 1000 / 1000 = 268.435456, printed as 268.4.
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
	    nf.setMinimumFractionDigits(1);
	    nf.setMaximumFractionDigits(1);
	    this.freeMemory = nf.format(runtime.freeMemory() / 1000. / 1000.);
	    this.totalMemory = nf.format(runtime.totalMemory() / 1000. / 1000.);
	    this.maxMemory = nf.format(runtime.maxMemory() / 1000. / 1000.);

		MemoryMXBean memory = ManagementFactory.getMemoryMXBean();
		// Integer division truncates, so 1999999 bytes count as 1 MB.
		this.heapMemoryUsedMB = memory.getHeapMemoryUsage().getUsed() / 1000L / 1000L;
		this.nonheapMemoryUsedMB = memory.getNonHeapMemoryUsage().getUsed() / 1000L / 1000L;
	}

	private void initSessions(ServerObject si) {
		this.numSessions = si.getNbOfSessions();
		this.numSearches = si.getNbOfSearches();
		this.numLazyObjects = si.getNbOfLazyObjects();
	}

	private void initRoyalty(ServerObject si) {
		// customer stays null when there is no license object.
		if (si.roy != null) {
			if (si.roy.bestBefore != null) {
				this.dateLimit = si.roy.bestBefore.toString();
			}
			this.customer = si.roy.customer;
		}
	}

	private void initMultiDB(ServerObject si) {
    	try {
			MultiDB multiDB = si.getMultiDB(false);
			// With no MultiDB, or on IXException, dbDriver stays "unknown" and both connection
			// counts stay 0.
			if (multiDB != null) {
				this.dbDriver = multiDB.params.driver;
				this.freeConnections = multiDB.getNbOfFreeDBConnections();
				this.usedConnections = multiDB.getNbOfUsedDBConnections();
			}
		} catch (IXException ignored) {
		}
	}

	private void initVersion(ServerObject si) {
		this.version = ServerObject.getVersion();
		this.intversion = ServerObject.getIntVersion();
		// Stays 1 only when the version contains no dot at all.
		this.buildNumber = "1";
		int blockCounter=0;
		for (int counter=0;counter<=this.version.length()-1;counter++) {
			if (this.version.charAt(counter)=='.') {
				blockCounter++;
			}
		}
		if (blockCounter==2) {
			this.version=this.version+".1";
		}

		int dp = this.version.lastIndexOf(".");
		if (dp>=0) {
			this.buildNumber = this.version.substring(dp+1);
			this.version = this.version.substring(0, dp);
		}
	}

    public StatusPage makeStatusPage(boolean htmlNotText) {
    	String PROGRAM_NAME = "ELOix";

    	StatusData statusData = new StatusData(PROGRAM_NAME, this.version);
		switch (initState) {
		case INITIALIZING:
			statusData.setState(StatusData.State.INITIALIZING);
			break;
		case STOPPED:
			statusData.setState(StatusData.State.STOPPED);
			break;
		default:
			statusData.setState(StatusData.State.RUNNING);
			break;
		}
    	// Sorts each item from serverErrors.copyItems() into the list matching its severity.
    	for (ServerObjectErrors.Item item : this.serverErrors.copyItems()) {
    		StatusData.Info sitem = new StatusData.Info();
    		sitem.msg = item.getMessage();
    		sitem.ex = item.getException();
    		sitem.date = item.getTime();
    		switch (item.getSeverity()) {
			case INFO:
				statusData.getInfos().add(sitem);
				break;
			case WARN:
				statusData.getWarnings().add(sitem);
				break;
			case ERROR:
				statusData.getErrors().add(sitem);
				break;
			case FATAL:
				statusData.getFatals().add(sitem);
				break;
			}
    	}
    	// Relative links, resolved against the status page's own URL.
    	statusData.getActions()
    		.add("<a href=\"javascript:this.location.reload();\">Refresh</a>")
           	.add("<a href=\"manager?command=show\">Configure Options</a>")
           	.add("<a href=\"ixlogin?streamversion=8&responseformat=text&logout=true\">Test SSO Login</a>")
           	.add("<a href=\"ScriptDev/index.html\">Event Script Development</a>")
           	.add("<a href=\"ixwebdav?\">WebDAV (read-only)</a>")
           	.add("<a href=\"version.txt\">Version Information</a>")
           	.add("<a href=\"EloixClient.zip\">Java Client Components</a>")
           	.add("<a href=\"json-api.html\">JavaScript Client Components</a>")
           	;

    	statusData.getProperties()
    		.addVersion(true)
    		   .add("Build", "Build", buildNumber, "", false)
    		   .add("InterfaceVersion", "SOAP Interface Version", intversion, "", false)
    		   .add("StreamVersion", "Stream Interface Version", "8.00.036.001", "", false)
    		   .add("Number.of.tickets.sessions", "Number of sessions", numSessions, "", true)
    		   .add("Number.of.free.database.connections", "Number of free database connections", freeConnections, "", false)
    		   .add("Number.of.used.database.connections", "Number of used database connections", usedConnections, "", false)
    		   .add("Number.of.served.commands", "Number of served commands", numCmd, "", false)
    		   .add("", "Number of searches", numSearches, "", false)
    		   .add("", "Number of delayed writes", numLazyObjects, "", false)
    		.add("License.customer.name", "License", customer, "", true)
    		.add("License.date.limit", "Limit", dateLimit, "", false)
    		.add("", "System", "", "", true)
			.add("", "DM  Proxy Mode", proxyMode, "", false)
    		.add("Database.driver", "Database driver", dbDriver, "", false)
    		.addMemory()
    		.addServerTime();

		// Both page types get the same false flag; htmlNotText only picks the format.
		StatusPage result = htmlNotText
				? new StatusPageHtml(statusData, false)
				: new StatusPageText(statusData, false);
		return result;
	}

    /**
     * Plain key=value lines using the same keys as the status page properties; searches, delayed
     * writes and proxy mode are left out.
     */
    public void renderText(PrintWriter out) {
		out.println("Version=" + version);
		out.println("Build=" + buildNumber);
		out.println("InterfaceVersion=" + intversion);
		out.println("StreamVersion=8.00.036.001");
		out.println("License.customer.name=" + customer);
		out.println("License.date.limit=" + dateLimit);
		out.println("Database.driver=" + dbDriver);
		out.println("Number.of.tickets.sessions=" + numSessions);
		out.println("Number.of.free.database.connections=" + freeConnections);
		out.println("Number.of.used.database.connections=" + usedConnections);
		out.println("Number.of.served.commands=" + numCmd);
		out.println("Free.memory=" + freeMemory);
		out.println("Total.memory=" + totalMemory);
		out.println("Max.memory=" + maxMemory);
		out.println("Current.time=" + this.serverTimeIso);
    }

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIntversion() {
		return intversion;
	}

	public void setIntversion(String intversion) {
		this.intversion = intversion;
	}

	public String getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

	private void initGC() {
		totalGarbageCollections = 0;
		totalGarbageCollectionSeconds = 0;
		// Sums over all collectors; a negative count or time means the value is unavailable, and
		// it is skipped.
		for (GarbageCollectorMXBean gc : ManagementFactory.getGarbageCollectorMXBeans()) {
			long count = gc.getCollectionCount();
            if (count >= 0)
            	totalGarbageCollections += count;
            long time = gc.getCollectionTime();
            if (time >= 0)
            	totalGarbageCollectionSeconds += time;
		}
		// Converts the summed milliseconds to whole seconds, truncating: 2500 ms gives 2.
		totalGarbageCollectionSeconds /= 1000L;
	}

	private void initOS() {
		OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
		// Negative when the platform offers no load average; the value is logged unchanged.
		systemLoadAverage = osBean.getSystemLoadAverage();
	}

	/**
	 * Builds one tab-separated line from the snapshot. It holds MONITOR plus the given number,
	 * wall-clock time, start nanoTime and snapshot duration in ns. Then come sessions, used
	 * connections, commands, searches, delayed writes, heap and non-heap MB, GC count and seconds,
	 * load average and threads. The last column is followed by a trailing tab.
	 */
	public void log(int logServerStatus) {
		StringBuilder sbuf = new StringBuilder();
		// A logServerStatus of 3 gives the prefix MONITOR3.
		sbuf.append("MONITOR").append(logServerStatus).append(DELIM);
		sbuf.append(isoFormat.format(new Date(System.currentTimeMillis()))).append(DELIM);
		sbuf.append(nanoTime).append(DELIM);
		sbuf.append(nanoTimeEnd-nanoTime).append(DELIM);
		sbuf.append(numSessions).append(DELIM);
		sbuf.append(usedConnections).append(DELIM);
		sbuf.append(numCmd).append(DELIM);
		sbuf.append(numSearches).append(DELIM);
		sbuf.append(numLazyObjects).append(DELIM);
		sbuf.append(heapMemoryUsedMB).append(DELIM);
		sbuf.append(nonheapMemoryUsedMB).append(DELIM);
		sbuf.append(totalGarbageCollections).append(DELIM);
		sbuf.append(totalGarbageCollectionSeconds).append(DELIM);
		sbuf.append(systemLoadAverage).append(DELIM);
		sbuf.append(threadCount).append(DELIM);

		log.info(sbuf);
	}

	/**
	 * Logger named "monitor" rather than after the class, so log() output goes to its own
	 * category.
	 */
	private static final Log log = LogFactory.getLog("monitor");
	/**
	 * Wall-clock stamp for log(), with milliseconds after the comma.
	 */
	private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,S");
	private static final String NEWLINE = System.getProperty("line.separator");
}
