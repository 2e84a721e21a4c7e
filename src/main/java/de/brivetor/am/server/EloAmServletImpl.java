/*
 * Keeps the parsed serial number, or the message of its parse failure, as state shared by every
 * request, and gates doSerno and both logins on it through checkLicense. init delegates to
 * doUploadLicenses, which can also be called later to re-read the init parameter and replace that
 * state. beginCommand and endCommand feed two atomic counters that
 * StatusPageHandler_updateStatusData turns into a command count and an average time, and doStatus
 * prints that data as text or HTML. Every other command returns ERROR_UNSPECIFIED without writing
 * output.
 */
package de.brivetor.am.server;

import java.util.ArrayList;

import de.brivetor.utils.sec.amSerialNumber.amIntern.AmSerialNumber;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPage;
import de.brivetor.utils.webapp.status.StatusPageHtml;
import de.brivetor.utils.webapp.status.StatusPageText;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Access manager servlet as mapped in web.xml. It answers the status request and checks the serial
 * number given by the init parameter "serno": the serial number request and the logins are refused
 * while the serial number is missing, wrong or expired. It keeps no user, key or file store, so
 * the commands working on those answer as invalid requests, and without a login no ticket is valid.
 */
public class EloAmServletImpl extends EloAmServlet
{
	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(EloAmServletImpl.class);

	/**
	 * Null until a parse succeeds and again after any failed parse; checkLicense treats null as
	 * unlicensed.
	 */
	private AmSerialNumber serialNumber;
	/**
	 * Message of the last parse failure, null after success. An exception without a message also
	 * leaves it null, and the status page then reports that failure as an expired serial number.
	 */
	private String serialNumberError;

	/**
	 * Commands started, shared by all request threads; atomic so concurrent increments are not
	 * lost.
	 */
	private final AtomicLong numberOfCommands = new AtomicLong();
	/**
	 * Sum of the times passed to endCommand; the status page divides it by the command count and
	 * labels the result in milliseconds.
	 */
	private final AtomicLong usedTimeOfCommands = new AtomicLong();

	@Override
	public void init()
	{
		// The container calls init before passing any request, so checkLicense always sees either
		// a parsed number or a recorded failure.
		doUploadLicenses();
	}

	/**
	 * Reads the serial number from the init parameter "serno" and checks it.
	 */
	@Override
	public void doUploadLicenses()
	{
		// Any exception from parsing is caught, so a bad serial number does not stop the servlet
		// from starting; it only makes checkLicense fail.
		try
		{
			serialNumber = new AmSerialNumber(getInitParameter("serno"));
			// Clears the message of an earlier failed call, so the status page stops reporting it.
			serialNumberError = null;
		}
		catch (Exception e)
		{
			// Drops any earlier valid number, so a failed reload disables serno and logins instead
			// of keeping the old number.
			serialNumber = null;
			serialNumberError = e.getMessage();
			logger.error("Serial number: " + serialNumberError);
		}
	}

	/**
	 * @return true if the serial number is valid and not expired
	 */
	private boolean checkLicense()
	{
		// The time limit is tested on every call, so a number valid at start can become invalid
		// later without a reload.
		return serialNumber != null && serialNumber.checkTimeLimit();
	}

	@Override
	protected int doSerno(PrintWriter out, String clientIpAddr) throws Exception
	{
		// On failure nothing is printed to out; the XML is written only when the check passes.
		if (!checkLicense())
			return Constants.ERROR_SERVER;
		out.print(serialNumber.getSerNoXML(Constants.XML_DECLARATION));
		return Constants.NO_ERROR;
	}

	@Override
	public int doLogin(PrintWriter out, String user, String pwd, String runas, String pwdCharSet, String clientHost,
			String passedIpAddr, String machine) throws Exception
	{
		// The licence check comes first, so a licence problem gives ERROR_SERVER while a valid
		// licence still gives ERROR_UNSPECIFIED.
		if (!checkLicense())
			return Constants.ERROR_SERVER;
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLoginKerberos(PrintWriter out, byte[] kerberosTicket, String machine) throws Exception
	{
		// Same order as doLogin; the ticket bytes are never read.
		if (!checkLicense())
			return Constants.ERROR_SERVER;
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doStatus(PrintWriter out, String clientIpAddr, String mode) throws Exception
	{
		StatusData data = StatusPageHandler_updateStatusData(false);
		// Any mode other than exactly "txt", such as "TXT" or "html", gives the HTML page, and a
		// null mode throws from equals.
		StatusPage page = mode.equals("txt") ? new StatusPageText(data, false) : new StatusPageHtml(data, false);
		page.print(out);
		return Constants.NO_ERROR;
	}

	@Override
	public StatusData StatusPageHandler_updateStatusData(boolean json) throws IOException
	{
		StatusData data = new StatusData(Constants.PROGRAM_NAME, Constants.VERSION_NAME);
		// The parse error takes precedence: only when no message was recorded is a missing or
		// out-of-date number reported as expired.
		if (serialNumberError != null)
			data.getErrors().add(new StatusData.Info("Serial number: " + serialNumberError, null));
		else if (!checkLicense())
			data.getErrors().add(new StatusData.Info("Serial number expired", null));
		// Read once so the shown count and the divisor below are the same value even while other
		// threads keep adding commands.
		long n = numberOfCommands.get();
		// The average uses integer division and guards zero: 4 commands with a total of 1003 show
		// 250, and with no commands it shows 0 rather than dividing by zero.
		data.getProperties()
			.add("Serial.number.valid", "Serial number valid", checkLicense(), "", false)
			.add("Number.of.served.commands", "Number of served commands", n, "", false)
			.add("Average.time.of.commands", "Average time of commands [ms]", n == 0 ? 0 : usedTimeOfCommands.get() / n, "", false)
			.addServerTime();
		return data;
	}

	@Override
	public long beginCommand()
	{
		// Returns the count including this command, so the first call returns 1.
		return numberOfCommands.incrementAndGet();
	}

	@Override
	public void endCommand(long usedTime)
	{
		// Only the total grows here, since beginCommand already raised the count; the average
		// holds only when each endCommand matches one beginCommand.
		usedTimeOfCommands.addAndGet(usedTime);
	}

	@Override
	public boolean checkServletStatus(EloAmRequest amreq)
	{
		// Every request passes; the licence is enforced only inside doSerno and the logins, and
		// the status command works without it.
		return true;
	}

	/**
	 * No login issues tickets here, so no ticket is valid.
	 */
	@Override
	public boolean checkTicket(String ticketId, String clientIpAddr)
	{
		return false;
	}

	@Override
	public int doChallenge(PrintWriter out) throws Exception
	{
		// From here on each command returns ERROR_UNSPECIFIED whatever its arguments, and prints
		// nothing to out.
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doReadServerVersion(PrintWriter out) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doTicInfo(HttpServletResponse response, PrintWriter out, String ticketId, String clientIpAddr)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doReadOrgUnit(PrintWriter out, String tag, String ouId) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doUser(PrintWriter out, String tag, String userId, boolean ldapProperties) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doUser(PrintWriter out, String ticketId, String clientIpAddr, String tag, String userId,
			boolean ldapProperties) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doClientInfo(PrintWriter out) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doIndexServerList(PrintWriter out) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doDocServerList(PrintWriter out) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int testAdapter(HttpServletRequest request, String cmd, PrintWriter out) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doReadDir(PrintWriter out, String userId, String type, String dir) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doReadFile(HttpServletResponse response, ServletOutputStream servletOs, String fileName,
			String userId, String type, String dir, boolean delete) throws Exception
	{
		// Leaves response and servletOs untouched and deletes nothing, whatever delete is.
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLicCount(PrintWriter out, String userId, String year, String month, String period)
			throws Exception
	{
		// Returns before using userId, year, month or period, so no counter data is read.
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doAdminMode(PrintWriter out, String ticketId, String mode) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doTic(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doTicList(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doTicListExt(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doKill(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doKey(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLic(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLastLogin(PrintWriter out, String ticketId, String clientIpAddr) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doGetCounter(PrintWriter out, String ticketId, String clientIpAddr, String name, String update)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doSetCounter(PrintWriter out, String ticketId, String clientIpAddr, String name, String initial)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLock(PrintWriter out, String ticketId, String clientIpAddr, String name, String userId)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doVert(PrintWriter out, String ticketId, String clientIpAddr, String mode, String source,
			String dest) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doDeleteFile(PrintWriter out, String fileName, String userId, String type, String dir)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doDeleteOrgUnit(PrintWriter out, String ouId) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWriteFile(HttpServletRequest request, PrintWriter out, String fileName, String userId,
			String type, String eswFileSize, String dir, String replace, String time) throws Exception
	{
		// The request body is not read, and eswFileSize, replace and time are ignored.
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doLicUpdate(PrintWriter out, String userId, String counterId, String writeCount) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doSetSessionOptions(InputStream input, String ticketId) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWriteServer(String type, PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doRemoveServer(String type, PrintWriter out, String ticketId, String clientIpAddr,
			byte[] xmlText) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWritekey(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWriteuser(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWriteOrgUnit(PrintWriter out, byte[] xmlText) throws Exception
	{
		return Constants.ERROR_UNSPECIFIED;
	}

	@Override
	protected int doWritevert(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception
	{
		// Like each write command above, returns before reading xmlText, so nothing is stored.
		return Constants.ERROR_UNSPECIFIED;
	}
}
