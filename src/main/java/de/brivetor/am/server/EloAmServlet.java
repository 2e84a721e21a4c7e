package de.brivetor.am.server;

import de.brivetor.utils.exception.ParseException;
import de.brivetor.utils.exception.TimeoutException;
import de.brivetor.utils.logging.Logging;
import de.brivetor.utils.text.UnicodeToHex;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPageHandler;
import de.brivetor.utils.xml.XmlOut;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet to handle request from the client.
 * 
 */
public abstract class EloAmServlet extends HttpServlet implements StatusPageHandler.StatusDataCallback
{
	private static final long			serialVersionUID		= -4399021568709733887L;

	/**
	 * Logging.
	 */
	private static Logger				logger							= LoggerFactory
																				.getLogger(EloAmServlet.class);

	/**
	 * GET and POST share processRequest, so every command accepts either method. Commands reading
	 * the body need one with a declared length.
	 */
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	{
		processRequest(request, response);
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	{
		processRequest(request, response);
	}

	/**
	 * Evaluates the request parameters and starts the given command.
	 * 
	 * @param request
	 *            sended request from the client
	 * @param response
	 *            the response to send
	 */
	private void processRequest(HttpServletRequest request, HttpServletResponse response)
	{
		// startTime yields usedTime in milliseconds, which goes to endCommand and into the request
		// log line.
		long startTime = System.currentTimeMillis();
		EloAmRequest amreq = new EloAmRequest();
		// This value is replaced by the result of printError before it is used.
		int status = HttpServletResponse.SC_BAD_REQUEST;
		PrintWriter out = null;
		ServletOutputStream servletOs = null;

		String ticketId = request.getParameter("ticket");
		String callId = request.getParameter("callid");
		String cmd = request.getParameter("cmd");

		String testAdapter = request.getParameter("testadapter");

		// Every log line of this request carries the tag "http-" plus the number from
		// beginCommand, for example "http-42". It is popped as the last step of this method.
		Logging.get().ndc().push("http-" + Long.toString(beginCommand()));
		if (logger.isDebugEnabled())
			logger.debug("http request: " + maskPassword(request.getQueryString()));
		try
		{
			// Replacing null keeps the equals calls and the request log line free of null.
			// "unknown" matches no command, so such a request falls through to the last branches
			// and, with a valid ticket, ends as "Invalid command: unknown".
			if (cmd == null)
				cmd = "unknown";
			// The servlet API allows either getOutputStream or getWriter on one response, not
			// both. So readfile gets only the binary stream and every other command only the
			// writer. As a result, out is null for readfile, and printError answers a failed
			// readfile with status 204 and no body.
			if (cmd.equals("readfile"))
			{
				response.setContentType("application/eloam");
				servletOs = response.getOutputStream();
			}
			else
			{
				response.setContentType("text/html;charset=UTF-8");
				out = response.getWriter();
			}

			// When the servlet is not ready, no command runs. The category and message come from
			// whatever checkServletStatus stored in amreq.
			if (checkServletStatus(amreq))
			{
				if (cmd.equals("uploadlics"))
				{
					//Lizenzen nachladen
					doUploadLicenses();
					// out is non-null here, since only readfile leaves it unset.
					out.println("OK");
					amreq.errorCategory = 0;
				}
				else if (cmd.equals("cha"))
					amreq.errorCategory = doChallenge(out);

				else if (cmd.equals("log"))
				{
					// user, runas and mac are UnicodeToHex-decoded, while pwd is passed undecoded
					// together with its pwdcharset. If user, pwd or mac is missing, no login is
					// attempted.
					String user = UnicodeToHex.decode(request.getParameter("user"));
					String pwd = request.getParameter("pwd");
					String runas = UnicodeToHex.decode(request.getParameter("runas"));
					String machine = UnicodeToHex.decode(request.getParameter("mac"));
					String clientIpAddr = request.getRemoteAddr();
					String passedIpAddr = request.getParameter("ipaddr");
					String pwdCharSet = request.getParameter("pwdcharset");
					if (user != null && pwd != null && machine != null)
						amreq.errorCategory = doLogin(out, user, pwd, runas, pwdCharSet, clientIpAddr, passedIpAddr,
								machine);
				}
				else if (cmd.equals("loginkerberos"))
				{
					String machine = UnicodeToHex.decode(request.getParameter("mac"));
					// The Kerberos ticket is the raw request body, limited by getXmlText to 1 byte
					// up to just under 30 MiB.
					byte[] kerberosTicket = getXmlText(request);
					if (kerberosTicket != null)
						amreq.errorCategory = doLoginKerberos(out, kerberosTicket, machine);
				}
				else if (cmd.equals("dosv"))
					amreq.errorCategory = doDocServerList(out);

				else if (cmd.equals("ixserver"))
					amreq.errorCategory = doIndexServerList(out);

				else if (cmd.equals("clientinfo"))
					amreq.errorCategory = doClientInfo(out);

				else if (cmd.equals("user"))
				{
					// Defaults are tag "0" and userid "-1".
					String tag = request.getParameter("tag");
					if (tag == null)
						tag = "0";
					String userId = request.getParameter("userid");
					if (userId == null)
						userId = "-1";
					String pwdHash = request.getParameter("pwdhash");
					String ldapPropertiesParam = request.getParameter("ldapproperties");
					// True only for "true" in any letter case; a missing or other value gives
					// false.
					boolean ldapProperties = ldapPropertiesParam != null
							&& ldapPropertiesParam.equalsIgnoreCase("true") | false;
					// Only pwdhash exactly equal to "true" requires a ticket valid for the client
					// address and selects the overload that receives both. Otherwise doUser runs
					// without a ticket check.
					if (pwdHash != null && pwdHash.equals("true"))
					{
						String clientIpAddr = request.getRemoteAddr();
						if (!checkTicket(ticketId, clientIpAddr))
						{
							logger.warn("invalid ticket request, cmd=" + cmd + ", host: " + clientIpAddr);
							amreq.errorCategory = Constants.ERROR_PARSING;
							amreq.errorMessage = "no ticket or ticket is not valid";
						}
						else
							amreq.errorCategory = doUser(out, ticketId, clientIpAddr, tag, userId, ldapProperties);
					}
					else
						amreq.errorCategory = doUser(out, tag, userId, ldapProperties);
				}
				else if (cmd.equals("readorgunit"))
				{
					String tag = request.getParameter("tag");
					String ouId = request.getParameter("ouid");
					amreq.errorCategory = doReadOrgUnit(out, tag, ouId);
				}
				else if (cmd.equals("ticinfo"))
				{
					String clientIpAddr = request.getRemoteAddr();
					// Without a ticket parameter no handler runs, and the request ends as an
					// invalid request.
					if (ticketId != null)
						amreq.errorCategory = doTicInfo(response, out, ticketId, clientIpAddr);
				}
				else if (cmd.equals("status"))
				{
					String mode = request.getParameter("mode");
					String clientIpAddr = request.getRemoteAddr();
					if (mode == null)
						mode = "html";
					amreq.errorCategory = doStatus(out, clientIpAddr, mode);
				}
				else if (cmd.equals("version"))
					amreq.errorCategory = doReadServerVersion(out);

				else if (cmd.equals("serno"))
				{
					String clientIpAddr = request.getRemoteAddr();
					amreq.errorCategory = doSerno(out, clientIpAddr);
				}
				else if (cmd.equals("readdir"))
				{
					String userId = request.getParameter("userid");
					String type = request.getParameter("type");
					String dir = request.getParameter("dir");
					boolean doAction = true;
					// A ticket is checked only when userid is given; a listing without userid
					// needs none.
					if (userId != null)
					{
						String clientIpAddr = request.getRemoteAddr();
						if (!checkTicket(ticketId, clientIpAddr))
						{
							amreq.errorCategory = Constants.ERROR_PARSING;
							logger.warn("Invalid Ticket request: " + cmd + "  Host: " + clientIpAddr);
							amreq.errorMessage = "no ticket or ticket is not valid";
							doAction = false;
						}
					}
					if (doAction)
						amreq.errorCategory = doReadDir(out, userId, type, dir);
				}
				else if (cmd.equals("readfile"))
				{
					// setBufferSize is allowed only before any body content is written. That holds
					// here: the stream has been obtained but nothing has been written yet.
					response.setBufferSize(65535);
					String fileName = UnicodeToHex.decode(request.getParameter("file"));
					String userId = request.getParameter("userid");
					String type = request.getParameter("type");
					String dir = request.getParameter("dir");
					String deleteString = request.getParameter("delete");
					boolean delete = false;
					if (deleteString != null && deleteString.equals("true"))
						delete = true;
					boolean doAction = true;
					// A ticket is required when userid is given or delete=true, so deleting a file
					// through readfile always needs one.
					if (userId != null || delete)
					{
						String clientIpAddr = request.getRemoteAddr();
						if (!checkTicket(ticketId, clientIpAddr))
						{
							amreq.errorCategory = Constants.ERROR_PARSING;
							logger.warn("Invalid Ticket request: " + cmd + "  Host: " + clientIpAddr);
							amreq.errorMessage = "no ticket or ticket is not valid";
							doAction = false;
						}
					}
					if (doAction)
						amreq.errorCategory = doReadFile(response, servletOs, fileName, userId, type, dir, delete);
				}
				else if (cmd.equals("liccount"))
				{
					String userId = request.getParameter("user");
					String year = request.getParameter("year");
					String month = request.getParameter("month");
					String period = request.getParameter("period");

					amreq.errorCategory = doLicCount(out, userId, year, month, period);
				}
				else if (testAdapter != null && testAdapter.equals("true"))
				{
					amreq.errorCategory = testAdapter(request, cmd, out);
				}
				else if (cmd.equals("adminmode"))
				{
					String mode = request.getParameter("mode");
					if (mode != null)
					{
						// mode=status is the only admin mode without a ticket, and it passes null
						// as ticketId. A missing mode leaves the category unchanged.
						if (mode.equals("status"))
							amreq.errorCategory = doAdminMode(out, null, mode);
						else
						{
							String clientIpAddr = request.getRemoteAddr();
							if (!checkTicket(ticketId, clientIpAddr))
							{
								logger.warn("invalid ticket request, cmd=" + cmd + ", host: " + clientIpAddr);
								amreq.errorCategory = Constants.ERROR_PARSING;
								amreq.errorMessage = "no ticket or ticket is not valid";
							}
							else
								amreq.errorCategory = doAdminMode(out, ticketId, mode);
						}
					}
				}
				else
				{
					String clientIpAddr = request.getRemoteAddr();
					// Every command not handled above needs a ticket valid for the client address.
					// Rejected kill requests are logged at info, all others at warn.
					if (!checkTicket(ticketId, clientIpAddr))
					{
						// kill requests auf info loggen, alle anderen auf warn
						String message = "Invalid ticket request: " + cmd + "  Host: " + clientIpAddr;
						if (cmd.equals("kill"))
							logger.info(message);
						else
							logger.warn(message);
						amreq.errorCategory = Constants.ERROR_PARSING;
						amreq.errorMessage = "no ticket or ticket is not valid";
					}
					else
					{
						if (cmd.equals("tic"))
						{
							amreq.errorCategory = doTic(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("ticlist"))
						{
							amreq.errorCategory = doTicList(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("ticlistext"))
						{
							amreq.errorCategory = doTicListExt(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("kill"))
						{
							amreq.errorCategory = doKill(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("key"))
						{
							amreq.errorCategory = doKey(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("lic"))
						{
							amreq.errorCategory = doLic(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("lastlogin"))
						{
							amreq.errorCategory = doLastLogin(out, ticketId, clientIpAddr);
						}
						else if (cmd.equals("getcnt"))
						{
							// Defaults are name "*" and update "0".
							String name = request.getParameter("name");
							String update = request.getParameter("update");
							if (update == null)
								update = "0";
							if (name == null)
								name = "*";
							amreq.errorCategory = doGetCounter(out, ticketId, clientIpAddr, name, update);
						}
						else if (cmd.equals("setcnt"))
						{
							String name = request.getParameter("name");
							String initial = request.getParameter("initial");
							if (name != null && initial != null)
								amreq.errorCategory = doSetCounter(out, ticketId, clientIpAddr, name, initial);
						}
						else if (cmd.equals("lock"))
						{
							String name = request.getParameter("name");
							String userId = request.getParameter("user");
							if (name != null && userId != null)
								amreq.errorCategory = doLock(out, ticketId, clientIpAddr, name, userId);
						}
						else if (cmd.equals("vert"))
						{
							String mode = request.getParameter("mode");
							String source = request.getParameter("source");
							String dest = request.getParameter("dest");
							// The non-short-circuit & evaluates all three null checks; for plain
							// booleans the result is the same as with &&.
							if (mode != null & source != null & dest != null)
								amreq.errorCategory = doVert(out, ticketId, clientIpAddr, mode, source, dest);
						}
						else if (cmd.equals("deletefile"))
						{
							String fileName = UnicodeToHex.decode(request.getParameter("file"));
							String userId = request.getParameter("userid");
							String type = request.getParameter("type");
							String dir = request.getParameter("dir");
							amreq.errorCategory = doDeleteFile(out, fileName, userId, type, dir);
						}
						else if (cmd.equals("writeserver"))
						{
							String type = request.getParameter("type");
							if (type != null)
								amreq.errorCategory = doWriteServer(type, out, ticketId, clientIpAddr,
										getXmlText(request));
						}
						else if (cmd.equals("removeserver"))
						{
							String type = request.getParameter("type");
							if (type != null)
								amreq.errorCategory = doRemoveServer(type, out, ticketId, clientIpAddr,
										getXmlText(request));
						}
						else if (cmd.equals("writekey"))
						{
							amreq.errorCategory = doWritekey(out, ticketId, clientIpAddr, getXmlText(request));
						}
						else if (cmd.equals("writeuser"))
						{
							amreq.errorCategory = doWriteuser(out, ticketId, clientIpAddr, getXmlText(request));
						}
						else if (cmd.equals("writeorgunit"))
						{
							amreq.errorCategory = doWriteOrgUnit(out, getXmlText(request));
						}
						else if (cmd.equals("deleteorgunit"))
						{
							String ouId = request.getParameter("ouid");
							amreq.errorCategory = doDeleteOrgUnit(out, ouId);
						}
						else if (cmd.equals("writevert"))
						{
							amreq.errorCategory = doWritevert(out, ticketId, clientIpAddr, getXmlText(request));
						}
						else if (cmd.equals("writefile"))
						{
							String fileName = UnicodeToHex.decode(request.getParameter("file"));
							String userId = request.getParameter("userid");
							String type = request.getParameter("type");
							String eswFileSize = request.getParameter("esw");
							String dir = request.getParameter("dir");
							String replace = request.getParameter("replace");
							String time = request.getParameter("time");
							amreq.errorCategory = doWriteFile(request, out, fileName, userId, type, eswFileSize, dir,
									replace, time);
						}
						else if (cmd.equals("licupdate"))
						{
							String userId = request.getParameter("userid");
							String counterId = request.getParameter("counter");
							String writeCount = request.getParameter("write");
							amreq.errorCategory = doLicUpdate(out, userId, counterId, writeCount);
						}
						else if (cmd.equals("setsessionoptions"))
						{
							// The body is handed over as a stream, without the length check of
							// getXmlText.
							amreq.errorCategory = doSetSessionOptions(request.getInputStream(), ticketId);
						}
						else
						{
							// The ticket is valid but the command is unknown.
							amreq.errorCategory = Constants.ERROR_PARSING;
							amreq.errorMessage = "Invalid command: " + cmd;
							logger.info(amreq.errorMessage);
						}
					}
				}
			}
			// Branches that skip their handler because a required parameter is missing leave
			// errorCategory unchanged, and a handler may also return ERROR_UNSPECIFIED. Both cases
			// end here as a parsing error. The query string passes through maskPassword before it
			// is logged.
			if (amreq.errorCategory == Constants.ERROR_UNSPECIFIED)
			{
				String clientIpAddr = request.getRemoteAddr();
				amreq.errorCategory = Constants.ERROR_PARSING;
				amreq.errorMessage = "Invalid request: " + request.getQueryString();
				logger.warn("Invalid request from host " + clientIpAddr + ": "
						+ maskPassword(request.getQueryString()));
			}
		}
		catch (ParseException ex)
		{
			amreq.errorCategory = Constants.ERROR_PARSING;
			// Only ParseException messages ending in "not found" reach the client. For all other
			// parse errors the client gets the category message with whatever errorMessage was set
			// before the exception.
			if (ex.getMessage() != null && ex.getMessage().endsWith("not found"))
				amreq.errorMessage = ex.getMessage();
			logger.warn("ParseException", ex);
		}
		catch (TimeoutException ex)
		{
			amreq.errorCategory = Constants.ERROR_TIMEOUT;
			logger.warn("TimeoutException", ex);
		}
		catch (IOException ex)
		{
			amreq.errorCategory = Constants.ERROR_IO;
			logger.warn("IOException", ex);
		}
		catch (NullPointerException ex)
		{
			// This clause must stay ahead of the Exception clause, because Java rejects a catch of
			// a subclass after its superclass.
			amreq.errorCategory = Constants.ERROR_SERVER;
			logger.warn("NullPointerException", ex);
		}
		catch (Exception ex)
		{
			amreq.errorCategory = Constants.ERROR_SERVER;
			logger.warn("Exception", ex);
		}
		catch (Throwable ex)
		{
			// Catching Throwable maps Errors to ERROR_SERVER as well, so the error response and
			// the request log line below are still produced.
			amreq.errorCategory = Constants.ERROR_SERVER;
			logger.warn("Throwable", ex);
		}
		// Failures while writing the result are logged here and not rethrown, so the context
		// pushed before dispatch is still popped at the end. Pushes and pops must stay paired, one
		// of each per request.
		try
		{
			status = printError(amreq.errorCategory, amreq.errorMessage, response, out);
			if (logger.isDebugEnabled())
				logger.debug("Result of HTTP-request: " + status + ", "
						+ Constants.ERROR_CATEGORY_MSG[amreq.errorCategory]);
			// The status is set only after printError, because it depends on the category and on
			// whether a writer exists. Under the servlet API it has no effect once the response is
			// committed, for example after readfile has flushed more than the buffer holds.
			response.setStatus(status);
			long usedTime = System.currentTimeMillis() - startTime;
			endCommand(usedTime);
			// Status requests produce no info line.
			if (!cmd.equals("status"))
			{
				StringBuilder sbuf = new StringBuilder();
				sbuf.append("[");
				// Example line: ticket "abc", callid "7", 15 ms and cmd getcnt with name=x give
				// "[abc:7][15] getcnt(name=x,update=0)" when update=0 was sent. Without a callid
				// the colon part is left out.
				if (ticketId != null)
					sbuf.append(ticketId);
				if (callId != null && !callId.isEmpty())
					sbuf.append(":").append(callId);
				sbuf.append("][").append(usedTime).append("]");
				sbuf.append(" ").append(cmd).append("(");
				boolean first = true;
				for (Map.Entry<String, String[]> param : request.getParameterMap().entrySet())
				{
					String paramName = param.getKey();
					String[] paramValues = param.getValue();
					// These names already appear in the prefix. pwd is skipped so the password
					// value never reaches this log line.
					if (paramName.equals("ticket") || paramName.equals("callid")
							|| paramName.equals("cmd") || paramName.equals("pwd"))
						continue;
					if (first)
						first = false;
					else
						sbuf.append(",");
					sbuf.append(paramName).append("=");
					if (paramValues != null)
					{
						// Brackets appear only for multi-valued parameters, as in "dir=[a,b]".
						if (paramValues.length > 1)
							sbuf.append("[");
						for (int i = 0; i < paramValues.length; i++)
						{
							if (i != 0)
								sbuf.append(",");
							String paramValue = paramValues[i];
							// Values are logged in decoded form where possible and unchanged
							// otherwise.
							paramValue = unicodeToHex(paramValue);
							sbuf.append(paramValue);
						}
						if (paramValues.length > 1)
							sbuf.append("]");
					}
				}
				sbuf.append(")");
				logger.info(sbuf.toString());
			}
		}
		catch (Exception ex)
		{
			logger.error("Failed to finish request", ex);
		}
		Logging.get().ndc().pop();
	}

	/**
	 * Hides the value of the password parameter in a query string before logging it.
	 * 
	 * @param query
	 *            query string or null
	 * @return query string without the password value
	 */
	private static String maskPassword(String query)
	{
		if (query == null)
			return null;
		// Matches pwd only at the start or right after an ampersand, and keeps that separator
		// through $1. So "user=a&pwd=x1&mac=b" becomes "user=a&pwd=***&mac=b", while "oldpwd=x" is
		// left alone. An empty value, "pwd=", also becomes "pwd=***".
		return query.replaceAll("(^|&)pwd=[^&]*", "$1pwd=***");
	}

	/***
	 * Uploads the licenses.
	 */
	public abstract void doUploadLicenses();

	/**
	 * Gets the posted XML-text out of the HTTP-request.
	 * 
	 * @param request
	 *            client request
	 * @return XML-text
	 * @throws IOException
	 *             I/O error
	 * @throws ParseException
	 *             Invalid content length
	 */
	private static byte[] getXmlText(HttpServletRequest request) throws IOException, ParseException
	{
		int len = request.getContentLength();
		// getContentLength returns -1 when the length is unknown. Bodies without a declared
		// length, empty bodies and bodies of 30 MiB (31457280 bytes) or more all end in
		// ParseException, so this method never returns null.
		if (len > 0 && len < 30 * 1024 * 1024)
		{
			byte[] buf = new byte[len];
			InputStream is = request.getInputStream();
			int r = 0;
			// Reads until the buffer is full or the stream ends. When full, the requested count
			// becomes 0 and read returns 0; at the end of the stream read returns -1. If the
			// stream ends early, the tail of buf keeps its zero bytes and is returned with them.
			for (int off = 0; (r = is.read(buf, off, len - off)) > 0; off += r)
				;
			return buf;
		}
		String message = "Invalid contentlength: " + len;
		logger.warn(message);
		throw new ParseException(message);
	}

	/**
	 * Decodes the given String with UnicodeToHex. If decoding fails, the String is
	 * returned unchanged.
	 * 
	 * @param u
	 *            the String to decode
	 * @return the decoded String
	 */
	private String unicodeToHex(String u)
	{
		String ret = u;
		try
		{
			ret = UnicodeToHex.decode(u);
		}
		catch (Throwable e)
		{
		}
		return ret;
	}

	/**
	 * Evaluates the error and sends it to the client.
	 * 
	 * @param errorCategory
	 *            category of error
	 * @param errorMessage
	 *            message of error
	 * @param response
	 *            sended response
	 * @param out
	 *            PrintWriter to send the error
	 * @return result of request
	 */
	private int printError(int errorCategory, String errorMessage, HttpServletResponse response, PrintWriter out)
	{
		int httpStatus;
		if (errorCategory == Constants.NO_ERROR)
		{
			// On success nothing is written here; the body is whatever the handler produced.
			httpStatus = HttpServletResponse.SC_OK;
		}
		else
		{
			// An error discards whatever a handler already wrote into the buffer. resetBuffer
			// throws IllegalStateException on a committed response, hence the isCommitted check.
			// Any remaining failure is only logged, and the error output is still appended.
			if (!response.isCommitted())
			{
				try
				{
					response.resetBuffer();
					logger.debug("Output buffer deleted");
				}
				catch (Exception ex)
				{
					logger.warn(ex.toString());
				}
			}
			// Readfile has no writer, so its errors are reported by status 204 alone.
			if (out == null)
			{
				httpStatus = HttpServletResponse.SC_NO_CONTENT;
			}
			else
			{
				// Errors with a writer get status 202 and an XML body: server_error holding
				// message, category_message and category_id, each value on its own line. For
				// example, category 3 yields <category_id> with "3" inside.
				httpStatus = HttpServletResponse.SC_ACCEPTED;
				StringBuffer xml = new StringBuffer(250);
				xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				xml.append("\n<server_error>\n");
				// errorMessage must be non-null here; an empty one yields an empty <message />
				// element.
				if (errorMessage.length() > 0)
				{
					xml.append("<message>\n");
					xml.append(XmlOut.trafoCharacters(errorMessage) + "\n");
					xml.append("</message>\n");
				}
				else
				{
					xml.append("<message />\n");
				}
				xml.append("<category_message>\n");
				// errorCategory must be a valid index into ERROR_CATEGORY_MSG. The same holds for
				// the debug line in processRequest.
				xml.append(Constants.ERROR_CATEGORY_MSG[errorCategory] + "\n");
				xml.append("</category_message>\n");
				xml.append("<category_id>\n");
				xml.append(errorCategory + "\n");
				xml.append("</category_id>\n");
				xml.append("</server_error>");
				out.println(xml.toString());
			}
		}
		return httpStatus;
	}

	/**
	 * WRITEVERT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWritevert(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception;

	/**
	 * WRITEORGUNIT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWriteOrgUnit(PrintWriter out, byte[] xmlText) throws Exception;

	/**
	 * WRITEUSER
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWriteuser(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception;

	/**
	 * WRITEKEY
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWritekey(PrintWriter out, String ticketId, String clientIpAddr, byte[] xmlText)
			throws Exception;

	/**
	 * REMOVESERVER
	 * 
	 * @param type
	 *            Type of server
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doRemoveServer(String type, PrintWriter out, String ticketId, String clientIpAddr,
			byte[] xmlText) throws Exception;

	/**
	 * WRITESERVER
	 * 
	 * @param type
	 *            Type of server
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param xmlText
	 *            Data to write
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWriteServer(String type, PrintWriter out, String ticketId, String clientIpAddr,
			byte[] xmlText) throws Exception;

	/**
	 * SETSESSIONOPTIONS
	 * 
	 * @param input
	 *            request body as inputstream
	 * @param ticketId
	 *            Ticket ID
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doSetSessionOptions(InputStream input, String ticketId) throws Exception;

	/**
	 * LICUPDATE
	 * 
	 * @param out
	 *            PrintWriter
	 * @param userId
	 *            User ID
	 * @param counterId
	 *            Counter ID
	 * @param writeCount
	 *            Write count
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLicUpdate(PrintWriter out, String userId, String counterId, String writeCount)
			throws Exception;

	/**
	 * WRITEFILE
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param out
	 *            PrintWriter
	 * @param fileName
	 *            Name of file
	 * @param userId
	 *            User ID
	 * @param type
	 *            Type of file
	 * @param eswFileSize
	 *            File size parameter "esw"
	 * @param dir
	 *            Directory of file
	 * @param replace
	 *            Replace parameter
	 * @param time
	 *            Time parameter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doWriteFile(HttpServletRequest request, PrintWriter out, String fileName, String userId,
			String type, String eswFileSize, String dir, String replace, String time) throws Exception;

	/**
	 * DELETEORGUNIT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ouId
	 *            OU ID
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doDeleteOrgUnit(PrintWriter out, String ouId) throws Exception;

	/**
	 * DELETEFILE
	 * 
	 * @param out
	 *            PrintWriter
	 * @param fileName
	 *            String File name
	 * @param userId
	 *            User ID
	 * @param type
	 *            File type
	 * @param dir
	 *            File directory
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doDeleteFile(PrintWriter out, String fileName, String userId, String type, String dir)
			throws Exception;

	/**
	 * VERT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param mode
	 *            Mode
	 * @param source
	 *            Source
	 * @param dest
	 *            Destination
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doVert(PrintWriter out, String ticketId, String clientIpAddr, String mode, String source,
			String dest) throws Exception;

	/**
	 * LOCK
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param name
	 *            Name of lock
	 * @param userId
	 *            User ID
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLock(PrintWriter out, String ticketId, String clientIpAddr, String name, String userId)
			throws Exception;

	/**
	 * SETCOUNTER
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param name
	 *            Name of counter
	 * @param initial
	 *            Initial value
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doSetCounter(PrintWriter out, String ticketId, String clientIpAddr, String name,
			String initial) throws Exception;

	/**
	 * GETCOUNTER
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param name
	 *            Name of counter to get, "*" if not given
	 * @param update
	 *            Update parameter, "0" if not given
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doGetCounter(PrintWriter out, String ticketId, String clientIpAddr, String name,
			String update) throws Exception;

	/**
	 * LASTLOGIN
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLastLogin(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * LIC
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLic(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * KEY
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doKey(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * KILL
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doKill(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * TICLIST extended
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doTicListExt(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * TICLIST
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doTicList(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * TIC
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doTic(PrintWriter out, String ticketId, String clientIpAddr) throws Exception;

	/**
	 * ADMINMODE
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID, null for mode "status"
	 * @param mode
	 *            Admin mode parameter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doAdminMode(PrintWriter out, String ticketId, String mode) throws Exception;

	/**
	 * LICCOUNT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param userId
	 *            User
	 * @param year
	 *            Year
	 * @param month
	 *            Month
	 * @param period
	 *            Period
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLicCount(PrintWriter out, String userId, String year, String month, String period)
			throws Exception;

	/**
	 * READFILE
	 * 
	 * @param response
	 *            HttpServletResponse
	 * @param servletOs
	 *            Servlet output stream
	 * @param fileName
	 *            Name of file to read
	 * @param userId
	 *            User ID
	 * @param type
	 *            Type of file
	 * @param dir
	 *            Directory of file
	 * @param delete
	 *            true: Delete the file after reading it
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doReadFile(HttpServletResponse response, ServletOutputStream servletOs, String fileName,
			String userId, String type, String dir, boolean delete) throws Exception;

	/**
	 * READDIR
	 * 
	 * @param out
	 *            PrintWriter
	 * @param userId
	 *            User ID
	 * @param type
	 *            Type of files
	 * @param dir
	 *            Directory to list
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doReadDir(PrintWriter out, String userId, String type, String dir) throws Exception;

	/**
	 * SERNO
	 * 
	 * @param out
	 *            PrintWriter
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doSerno(PrintWriter out, String clientIpAddr) throws Exception;

	/**
	 * VERSION
	 * 
	 * @param out
	 *            PrintWriter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doReadServerVersion(PrintWriter out) throws Exception;

	/**
	 * STATUS
	 * 
	 * @param out
	 *            PrintWriter
	 * @param clientIpAddr
	 *            Client IP address
	 * @param mode
	 *            Format of output
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doStatus(PrintWriter out, String clientIpAddr, String mode) throws Exception;

	/**
	 * TICINFO
	 * 
	 * @param response
	 *            HttpServletResponse
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doTicInfo(HttpServletResponse response, PrintWriter out, String ticketId,
			String clientIpAddr) throws Exception;

	/**
	 * READORGUNIT
	 * 
	 * @param out
	 *            PrintWriter
	 * @param tag
	 *            Tag
	 * @param ouId
	 *            OU ID
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doReadOrgUnit(PrintWriter out, String tag, String ouId) throws Exception;

	/**
	 * USER
	 * 
	 * @param out
	 *            PrintWriter
	 * @param tag
	 *            Tag
	 * @param userId
	 *            User ID
	 * @param ldapProperties
	 *            boolean to return user properties from the Ldap
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doUser(PrintWriter out, String tag, String userId, boolean ldapProperties)
			throws Exception;

	/**
	 * USER
	 * 
	 * @param out
	 *            PrintWriter
	 * @param ticketId
	 *            Ticket ID
	 * @param clientIpAddr
	 *            Client IP address
	 * @param tag
	 *            Tag
	 * @param userId
	 *            User ID
	 * @param ldapProperties
	 *            boolean to return user properties from the Ldap
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doUser(PrintWriter out, String ticketId, String clientIpAddr, String tag, String userId,
			boolean ldapProperties) throws Exception;

	/**
	 * CLIENTINFO
	 * 
	 * @param out
	 *            PrintWriter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doClientInfo(PrintWriter out) throws Exception;

	/**
	 * IXSERVER
	 * 
	 * @param out
	 *            PrintWriter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doIndexServerList(PrintWriter out) throws Exception;

	/**
	 * DOSV
	 * 
	 * @param out
	 *            PrintWriter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doDocServerList(PrintWriter out) throws Exception;

	/**
	 * LOGINKERBEROS
	 * 
	 * @param out
	 *            PrintWriter
	 * @param kerberosTicket
	 *            byte Kerberos ticket
	 * @param machine
	 *            Machine name
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	protected abstract int doLoginKerberos(PrintWriter out, byte[] kerberosTicket, String machine) throws Exception;

	/***
	 * Test-process to test adapter processor framework
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param cmd
	 *            command
	 * @param out
	 *            PrintWriter
	 * @return errorCategory ok
	 * @throws Exception
	 *             error
	 */
	protected abstract int testAdapter(HttpServletRequest request, String cmd, PrintWriter out) throws Exception;

	/**
	 * CHA: Challenge for a challenge response login.
	 * 
	 * @param out
	 *            PrintWriter
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	public abstract int doChallenge(PrintWriter out) throws Exception;

	/**
	 * LOG
	 * 
	 * @param out
	 *            PrintWriter
	 * @param user
	 *            User name
	 * @param pwd
	 *            Password
	 * @param runas
	 *            Run-as user name
	 * @param pwdCharSet
	 *            Character set of the password
	 * @param clientHost
	 *            IP address of the request
	 * @param passedIpAddr
	 *            Passed IP address or null
	 * @param machine
	 *            Client machine name
	 * @return errorCategory Constants.ERROR_CATEGORY_MSG[0] if successful
	 * @throws Exception
	 *             error
	 */
	public abstract int doLogin(PrintWriter out, String user, String pwd, String runas, String pwdCharSet,
			String clientHost, String passedIpAddr, String machine) throws Exception;

	/**
	 * Updates the status data.
	 * 
	 * @param json
	 *            json flag
	 * @return status data
	 * @throws IOException
	 *             I/O error
	 */
	public abstract StatusData StatusPageHandler_updateStatusData(boolean json) throws IOException;

	/**
	 * Called at the start of a request.
	 * 
	 * @return request number
	 */
	public abstract long beginCommand();

	/**
	 * Called at the end of a request.
	 * 
	 * @param usedTime
	 *            used time for the request
	 */
	public abstract void endCommand(long usedTime);

	/**
	 * checks the server status
	 * 
	 * @param amreq
	 *            object for return of call-values
	 * @return true if the request can be processed
	 */
	public abstract boolean checkServletStatus(EloAmRequest amreq);

	/**
	 * Checks the ticket ID.
	 * 
	 * @param ticketId
	 *            client ticket ID
	 * @param clientIpAddr
	 *            client host address
	 * @return true if the ticket ID is valid
	 */
	public abstract boolean checkTicket(String ticketId, String clientIpAddr);
}
