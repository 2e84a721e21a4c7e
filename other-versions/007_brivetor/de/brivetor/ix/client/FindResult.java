/*
 * Holds the outcome of a find call: the matching items in one of several typed arrays, the search
 * id, two counts, and flags for more results and for breaking off on timeout or total count. The
 * deprecated activeWorkflows accessors and the workflows accessors read and write the same field.
 * toString summarizes only the first populated array, and caps how much of the array and of the
 * dynamic folder string it prints.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindResult extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1;

	protected boolean breakTimeout;
	protected boolean breakTotalCount;
	protected ConfigFile[] configFiles;
	protected String[] ids;
	protected boolean moreResults;
	protected ReportInfo[] reportInfos;
	protected String searchId;
	protected Sord[] sords;
	protected UserTask[] tasks;
	protected WFDiagram[] workflows;
	protected TranslateTerm[] translateTerms;
	protected FindByFulltextResultItem[] fulltextResultItems;
	protected FindByFulltextCtrlResultItem[] fulltextCtrlResultItems;
	protected int count;
	protected int estimatedCount;
	protected String dynamicFolder;
	protected JobState[] jobStates;

	public FindResult() {
	}

	/**
	 * Copies every field; arrays are shared with rhs rather than cloned. rhs must not be null.
	 */
	public FindResult(FindResult rhs) {
		breakTimeout = rhs.breakTimeout;
		breakTotalCount = rhs.breakTotalCount;
		configFiles = rhs.configFiles;
		ids = rhs.ids;
		moreResults = rhs.moreResults;
		reportInfos = rhs.reportInfos;
		searchId = rhs.searchId;
		sords = rhs.sords;
		tasks = rhs.tasks;
		count = rhs.count;
		workflows = rhs.workflows;
		translateTerms = rhs.translateTerms;
		fulltextResultItems = rhs.fulltextResultItems;
		fulltextCtrlResultItems = rhs.fulltextCtrlResultItems;
		estimatedCount = rhs.estimatedCount;
		dynamicFolder = rhs.dynamicFolder;
		jobStates = rhs.jobStates;
	}

	public boolean isBreakTimeout() {
		return breakTimeout;
	}

	public void setBreakTimeout(boolean breakTimeout) {
		this.breakTimeout = breakTimeout;
	}

	public boolean isBreakTotalCount() {
		return breakTotalCount;
	}

	public void setBreakTotalCount(boolean breakTotalCount) {
		this.breakTotalCount = breakTotalCount;
	}

	public ConfigFile[] getConfigFiles() {
		return configFiles;
	}

	public void setConfigFiles(ConfigFile[] configFiles) {
		this.configFiles = configFiles;
	}

	public String[] getIds() {
		return ids;
	}

	/**
	 * Replaced by getWorkflows()
	 */
	@Deprecated
	public WFDiagram[] getActiveWorkflows() {
		// Returns the same field as getWorkflows, so the two getters always agree.
		return workflows;
	}

	/**
	 * Stores into ids even though the parameter is named objIds.
	 */
	public void setIds(String[] objIds) {
		this.ids = objIds;
	}

	public boolean isMoreResults() {
		return moreResults;
	}

	public void setMoreResults(boolean moreResults) {
		this.moreResults = moreResults;
	}

	public ReportInfo[] getReportInfos() {
		return reportInfos;
	}

	public void setReportInfos(ReportInfo[] reportInfos) {
		this.reportInfos = reportInfos;
	}

	public String getSearchId() {
		// A null field is replaced by an empty string and stored, so later reads, including
		// toString, see "" instead of null.
		if (searchId == null) {
			searchId = "";
		}
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public Sord[] getSords() {
		return sords;
	}

	public void setSords(Sord[] sords) {
		this.sords = sords;
	}

	public UserTask[] getTasks() {
		return tasks;
	}

	public void setTasks(UserTask[] tasks) {
		this.tasks = tasks;
	}

	/**
	 * Replaced by setWorkflows()
	 */
	@Deprecated
	public void setActiveWorkflows(WFDiagram[] activeWorkflows) {
		this.workflows = activeWorkflows;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append("searchId=").append(searchId);
		sbuf.append(",arr=");
		// Only one array is summarized: the first non-null one in this order. ids is chosen only
		// when it is non-empty, but any later array is chosen even when empty, so ids = [] with
		// sords = [] prints #0[]. jobStates is not a candidate; when nothing matches, "null" is
		// printed.
		Object arr[] = null;
		if ((ids != null) && (ids.length != 0)) {
			arr = ids;
		} else if (sords != null) {
			arr = sords;
		} else if (tasks != null) {
			arr = tasks;
		} else if (reportInfos != null) {
			arr = reportInfos;
		} else if (configFiles != null) {
			arr = configFiles;
		} else if (workflows != null) {
			arr = workflows;
		} else if (translateTerms != null) {
			arr = translateTerms;
		} else if (fulltextResultItems != null) {
			arr = fulltextResultItems;
		} else if (fulltextCtrlResultItems != null) {
			arr = fulltextCtrlResultItems;
		}
		if (arr != null) {
			sbuf.append("#").append(arr.length).append("[");
			// Prints at most ten elements. With 12 elements the output is #12[e0,...,e9...],
			// because the ellipsis follows the tenth element without a comma.
			for (int i = 0; i < Math.min(arr.length, 10); i++) {
				if (i != 0) {
					sbuf.append(",");
				}
				sbuf.append(arr[i]);
			}
			if (arr.length > 10) {
				sbuf.append("...");
			}
			sbuf.append("]");
		} else {
			sbuf.append("null");
		}
		if (dynamicFolder != null) {
			// A value longer than ten characters is cut to its first ten characters plus "...".
			// For example, a 25-character folder string shows as its first 10 characters followed
			// by the ellipsis.
			String dynreg = dynamicFolder;
			if (dynreg.length() > 10) {
				dynreg = dynreg.substring(0, 10) + "...";
			}
			sbuf.append(",dynamicFolder=").append(dynreg);
		}
		// Flags and count are always printed, even when false or zero. estimatedCount is not
		// included.
		sbuf.append(",moreResults=").append(moreResults);
		sbuf.append(",breakTimeout=").append(breakTimeout);
		sbuf.append(",breakTotalCount=").append(breakTotalCount);
		sbuf.append(",count=").append(count);
		sbuf.append("]");
		return sbuf.toString();
	}

	public FindByFulltextResultItem[] getFulltextResultItems() {
		return fulltextResultItems;
	}

	public void setFulltextResultItems(FindByFulltextResultItem[] fulltextResultItems) {
		this.fulltextResultItems = fulltextResultItems;
	}

	public FindByFulltextCtrlResultItem[] getFulltextCtrlResultItems() {
		return fulltextCtrlResultItems;
	}

	public void setFulltextCtrlResultItems(FindByFulltextCtrlResultItem[] fulltextCtrlResultItems) {
		this.fulltextCtrlResultItems = fulltextCtrlResultItems;
	}

	public WFDiagram[] getWorkflows() {
		return workflows;
	}

	public void setWorkflows(WFDiagram[] workflows) {
		this.workflows = workflows;
	}

	public TranslateTerm[] getTranslateTerms() {
		return translateTerms;
	}

	public void setTranslateTerms(TranslateTerm[] terms) {
		translateTerms = terms;
	}

	public int getEstimatedCount() {
		return estimatedCount;
	}

	public void setEstimatedCount(int estimatedCount) {
		this.estimatedCount = estimatedCount;
	}

	/**
	 * Only the two dynamicFolder accessors synchronize on this instance; the other accessors take
	 * no lock.
	 */
	public synchronized String getDynamicFolder() {
		return dynamicFolder;
	}

	public synchronized void setDynamicFolder(String dynamicFolder) {
		this.dynamicFolder = dynamicFolder;
	}

	public JobState[] getJobStates() {
		return jobStates;
	}

	public void setJobStates(JobState[] jobStates) {
		this.jobStates = jobStates;
	}
}
