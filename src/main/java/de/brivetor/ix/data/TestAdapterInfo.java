package de.brivetor.ix.data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores additional informations for {@code TestAdapter}
 */
public class TestAdapterInfo {

    private long delayContinue;

    /**
     * Returns the continue delay in milliseconds.
     *
     * @return the continue delay in milliseconds
     */
    public long getDelayContinue() {
        return delayContinue;
    }

    /**
     * Set the continue delay in milliseconds.
     *
     * @param delayContinue the continue delay in milliseconds
     */
    public void setDelayContinue(long delayContinue) {
        this.delayContinue = delayContinue;
    }

    /**
     * Sleeps for the configured continue delay, if one is set.
     */
    public void queryContinue() throws InterruptedException {
        // A delay of 0 means no pause and no log entry.
        if (this.delayContinue != 0) {
            log.info("delay continue for " + this.delayContinue + "ms");
            // May throw InterruptedException, which the caller receives.
            Thread.sleep(this.delayContinue);
        }
    }

    private static final Logger log = LoggerFactory.getLogger(TestAdapterInfo.class);

}
