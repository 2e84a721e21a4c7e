package de.brivetor.dm.client;

import de.brivetor.utils.sec.EloTwofishStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Sample base class used by picture and file services. The base class
    uses a Servlet stream to read or write data. Files are decrypted
    on output and encrypted on input.
 */
public class DMStream
{
	private ServletContext servletContext;
	public HttpServletResponse response;
	private OutputStream outputStrm;
	private InputStream inputStrm;
	private EloTwofishStream.InputEncrypt encrStrm;
	private EloTwofishStream.Header encrHeader;
	private String contentType;
	private long contentLength;
	private EloTwofishStream.QueryKey queryEncrKey;

	public static final String contentTypeELODM = "application/elodm-";
	/** Derives the file extension from the content type.
	 * By convention we use application "elodm" and the file
	 * extensions as sub type. E.g. "tif" files are declared as
	 * "application/elodm-tif".
	 */
	public static String getFileExtFromContentType(String contentType)
	{
		// Null or empty gives "."; a type without the "application/elodm-" prefix gives ".unk".
		// For example, "application/elodm-tif" gives ".tif".
		if (contentType == null || contentType.length() == 0)
			return ".";
		int pos = contentType.indexOf(contentTypeELODM);
		if (pos < 0)
			return ".unk";

		String ext = contentType.substring(contentTypeELODM.length());
		return '.' + ext;
	}

	/**
	 * Only the text after the last dot is used, so "scan.tif", ".tif" and "tif" all give
	 * "application/elodm-tif". Null or empty gives the bare prefix.
	 */
	public static String makeContentTypeFromFileExt(String ext)
	{
		if (ext == null || ext.length() == 0)
			return contentTypeELODM;

		// extract everything after "." as file ext.
		int pos = ext.lastIndexOf('.');
		if (pos >= 0)
			ext = ext.substring(pos + 1);

		return contentTypeELODM + (ext != null ? ext : "");
	}

	protected DMStream()
	{
	}

	/** Creates a stream that writes to the servlet response.
	  * @param servletContext  used to look up the mime type of decrypted data
	  * @param response        where the data is written to
	  * @param queryEncrKey    if not null, the data is decrypted on output
	  */
	public DMStream(ServletContext servletContext,
		HttpServletResponse response,
		EloTwofishStream.QueryKey queryEncrKey)
	throws IOException, InvalidKeyException
	{
		this.response = response;
		this.queryEncrKey = queryEncrKey;
		this.servletContext = servletContext;
	}

	/** Used to get the stream to read back a file.
	 * @param os  where to write to, this stream will not be closed
	 */
	public DMStream(OutputStream os) throws IOException, InvalidKeyException
	{ this.outputStrm = os; }

	/** Builds the file services stream chain from the request body.
	 * In addition it reads the Content-Length and content type of the request object.
	 * @param request  used to get the content, its length and the content type
	 */
	public DMStream(HttpServletRequest request,
		int encrSet, byte[] encrPwd, String ext)
	throws IOException, InvalidKeyException
	{
		InputStream is = new BufferedInputStream(request.getInputStream());

		String contentLengthStr = request.getHeader("Content-Length");
		// A missing or non-numeric Content-Length header makes parseLong throw
		// NumberFormatException.
		long len = Long.parseLong(contentLengthStr);
		String contentType = request.getContentType(); // e.g. "application/elodm-tif"

		init(is, len, encrSet, encrPwd, ext, contentType);
	}

	/** Builds the file services stream chain from the given input stream.
	 * @param is   the data to read
	 * @param len  the length of the data
	 */
	public DMStream(InputStream is,
		long len, int encrSet, byte[] encrPwd, String ext)
	throws IOException, InvalidKeyException
	{
		init(is, len, encrSet, encrPwd, ext, null);
	}

	/**
	 * The stream is buffered so its start can be marked. The content type passed in wins over one
	 * derived from ext.
	 */
	private final void init(InputStream is,
		long len, int encrSet, byte[] encrPwd, String ext,
		String contentType)
	throws IOException, InvalidKeyException
	{
		this.inputStrm = new BufferedInputStream(is);
		this.contentLength = len;
		if (contentType != null)
			this.contentType = contentType;
		else if (ext != null)
			this.contentType = makeContentTypeFromFileExt(ext);

		// start at the buffered stream
		EloTwofishStream.Header hdr = new EloTwofishStream.Header();

		// Mark and reset let the header probe look at the first bytes without consuming them. The
		// mark limit of 20 must cover what readEx reads, or reset may fail.
		inputStrm.mark(20);
		if (hdr.readEx(inputStrm, false))
			encrHeader = hdr;
		inputStrm.reset();

		// if encryption settings are given, encrypt regardless of an existing header
		if (encrSet != 0 && encrPwd != null)
		{
			// Once wrapped, callers read the encrypted data. The length and content type then
			// describe that output, not the original input.
			encrStrm = new EloTwofishStream.InputEncrypt(inputStrm, ext,
				contentLength, encrSet, encrPwd);
			encrHeader = encrStrm.getHeader();
			inputStrm = encrStrm;
			contentLength = encrStrm.getContentLength();
			this.contentType = "application/elo-ETF";
		}
	}

	public EloTwofishStream.Header getEncrHeader()
	throws IOException
	{ return encrHeader; }

	public InputStream getInputStream()
	throws IOException
	{ return inputStrm; }

	/**
	 * The stream is created once and then cached, so later calls return the same stream.
	 */
	public OutputStream getOutputStream()
	throws IOException
	{
		if (outputStrm == null)
		{
			// no caller specified stream to output

			// check if we should decrypt the response to the client
			if (queryEncrKey != null)
			{
				// The decrypting stream sets the response length and type itself, through the
				// callbacks below, once it knows the plain data.
				EloTwofishStream.OutputDecrypt encrStrm = null;
				try
				{
					EloTwofishStream.OutputStreamContentLength oscl =
						new EloTwofishStream.OutputStreamContentLengthLong()
						{
							public OutputStream getOutputStream()
							throws IOException
							{ return DMStream.this.response.getOutputStream(); }

							public void setContentLength(int len)
							{ DMStream.this.response.setContentLength(len); }

							public void setContentLength(long len)
							{
								// The servlet API takes an int length, so anything above
								// Integer.MAX_VALUE is rejected rather than truncated.
								if (len > 0x7FFFFFFF)
									throw new IllegalArgumentException("Cannot encrypt files greater than 2GB.");
								DMStream.this.response.setContentLength((int)len);
							}

							public void setContentType(String ext)
							{
								// getMimeType works on file names, so the extension is given a
								// dummy base name. For example, "tif" becomes "x.tif".
								String f = ext.startsWith(".") ? "x"+ext : "x."+ext;
								String contentType = DMStream.this.servletContext.getMimeType(f);
								DMStream.this.response.setContentType(contentType);
							}
						};
					encrStrm = new EloTwofishStream.OutputDecrypt(oscl, queryEncrKey);
					outputStrm = encrStrm;
				}
				catch (InvalidKeyException ex)
				{
					// The method may only throw IOException, so a key failure is wrapped.
					throw new
						IOException(ex.toString());
				}
			}
			else
				outputStrm = response.getOutputStream();
		}
		return outputStrm;
	}

	public long getContentLength()
	throws IOException
	{ return contentLength; }

	/**
	 * When decrypting, the plain length differs from the stored length, and the decrypting stream
	 * sets the header itself.
	 */
	public void setContentLength(long len)
	throws IOException
	{
		contentLength = len;

		// don't set Content-Length if the output is decrypted
		if (queryEncrKey == null && response != null)
			response.setHeader("Content-Length", Long.toString(len));
	}

	public String getContentType()
	throws IOException
	{ return contentType; }

	/**
	 * Skipped when decrypting, since the decrypting stream sets the type from the stored
	 * extension.
	 */
	public void setContentType(String type)
	throws IOException
	{
		if (queryEncrKey == null && response != null)
			response.setContentType(type);
	}

	public byte[] getBuffer()
	{ return null; }

} /* DMStream */
