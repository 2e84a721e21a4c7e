/*
 * Bare holder of search fields with no methods; only same-package or subclass code can read or set
 * them.
 */
package de.brivetor.ix.client;

/**
 * Search find parameters
 */
public class FindAlertInfo
{
	protected String sourceId;
	protected String destId;
	protected boolean inclAll;
	protected boolean inclAlam;
	protected boolean inclReminder;
	protected boolean inclInTray;
	protected boolean inclWorkFlow;
	protected boolean inclOthers;
	protected boolean inclSubs;
	protected String objId;
	protected String timeIso;
}
