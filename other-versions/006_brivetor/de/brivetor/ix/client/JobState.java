/*
 * Holds a snapshot of one job's progress: counters, start and end strings, expiry, identifiers, a
 * running flag, the last processed item, a message, and optional nested ProcessInfo and
 * CountResult objects. The copy constructor copies primitives and String references directly but
 * gives the copy its own nested objects, built from the source's. Most String getters turn a null
 * field into "" and write it back, so a read can change the stored state. toString lists the
 * fields as comma-separated name=value pairs and adds the nested objects only when they are set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class JobState extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	// +---------------+
	// | Members Begin |
	// +---------------+
	protected long   countErrors;
	protected long   countEstimatedMax;
	protected long   countProcessed;
	protected long   expires;
	protected String jobEnd;
	protected String jobGuid;
	protected String jobName;
	protected boolean jobRunning;
	protected String jobStart;
	protected String lastGuid;
	protected int lastID;

	protected ProcessInfo procInfo;
	protected CountResult countResult;
	protected String strMsg;
	// +-------------+
	// | Members End |
	// +-------------+
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+
    /** Creates an uninitialized JobState object. */
	public JobState() {
	} // Default Constructor
	/**
	 * Copy constructor; rhs must not be null, since its fields are read directly.
	 */
	public JobState(JobState  rhs) {
		countErrors       = rhs.countErrors;
		countEstimatedMax = rhs.countEstimatedMax;
		countProcessed    = rhs.countProcessed;
		expires           = rhs.expires;
		jobEnd            = rhs.jobEnd;
		jobGuid           = rhs.jobGuid;
		jobName           = rhs.jobName;
		jobRunning        = rhs.jobRunning;
		jobStart          = rhs.jobStart;
		lastGuid          = rhs.lastGuid;
		lastID            = rhs.lastID;

		// Class members
		if (rhs.procInfo != null) {
			// The copy gets a new ProcessInfo built from the source's instead of sharing the same
			// reference; a null source field leaves this field null.
			procInfo = new ProcessInfo(rhs.procInfo);
		}
		if (rhs.countResult != null) {
			countResult = new CountResult(rhs.countResult);
		}
		strMsg       = rhs.strMsg;
	}
	public long getCountErrors() {
		return (countErrors);
	}
	public void setCountErrors(long  countErrors) {
		this.countErrors = countErrors;
	}
	public long getCountEstimatedMax() {
		return (countEstimatedMax);
	}
	public void setCountEstimatedMax(long  countEstimatedMax) {
		this.countEstimatedMax = countEstimatedMax;
	}
	public long getCountProcessed() {
		return (countProcessed);
	}
	public void setCountProcessed(long  countProcessed) {
		this.countProcessed = countProcessed;
	}
	public long getExpires() {
		return (expires);
	}
	public void setExpires(long  expires) {
		this.expires = expires;
	}
	public String getJobEnd() {
		// A null field is replaced by "" and stored, so once this getter has run, toString prints
		// "jobEnd=" rather than "jobEnd=null".
		if (jobEnd == null) {
			this.jobEnd = "";
		}
		return (jobEnd);
	}
	public void setJobEnd(String  jobEnd) {
		this.jobEnd = jobEnd;
	}
	public String getJobGuid() {
		// Unlike the other String getters here, this one can return null.
		return (jobGuid);
	}
	public void setJobGuid(String  jobGuid) {
		this.jobGuid = jobGuid;
	}
	public String getJobName() {
		if (jobName == null) {
			this.jobName = "";
		}
		return (jobName);
	}
	public void setJobName(String  jobName) {
		this.jobName = jobName;
	}
	public boolean isJobRunning() {
		return (jobRunning);
	}
	public void setJobRunning(boolean  jobRunning) {
		this.jobRunning = jobRunning;
	}
	public String getJobStart() {
		if (jobStart == null) {
			this.jobStart = "";
		}
		return (jobStart);
	}
	public void setJobStart(String  jobStart) {
		this.jobStart = jobStart;
	}
	public String getLastGuid() {
		if (lastGuid == null) {
			this.lastGuid = "";
		}
		return (lastGuid);
	}
	public void setLastGuid(String  lastGuid) {
		this.lastGuid = lastGuid;
	}
	public int getLastID() {
		return (lastID);
	}
	public void setLastID(int  lastID) {
		this.lastID = lastID;
	}
	public ProcessInfo getProcInfo() {
		return (procInfo);
	}
	public void setProcInfo(ProcessInfo  procInfo) {
		// Stores the given reference as it is, unlike the copy constructor, which builds a new
		// instance.
		this.procInfo = procInfo;
	}
	public CountResult getCountResult() {
		return (countResult);
	}
	public void setCountResult(CountResult  countResult) {
		this.countResult = countResult;
	}
	public String getStrMsg() {
		if (strMsg == null) {
			this.strMsg = "";
		}
		return (strMsg);
	}
	public void setStrMsg(String  strMsg) {
		this.strMsg = strMsg;
	}
    // +---------------------+
    // | Interface "Default" |
    // +---------------------+
	@Override
	public String toString() {
		// The fields are read directly rather than through the getters, so this never turns null
		// into "" and unset Strings print as "null".
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("jobRunning=").append(jobRunning).append(",");
		sbuf.append("jobName=").append(jobName).append(",");
		sbuf.append("jobGuid=").append(jobGuid).append(",");
		sbuf.append("jobStart=").append(jobStart).append(",");
		sbuf.append("jobEnd=").append(jobEnd).append(",");
		sbuf.append("expires=").append(expires).append(",");
		sbuf.append("lastID=").append(lastID).append(",");
		sbuf.append("lastGuid=").append(lastGuid).append(",");
		sbuf.append("countProcessed=").append(countProcessed).append(",");
		sbuf.append("countErrors=").append(countErrors).append(",");
		sbuf.append("countEstimatedMax=").append(countEstimatedMax).append(",");
		sbuf.append("strMsg=").append(strMsg).append(",");

		// Class members
		if (procInfo != null) {
			// The nested parts are appended straight after the trailing comma with no separator
			// between them, e.g. "strMsg=x,procInfo=[...]countResult=[...]".
			sbuf.append("procInfo=[").append(procInfo.toString()).append("]");
		}
		if (countResult != null) {
			sbuf.append("countResult=[").append(countResult.toString()).append("]");
		}

		return (sbuf.toString());
	}
}
