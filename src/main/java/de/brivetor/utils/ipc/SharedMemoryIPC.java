package de.brivetor.utils.ipc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * A named request/response channel between processes on one machine. The
 * shared medium is the directory "ipc-&lt;channelName&gt;" in the temporary
 * directory: a client writes each request as a file "req-&lt;id&gt;", the
 * server reads and removes it and answers with the file "resp-&lt;id&gt;".
 * Files are written under a temporary name and renamed, so a reader never
 * sees a partial message.
 */
public class SharedMemoryIPC
{
  /**
   * Waiting calls check every 5 ms, so done() takes effect within about one interval.
   */
  private static final long POLL_MILLIS = 5;
  private static final String REQ = "req-";
  private static final String RESP = "resp-";

  /**
   * A message: the server receives the request into out; it sends the
   * response from in.
   */
  public static class Message
  {
    public InputStream in;
    public OutputStream out;
    /**
     * recv sets this and send uses it to name the response file. A response must therefore go out
     * through the Message that received the request.
     */
    String id;

    public Message(InputStream in, OutputStream out)
    {
      this.in = in;
      this.out = out;
    }
  }

  private final File dir;
  private final boolean client;
  private volatile boolean done;

  /**
   * @param channelName name of the channel, the same for client and server
   * @param client true for the client side, false for the server side
   */
  public SharedMemoryIPC(String channelName, boolean client)
  {
    // Client and server meet only if both use the same channel name and the same java.io.tmpdir.
    this.dir = new File(System.getProperty("java.io.tmpdir"), "ipc-" + channelName);
    this.client = client;
    dir.mkdirs();
  }

  private void write(String name, InputStream in) throws IOException
  {
    File tmp = new File(dir, name + ".tmp");
    Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
    // ATOMIC_MOVE makes the complete file appear at once. The move throws if the file system
    // cannot do it atomically.
    Files.move(tmp.toPath(), new File(dir, name).toPath(), StandardCopyOption.ATOMIC_MOVE);
  }

  private void read(File file, OutputStream out) throws IOException
  {
    Files.copy(file.toPath(), out);
    // Deleting after the copy consumes the message, so it is read only once.
    Files.delete(file.toPath());
  }

  /**
   * Client: sends the request and waits for the response.
   * @return false if the channel was closed before the response arrived
   */
  public boolean sendReceive(InputStream request, OutputStream response) throws IOException, InterruptedException
  {
    // A random UUID keeps the requests of concurrent clients apart.
    String id = UUID.randomUUID().toString();
    write(REQ + id, request);
    File resp = new File(dir, RESP + id);
    while (!done) {
      if (resp.exists()) {
        read(resp, response);
        return true;
      }
      Thread.sleep(POLL_MILLIS);
    }
    return false;
  }

  /**
   * Server: waits for the next request and reads it into msg.out.
   * @return false if the channel was closed
   */
  public boolean recv(Message msg) throws IOException, InterruptedException
  {
    while (!done) {
      // ".tmp" names are excluded because "req-<id>.tmp" also starts with "req-" while it is still
      // being written.
      File[] files = dir.listFiles((d, name) -> name.startsWith(REQ) && !name.endsWith(".tmp"));
      if (files != null) {
        for (File f : files) {
          File claimed = new File(dir, "work-" + f.getName().substring(REQ.length()));
          // Renaming to "work-<id>" claims the request. If another server renamed it first,
          // renameTo fails and the next file is tried.
          if (f.renameTo(claimed)) {
            msg.id = f.getName().substring(REQ.length());
            read(claimed, msg.out);
            return true;
          }
        }
      }
      Thread.sleep(POLL_MILLIS);
    }
    return false;
  }

  /**
   * Server: sends msg.in as the response to the request received in msg.
   */
  public void send(Message msg) throws IOException
  {
    write(RESP + msg.id, msg.in);
  }

  /**
   * Closes the channel: waiting calls return false.
   */
  public void done()
  {
    done = true;
  }

  @Override
  public String toString()
  {
    return "SharedMemoryIPC[" + dir + (client ? ", client]" : ", server]");
  }
}
