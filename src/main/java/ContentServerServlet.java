/*
 * Handles GET and POST requests the same way through one shared method, which reads the pVersion,
 * contRep, docId and compId parameters. It takes the text before the first ampersand of the raw
 * query string as the action and checks it against create, update and delete.
 */
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContentServerServlet extends HttpServlet {

	private static Logger log = LoggerFactory.getLogger(ContentServerServlet.class);
	private static final long serialVersionUID = -7205149478855996455L;

	public ContentServerServlet() {
		super();
	}

	@Override
	public void init() throws ServletException {
	}

	@Override
	public void destroy() {
	}

	protected void processRequest(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		// get request parameters for pVersion, contRep, docId and compId
		String pV = request.getParameter("pVersion") ;
		String cR = request.getParameter("contRep") ;
		String dId = request.getParameter("docId") ;
		String cId = request.getParameter("compId") ;

		// first check to see if its an update, delete, or creation
		String queryString = request.getQueryString() ;

		String action = null ;
		// getQueryString returns null when the URL has no query part, and then action stays null.
		if (queryString != null) {
			// For "create&docId=7", indexOf gives 6, so action is "create"; without an ampersand
			// the whole string becomes the action.
			int scanHere = queryString.indexOf("&") ;
			if (scanHere == -1)
				action = queryString ;
			else
				action = queryString.substring(0,scanHere) ;

			// Matching is exact and case-sensitive, so "Create" or "create=1" matches none of the
			// three.
			boolean isCreate = "create".equals(action) ;
			boolean isUpdate = "update".equals(action) ;
			boolean isDelete = "delete".equals(action) ;
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		// Both HTTP methods share processRequest, so a parameter arriving by either verb is
		// treated the same.
		processRequest(request,response) ;
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		processRequest(request,response) ;
	}

}
