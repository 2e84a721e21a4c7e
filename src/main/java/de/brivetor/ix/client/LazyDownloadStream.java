/*
 * Every InputStream method routes through ensureOpen, which is synchronized so that concurrent
 * first calls open only one inner stream. When the first download attempt fails, the sord and dv
 * fields are replaced by the result of a fresh checkout.
 */
package de.brivetor.ix.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that opens the document download on first access. If the
 * download URL cannot be used, the document is checked out again to obtain a
 * fresh URL.
 */
public class LazyDownloadStream extends InputStream {

  public final IXConnection conn;
  protected Sord sord;
  protected DocVersion dv;
  protected InputStream innerStream;

  public LazyDownloadStream(IXConnection conn, Sord sord, DocVersion dv) {
    super();
    this.conn = conn;
    this.sord = sord;
    this.dv = dv;
  }

  /**
   * Any exception from the first download triggers the checkout, which passes the ids as strings
   * together with EditInfoC.mbDocument and LockC.NO. The retry is outside the try, so its failure
   * propagates and innerStream stays null, and the next call tries again.
   */
  protected synchronized InputStream ensureOpen() throws IOException {
    if(innerStream == null) {
      try {
        innerStream = conn.download(dv.getUrl(), 0, -1);
      } catch(Exception e) {
        sord =
            conn.ix().checkoutDoc(Integer.toString(sord.getId()), Integer.toString(dv.getId()), EditInfoC.mbDocument,
                LockC.NO).getSord();
        dv = sord.getDocVersion();
        innerStream = conn.download(dv.getUrl(), 0, -1);
      }
    }
    return innerStream;
  }

  public int available() throws IOException {
    return ensureOpen().available();
  }

  /**
   * If nothing has been opened yet, nothing is closed and no download is started; innerStream
   * keeps its reference after closing.
   */
  public synchronized void close() throws IOException {
    if(innerStream != null)
      innerStream.close();
  }

  /**
   * mark and markSupported cannot declare IOException, so a failure to open is rethrown as
   * IllegalStateException; both open the download as a side effect.
   */
  public void mark(int readlimit) {
    try {
      ensureOpen().mark(readlimit);
    } catch(IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean markSupported() {
    try {
      return ensureOpen().markSupported();
    } catch(IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public int read() throws IOException {
    return ensureOpen().read();
  }

  public int read(byte[] b) throws IOException {
    return ensureOpen().read(b);
  }

  public int read(byte[] b, int off, int len) throws IOException {
    return ensureOpen().read(b, off, len);
  }

  public void reset() throws IOException {
    ensureOpen().reset();
  }

  public long skip(long n) throws IOException {
    return ensureOpen().skip(n);
  }



}
