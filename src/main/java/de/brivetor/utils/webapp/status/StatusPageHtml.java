/*
 * Renders the status report as an HTML page by overriding the StatusPage print hooks. Each hook is
 * called with a PrintMode of BEGIN, BODY or END, writes the markup for that phase to the
 * PrintWriter, and then always passes the same arguments on to the superclass method. The
 * inherited data and isAuth fields supply the program name, state, infos and properties, and
 * decide whether action markup appears in property rows. Styling comes from a StatusPage.css
 * classpath resource that is inlined into the page head.
 */
package de.brivetor.utils.webapp.status;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusPageHtml extends StatusPage {
	/**
	 * Column count shared by the info and property tables; property rows fill exactly three cells
	 * (name, value, action).
	 */
	protected static final int HTML_TABLE_COLUMNS = 3;
	
	public StatusPageHtml(StatusData data, boolean isAuth) {
		super(data, isAuth);
	}

	@Override
	protected void printDocument(PrintWriter pr, PrintMode pstate) throws IOException {
		// Both tags are written before the superclass call, so the opening tag precedes everything
		// the superclass prints for BEGIN.
		if (pstate==PrintMode.BEGIN) {
			pr.println("<html>");
			
		} else if (pstate==PrintMode.END) {
			pr.println("</html>");
		}
		super.printDocument(pr, pstate);
	}

	@Override
	protected void printTitle(PrintWriter pr, PrintMode pstate) throws IOException {
		// The head is emitted only in the BODY phase, and the stylesheet is read anew from the
		// classpath each time; a missing or unreadable stylesheet aborts the page with
		// IllegalStateException.
		if (pstate==PrintMode.BODY) {
			pr.println("<head>");
			pr.println("<style type=\"text/css\">");
			pr.println(getStylesheet());
			pr.println("</style>");
			pr.println("<title>"+data.getProgramName()+" Status Report</title>");
			pr.println("</head>");
		}
		super.printTitle(pr, pstate);
	}

	@Override
	protected void printBody(PrintWriter pr, PrintMode pstate) throws IOException {
		if (pstate==PrintMode.BEGIN) {
			pr.println("<body>");
			pr.println("<h1>"+data.getProgramName()+" Status Report</h1>");
			
		} else if (pstate==PrintMode.END) {
			pr.println("</body>");
		}
		super.printBody(pr, pstate);
	}

	@Override
	protected void printAction(PrintWriter pr, PrintMode pstate, StatusData.Action v) throws IOException {
		if (pstate==PrintMode.BEGIN) {
			pr.println("  <td class=\"ActionsTableCell\">");
			
		} else if (pstate==PrintMode.BODY) {
			pr.print("    ");
			pr.print(v.htmlAction);
			pr.println();
			
		} else if (pstate==PrintMode.END) {
			pr.println("</td>");
		}
		super.printAction(pr, pstate, v);
	}

	@Override
	protected void printActions(PrintWriter pr, PrintMode pstate) throws IOException {
		if (pstate==PrintMode.BEGIN) {
			pr.println("<div width=\"100%\" align=\"right\"><table class=\"ActionsTable\"><tr>");

		} else if (pstate==PrintMode.END) { 
			pr.println("</tr></table></div>");
		}
		super.printActions(pr, pstate);
	}

	@Override
	protected void printStatus(PrintWriter pr, PrintMode pstate) throws IOException {
		if (pstate==PrintMode.BODY) {
			String css="";
			String text="";
			// Only INITIALIZING and RUNNING get their own style; every other state is shown as
			// stopped.
			switch (data.getState()) {
			case INITIALIZING:
				css = "StatusHeadInitializing";
				text = "Initializing";
				break;
			case RUNNING:
				css = "StatusHeadRunning";
				text = "Running";
				break;
			default:
				css = "StatusHeadStopped"; 
				text = "Stopped due to fatal error";
				break;
			}
			pr.println("<h2><div class=\""+css+"\">"+text+"</div></h2>");
			
			
		}
		super.printStatus(pr, pstate);
	}


	@Override
	protected void printInfos(PrintWriter pr, PrintMode pstate, de.brivetor.utils.webapp.status.StatusData.Info.Severity severity) throws IOException {
		if (pstate==PrintMode.BEGIN) {
			String caption;
			// Any severity other than WARNING, ERROR or FATAL is captioned as plain messages.
			switch (severity) {
			case WARNING:	
				caption="Warnings - should be fixed";
				break;
			case ERROR:	
				caption="Errors - must be fixed";
				break;
			case FATAL:	
				caption="Fatal Errors";
				break;
			default:
				caption="Messages";
				break;
			}
			pr.println("<p><table class=\"StatusTable\" width=\"100%\" cols=\""+HTML_TABLE_COLUMNS+"\">");
			// The caption row spans all three columns, and the next row gives Date one column and
			// Message the remaining 3-1=2.
			pr.println("  <tr class=\"StatusTableHeader\"><td colspan=\""+HTML_TABLE_COLUMNS+"\">"+caption+"</td></tr>");
			pr.println("  <tr class=\"StatusTableHeader\"><td>Date</td><td colspan=\""+(HTML_TABLE_COLUMNS-1)+"\">Message</td></tr>");
			
		} else if (pstate==PrintMode.END) {
			pr.println("</table></p>");
		}
		super.printInfos(pr, pstate, severity);
	}

	private void printDate(PrintWriter pr, Date date) {
		// A new formatter is built per call because SimpleDateFormat keeps mutable state; it
		// formats in the JVM's default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String s = formatter.format(date);
		pr.print(s);
	}
	
	@Override		
	protected void printInfo(PrintWriter pr, PrintMode pstate, StatusData.Info v, de.brivetor.utils.webapp.status.StatusData.Info.Severity severity) throws IOException {
		if (pstate==PrintMode.BODY) {
			String css;
			// The row class follows the same severity fallback as the table caption, with unknown
			// severities styled as info.
			switch (severity) {
			case WARNING:	
				css="StatusTableWarn";
				break;
			case ERROR:	
				css="StatusTableError";
				break;
			case FATAL:	
				css="StatusTableFatal";
				break;
			default:
				css="StatusTableInfo";
				break;
			}
			pr.print("  <tr class=\"");
			pr.print(css);
			pr.print("\">");
			pr.print("    <td>");
			printDate(pr, v.date);
			pr.print("</td>");
			pr.print("    <td>");
			pr.print(v.msg);
			// The exception text comes from its toString and sits in its own paragraph below the
			// message.
			if (v.ex!=null) {
				pr.println("<p>"+v.ex+"</p>");
			}
			pr.print("    </td>");
			pr.print("  </tr>");

		}
		super.printInfo(pr, pstate, v, severity);
	}

	@Override
	protected void printProperties(PrintWriter pr, PrintMode pstate) throws IOException {
		if (pstate==PrintMode.BEGIN) {
			pr.println("<p><table class=\"StatusTable\" width=\"100%\" cols=\""+HTML_TABLE_COLUMNS+"\">");

		} else if (pstate==PrintMode.END) {
			pr.println("</table></p>");
		}
		super.printProperties(pr, pstate);
	}
	
	private void printPropertyString(PrintWriter pr, Object obj) {
		// Null and empty-string values both become a non-breaking space so the cell is never
		// empty; Date values use the same format as the info rows.
		String defaultString = "&nbsp;";
		if (obj!=null) {
			if (obj instanceof Date) {
				printDate(pr, (Date)obj);
			} else {
				String s = obj.toString();
				if (s.length()==0) {
					s = defaultString;
				}
				pr.print(s);
			}
			
		} else {
			pr.print(defaultString);
		}
		
	}

	@Override
	protected void printProperty(PrintWriter pr, PrintMode pstate, StatusData.Property v) throws IOException {
		if (pstate==PrintMode.BODY) {

			pr.print("  <tr class=\"");
			// Bold properties reuse the header row class, so they look like table headings.
			pr.print(v.bold ? "StatusTableHeader" : "StatusTableDefault");
			pr.println("\">");
			
			pr.print("    <td>");
			printPropertyString(pr, v.name);
			pr.println("</td>");
				
			pr.print("      <td>");
			printPropertyString(pr, v.value);
			pr.println("</td>");
			
			pr.print("    <td>");
			// Action markup is printed only on authenticated pages; otherwise a placeholder keeps
			// the row at three cells.
			if (isAuth) {
				printPropertyString(pr, v.htmlAction);
			} else {
				pr.print("&nbsp;");
			}
			pr.print("</td>");
			pr.println("</tr>");
			
		}
		super.printProperty(pr, pstate, v);
	}

	/**
	 * Loads StatusPage.css relative to this class's package, using UTF-8, and returns its whole
	 * text; an IOException while reading is rethrown as IllegalStateException.
	 */
	public static String getStylesheet() {
		StringBuilder sbuf = new StringBuilder();
		InputStream is=null;
		InputStreamReader ir=null;
		Class<?> thisClass = StatusPageHtml.class;
		try {
			is=thisClass.getResourceAsStream("StatusPage.css");
			if (is==null) {
				throw new IllegalStateException("Missing StatusPage.css in "+thisClass.getPackage());
			}
			ir = new InputStreamReader(is, "UTF-8");
			char[] buf = new char[4000];
			int n=0;
			// The loop ends when read returns -1 at end of stream; the 4000-char buffer only
			// bounds each chunk.
			while((n=ir.read(buf))>0) {
				sbuf.append(buf,0,n);
			}
			return sbuf.toString();
			
		} catch (IOException e) {
			throw new IllegalStateException("Error while reading StatusPage.css in "+thisClass.getPackage(), e);
			
		} finally {
			// The reader is closed before the stream, and close failures are ignored so they
			// cannot replace the returned text or the exception already thrown.
			if (ir!=null) {
				try {
					ir.close();
				} catch (Exception e){
				}
			}
			if (is!=null) {
				try {
					is.close();
				} catch (Exception e){
				}
			}
		}

	}
}
