/*
 * Holds report options, user names and a report search query together as one object.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FindReportInfo;
import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.UserName;

public class ReportDialog
{
	public ReportOptions options;
	public UserName[] userNames;
	public FindReportInfo findReportInfo;
}
