/*
 * A background thread collects notifications queued by other threads and writes them to a database
 * in batches. Producers append to a shared list under that list's monitor, and the run loop drains
 * it at least every two seconds. Each batch is sorted so that older duplicates can be switched
 * off, then each row is inserted, and rows whose insert failed are updated instead. A notification
 * with nonzero changed members is still pending, and writing it sets that to zero.
 * waitUntilAllItemsWritten enqueues a marker whose latch is released after a successful write, and
 * done stops the loop and joins the thread.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Notification;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationWriter extends Thread {
    /**
     * Timeout for each wait on the queue; addAll does not notify, so new items are noticed only
     * when this timeout expires.
     */
    private static final long UPDATE_INTERVAL = 2000; // [ms]

    private final static Logger log = LoggerFactory.getLogger(NotificationWriter.class);

    private final MultiDB multiDB;

    /**
     * Shared queue and also the monitor for wait and notify; every access happens inside
     * synchronized (arr).
     */
    private final ArrayList<Notification> arr = new ArrayList<Notification>();
    /**
     * Set only by done, under arr's lock; the inner wait loop reads it under the same lock.
     */
    private boolean stopWriterThread;

    public NotificationWriter(MultiDB multiDB) {
        super("eloix-noti");
        this.multiDB = multiDB;

        // The thread starts inside the constructor, so the writer is already polling when
        // construction returns.
        start();
    }

    public void done() {
        if (log.isDebugEnabled())
            log.debug("done(");
        synchronized (arr) {
            if (log.isDebugEnabled())
                log.debug("stopWriterThread");
            stopWriterThread = true;
            // Wakes the writer from its timed wait, so it drains what is left without sitting out
            // the rest of the interval.
            arr.notifyAll();
        }
        try {
            if (log.isDebugEnabled())
                log.debug("join...");
            // Waits at most 10 seconds, and an interrupt is swallowed, so done can return while
            // the writer is still running.
            join(10000);
        } catch (InterruptedException e) {
        }
        if (log.isDebugEnabled())
            log.debug(")done");
    }

    public void addAll(List<Notification> v) {
        synchronized (arr) {
            // Without a notify, these items are written after the current wait times out, up to
            // UPDATE_INTERVAL later.
            arr.addAll(v);
        }
    }

    public void run() {
        log.info("Notification writer started");

        // Both lists outlive one iteration, so entries that could not be written are merged into
        // the next batch.
        ArrayList<Notification> notificationsToWrite = new ArrayList<Notification>();
        ArrayList<DummyNotificationForWaitUntilAllItemsWritten> dummies = new ArrayList<DummyNotificationForWaitUntilAllItemsWritten>();

        while (!isInterrupted() && !stopWriterThread) {
            try {
                if (log.isDebugEnabled())
                    log.debug("wait for notifications to write");
                synchronized (arr) {
                    // Once stop is set, this loop is skipped and the queue is drained anyway, so a
                    // final batch is written before the outer loop exits.
                    while (!stopWriterThread) {
                        // wait for next batch of notes or stop.
                        arr.wait(UPDATE_INTERVAL);
                        // A wake-up can be a timeout, a notify or spurious, so only a non-empty
                        // queue ends the wait.
                        if (arr.size() != 0)
                            break;
                    }
                    for (Notification n : arr) {
                        // A dummy is held back; the latch of a waiting waitUntilAllItemsWritten
                        // caller is released only after the batch has reached the database.
                        if (n instanceof DummyNotificationForWaitUntilAllItemsWritten)
                            dummies.add((DummyNotificationForWaitUntilAllItemsWritten) n);
                        else
                            notificationsToWrite.add(n);
                    }
                    // Clearing inside the lock means items added after this drain stay queued for
                    // the next round.
                    arr.clear();
                }
                if (log.isDebugEnabled())
                    log.debug("received #notifications=" +
                            notificationsToWrite.size() + ", stop="
                            + stopWriterThread);

                // Insert collected notifications
                DBConnection db = null;
                try {
                    if (log.isDebugEnabled())
                        log.debug("allocate DB");
                    // When no connection is available, both the batch and the dummies are kept and
                    // retried next loop; the finally block still passes db, which may be null, to
                    // free.
                    db = multiDB.allocate(getName(), null);
                    if (db != null) {
                        long startTime = System.currentTimeMillis();
                        // Resolve duplicate entries before any insert / update.
                        Collections.sort(notificationsToWrite, CompareNotificationDisableDuplicates.instance);
                        disableOlderDuplicates(notificationsToWrite);
                        // Rows whose insert throws keep nonzero changed members, so tryUpdate then
                        // writes them by user and watch GUID.
                        tryInsert(db, notificationsToWrite);
                        tryUpdate(db, notificationsToWrite);
                        long endTime = System.currentTimeMillis();

                        if (log.isInfoEnabled())
                            log.info("Inserted #notifications="
                                    + notificationsToWrite.size() + " in "
                                    + (endTime - startTime) + "ms");
                        // Per-row errors are swallowed in both steps, so an entry that failed both
                        // the insert and the update is dropped here too.
                        notificationsToWrite.clear();
                        // Latches are released only after a write completes, including dummies
                        // held over from loops that had no connection.
                        for (DummyNotificationForWaitUntilAllItemsWritten d : dummies)
                            d.cdl.countDown();
                        dummies.clear();
                    } else {
                        if (log.isDebugEnabled())
                            log.debug("no db connection available, retry in next loop");
                    }
                } catch (SQLException e) {
                    // Entries already written in this batch have changed members of zero, so only
                    // unwritten ones are carried over.
                    log.info("Cannot insert notifications, retry in next loop.", e);
                    // Clear out notes that have already been written.
                    ArrayList<Notification> pending = new ArrayList<Notification>();
                    for (Notification noti : notificationsToWrite) {
                        if (noti.getChangedMembers() != 0) {
                            if (log.isDebugEnabled())
                                log.debug("could not insert notification=" + noti);
                            pending.add(noti);
                        }
                    }
                    notificationsToWrite.clear();
                    notificationsToWrite.addAll(pending);
                } finally {
                    multiDB.free(db);
                }
            } catch (InterruptedException e) {
                // interrupted, stop the writer
                break;
            } catch (Throwable e) {
                // For any other error the loop pauses 10 seconds and then discards the current
                // batch, while held dummies are kept.
                log
                        .error(
                                "Unexpected exception in notifaction writer, retry loop.", e);
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e1) {
                    break;
                }
                notificationsToWrite.clear();
            }
        }

        log.info("Notifaction writer finished");
    }

    // sorted by GUIDs and date: disable each entry that is followed by one with equal GUIDs
    private static void disableOlderDuplicates(List<Notification> sorted) {
        // Example: sorted entries (w1,u1,older), (w1,u1,newer), (w2,u1): the older w1 entry is set
        // to zero, and only the newest of each pair survives.
        for (int i = 1; i < sorted.size(); i++) {
            Notification o = sorted.get(i - 1), n = sorted.get(i);
            if (o.getWatchGuid().equals(n.getWatchGuid()) && o.getUserGuid().equals(n.getUserGuid()))
                o.setChangedMembers(0);
        }
    }

    // first step: insert all notes (might fail, duplicates possible)
    private void tryInsert(DBConnection db, ArrayList<Notification> notificationsToWrite)
            throws SQLException {
        if (log.isDebugEnabled())
            log.debug("insert(#" + notificationsToWrite);
        if (notificationsToWrite.size() == 0)
            return;

        // The helper built from the first element only shapes the SQL text, and that prepared
        // statement is reused for every row.
        NotificationDBHelper notiH = NotificationDBHelper
                .fromValue(notificationsToWrite.get(0));
        PreparedStatement pstmt = null;
        try {
            // The same mask is passed to prepareStatement below, so the placeholders match the
            // bound columns.
            StringBuilder cmd = DBUtil.makeInsertCmd(db, notiH, 0x1F);
            pstmt = db.pstmt(cmd);
            for (int i = 0; i < notificationsToWrite.size(); i++) {
                try {
                    Notification n = notificationsToWrite.get(i);
                    // Skips disabled older duplicates.
                    if (n.getChangedMembers() == 0)
                        continue;
                    notiH = NotificationDBHelper.fromValue(n);
                    notiH.prepareStatement(db, pstmt, 0x1F, 1);
                    // If execute throws, the row stays pending and is left for tryUpdate.
                    pstmt.execute();
                    // Clear out notes that have been written.
                    n.setChangedMembers(0);
                } catch (SQLException e) {
                    // duplicate, subElms, other error
                } catch (SQLStringTooLong e) {
                    // The notification stays pending here as well, so tryUpdate tries it again.
                    log
                            .error("Unexpected error while inserting notifications: "
                                    + e);
                }
            }
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        if (log.isDebugEnabled())
            log.debug(")insert");
    }

    // second step: update the notes that could not be inserted
    private void tryUpdate(DBConnection db, List<Notification> notificationsToWrite)
            throws SQLException {
        if (log.isDebugEnabled())
            log.debug("update(#" + notificationsToWrite);
        if (notificationsToWrite.size() == 0)
            return;

        NotificationDBHelper notiH = NotificationDBHelper
                .fromValue(notificationsToWrite.get(0));
        PreparedStatement pstmt = null;
        try {
            // These two placeholders follow the member columns, and they are bound after the
            // columns.
            String where = "userguid=? and watchguid=?";
            // A different member mask from the insert, used both to build the command and to bind,
            // so that the placeholder counts agree.
            long membersToWrite = 28L;
            StringBuilder cmd = DBUtil.makeUpdateCmd(db, notiH, where, membersToWrite);
            pstmt = db.pstmt(cmd);
            for (int i = 0; i < notificationsToWrite.size(); i++) {
                try {
                    Notification n = notificationsToWrite.get(i);
                    if (n.getChangedMembers() == 0)
                        continue;
                    notiH = NotificationDBHelper.fromValue(n);
                    // Returns the next free parameter index, which is used for the WHERE values.
                    int col = notiH.prepareStatement(db, pstmt, membersToWrite, 1);
                    // Binding order must follow the WHERE string: user GUID first, then watch
                    // GUID.
                    pstmt.setString(col++, n.getUserGuid());
                    pstmt.setString(col++, n.getWatchGuid());
                    pstmt.execute();
                    // Clear out notes that have been written.
                    n.setChangedMembers(0);
                } catch (SQLException e) {
                    // duplicate, subElms, other error
                } catch (SQLStringTooLong e) {
                    log
                            .error("Unexpected error while inserting notifications: "
                                    + e);
                }
            }
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        if (log.isDebugEnabled())
            log.debug(")update");
    }

    /*
     * Orders notifications by watch GUID, user GUID and date, so that duplicates
     * are adjacent and the newest comes last; disableOlderDuplicates then
     * disables the older ones by setting changed members to zero.
     */
    private static class CompareNotificationDisableDuplicates
            implements Comparator<Notification> {
        /**
         * The comparator has no state, so one shared instance serves every sort.
         */
        public final static CompareNotificationDisableDuplicates instance = new CompareNotificationDisableDuplicates();

        public int compare(Notification o1, Notification o2) {
            int c = o1.getWatchGuid().compareTo(o2.getWatchGuid());
            if (c != 0)
                return c;
            c = o1.getUserGuid().compareTo(o2.getUserGuid());
            if (c != 0 )
                return c;
            // ISO date strings compared as text, so within one watch and user pair the oldest
            // sorts first when all use the same format.
            return o1.getCreateDateIso().compareTo(o2.getCreateDateIso());
        }
    }

    /*
     * Used to wait until all items are written. Writes the dummy into the
     * queue and waits on a latch. When the batch that contained the dummy has
     * been written, the latch counts down to zero.
     */
    private static class DummyNotificationForWaitUntilAllItemsWritten
            extends Notification {
        private static final long serialVersionUID = 1L;

        /**
         * Count of one: a single countDown from the writer releases the waiter.
         */
        private CountDownLatch cdl = new CountDownLatch(1);

        /**
         * Returns after at most 30 seconds whether or not the batch was written, because await's
         * result is ignored.
         */
        public void waitFor() throws InterruptedException {
            // wait at most 30 seconds
            cdl.await(30, TimeUnit.SECONDS);
        }
    }

    /**
     * Blocks the caller until the items queued before this call have been written by a successful
     * loop, or until the 30-second limit.
     */
    public void waitUntilAllItemsWritten() throws InterruptedException {
        DummyNotificationForWaitUntilAllItemsWritten n = new DummyNotificationForWaitUntilAllItemsWritten();
        synchronized (arr) {
            // The marker goes through the same queue, so it is drained together with every item
            // enqueued before it.
            arr.add(n);
            // wake up the writer thread
            arr.notifyAll();
        }
        // Waiting outside the lock lets the writer take arr and make progress.
        n.waitFor();
    }
}
